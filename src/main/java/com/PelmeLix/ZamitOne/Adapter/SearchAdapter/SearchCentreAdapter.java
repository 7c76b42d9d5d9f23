/*
 * Binds a list of centre models to search-result cards and routes each card's taps to other
 * screens or to an action sheet. onBindViewHolder fills the name, a rating badge coloured by sign,
 * subject and coaching text, photo, distance and address, then installs the click handlers. The
 * attach and detach hooks replay the rating bar animation from zero each time a card comes back on
 * screen. Replies from a card's action sheet go through a per-row listener that sets mposition
 * first and then calls actionResponce. actionResponce flips the compare, associate or bookmark
 * flag on that row's model, rebinds every row, shows the server message and broadcasts the change.
 */
package com.PelmeLix.ZamitOne.Adapter.SearchAdapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllCenterRatingActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.CenterProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewCenterActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CentreModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Acts as its own ActionResponseListener, so sheet replies end up in actionResponce below.
 */
public class SearchCentreAdapter extends RecyclerView.Adapter<SearchCentreAdapter.MyViewHolder> implements ActionResponseListener {

    Context mContext;
    /**
     * Holds the caller's list reference, not a copy; every bind, click and reply reads this list
     * by index.
     */
    ArrayList<CentreModel> schoolList;
    String calling_number = "";
    /**
     * Read once from shared preferences in the constructor.
     */
    double lattitude;
    String fromAdd;
    double longitude;
    Typeface roboto_mediumbold, roboto_regular;
    /**
     * Row index of the card whose sheet's reply is being applied; each sheet's listener sets it
     * just before actionResponce runs.
     */
    int mposition;
    PopupWindow popupWindow;
    Typeface roboto_thin;
    int instituteId;
    String centreID;
    Activity mactivity;
    /**
     * Overwritten on every bind, so it refers to the most recently bound row rather than to any
     * fixed card.
     */
    MyViewHolder holder;
    /**
     * Receives the compare count after a compare add or remove succeeds.
     */
    HideShowFabButton hideShowFabButton;

