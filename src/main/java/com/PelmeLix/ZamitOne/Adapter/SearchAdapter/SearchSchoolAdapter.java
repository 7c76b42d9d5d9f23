/*
 * Binds a list of School objects to RecyclerView rows. Each row shows name, badges, board,
 * address, photo, a rating bar with a percentage label and a nested rated-for list. Row taps open
 * the profile, review or location-graph screens, or pass the position back to the host through
 * ClickRating. The overflow button opens an ActionClass sheet whose replies come back through
 * actionResponce, which updates the matching School, refreshes the list, shows a toast, sets
 * AppData.refreshschooldata and sends a broadcast. isAllowAnimation is shared across rows: once a
 * tap on certain row controls clears it, nothing in this class sets it back, so later attaches set
 * the bar directly instead of animating it.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.SchoolProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewActivity;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.ClickRating;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.School;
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

public class SearchSchoolAdapter extends RecyclerView.Adapter<SearchSchoolAdapter.MyViewHolder> implements ActionResponseListener {
    /**
     * Used for fonts, preferences, resources, Glide loads, the nested adapters and the list's own
     * intents.
     */
    Context mContext;
    /**
     * Needed only for overridePendingTransition after the profile and review screens are started.
     */
    Activity mactivity;
    /**
     * The constructor stores the caller's list reference, so flag and rating changes made here
     * land on the same School objects the caller holds.
     */
    ArrayList<School> schoolList;
    /**
     * Host callback that receives a row position plus the tag "ZCAS" or "School", depending on
     * which control was tapped.
     */
    ClickRating clickRating;
    /**
     * Receives the compare count after a favourite is added or removed.
     */
    HideShowFabButton hideShowFabButton;
    /**
     * Row whose action sheet sent the response being applied. Each sheet's listener sets it just
     * before actionResponce applies the response to this row.
     */
    int mposition;
    /**
     * Loaded once in the constructor so that binding a row only assigns them.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    /**
     * Parsed from preferences in the constructor; a stored value that is not a number makes
     * Double.parseDouble throw there, and the adapter is never built.
     */
    double lattitude, longitude;
    /**
     * Starts true; the overflow, distance and ZQ taps, and a rated-for tap on a row whose rating
     * is not filled, set it false, which changes how onViewAttachedToWindow fills the bar.
     */
    boolean isAllowAnimation = true;
    /**
     * Overwritten on every bind, so it refers to the most recently bound row, not to any
     * particular school.
     */
    MyViewHolder holder;

    /**
     * Filled at the start of actionResponce from the row at mposition and sent as the id in the
     * broadcast.
     */
    String InstituteID;

    public SearchSchoolAdapter(Context context, Activity activity, ArrayList<School> schoolsArrayList, HideShowFabButton hideShowFabButton, ClickRating clickRating) {
        this.mContext = context;
        this.schoolList = schoolsArrayList;
        this.mactivity = activity;
        this.hideShowFabButton = hideShowFabButton;
        this.clickRating = clickRating;

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");

        // Both coordinates must be stored as numeric strings, for example "22.57" and "88.36".
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(context).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(context).getUserLongitude());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cocurricular_search_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onViewAttachedToWindow(final MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Relies on holder.position having been set in onBindViewHolder, which runs before the row
        // is attached. The rating string must parse as an int; for "72" the bar animates from its
        // current progress up to 72 over 600 ms, slowing towards the end.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) && isAllowAnimation) {
            ObjectAnimator animation = ObjectAnimator.ofInt(holder.pbSearchSelectProgress, "progress", Integer.parseInt(schoolList.get(holder.position).getOverAllRateValue()));
            animation.setDuration(600);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.start();
        } else {
            // Used once animation has been turned off, or below Honeycomb, so the bar jumps
            // straight to the value.
            holder.pbSearchSelectProgress.setProgress(Integer.parseInt(schoolList.get(holder.position).getOverAllRateValue()));
        }
    }

    @Override
    public void onViewDetachedFromWindow(MyViewHolder holder) {
        super.onViewDetachedFromWindow(this.holder);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Any exception in the steps below is caught and ignored, so a row whose data fails
        // part-way keeps whatever was set before the failure.
        try {
            this.holder = holder;
            // Recording the position on the holder is what lets onViewAttachedToWindow find this
            // row's School later.
            this.holder.position = position;
            this.holder.tv_school_name.setTypeface(roboto_mediumbold);
            this.holder.tv_schoolAddress.setTypeface(roboto_regular);
            this.holder.tv_school_address1.setTypeface(roboto_regular);
            this.holder.tvSchoolBoard.setTypeface(roboto_regular);
            this.holder.tvTotalReview.setTypeface(roboto_mediumbold);
            this.holder.tvTotalReviewText.setTypeface(roboto_mediumbold);
            this.holder.textSearchSelectpercent.setTypeface(roboto_mediumbold);
            this.holder.tvDistanse.setTypeface(roboto_mediumbold);
            this.holder.tvTotalZQ.setTypeface(roboto_mediumbold);
            this.holder.tvRatedFor.setTypeface(roboto_mediumbold);

            this.holder.tv_school_name.setText(schoolList.get(position).getInstituteName());
            if (schoolList.get(position).isAdmissionOpen())
                this.holder.tv_admissionOpen.setVisibility(View.VISIBLE);
            else
                this.holder.tv_admissionOpen.setVisibility(View.GONE);

            if (schoolList.get(position).isPartnerSchool())
                this.holder.tv_partner_school.setVisibility(View.VISIBLE);
            else
                this.holder.tv_partner_school.setVisibility(View.GONE);
            // Any role other than "Student", compared ignoring case, shows the apply layout with
            // tvDistanse reading "Apply" and tvDistance cleared. Students get that layout hidden.
            // The lldistance tap handler below branches on the same check.
            if (!ZamitSharedPref.getInstance(mContext).getUserRole().equalsIgnoreCase("Student")) {
                holder.tvDistance.setText("");
                holder.tvDistanse.setText("Apply");
                holder.layoutFirstApply.setVisibility(View.VISIBLE);
            } else {
                holder.layoutFirstApply.setVisibility(View.GONE);
            }
            // A new nested adapter is built on every bind. The nested list is visible only while
            // the School's selected flag is true, and the rated-for tap below toggles that flag.
            InsideRatedForAdapter adapter = new InsideRatedForAdapter(mContext, schoolList.get(position).getRatedForList(), schoolList.get(position).getInstituteID());
            holder.ratedForRecyclerView.setAdapter(adapter);

            if (schoolList.get(position).isSelected())
                holder.ratedForRecyclerView.setVisibility(View.VISIBLE);
            else
                holder.ratedForRecyclerView.setVisibility(View.GONE);

            // The down arrow marks rows whose rating is filled, where a rated-for tap expands the
            // list. The right arrow marks rows where that tap goes to the host instead.
            if (schoolList.get(position).isZqFilled())
                this.holder.ivMoreFilter.setImageResource(R.drawable.ic_down_arrow_grey);
            else
                this.holder.ivMoreFilter.setImageResource(R.drawable.ic_arrow_right);

            // The sign of the parsed rating picks the colour. For "-15" the tint, text and
            // background are red and the label reads "-15% ZQ"; for "0" or "40" they are green.
            // The bar tint is applied only on API 21 and above, while the label is recoloured on
            // every level.
            if (Integer.parseInt(schoolList.get(position).getOverAllRateValue()) < 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorRed)));
                }
                holder.textSearchSelectpercent.setText(schoolList.get(position).getOverAllRateValue() + "% ZQ");
                holder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_red));
                holder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorRed));
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.pbSearchSelectProgress.setProgressTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorGreen)));
                }
                holder.textSearchSelectpercent.setText(schoolList.get(position).getOverAllRateValue() + "% ZQ");
                holder.textSearchSelectpercent.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                holder.textSearchSelectpercent.setBackground(mContext.getResources().getDrawable(R.drawable.ic_rectangle_green));
            }
            holder.tvTotalReview.setText(schoolList.get(position).getReviewCount());

            // The literal text "null" and an empty name both leave the board blank.
            if (!schoolList.get(position).getBoardName().equalsIgnoreCase("null") && schoolList.get(position).getBoardName().length() > 0) {
                holder.tvSchoolBoard.setText(schoolList.get(position).getBoardName());
            } else {
                holder.tvSchoolBoard.setText("");
            }
            // Glide loads the photo asynchronously, so the image may appear after the rest of the
            // row.
            Glide.with(mContext).load(schoolList.get(position).getPhotoUrl()).into(holder.imageView_school);
            // getSchoolDetailAddress on the next line replaces this text, so its result, which
            // skips blank parts, is what the row finally shows.
            holder.tv_schoolAddress.setText(schoolList.get(position).getLocationName() + ", " + schoolList.get(position).getCityName());
            getSchoolDetailAddress(this.holder, position);
            // position is the bind-time value captured by this listener; it is stored in
            // AppData.schoolListPosition before the profile screen opens.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    AppData.schoolListPosition = position;
                    Intent intest = new Intent(mContext, SchoolProfileActivity.class);
                    intest.putExtra("instituteID", schoolList.get(position).getInstituteID());
                    intest.putExtra("CameFrom", "Searchlist");
                    intest.putExtra("rateValue", schoolList.get(position).getOverAllRateValue());
                    intest.putExtra("longitude", schoolList.get(position).getLongitude());
                    intest.putExtra("latitude", schoolList.get(position).getLatitude());
                    intest.putExtra("forSchoolProfile", "forSchoolProfile");
                    view.getContext().startActivity(intest);
                    mactivity.overridePendingTransition(R.anim.slide_from_right,
                            R.anim.slide_to_left);
                }
            });
            holder.ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The action sheet reports back through its own listener, which points
                    // mposition at the row that opened it before actionResponce runs.
                    isAllowAnimation = false;
                    // Capturing the School itself rather than its index lets indexOf find the
                    // current row when the reply arrives. If the school has left the list by then,
                    // indexOf returns -1 and the get in actionResponce throws, which is caught and
                    // printed there.
                    final School schoolObj = schoolList.get(position);
                    ActionResponseListener rowListener = new ActionResponseListener() {
                        @Override
                        public void actionResponce(String action, JSONObject data) {
                            mposition = schoolList.indexOf(schoolObj);
                            SearchSchoolAdapter.this.actionResponce(action, data);
                        }
                    };
                    // The sheet is anchored on the tapped overflow view and replies to
                    // rowListener, not directly to this adapter.
                    new ActionClass(mContext, URL_Constant.SchoolModule, schoolObj, rowListener, false).showSchoolSheet(view);
                }
            });

            holder.lldistance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isAllowAnimation = false;
                    // Non-students hand the position to the host with "ZCAS". Students open
                    // GraphLocationActivity with the id as a string and type "School".
                    if (!ZamitSharedPref.getInstance(mContext).getUserRole().equalsIgnoreCase("Student"))
                        clickRating.item_clicked(position, "ZCAS");
                    else {
                        Intent intent = new Intent(view.getContext(), GraphLocationActivity.class);
                        intent.putExtra("Id", "" + schoolList.get(position).getInstituteID());
                        intent.putExtra("type", "School");
                        view.getContext().startActivity(intent);
                    }
                }
            });

            holder.layoutZQ.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isAllowAnimation = false;
                    // Always defers to the host, whatever the row's rating state.
                    clickRating.item_clicked(position, "School");
                }
            });

            holder.layoutRatedFor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a filled rating, the tap flips selected and rebinds every row so the
                    // nested list shows or hides. Otherwise it acts like the ZQ tap and passes
                    // "School" to the host.
                    if (schoolList.get(position).isZqFilled()) {
                        if (schoolList.get(position).isSelected())
                            schoolList.get(position).setSelected(false);
                        else
                            schoolList.get(position).setSelected(true);
                        notifyDataSetChanged();
                    } else {
                        isAllowAnimation = false;
                        clickRating.item_clicked(position, "School");
                    }
                }
            });

            holder.llreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records the position the same way the row tap does before opening the review
                    // screen.
                    AppData.schoolListPosition = position;
                    Intent intest = new Intent(view.getContext(), SubmitReviewActivity.class);
                    intest.putExtra("CameFrom", "SearchSchoolList");
                    intest.putExtra("instituteID", schoolList.get(position).getInstituteID());
                    view.getContext().startActivity(intest);
                    mactivity.overridePendingTransition(R.anim.slide_from_right,
                            R.anim.slide_to_left);
                }
            });
        } catch (Exception ex) {

        }
    }

    /**
     * Joins location and city with ", " and skips any part that is blank after trimming. "Park
     * Street" and "Kolkata" give "Park Street, Kolkata"; "" and "Kolkata" give "Kolkata"; two
     * blanks give "". The untrimmed values are what get appended.
     */
    private String getSchoolDetailAddress(MyViewHolder holder, int position) {
        String address = "";

        if (!schoolList.get(position).getLocationName().trim().equalsIgnoreCase("")) {
            address = "" + schoolList.get(position).getLocationName();
        }
        if (!schoolList.get(position).getCityName().trim().equalsIgnoreCase("")) {
            // The separator is added only when a location already precedes the city.
            if (address.trim().equalsIgnoreCase("")) {
                address = address + schoolList.get(position).getCityName();
            } else {
                address = address + ", " + schoolList.get(position).getCityName();
            }
        }
        holder.tv_schoolAddress.setText(address);

        return address;
    }

    @Override
    public int getItemCount() {
        // Reads the backing list directly, so anyone who changes that list has to notify the
        // adapter afterwards.
        return schoolList.size();
    }

    /**
     * Looks up child views once per created row so that binds only set their values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView ivMoreFilter, ivMore;
        LinearLayoutCompat lldistance, llreview, layoutZQ, layoutRatedFor;
        TextView tvTotalReview, tvDistanse;
        TextView tvTotalReviewText;
        TextView tvTotalZQ;
        TextView tvRatedFor;
        TextView tv_school_name, tv_partner_school;
        TextView tv_admissionOpen;
        TextView tvDistance;
        TextView tv_add;
        ImageView image_add;
        LinearLayout linear_add, linear_map, linearSchoolLocation;
        RoundedImageView imageView_school;
        TextView tv_school_address1, tvSchoolLocation, tv_friText, tv_number_fri;
        RelativeLayout layoutFirstApply, relative_pin;
        ProgressBar pbSearchSelectProgress;
        TextView textSearchSelectpercent;
        LinearLayout linear_rateSchool;
        ImageView img_rate;
        TextView tv_number_rate, tv_ratingText, tvSchoolBoard;
        TextView tv_schoolAddress;
        LinearLayout linear_ReviewSchool;
        ImageView img_review, img_number_review1;
        TextView tv_number_review, tv_reviewText;
        LinearLayout linear_callSchool;
        ImageView img_contact;
        /**
         * Written by onBindViewHolder and read by onViewAttachedToWindow.
         */
        public int position;
        RecyclerView ratedForRecyclerView;

        public MyViewHolder(View view) {
            super(view);

            // The nested list gets a fixed size and a LinearLayoutManager only once, here, so each
            // bind just swaps in a new adapter.
            ratedForRecyclerView = (RecyclerView) view.findViewById(R.id.ratedForRecyclerView);
            ratedForRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            ratedForRecyclerView.setLayoutManager(layoutManager);

            layoutRatedFor = (LinearLayoutCompat) view.findViewById(R.id.layoutRatedFor);
            layoutZQ = (LinearLayoutCompat) view.findViewById(R.id.layoutZQ);
            lldistance = (LinearLayoutCompat) view.findViewById(R.id.lldistance);
            llreview = (LinearLayoutCompat) view.findViewById(R.id.llreview);
            ivMore = (ImageView) view.findViewById(R.id.ivMore);
            tvTotalReview = (TextView) view.findViewById(R.id.tvTotalReview);
            tvTotalReviewText = (TextView) view.findViewById(R.id.tvTotalReviewText);
            tvTotalZQ = (TextView) view.findViewById(R.id.tvTotalZQ);
            tvRatedFor = (TextView) view.findViewById(R.id.tvRatedFor);
            tvDistanse = (TextView) view.findViewById(R.id.tvDistanse);
            tvDistance = (TextView) view.findViewById(R.id.tvDistance);
            tv_school_name = (TextView) view.findViewById(R.id.tv_school_name);
            tv_admissionOpen = (TextView) view.findViewById(R.id.tv_admissionOpen);
            tv_partner_school = (TextView) view.findViewById(R.id.tv_partner_school);
            tv_add = (TextView) view.findViewById(R.id.tv_add);
            image_add = (ImageView) view.findViewById(R.id.image_add);
            linear_add = (LinearLayout) view.findViewById(R.id.linear_add);
            linear_map = (LinearLayout) view.findViewById(R.id.linear_map);
            linearSchoolLocation = (LinearLayout) view.findViewById(R.id.linearSchoolLocation);
            imageView_school = (RoundedImageView) view.findViewById(R.id.imageView_school);
            tv_school_address1 = (TextView) view.findViewById(R.id.tv_school_address1);
            tvSchoolLocation = (TextView) view.findViewById(R.id.tvSchoolLocation);
            tv_friText = (TextView) view.findViewById(R.id.tv_friText);
            tv_number_fri = (TextView) view.findViewById(R.id.tv_number_fri);
            layoutFirstApply = (RelativeLayout) view.findViewById(R.id.layoutFirstApply);
            relative_pin = (RelativeLayout) view.findViewById(R.id.relative_map);
            pbSearchSelectProgress = (ProgressBar) view.findViewById(R.id.pbSearchSelectProgress);
            textSearchSelectpercent = (TextView) view.findViewById(R.id.textSearchSelectpercent);
            linear_rateSchool = (LinearLayout) view.findViewById(R.id.linear_rateSchool);
            img_rate = (ImageView) view.findViewById(R.id.img_rate);
            tv_number_rate = (TextView) view.findViewById(R.id.tv_number_rate);
            tv_ratingText = (TextView) view.findViewById(R.id.tv_ratingText);
            tvSchoolBoard = (TextView) view.findViewById(R.id.tvSchoolBoard);
            tv_schoolAddress = (TextView) view.findViewById(R.id.tv_schoolAddress);
            linear_ReviewSchool = (LinearLayout) view.findViewById(R.id.linear_ReviewSchool);
            img_review = (ImageView) view.findViewById(R.id.img_review);
            img_number_review1 = (ImageView) view.findViewById(R.id.img_number_review1);
            tv_number_review = (TextView) view.findViewById(R.id.tv_number_review);
            tv_reviewText = (TextView) view.findViewById(R.id.tv_reviewText);
            linear_callSchool = (LinearLayout) view.findViewById(R.id.linear_callSchool);
            img_contact = (ImageView) view.findViewById(R.id.img_contact);
            ivMoreFilter = (ImageView) view.findViewById(R.id.ivMoreFilter);
        }
    }

    @Override
    public void actionResponce(String action, JSONObject data) {

        // mposition has to point at the replying row before this runs; the row listener set up in
        // the overflow handler does that. Unknown actions and replies whose "success" is false
        // change nothing. A missing key throws JSONException, which is caught and printed, but
        // changes made before the throw remain.
        try {
            // Taken from the row whose sheet sent the request, not from any id in the response.
            InstituteID = String.valueOf(schoolList.get(mposition).getInstituteID());

            if (action.equalsIgnoreCase("AddToFavourite")) {

                if (data.getBoolean("success")) {
                    String message = data.getString("message");
                    schoolList.get(mposition).setIsFavourite(true);
                    AppData.refreshschooldata = true;
                    // Adding a favourite always reports a count of 1, while removing one reports
                    // the server's compareCount.
                    int compareCount = 1;
                    hideShowFabButton.compareCount(compareCount);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.schoolAction, InstituteID, true, false, false, true, false, false);
                }
            } else if (action.equalsIgnoreCase("RemoveFavourite")) {
                if (data.getBoolean("success")) {

                    String message = data.getString("message");
                    schoolList.get(mposition).setIsFavourite(false);
                    AppData.refreshschooldata = true;
                    // If compareCount is missing, the favourite flag and refresh flag are already
                    // changed, but the count, the list refresh, the toast and the broadcast are
                    // skipped.
                    int compareCount = data.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.schoolAction, InstituteID, false, false, false, true, false, false);
                }
            } else if (action.equalsIgnoreCase(URL_Constant.AddAssociateSchool)) {
                if (data.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    // This branch does not call notifyDataSetChanged, so on-screen rows are not
                    // rebound here.
                    schoolList.get(mposition).setMySchool(true);
                    String message = data.getString("message");
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.schoolAction, InstituteID, false, true, false, false, true, false);
                }

            } else if (action.equalsIgnoreCase(URL_Constant.RemoveSchool)) {
                if (data.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    schoolList.get(mposition).setMySchool(false);
                    String message = data.getString("message");
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.schoolAction, InstituteID, false, false, false, false, true, false);
                }
            } else if (action.equalsIgnoreCase("AddInstituteToBookMark")) {
                // The bookmark branches follow the favourite pattern without touching the compare
                // count.
                if (data.getBoolean("success")) {
                    String message = data.getString("message");
                    schoolList.get(mposition).setBookMarked(true);
                    AppData.refreshschooldata = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.schoolAction, InstituteID, false, false, true, false, false, true);
                }
            } else if (action.equalsIgnoreCase("RemoveInstituteToBookMark")) {
                if (data.getBoolean("success")) {
                    String message = data.getString("message");
                    schoolList.get(mposition).setBookMarked(false);
                    AppData.refreshschooldata = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.schoolAction, InstituteID, false, false, false, false, false, true);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Stores a new rating string and filled flag for one row. The rating has to parse as an int,
     * because the bind and attach code parse it. setRating(3, "-20", true) makes row 3 red with
     * "-20% ZQ" and a down arrow. notifyItemChanged passes the School as its payload, and the full
     * notifyDataSetChanged after it rebinds every row.
     */
    public void setRating(int pos, String zqRate, boolean zqFilled) {
        School singleSchool = schoolList.get(pos);
        singleSchool.setOverAllRateValue(zqRate);
        singleSchool.setZqFilled(zqFilled);
        notifyItemChanged(pos, singleSchool);
        notifyDataSetChanged();
    }
}
