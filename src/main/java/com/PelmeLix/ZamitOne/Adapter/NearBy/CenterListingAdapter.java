/*
 * Shows a list of CentreModel entries as nearby-centre cards in a RecyclerView. Each card shows
 * the name, location and city, a rating percent, a review count, the offered subjects or coaching,
 * a distance and a photo, and its taps open the profile, rating, review and location screens. An
 * entry whose centre name is null is drawn as a relax-filter panel that opens the filter screen
 * instead. The add button opens an ActionClass sheet with this adapter as its listener and records
 * the row in mposition. actionResponce later uses that index to flip the compare, associated or
 * bookmark flag, set AppData.refreshCenterData and redraw the list.
 */
package com.PelmeLix.ZamitOne.Adapter.NearBy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Filter.SchoolFilter;
import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllCenterRatingActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.CenterProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewCenterActivity;
import com.PelmeLix.ZamitOne.App.Constant;
import com.PelmeLix.ZamitOne.Fragment.NearByFragment.CenterListFragment;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.AddNewSchool;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CentreModel;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Serves as the RecyclerView adapter and also as the ActionResponseListener that ActionClass calls
 * back, so a sheet action can update the row it was opened from.
 */
public class CenterListingAdapter extends RecyclerView.Adapter<CenterListingAdapter.MyViewHolder> implements ActionResponseListener {

    Context mContext;
    Activity mactivity;
    /**
     * The same list object the caller passed in, so the setters called in actionResponce change
     * the caller's entries as well.
     */
    ArrayList<CentreModel> schoolList;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    PopupWindow popupWindow;
    AddNewSchool addNewSchool;
    HideShowFabButton hideShowFabButton;
    int centreId;
    /**
     * Reassigned on every bind, so it holds whichever holder was bound last rather than any
     * particular row.
     */
    MyViewHolder holder;
    String fromAdd;
    /**
     * Index of the row whose add sheet was opened most recently; actionResponce applies every
     * result to this index, so it must still point at the row that sent the request when the
     * response arrives.
     */
    int mposition;
    double lattitude;
    double longitude;
    /**
     * Set in the constructor when the device string contains any entry of R.array.device_name.
     */
    private boolean deviceFound = false;
    String[] menuStrings;
    String manufacturer;

    DataInsertListener insertListener;
    CenterListFragment mschoolListFragment;


    /**
     * Loads the three Roboto faces from assets once so every bind reuses them instead of reading
     * assets per row. The stored user latitude and longitude go through Double.parseDouble, which
     * throws NumberFormatException on a non-numeric string and NullPointerException on null, so
     * both preferences must hold numbers before the adapter is built.
     */
    public CenterListingAdapter(Context mContext,
                                ArrayList<CentreModel> schoolList,
                                FragmentActivity mactivity,
                                AddNewSchool addNewSchool,
                                CenterListFragment mschoolListFragment,
                                DataInsertListener insertListener,
                                HideShowFabButton hideShowFabButton) {

        this.mContext = mContext;
        this.schoolList = schoolList;
        this.mactivity = mactivity;
        this.addNewSchool = addNewSchool;
        this.hideShowFabButton = hideShowFabButton;
        this.mschoolListFragment = mschoolListFragment;
        this.insertListener = insertListener;

        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude());

