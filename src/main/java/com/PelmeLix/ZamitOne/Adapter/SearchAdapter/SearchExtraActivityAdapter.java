/*
 * Binds a list of CocurricularModel entries to search-result rows. Each row shows the name, a
 * rating badge and progress bar tinted red for a negative rating and green otherwise, the review
 * count, the distance, the activity text, a photo and an address line. Taps on parts of a row open
 * other screens, passing the item's id. The more icon opens an action sheet through ActionClass,
 * and its reply comes back to actionResponce. actionResponce uses mposition to find the row,
 * updates that model's compare, associate or bookmark flag, shows the server's message, and
 * broadcasts the change.
 */
package com.PelmeLix.ZamitOne.Adapter.SearchAdapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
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
import com.PelmeLix.ZamitOne.Activity.OverAllExtraRatingActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.ExtraActivityProfile;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewExtraActivity;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CocurricularModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import org.json.JSONObject;

public class SearchExtraActivityAdapter extends RecyclerView.Adapter<SearchExtraActivityAdapter.MyViewHolder> implements ActionResponseListener {

    /**
     * Receives the new compare count after a compare entry is added or removed in actionResponce.
     */
    HideShowFabButton hideShowFabButton;
    /**
     * Set by each sheet's listener just before actionResponce runs, so it points at the row whose
     * menu opened the sheet that replied.
     */
    int mposition;
    /**
     * The caller's list is stored by reference, not copied. Every bind and click listener reads it
     * by index, and actionResponce changes its models in place.
     */
    ArrayList<CocurricularModel> schoolList;
    /**
     * Overwritten on every bind, so it only ever refers to the most recently bound row;
     * onBindViewHolder passes it straight to getSchoolDetailAddress.
     */
    MyViewHolder holder;
    Context mContext;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    Activity mactivity;
    /**
     * The user's coordinates, parsed once in the constructor from the strings stored in shared
     * preferences.
     */
    double lattitude, longitude;
    int instituteId;
    PopupWindow popupWindow;
    /**
     * The id of the row at mposition as a string; actionResponce fills it before dispatching and
     * sends it as the broadcast payload.
     */
    String InstituteID;
    String fromAdd;