    public SearchCentreAdapter(Context context, Activity mactivity, ArrayList<CentreModel> schoolList, HideShowFabButton hideShowFabButton) {
        this.mContext = context;
        this.schoolList = schoolList;
        this.mactivity = mactivity;
        this.hideShowFabButton = hideShowFabButton;
        // Fonts are loaded from assets once here and reused on every bind, instead of being loaded
        // again per row.
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
        // Double.parseDouble throws NullPointerException on a null string and
        // NumberFormatException on a non-numeric one, so both stored coordinates must already be
        // numeric when the adapter is built.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(context).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(context).getUserLongitude());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_centre_search_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Runs each time a card enters the window, so the rating bar fills again after every scroll
     * back into view.
     */
    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // ObjectAnimator needs API 11; older devices jump straight to the final progress.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The single target value makes the animator start from the bar's current progress,
            // which onViewDetachedFromWindow has reset to 0. A rating of "72" therefore animates
            // from 0 to 72 over 600 ms, slowing near the end. holder.position is the index stored
            // during bind, and a rate string that is not an integer makes parseInt throw.
            ObjectAnimator anim = ObjectAnimator.ofInt(holder.pbSearchSelectProgress, "progress", Integer.parseInt(schoolList.get(holder.position).getOverAllRateValue()));
            anim.setDuration(600);
            anim.setInterpolator(new DecelerateInterpolator());
            anim.start();
        } else
            holder.pbSearchSelectProgress.setProgress(Integer.parseInt(schoolList.get(holder.position).getOverAllRateValue()));
    }

    @Override
    public void onViewDetachedFromWindow(MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Resetting to 0 on detach is what lets the next attach animate from empty.
        holder.pbSearchSelectProgress.setProgress(0);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewholder, final int position) {

        // Updated before getSchoolDetailAddress below, which is handed this field; at that point
        // it is the same object as viewholder.
        holder = viewholder;

        // Stored so onViewAttachedToWindow can find this row's rating without the position
        // argument.
        viewholder.position = position;
        viewholder.tv_school_name.setText(schoolList.get(position).getCentreName());
        // Hidden on every bind, so a recycled card never shows it.
        viewholder.layoutRatedFor.setVisibility(View.GONE);

        // Only a negative rating takes the red style; zero and positive take green. For example,
        // "-12" shows "-12% ZQ" in red, while "0" shows "0% ZQ" in green.
        if (Integer.parseInt(schoolList.get(position).getOverAllRateValue()) < 0) {
            // setProgressTintList needs API 21; below that the bar keeps its default tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                viewholder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorRed)));
            }

            viewholder.textSearchSelectpercent.setText(schoolList.get(position).getOverAllRateValue() + "% ZQ");
            viewholder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_red));
            viewholder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorRed));

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                viewholder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorGreen)));
            }

            viewholder.textSearchSelectpercent.setText(schoolList.get(position).getOverAllRateValue() + "% ZQ");
            viewholder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
            viewholder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_green));

        }

        // The text set on tvSchoolBoard here is replaced or hidden by the block below.
        viewholder.tvTotalReview.setText(schoolList.get(position).getReviewCount());
        viewholder.tvSchoolBoard.setText(schoolList.get(position).getCoachingOffered());

        // The board line is hidden only when both strings are empty. If only one is empty, the
        // joined text starts or ends with ", " (for example ", JEE") before it reaches
        // cleanUpCommas.
        if (schoolList.get(position).getCoachingOffered().equalsIgnoreCase("") && schoolList.get(position).getSubjectOffered().equalsIgnoreCase("")) {
            viewholder.tvSchoolBoard.setVisibility(View.GONE);
        } else {
            String coaching = schoolList.get(position).getSubjectOffered() + ", " + schoolList.get(position).getCoachingOffered();
            String text = new CleanCommas().cleanUpCommas(coaching);
            viewholder.tvSchoolBoard.setText(text);
            viewholder.tvSchoolBoard.setVisibility(View.VISIBLE);
        }

        Glide.with(mContext).load(schoolList.get(position).getPhotoUrl()).into(viewholder.imageView_school);

        // A null or blank distance clears tvDistanse.
        if (schoolList.get(position).getDistance() != null && (!schoolList.get(position).getDistance().trim().equalsIgnoreCase(""))) {
            // A distance of "2.5" with unit "km" gives "2.5 km Distance".
            String distance = "" + schoolList.get(position).getDistance() + " " + schoolList.get(position).getDistanceUnit() + " Distance";
            viewholder.tvDistanse.setText(distance);
        } else {
            viewholder.tvDistanse.setText("");
        }

        // Typefaces are set on every bind because a recycled card may come from any earlier row.
        viewholder.tv_school_name.setTypeface(roboto_mediumbold);
        viewholder.tvSchoolBoard.setTypeface(roboto_regular);
        viewholder.tv_schoolAddress.setTypeface(roboto_regular);
        viewholder.tv_school_address1.setTypeface(roboto_regular);
        viewholder.tv_add.setTypeface(roboto_mediumbold);
        viewholder.tv_number_rate.setTypeface(roboto_mediumbold);
        viewholder.tv_number_review.setTypeface(roboto_mediumbold);
        viewholder.tvTotalReview.setTypeface(roboto_mediumbold);
        viewholder.tv_reviewText.setTypeface(roboto_mediumbold);
        viewholder.tv_ratingText.setTypeface(roboto_mediumbold);
        viewholder.tvSchoolLocation.setTypeface(roboto_mediumbold);
        // Fills the address line; its return value is not used here.
        getSchoolDetailAddress(holder, position);

        // Each handler captures the bind-time position, so it indexes schoolList as it stood when
        // this card was last bound.
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning clicks off until the delayed reset below blocks a second tap from
                // opening a duplicate profile screen.
                viewholder.itemView.setClickable(false);
                // The tapped index is left in a shared static field for code outside this adapter
                // to read.
                AppData.centreListPosition = position;
                Intent intent = new Intent(mContext, CenterProfileActivity.class);
                intent.putExtra("instituteID", schoolList.get(position).getCentreID());
                intent.putExtra("CameFrom", "Schoollist");
                intent.putExtra("rateValue", schoolList.get(position).getOverAllRateValue());
                intent.putExtra("longitude", schoolList.get(position).getLongitude());
                intent.putExtra("latitude", schoolList.get(position).getLatitude());

                intent.putExtra("forSchoolProfile", "forSchoolProfile");
                v.getContext().startActivity(intent);
                // overridePendingTransition must follow startActivity to apply the slide animation
                // to that launch.
                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                // The Handler is built on the click thread's looper, the main thread here. It
                // makes the row clickable again after 20 ms, much sooner than the 200 ms used by
                // the rating and review handlers.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewholder.itemView.setClickable(true);
                    }
                }, 20);

            }
        });

        viewholder.ivMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sets shared state before the sheet opens; Constant.isFromAnotherFragment is
                // global and stays true after this tap.
                fromAdd = "addSchoolSkip";
                Constant.isFromAnotherFragment = true;
                // The model is captured rather than the index, so the reply can find the row even
                // if the list shifts while the sheet is open.
                final CentreModel centreModel =schoolList.get(position);
                // Each sheet gets its own listener that points actionResponce at the row which
                // opened it when that sheet's reply arrives.
                ActionResponseListener rowListener = new ActionResponseListener() {
                    @Override
                    public void actionResponce(String action, JSONObject response) {
                        // indexOf returns the first element equal to the model, or -1 if it is
                        // gone. With -1, the first schoolList.get in actionResponce throws, the
                        // catch block prints the trace, and no update is applied.
                        mposition = schoolList.indexOf(centreModel);
                        SearchCentreAdapter.this.actionResponce(action, response);
                    }
                };
                // The last argument is passed as false; the sheet opens from the tapped more icon
                // and later calls back through rowListener.
                new ActionClass(mContext, URL_Constant.CentreModule,centreModel,rowListener,false).showCentreSheet(v);
            }
        });

        // No click guard here, unlike the other handlers, so quick repeat taps can launch more
        // than one location screen.
        viewholder.lldistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), GraphLocationActivity.class);
                // Concatenating with "" turns the centre ID into a String extra whatever its type.
                intent.putExtra("Id", "" + schoolList.get(position).getCentreID());
                intent.putExtra("type", "Centre");
                v.getContext().startActivity(intent);
            }
        });

        // Same disable-then-reenable guard as the card click, with a 200 ms delay.
        viewholder.layoutZQ.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                viewholder.layoutZQ.setClickable(false);
                Intent intent = new Intent(v.getContext(), OverAllCenterRatingActivity.class);
                intent.putExtra("instituteID", schoolList.get(position).getCentreID());
                v.getContext().startActivity(intent);
                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        viewholder.layoutZQ.setClickable(true);
                    }
                },200);
            }
        });

        viewholder.llreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewholder.llreview.setClickable(false);

                // Records the index the same way as the card click before opening the review
                // screen.
                AppData.centreListPosition = position;
                Intent reviewIntent = new Intent(v.getContext(), SubmitReviewCenterActivity.class);
                reviewIntent.putExtra("CentreID", schoolList.get(position).getCentreID());
                reviewIntent.putExtra("CameFrom", "SearchList");
                v.getContext().startActivity(reviewIntent);
                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        viewholder.llreview.setClickable(true);
                    }
                },200);
            }
        });
    }


    /**
     * Looks up every child view once per inflated card so binds do no repeated findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_school_name, tvSchoolBoard, tv_schoolAddress, tv_add, tv_school_address1, tvTotalReview, tvDistanse, tv_number_rate, tv_number_review, tvTotalZQ, tv_reviewText, tv_ratingText, tvSchoolLocation;
        LinearLayout linear_add, linear_map, linear_rateSchool, linear_ReviewSchool, linearSchoolLocation;
        RelativeLayout relative_pin;
        ProgressBar pbSearchSelectProgress;
        /**
         * The index from the latest bind; read by onViewAttachedToWindow to fetch the rating.
         */
        int position;
        TextView textSearchSelectpercent;
        LinearLayoutCompat layoutZQ, lldistance, layoutRatedFor, llreview;
        ImageView img_rate, image_add, img_review, img_number_review1, ivMore, img_contact;
        RoundedImageView imageView_school;

        TextView tv_number_fri, tv_friText;
        LinearLayout linear_callSchool;

        public MyViewHolder(View view) {
            super(view);
            layoutZQ = view.findViewById(R.id.layoutZQ);
            lldistance = view.findViewById(R.id.lldistance);
            layoutRatedFor = view.findViewById(R.id.layoutRatedFor);
            llreview = view.findViewById(R.id.llreview);
            ivMore = view.findViewById(R.id.ivMore);
            tvTotalReview = view.findViewById(R.id.tvTotalReview);
            tvTotalZQ = view.findViewById(R.id.tvTotalZQ);
            tvDistanse = view.findViewById(R.id.tvDistanse);
            tv_school_name = view.findViewById(R.id.tv_school_name);
            tvSchoolBoard = view.findViewById(R.id.tvSchoolBoard);
            tv_schoolAddress = view.findViewById(R.id.tv_schoolAddress);
            tv_add = view.findViewById(R.id.tv_add);
            image_add = view.findViewById(R.id.image_add);
            linear_add = view.findViewById(R.id.linear_add);
            linear_map = view.findViewById(R.id.linear_map);
            imageView_school = view.findViewById(R.id.imageView_school);
            tv_school_address1 = view.findViewById(R.id.tv_school_address1);
            // The field name differs from the id: relative_pin is bound to R.id.relative_map.
            relative_pin = view.findViewById(R.id.relative_map);
            pbSearchSelectProgress = view.findViewById(R.id.pbSearchSelectProgress);
            textSearchSelectpercent = view.findViewById(R.id.textSearchSelectpercent);

            linear_rateSchool = view.findViewById(R.id.linear_rateSchool);
            img_rate = view.findViewById(R.id.img_rate);
            tv_number_rate = view.findViewById(R.id.tv_number_rate);
            tv_ratingText = view.findViewById(R.id.tv_ratingText);

            linear_ReviewSchool = view.findViewById(R.id.linear_ReviewSchool);
            img_review = view.findViewById(R.id.img_review);
            tv_number_review = view.findViewById(R.id.tv_number_review);
            tv_reviewText = view.findViewById(R.id.tv_reviewText);

            linearSchoolLocation = view.findViewById(R.id.linearSchoolLocation);
            tvSchoolLocation = view.findViewById(R.id.tvSchoolLocation);


        }
    }

    /**
     * With a location name the text reads "Location, City"; if the name is null only the city is
     * shown. An empty name still takes the first branch and yields ", City".
     */
    private String getSchoolDetailAddress(MyViewHolder holder, int position) {

        if (schoolList.get(position).getLocationName() != null) {
            holder.tv_schoolAddress.setText(schoolList.get(position).getLocationName() + ", " + schoolList.get(position).getCityName());
        } else {
            holder.tv_schoolAddress.setText(schoolList.get(position).getCityName());
        }

        return "";
    }

    @Override
    public int getItemCount() {
        // One card per model, so the list must hold only the centres to be shown.
        return schoolList.size();
    }

    /**
     * The reply is matched by case-insensitive comparison against fixed names or URL_Constant
     * values, and each branch acts only when "success" is true. Every successful branch updates
     * one flag on the model at mposition, sets AppData.refreshCenterData, rebinds all rows, shows
     * the server message and broadcasts centreID with a set of flags specific to that action. A
     * missing JSON key, or an mposition outside the list, throws inside the try and is only
     * printed.
     */
    @Override
    public void actionResponce(String url, JSONObject response) {
        try {
            // Read before any branch, so an out-of-range mposition fails here even for a reply no
            // branch handles.
            centreID = String.valueOf(schoolList.get(mposition).getCentreID());
            if (url.equalsIgnoreCase("AddCentreToCompare")) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    schoolList.get(mposition).setAddToCompare(true);
                    // Adding reports a fixed 1 to the listener, while removing, below, passes the
                    // server's compareCount.
                    hideShowFabButton.compareCount(1);
                    AppData.refreshCenterData = true;
                    // Rebinds every visible row, not just the changed one, so the whole list
                    // refreshes.
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, centreID, true, false, false, true, false, false);
                }
            } else if (url.equalsIgnoreCase("RemoveCentreToCompare")) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    // This key is read only on the remove path; if the reply lacks it, the
                    // JSONException skips the flag change, toast and broadcast.
                    int compareCount = response.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);
                    schoolList.get(mposition).setAddToCompare(false);
                    AppData.refreshCenterData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, centreID, false, false, false, true, false, false);

                }
            }  else if (url.equalsIgnoreCase(URL_Constant.AddAssociateCentre)) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    AppData.refreshCenterData = true;
                    schoolList.get(mposition).setMyAssociated(true);
                    notifyDataSetChanged();
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, centreID, false, true, false, false, true, false);
                }
            }
            else if (url.equalsIgnoreCase(URL_Constant.RemoveAssociateCentreProfile)) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    AppData.refreshCenterData = true;
                    schoolList.get(mposition).setMyAssociated(false);
                    notifyDataSetChanged();
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, centreID, false, false, false, false, true, false);
                }
            }

            else if (url.equalsIgnoreCase("AddCentreToBookMark")) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    schoolList.get(mposition).setBookmarked(true);
                    AppData.refreshCenterData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                    // The broadcast flags differ from branch to branch; each add and its matching
                    // remove share this centreID but send different flag patterns.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, centreID, false, false, true, false, false, true);
                }
            } else if (url.equalsIgnoreCase("RemoveCentreToBookMark")) {
                Boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    schoolList.get(mposition).setBookmarked(false);
                    AppData.refreshCenterData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, centreID, false, false, false, false, false, true);
                }
            }

        } catch (Exception e) {
            // Any failure in the handler ends here, so the user sees no toast and the row keeps
            // its old state.
            e.printStackTrace();
        }

    }
}