        menuStrings = mContext.getResources().getStringArray(R.array.device_name);
        // Maker and model are joined by two spaces, and the loop does a substring match, so an
        // entry matches if it appears anywhere in this combined string, whether it names the
        // maker, the model or both.
        manufacturer = Build.MANUFACTURER + "  " + Build.MODEL;
        // Stops at the first matching entry; with no match deviceFound keeps its false default.
        for (int i = 0; i < menuStrings.length; i++) {
            if (manufacturer.contains(menuStrings[i])) {
                deviceFound = true;
                break;
            }
        }


    }


    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; passing
     * parent still lets the root's layout params be resolved.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.nearby_center_listing_layout, parent, false);
        return new CenterListingAdapter.MyViewHolder(view);
    }

    /**
     * Fills the row either as a centre card or, when the centre name is null, as the relax-filter
     * placeholder. Listeners capture this bind's position and holder, so a tap acts on the entry
     * that was shown when the row was last bound.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        this.holder = holder;

        // Both branches set the visibility of both layouts, because a recycled holder may still be
        // showing the other kind of row.
        if (schoolList.get(position).getCentreName() != null) {
            holder.nearbyschoolitem.setVisibility(View.VISIBLE);

            holder.tvCentreName.setText(schoolList.get(position).getCentreName()
                    + "," + schoolList.get(position).getLocationName() + ","
                    + schoolList.get(position).getCityName());


            // A rate of exactly "0" shows empty text rather than "0%", while "75" shows "75%";
            // getOverAllRateValue must not be null or this call throws.
            if (!schoolList.get(position).getOverAllRateValue().equalsIgnoreCase("0")) {
                holder.tv_number_rate.setText(schoolList.get(position).getOverAllRateValue() + "%");
            } else {
                holder.tv_number_rate.setText("");
            }

            holder.tv_number_review.setText(schoolList.get(position).getReviewCount());


            // When both strings are empty the board line is hidden. Otherwise subjects come first,
            // then coaching, joined by ", ". With subjects empty the raw join starts with ", ",
            // which is why the result goes through CleanCommas before display.
            if (schoolList.get(position).getCoachingOffered().equalsIgnoreCase("")
                    &&
                    schoolList.get(position).getSubjectOffered().equalsIgnoreCase("")) {
                holder.tvCentreBoard.setVisibility(View.GONE);
            } else {
                String coachingOffered = "";

                coachingOffered = schoolList.get(position).getSubjectOffered() + ", "
                        + schoolList.get(position).getCoachingOffered();

                coachingOffered = new CleanCommas().cleanUpCommas(coachingOffered);

                holder.tvCentreBoard.setText(coachingOffered);
                holder.tvCentreBoard.setVisibility(View.VISIBLE);
            }

            // Cleared first so a recycled row never keeps an earlier distance; it is filled only
            // when the distance is non-null and not blank, e.g. "2.5" with unit "km" becomes "2.5
            // km".
            holder.tvCentreLocation.setText("");
            if (schoolList.get(position).getDistance() != null)
                if (!schoolList.get(position).getDistance().trim().equalsIgnoreCase("")) {
                    holder.tvCentreLocation.setText(schoolList.get(position).getDistance()
                            + " " + schoolList.get(position).getDistanceUnit());

                }

            // Glide loads the photo asynchronously into the row's image view, so the image can
            // appear after the text.
            Glide.with(mContext).load(schoolList.get(position).getPhotoUrl()).into(holder.imageViewCentre);

            // set Fonts
            holder.tvCentreName.setTypeface(roboto_mediumbold);
            holder.tvCentreBoard.setTypeface(roboto_regular);
            holder.tvCentreAddress.setTypeface(roboto_regular);
            holder.tvCentreAddress1.setTypeface(roboto_regular);
            holder.tv_add.setTypeface(roboto_mediumbold);
            holder.tv_number_rate.setTypeface(roboto_mediumbold);
            holder.tv_number_review.setTypeface(roboto_mediumbold);
            holder.tv_reviewText.setTypeface(roboto_mediumbold);
            holder.tv_ratingText.setTypeface(roboto_mediumbold);
            holder.tvCentreLocation.setTypeface(roboto_mediumbold);

            //Set Address on School
            getSchoolDetailAddress(holder, position);

            // Opens the centre profile with the id, rate and coordinates of this entry. The row's
            // itemView is made unclickable before launching and is restored 20 ms later on the
            // current looper's Handler, to absorb repeated quick taps.
            holder.nearbyschoolitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    Constant.isFromAnotherFragment = true;
                    holder.itemView.setClickable(false);

                    /*Set list Position*/
                    AppData.centreListPosition = position;

                    Intent intent = new Intent(mContext, CenterProfileActivity.class);
                    intent.putExtra("instituteID", schoolList.get(position).getCentreID());
                    intent.putExtra("CameFrom", "Schoollist");
                    intent.putExtra("rateValue", schoolList.get(position).getOverAllRateValue());
                    intent.putExtra("longitude", schoolList.get(position).getLongitude());
                    intent.putExtra("latitude", schoolList.get(position).getLatitude());
                    intent.putExtra("forSchoolProfile", "forSchoolProfile");

                    view.getContext().startActivity(intent);
                    // Must follow startActivity to apply the slide animation to that transition.
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            holder.itemView.setClickable(true);

                        }
                    }, 20);
                }
            });

            // Stores the row in mposition and opens the centre action sheet with this adapter as
            // listener; the outcome of the chosen action arrives later in actionResponce.
            holder.linear_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mposition = position;
                    fromAdd = "addSchoolSkip";
                    Constant.isFromAnotherFragment = true;

                    CentreModel centreModel = schoolList.get(position);
                    new ActionClass(mContext, URL_Constant.CentreModule, centreModel, CenterListingAdapter.this, false).showCentreSheet(view);
                }
            });

            // Opens the location graph screen, passing the centre id as a string and the type
            // "Centre".
            holder.linearCentreLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Constant.isFromAnotherFragment = true;
                    Intent intent = new Intent(view.getContext(), GraphLocationActivity.class);
                    intent.putExtra("Id", "" + schoolList.get(position).getCentreID());
                    intent.putExtra("type", "Centre");
                    view.getContext().startActivity(intent);

                }
            });

            // Opens the overall rating screen; the rate button stays disabled for 200 ms after
            // launch so repeated taps do not start it twice.
            holder.linearRateCentre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.linearRateCentre.setClickable(false);
                    Constant.isFromAnotherFragment = true;

                    Intent intent = new Intent(view.getContext(), OverAllCenterRatingActivity.class);
                    intent.putExtra("instituteID", schoolList.get(position).getCentreID());
                    view.getContext().startActivity(intent);
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            holder.linearRateCentre.setClickable(true);
                        }
                    }, 200);

                }
            });

            // Opens the review form for this centre, first recording the row index in AppData; the
            // same 200 ms disable guards against double launches.
            holder.linearReviewCentre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.linearReviewCentre.setClickable(false);

                    Constant.isFromAnotherFragment = true;
                    /*Set list Position*/
                    AppData.centreListPosition = position;
                    Intent intent = new Intent(view.getContext(), SubmitReviewCenterActivity.class);
                    intent.putExtra("CentreID", schoolList.get(position).getCentreID());
                    intent.putExtra("CameFrom", "CentreList");

                    view.getContext().startActivity(intent);
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            holder.linearReviewCentre.setClickable(true);

                        }
                    }, 200);

                }
            });

            // Hides the placeholder panel, which a recycled holder may have shown for a null-name
            // entry.
            holder.relaxfilterlayout.setVisibility(View.GONE);

        } else {
            // Placeholder row: only the relax-filter panel is shown, and its tap opens
            // SchoolFilter with the currently selected nearby tab.
            holder.relaxfilterlayout.setVisibility(View.VISIBLE);
            holder.nearbyschoolitem.setVisibility(View.GONE);
            holder.relaxfilterlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, SchoolFilter.class);
                    intent.putExtra("selectedTab", AppData.selectedNearByTab);
                    view.getContext().startActivity(intent);
                }
            });
        }


    }

    /**
     * Sets the address text to the entry's city name only and always returns an empty string.
     */
    private String getSchoolDetailAddress(MyViewHolder holder, int position) {

        holder.tvCentreAddress.setText(schoolList.get(position).getCityName());

        return "";
    }


    /**
     * Counts every entry, placeholder rows included.
     */
    @Override
    public int getItemCount() {
        return schoolList.size();
    }

    /**
     * Matches the action name case-insensitively and acts only when the response's success flag is
     * true; unknown actions and failed responses change nothing. Each handled case sets the flag
     * on the entry at mposition, raises AppData.refreshCenterData and redraws every row. Any
     * exception, such as a missing key, is printed and swallowed. In the two associate branches
     * the message is read after the flag is set and the list redrawn, so a missing message leaves
     * the change applied with no toast.
     */
    @Override
    public void actionResponce(String action, JSONObject jsonObject) {


        try {
            if (action.equalsIgnoreCase("AddCentreToCompare")) {
                if (jsonObject.getBoolean("success")) {
                    String message = jsonObject.getString("message");
                    // Adding passes a fixed 1 to compareCount, while removing passes the server's
                    // compareCount value.
                    hideShowFabButton.compareCount(1);
                    schoolList.get(mposition).setAddToCompare(true);
                    AppData.refreshCenterData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);

                }

            } else if (action.equalsIgnoreCase("RemoveCentreToCompare")) {
                if (jsonObject.getBoolean("success")) {
                    String message = jsonObject.getString("message");
                    int compareCount = jsonObject.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);
                    schoolList.get(mposition).setAddToCompare(false);
                    AppData.refreshCenterData = true;
                    notifyDataSetChanged();

                    ToastMessage.showToast(mContext, message);
                }

            } else if (action.equalsIgnoreCase(URL_Constant.AddAssociateCentre)) {

                if (jsonObject.getBoolean("success")) {
                    AppData.refreshCenterData = true;
                    schoolList.get(mposition).setMyAssociated(true);
                    notifyDataSetChanged();
                    String message = jsonObject.getString("message");
                    ToastMessage.showToast(mContext, message);

                }


            } else if (action.equalsIgnoreCase(URL_Constant.RemoveAssociateCentreProfile)) {

                if (jsonObject.getBoolean("success")) {
                    AppData.refreshCenterData = true;
                    schoolList.get(mposition).setMyAssociated(false);
                    notifyDataSetChanged();
                    String message = jsonObject.getString("message");
                    ToastMessage.showToast(mContext, message);

                }


            } else if (action.equalsIgnoreCase("AddCentreToBookMark")) {

                if (jsonObject.getBoolean("success")) {
                    String message = jsonObject.getString("message");
                    schoolList.get(mposition).setBookmarked(true);
                    AppData.refreshCenterData = true;
                    notifyDataSetChanged();

                    ToastMessage.showToast(mContext, message);

                }


            } else if (action.equalsIgnoreCase("RemoveCentreToBookMark")) {

                if (jsonObject.getBoolean("success")) {
                    String message = jsonObject.getString("message");
                    schoolList.get(mposition).setBookmarked(false);
                    AppData.refreshCenterData = true;
                    notifyDataSetChanged();

                    ToastMessage.showToast(mContext, message);

                }


            }

        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }


    /*
     * @View Holder
     * */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img_fri;
        LinearLayout linearFriCentre;
        TextView tv_friText;
        TextView tv_number_fri;
        TextView tvCentreName, tvCentreBoard, tvCentreAddress;

        TextView tv_add;
        ImageView image_add;
        LinearLayout linear_add;
        LinearLayout linear_map;

        ImageView imageViewCentre;
        TextView tvCentreAddress1;

        RelativeLayout relative_pin;

        LinearLayout linearRateCentre;
        ImageView img_rate;
        TextView tv_number_rate;
        TextView tv_ratingText;

        LinearLayout linearReviewCentre;
        ImageView img_review;
        TextView tv_number_review;
        TextView tv_reviewText;

        LinearLayout linearCentreLocation;
        ImageView imgCentreLocation;
        TextView tvCentreLocation;

        CardView nearbyschoolitem;
        RelativeLayout relaxfilterlayout;

        /**
         * findViewById returns null for an id that is not in the inflated layout, and binding
         * would then throw a NullPointerException on that field.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);


            tvCentreName = itemView.findViewById(R.id.tv_school_name);
            tvCentreBoard = itemView.findViewById(R.id.tvSchoolBoard);
            tvCentreAddress = itemView.findViewById(R.id.tv_schoolAddress);


            tv_add = itemView.findViewById(R.id.tv_add);
            image_add = itemView.findViewById(R.id.image_add);
            linear_add = itemView.findViewById(R.id.linear_add);
            linear_map = itemView.findViewById(R.id.linear_map);

            imageViewCentre = itemView.findViewById(R.id.imageView_school);
            tvCentreAddress1 = itemView.findViewById(R.id.tv_school_address1);

            relative_pin = itemView.findViewById(R.id.relative_map);


            linearRateCentre = itemView.findViewById(R.id.linear_rateSchool);
            img_rate = itemView.findViewById(R.id.img_rate);
            tv_number_rate = itemView.findViewById(R.id.tv_number_rate);
            tv_ratingText = itemView.findViewById(R.id.tv_ratingText);


            linearReviewCentre = itemView.findViewById(R.id.linear_ReviewSchool);
            img_review = itemView.findViewById(R.id.img_review);
            tv_number_review = itemView.findViewById(R.id.tv_number_review);
            tv_reviewText = itemView.findViewById(R.id.tv_reviewText);


            linearCentreLocation = itemView.findViewById(R.id.linearSchoolLocation);
            imgCentreLocation = itemView.findViewById(R.id.img_SchoolLocation);

            tvCentreLocation = itemView.findViewById(R.id.tvSchoolLocation);
            nearbyschoolitem = itemView.findViewById(R.id.nearbyschoolitem);
            relaxfilterlayout = itemView.findViewById(R.id.relaxfilterlayout);

        }


    }

}