    /**
     * The three fonts are created from assets once here, so binding a row does not reload them.
     * Double.parseDouble throws if a stored coordinate is null or not numeric, so the adapter
     * cannot be built without valid coordinates in preferences.
     */
    public SearchExtraActivityAdapter(Context context, Activity mactivity, ArrayList<CocurricularModel> schoolList, HideShowFabButton hideShowFabButton) {
        mContext = context;
        this.schoolList = schoolList;
        this.mactivity = mactivity;
        this.hideShowFabButton = hideShowFabButton;

        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(context).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(context).getUserLongitude());

    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    @Override
    public SearchExtraActivityAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_centre_search_layout, parent, false);
        return new SearchExtraActivityAdapter.MyViewHolder(itemView);
    }

    /**
     * Runs each time a row scrolls onto the screen, so the bar animates again on every appearance.
     * It reads holder.position, which was set during bind. It has no try block, so a non-integer
     * rating string raises NumberFormatException here.
     */
    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // ObjectAnimator exists only from Honeycomb on; older devices get the final value with no
        // animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ObjectAnimator animation = ObjectAnimator.ofInt(holder.pbSearchSelectProgress, "progress", Integer.parseInt(schoolList.get(holder.position).getOverAllRateValue()));
            // Animates the bar from its current progress to the rating over 600 ms, slowing toward
            // the end; for example, from 0 to 75.
            animation.setDuration(600);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.start();
        } else {
            holder.pbSearchSelectProgress.setProgress(Integer.parseInt(schoolList.get(holder.position).getOverAllRateValue()));
        }
    }

    /**
     * The whole bind sits in a try with an empty catch, so a failure (for example, a null or
     * non-numeric field) leaves the row partly bound and reports nothing.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            // Saved so onViewAttachedToWindow knows which model's rating to animate.
            holder.position = position;
            this.holder = holder;
            holder.tv_school_name.setText(schoolList.get(position).getCocurricularName());

            // The rated-for section is hidden for every row.
            holder.layoutRatedFor.setVisibility(View.GONE);

            // Only a negative rating turns red. For example, "-12" shows "-12% ZQ" on the red
            // background, while "0" and "40" use green. Integer.parseInt throws on any non-integer
            // string, which ends the bind.
            if (Integer.parseInt(schoolList.get(position).getOverAllRateValue()) < 0) {
                // Tinting a progress bar needs Lollipop, so older devices keep the default tint;
                // the badge colours still change.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    holder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorRed)));
                holder.textSearchSelectpercent.setText(schoolList.get(position).getOverAllRateValue() + "% ZQ");
                holder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_red));
                holder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorRed));
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    holder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorGreen)));
                holder.textSearchSelectpercent.setText(schoolList.get(position).getOverAllRateValue() + "% ZQ");
                holder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                holder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_green));
            }
            holder.tvTotalReview.setText(schoolList.get(position).getReviewCount());
            // This text is always replaced by the distance check further down; it only shows if
            // the code in between throws.
            holder.tvDistanse.setText(schoolList.get(position).getDistance() + " Distance");

            // An empty activity string hides the board label, so a recycled row does not keep the
            // previous item's text; VISIBLE is set again otherwise.
            if (schoolList.get(position).getCocurricularActivity().equalsIgnoreCase("")) {
                holder.tvSchoolBoard.setVisibility(View.GONE);
            } else {
                holder.tvSchoolBoard.setVisibility(View.VISIBLE);
                holder.tvSchoolBoard.setText(schoolList.get(position).getCocurricularActivity());
            }
            Glide.with(mContext)
                    .load(schoolList.get(position).getPhotoUrl())
                    .into(holder.imageView_school);
            // A non-blank distance is joined with its unit. For example, "3.2" and "km" give "3.2
            // km Distance". A null or blank distance clears the field.
            if (schoolList.get(position).getDistance() != null && !schoolList.get(position).getDistance().trim().equalsIgnoreCase("")) {
                String distance = schoolList.get(position).getDistance() + " " + schoolList.get(position).getDistanceUnit();
                holder.tvDistanse.setText(distance + " Distance");
            } else {
                holder.tvDistanse.setText("");
            }

            // Typefaces are set on every bind, using the instances cached in the constructor.
            holder.tv_school_name.setTypeface(roboto_mediumbold);
            holder.tv_schoolAddress.setTypeface(roboto_regular);
            holder.tv_school_address1.setTypeface(roboto_regular);
            holder.tvSchoolBoard.setTypeface(roboto_regular);
            holder.tv_add.setTypeface(roboto_mediumbold);
            holder.tv_number_rate.setTypeface(roboto_mediumbold);
            holder.tv_number_review.setTypeface(roboto_mediumbold);
            holder.tv_reviewText.setTypeface(roboto_mediumbold);
            holder.tv_ratingText.setTypeface(roboto_mediumbold);
            holder.tvSchoolLocation.setTypeface(roboto_mediumbold);
            holder.tv_friText.setTypeface(roboto_mediumbold);
            holder.tv_number_fri.setTypeface(roboto_mediumbold);

            getSchoolDetailAddress(this.holder, position);

            // Every listener below captures the position from this bind, so a tap acts on that
            // index even if the list changed without a rebind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records the tapped index in the static AppData field before the profile
                    // screen opens.
                    AppData.schoolListPosition = position;
                    Intent intent = new Intent(mContext, ExtraActivityProfile.class);
                    intent.putExtra("instituteID", schoolList.get(position).getCocurricularID());
                    intent.putExtra("CameFrom", "Searchlist");
                    intent.putExtra("rateValue", schoolList.get(position).getOverAllRateValue());
                    intent.putExtra("longitude", schoolList.get(position).getLongitude());
                    intent.putExtra("latitude", schoolList.get(position).getLatitude());
                    intent.putExtra("forSchoolProfile", "forSchoolProfile");
                    view.getContext().startActivity(intent);
                    // Must follow startActivity to apply the slide animation to that transition.
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                }
            });
            holder.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Each sheet gets its own listener that points actionResponce at the row which
                    // opened it when that sheet's reply arrives.
                    final CocurricularModel schoolModel = schoolList.get(position);
                    ActionResponseListener rowListener = new ActionResponseListener() {
                        @Override
                        public void actionResponce(String action, JSONObject response) {
                            // indexOf looks up the model again when the reply arrives, so the
                            // correct row is updated even if the list was reordered. If the model
                            // has been removed, the result is -1, and schoolList.get in
                            // actionResponce throws, which that method catches.
                            mposition = schoolList.indexOf(schoolModel);
                            SearchExtraActivityAdapter.this.actionResponce(action, response);
                        }
                    };
                    // The sheet receives the row's model and rowListener rather than the adapter,
                    // so its reply passes through the position update above.
                    ActionClass actionClass = new ActionClass(mContext, URL_Constant.ExtraActivityModule, schoolModel, rowListener, false);
                    actionClass.showExtraActivitySheet(v);
                }
            });

            // Opens the map screen with the id converted to a string and the type "Coc".
            holder.lldistance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), GraphLocationActivity.class);
                    intent.putExtra("Id", schoolList.get(position).getCocurricularID() + "");
                    intent.putExtra("type", "Coc");
                    view.getContext().startActivity(intent);
                }
            });
            // Opens the overall rating screen for this item's id.
            holder.layoutZQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), OverAllExtraRatingActivity.class);
                    intent.putExtra("instituteID", schoolList.get(position).getCocurricularID());
                    view.getContext().startActivity(intent);
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            });
            // Records the index the same way the row tap does, then opens the review form with
            // CameFrom set to "SearchCoCList".
            holder.llreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppData.schoolListPosition = position;
                    Intent intent = new Intent(view.getContext(), SubmitReviewExtraActivity.class);
                    intent.putExtra("instituteID", schoolList.get(position).getCocurricularID());
                    intent.putExtra("CameFrom", "SearchCoCList");
                    view.getContext().startActivity(intent);
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Writes "location, city" when a location name exists and the city alone otherwise. For
     * example, "Riverside" and "Lakeview" give "Riverside, Lakeview"; a null city with a location
     * gives "Riverside, null". The returned string is always empty and the caller ignores it.
     */
    private String getSchoolDetailAddress(SearchExtraActivityAdapter.MyViewHolder holder, int position) {

        if (schoolList.get(position).getLocationName() != null) {
            holder.tv_schoolAddress.setText(schoolList.get(position).getLocationName() + ", " + schoolList.get(position).getCityName());
        } else {
            holder.tv_schoolAddress.setText(schoolList.get(position).getCityName());
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return schoolList.size();

    }

    /**
     * Matches the action name without regard to case and relies on mposition having been set by
     * the row listener just before. A response whose success is false changes nothing. On success,
     * the branch updates one flag on the model, sets AppData.refreshCurricularData, shows the
     * server's message and sends a broadcast. A missing JSON key or an invalid index throws, and
     * the catch below prints it.
     */
    @Override
    public void actionResponce(String action, JSONObject response) {
        try {
            // Read before any branch, so an out-of-range mposition stops the whole call here.
            InstituteID = String.valueOf(schoolList.get(mposition).getCocurricularID());

            if (action.equalsIgnoreCase("AddCompare")) {
                if (!response.getBoolean("success")) {
                } else {
                    String result = response.getString("message");
                    schoolList.get(mposition).setAddToCompare(true);
                    AppData.refreshCurricularData = true;
                    // Adding always reports a count of 1 to the button listener. Removing, below,
                    // uses the count returned by the server.
                    hideShowFabButton.compareCount(1);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, result);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.curricularAction, InstituteID, true, false, false, true, false, false);
                }
            } else if (action.equalsIgnoreCase("RemoveCompare")) {
                if (!response.getBoolean("success")) {
                } else {
                    String result = response.getString("message");
                    schoolList.get(mposition).setAddToCompare(false);
                    AppData.refreshCurricularData = true;
                    // If "compareCount" is missing, the flag has already been cleared, but the
                    // count update, redraw, toast and broadcast are skipped.
                    int compareCount = response.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, result);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.curricularAction, InstituteID, false, false, false, true, false, false);
                }
            } else if (action.equalsIgnoreCase(URL_Constant.AddAssociateCocurricular)) {
                if (!response.getBoolean("success")) {
                } else {

                    AppData.refreshCurricularData = true;
                    // This branch does not call notifyDataSetChanged, so visible rows are not
                    // rebound after an association is added.
                    schoolList.get(mposition).setMyAssociated(true);
                    String result = response.getString("message");
                    ToastMessage.showToast(mContext, result);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.curricularAction, InstituteID, false, true, false, false, true, false);

                }
            } else if (action.equalsIgnoreCase(URL_Constant.RemoveAssociateCC)) {
                if (!response.getBoolean("success")) {
                } else {
                    AppData.refreshCurricularData = true;
                    schoolList.get(mposition).setMyAssociated(false);
                    String result = response.getString("message");
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, result);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.curricularAction, InstituteID, false, false, false, false, true, false);

                }
            } else if (action.equalsIgnoreCase("AddBookmark")) {
                if (!response.getBoolean("success")) {

                } else {
                    String result = response.getString("message");
                    schoolList.get(mposition).setBookmarked(true);
                    AppData.refreshCurricularData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, result);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.curricularAction, InstituteID, false, false, true, false, false, true);

                }

            } else if (action.equalsIgnoreCase("RemoveBookmark")) {
                if (!response.getBoolean("success")) {
                } else {
                    String result = response.getString("message");
                    schoolList.get(mposition).setBookmarked(false);
                    AppData.refreshCurricularData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, result);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.curricularAction, InstituteID, false, false, false, false, false, true);


                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up every child view once per inflated row, so binding only sets values; several of
     * these views are never set in onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_schoolAddress, tv_ratingText, tv_number_review, tv_reviewText, tv_number_rate;
        TextView tv_school_name;
        TextView tvSchoolBoard;
        TextView tvTotalZQ, tvTotalReview, tvDistanse;
        TextView tv_friText;
        TextView tv_number_fri;
        TextView textSearchSelectpercent;
        TextView tvSchoolLocation;
        TextView tv_add;
        RoundedImageView imageView_school;
        ImageView img_contact, img_review, img_rate, img_number_review1, image_add, ivMore;
        LinearLayout linear_callSchool, linear_ReviewSchool, linear_rateSchool, linear_add, linearSchoolLocation, linear_map;
        RelativeLayout relative_pin;
        TextView tv_school_address1;
        ProgressBar pbSearchSelectProgress;
        LinearLayoutCompat layoutZQ, llreview, lldistance, layoutRatedFor;
        /**
         * The adapter position from the last bind, read when the row is attached to the window.
         */
        int position;

        public MyViewHolder(View view) {
            super(view);
            layoutRatedFor = view.findViewById(R.id.layoutRatedFor);
            layoutZQ = view.findViewById(R.id.layoutZQ);
            lldistance = view.findViewById(R.id.lldistance);
            llreview = view.findViewById(R.id.llreview);

            ivMore = view.findViewById(R.id.ivMore);
            tvTotalReview = view.findViewById(R.id.tvTotalReview);
            tvTotalZQ = view.findViewById(R.id.tvTotalZQ);
            tvDistanse = view.findViewById(R.id.tvDistanse);

            tv_school_name = view.findViewById(R.id.tv_school_name);
            tv_add = view.findViewById(R.id.tv_add);
            image_add = view.findViewById(R.id.image_add);
            linear_add = view.findViewById(R.id.linear_add);
            linear_map = view.findViewById(R.id.linear_map);

            linearSchoolLocation = view.findViewById(R.id.linearSchoolLocation);
            imageView_school = view.findViewById(R.id.imageView_school);
            tv_school_address1 = view.findViewById(R.id.tv_school_address1);

            tvSchoolLocation = view.findViewById(R.id.tvSchoolLocation);

            tv_friText = view.findViewById(R.id.tv_friText);
            tv_number_fri = view.findViewById(R.id.tv_number_fri);

            relative_pin = view.findViewById(R.id.relative_map);
            pbSearchSelectProgress = view.findViewById(R.id.pbSearchSelectProgress);
            textSearchSelectpercent = view.findViewById(R.id.textSearchSelectpercent);

            linear_rateSchool = view.findViewById(R.id.linear_rateSchool);
            img_rate = view.findViewById(R.id.img_rate);
            tv_number_rate = view.findViewById(R.id.tv_number_rate);
            tv_ratingText = view.findViewById(R.id.tv_ratingText);
            tvSchoolBoard = view.findViewById(R.id.tvSchoolBoard);

            tv_schoolAddress = view.findViewById(R.id.tv_schoolAddress);

            linear_ReviewSchool = view.findViewById(R.id.linear_ReviewSchool);
            img_review = view.findViewById(R.id.img_review);
            img_number_review1 = view.findViewById(R.id.img_number_review1);
            tv_number_review = view.findViewById(R.id.tv_number_review);
            tv_reviewText = view.findViewById(R.id.tv_reviewText);

            linear_callSchool = view.findViewById(R.id.linear_callSchool);
            img_contact = view.findViewById(R.id.img_contact);

        }
    }
}
