/*
 * Shows a list of School records as RecyclerView rows on a nearby-schools screen and handles the
 * actions taken on those rows. onCreateViewHolder inflates each row, and MyViewHolder looks up its
 * child views once. onBindViewHolder then fills those views from schoolList and sets click
 * listeners that open the profile, rating, review, location-graph and filter screens. A tap on the
 * add area stores the row index in mposition and opens an ActionClass sheet with this adapter as
 * its listener, so actionResponce can later update that same row and redraw the list. A School
 * whose institute name is null is drawn as a relax-filter placeholder instead of a school card.
 */
package com.PelmeLix.ZamitOne.Adapter.NearBy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Filter.SchoolFilter;
import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllSchoolRatingActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.SchoolProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewActivity;
import com.PelmeLix.ZamitOne.Fragment.NearByFragment.SchoolListFragment;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.AddNewSchool;
import com.PelmeLix.ZamitOne.Interface.DataInsertListener;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Serves both as the list adapter and as the ActionResponseListener that receives results from the
 * sheet opened on each row.
 */
public class SchoolListingAdapter extends RecyclerView.Adapter<SchoolListingAdapter.MyViewHolder> implements PopupMenu.OnMenuItemClickListener, ActionResponseListener {
    Context mContext;
    /**
     * Backing data for every row; getItemCount returns its size, and actionResponce changes
     * entries in place before calling notifyDataSetChanged.
     */
    ArrayList<School> schoolList;
    PopupWindow popupWindow;
    Activity mactivity;
    AddNewSchool addNewSchool;
    SchoolListFragment mschoolListFragment;
    /**
     * Loaded once in the constructor and reused on every bind, so binding a row never reads font
     * assets.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    int instituteId;
    String fromAdd;
    HideShowFabButton hideShowFabButton;
    /**
     * True when the device's manufacturer-and-model string contains any entry of the device_name
     * string array; computed once in the constructor.
     */
    private boolean deviceFound = false;
    /**
     * Index of the row whose add area was tapped most recently; actionResponce uses it to find
     * which School a server response refers to, so it must be set before the sheet is shown.
     */
    int mposition;
    /**
     * Set to the holder of the most recent bind and replaced on each call to onBindViewHolder.
     */
    MyViewHolder holder;
    double lattitude, longitude;

    DataInsertListener insertListener;
    /**
     * Device names read from the device_name array resource and compared against manufacturer in
     * the constructor.
     */
    String[] menuStrings;
    /**
     * Built as Build.MANUFACTURER, two spaces, then Build.MODEL; the device check is a plain
     * substring test against this combined string.
     */
    String manufacturer;

    /**
     * Requires a Context that can load the font assets and a numeric user latitude and longitude
     * in ZamitSharedPref, because construction fails if either step fails.
     */
    public SchoolListingAdapter(Context mContext, ArrayList<School> schoolList, FragmentActivity fragmentActivity,
                                AddNewSchool addNewSchool, SchoolListFragment schoolListFragment,
                                DataInsertListener insertListener,
                                HideShowFabButton hideShowFabButton) {

        this.mContext = mContext;
        this.schoolList = schoolList;
        this.mactivity = fragmentActivity;
        this.hideShowFabButton = hideShowFabButton;
        this.addNewSchool = addNewSchool;
        this.mschoolListFragment = schoolListFragment;
        this.insertListener = insertListener;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        // Double.parseDouble throws NumberFormatException for a non-numeric string and
        // NullPointerException for null, so a missing or blank stored coordinate makes
        // construction throw.
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude());
        menuStrings = mContext.getResources().getStringArray(R.array.device_name);
        manufacturer = Build.MANUFACTURER+"  "+ Build.MODEL;
        // Linear scan that stops at the first match. For example, if an array entry is "Alpha" and
        // manufacturer is "Alpha  Model9", contains succeeds and deviceFound becomes true; with no
        // match it stays false.
        for (int i = 0; i < menuStrings.length; i++) {
            if (manufacturer.contains(menuStrings[i])) {
                deviceFound = true;
                break;
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent gives the row its layout params, and attachToRoot false leaves
        // the attaching to RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.nearby_school_listing_layout, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        this.holder = holder;
        // A null institute name picks the placeholder branch below; any non-null name, even an
        // empty one, is drawn as a school card.
        if (schoolList.get(position).getInstituteName() != null) {
            // Joins name, locality and city with commas; for example "A", "B" and "C" display as
            // "A, B, C".
            holder.tv_school_name.setText(schoolList.get(position).getInstituteName() + ", "
                    + schoolList.get(position).getLocationName() + ", " + schoolList.get(position).getCityName());
            // The rating and friend level get a percent sign appended, so a rating of 85 displays
            // as "85%".
            holder.tv_number_rate.setText(schoolList.get(position).getOverAllRateValue() + "%");
            holder.tv_number_review.setText(schoolList.get(position).getReviewCount());
            holder.tv_number_fri.setText(schoolList.get(position).getfLevel() + "%");

            // Hides the board label when the board name is empty; a null board name would throw
            // here because equalsIgnoreCase is called on it.
            if (schoolList.get(position).getBoardName().equalsIgnoreCase("")) {
                holder.tvSchoolBoard.setVisibility(View.GONE);
            } else {
                holder.tvSchoolBoard.setText(schoolList.get(position).getBoardName());
                holder.tvSchoolBoard.setVisibility(View.VISIBLE);
            }
            // A distance of "2.4" with unit "km" shows "2.4 km". A null or whitespace-only
            // distance clears the text, so a recycled row does not keep the previous school's
            // distance.
            if (schoolList.get(position).getDistance() != null && !schoolList.get(position).getDistance().trim().equalsIgnoreCase("")) {
                String distance = schoolList.get(position).getDistance() + " " + schoolList.get(position).getDistanceUnit();
                holder.tvSchoolLocation.setText(distance);
            } else {
                holder.tvSchoolLocation.setText("");
            }

            // Glide loads the photo URL into the image view asynchronously, scoped to mContext.
            Glide.with(mContext)
                    .load(schoolList.get(position).getPhotoUrl())
                    .into(holder.imageView_school);

            holder.tv_school_name.setTypeface(roboto_mediumbold);
            holder.tvSchoolBoard.setTypeface(roboto_regular);
            holder.tv_schoolAddress.setTypeface(roboto_regular);
            holder.tv_school_address1.setTypeface(roboto_regular);
            holder.tv_add.setTypeface(roboto_mediumbold);
            holder.tv_number_rate.setTypeface(roboto_mediumbold);
            holder.tv_number_review.setTypeface(roboto_mediumbold);
            holder.tv_number_fri.setTypeface(roboto_mediumbold);
            holder.tv_friText.setTypeface(roboto_mediumbold);
            holder.tv_reviewText.setTypeface(roboto_mediumbold);
            holder.tv_ratingText.setTypeface(roboto_mediumbold);
            holder.tvSchoolLocation.setTypeface(roboto_mediumbold);

            // Fills tv_schoolAddress with the city; the returned string is not used here.
            getSchoolDetailAddress(holder, position);

            holder.nearbyschoolitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Makes the row unclickable while the profile screen launches and restores it
                    // 20 ms later through the Handler below, to limit repeated taps starting the
                    // activity twice.
                    holder.itemView.setClickable(false);
                    // Stores the tapped index in shared AppData so other screens can refer back to
                    // this row.
                    AppData.schoolListPosition = position;
                    Intent i = new Intent(mContext, SchoolProfileActivity.class);
                    // The profile screen receives the id, the rating, both coordinates and two
                    // marker strings identifying this list as the source.
                    i.putExtra("instituteID", schoolList.get(position).getInstituteID());
                    i.putExtra("CameFrom", "Schoollist");
                    i.putExtra("rateValue", schoolList.get(position).getOverAllRateValue());
                    i.putExtra("longitude", schoolList.get(position).getLongitude());
                    i.putExtra("latitude", schoolList.get(position).getLatitude());
                    i.putExtra("forSchoolProfile","forSchoolProfile");
                    view.getContext().startActivity(i);
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                    // A Handler created in a click callback runs on the main thread's looper, so
                    // the re-enable runs on the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.itemView.setClickable(true);
                        }
                    }, 20);

                }
            });

            holder.linear_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Must run before the sheet opens, because actionResponce uses mposition to
                    // decide which School to update.
                    mposition = position;
                    School school = schoolList.get(position);
                    // Passes this adapter as the listener, which connects the sheet's server
                    // actions to actionResponce.
                    new ActionClass(mContext, URL_Constant.SchoolModule, school, SchoolListingAdapter.this, false)
                            .showSchoolSheet(v);
                }
            });

            holder.linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(view.getContext(), GraphLocationActivity.class);
                    // The id is converted to a string by concatenating it with an empty string,
                    // and the type marker tells the graph screen this is a school.
                    i.putExtra("Id", ""+ schoolList.get(position).getInstituteID());
                    i.putExtra("type","School");
                    view.getContext().startActivity(i);
                }
            });

            holder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same double-tap guard as the row click, but with a 200 ms delay before the
                    // view can be clicked again.
                    holder.linear_rateSchool.setClickable(false);
                    Intent i = new Intent(view.getContext(), OverAllSchoolRatingActivity.class);
                    i.putExtra("instituteID", schoolList.get(position).getInstituteID());
                    view.getContext().startActivity(i);
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.linear_rateSchool.setClickable(true);
                        }
                    }, 200);
                }
            });

            holder.linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.linear_ReviewSchool.setClickable(false);
                    // Records the row index in AppData, as the profile tap does, before the review
                    // screen opens.
                    AppData.schoolListPosition = position;
                    Intent i = new Intent(view.getContext(), SubmitReviewActivity.class);
                    i.putExtra("instituteID", schoolList.get(position).getInstituteID());
                    i.putExtra("CameFrom", "Schoollist");
                    view.getContext().startActivity(i);
                    mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.linear_ReviewSchool.setClickable(true);
                        }
                    }, 200);
                }
            });

            holder.linear_friSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            // Both views are set explicitly in each branch because a recycled holder may last have
            // been used for the other kind of row.
            holder.relaxfilterlayout.setVisibility(View.GONE);
            holder.nearbyschoolitem.setVisibility(View.VISIBLE);
        } else {
            // Placeholder row: hides the card and shows the relax-filter view, which opens
            // SchoolFilter for the currently selected nearby tab.
            holder.relaxfilterlayout.setVisibility(View.VISIBLE);
            holder.nearbyschoolitem.setVisibility(View.GONE);
            holder.relaxfilterlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(mContext,SchoolFilter.class);
                    i.putExtra("selectedTab", AppData.selectedNearByTab);
                    view.getContext().startActivity(i);
                }
            });
        }
    }

    /**
     * Returns the city name, or an empty string when the city is blank after trimming, and writes
     * the same value into tv_schoolAddress; a null city name would throw on trim.
     */
    private String getSchoolDetailAddress(MyViewHolder holder, int position) {
        String schoolAddress = "";
        if (!schoolList.get(position).getCityName().trim().equalsIgnoreCase("")) {
            schoolAddress += schoolList.get(position).getCityName();
        }
        holder.tv_schoolAddress.setText(schoolAddress);
        return schoolAddress;
    }

    @Override
    public int getItemCount() {
        return schoolList.size();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false reports the menu click as not handled.
        return false;
    }

    @Override
    public void actionResponce(String action, JSONObject response) {
        try {
            if (action.equalsIgnoreCase("AddToFavourite")) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    // Updates the stored School rather than a view, and notifyDataSetChanged then
                    // rebinds every visible row from the updated data.
                    schoolList.get(mposition).setIsFavourite(true);
                    // Marks shared school data as changed so other screens can reload it.
                    AppData.refreshschooldata = true;
                    // After an add, the compare count passed on is the constant 1, whereas a
                    // removal passes the compareCount value returned by the server.
                    hideShowFabButton.compareCount(1);
                    notifyDataSetChanged();
                    if (deviceFound) {
                        ToastMessage.showToast(mContext, msg);
                    } else {
                        ToastMessage.showToast(mContext, msg);
                    }
                }
            } else if (action.equalsIgnoreCase("RemoveFavourite")) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    schoolList.get(mposition).setIsFavourite(false);
                    AppData.refreshschooldata = true;
                    // getInt throws if compareCount is missing, so no change after this point,
                    // including the list refresh, happens without it.
                    int count = response.getInt("compareCount");
                    hideShowFabButton.compareCount(count);
                    notifyDataSetChanged();
                    if (deviceFound) {
                        ToastMessage.showToast(mContext, msg);
                    } else {
                        ToastMessage.showToast(mContext, msg);
                    }
                }
            } else if (action.equalsIgnoreCase("AddInstituteToBookMark")) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    // Bookmark replies update only the bookmarked flag and show the message, and
                    // the compare count is left unchanged.
                    schoolList.get(mposition).setBookMarked(true);
                    AppData.refreshschooldata = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (action.equalsIgnoreCase("RemoveInstituteToBookMark")) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    schoolList.get(mposition).setBookMarked(false);
                    AppData.refreshschooldata = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, msg);
                }
            } else if (action.equalsIgnoreCase(URL_Constant.AddAssociateSchool)) {
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    String msg = response.getString("message");
                    if (deviceFound) {
                        ToastMessage.showToast(mContext, msg);
                    } else {
                        ToastMessage.showToast(mContext, msg);
                    }
                    schoolList.get(mposition).setMySchool(true);
                    notifyDataSetChanged();
                }
            } else if (action.equalsIgnoreCase(URL_Constant.RemoveSchool)) {
                if (response.getBoolean("success")) {
                    AppData.refreshschooldata = true;
                    schoolList.get(mposition).setMySchool(false);
                    String msg = response.getString("message");
                    if (deviceFound) {
                        ToastMessage.showToast(mContext, msg);
                    } else {
                        ToastMessage.showToast(mContext, msg);
                    }
                    notifyDataSetChanged();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Looks up every child view of a row once when the row is inflated, so binding reuses these
     * references instead of calling findViewById again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_school_name, tvSchoolBoard;
        TextView tv_schoolAddress;
        TextView tv_add;
        ImageView image_add;
        LinearLayout linear_add, linear_map;


        LinearLayout linear_friSchool;
        ImageView img_fri;
        TextView tv_number_fri;
        TextView tv_friText;
        ImageView imageView_school;
        TextView tv_school_address1;
        RelativeLayout relative_pin;
        RelativeLayout relaxfilterlayout;

        LinearLayout linear_rateSchool;
        ImageView img_rate;
        TextView tv_number_rate;
        TextView tv_ratingText;

        LinearLayout linear_ReviewSchool;
        ImageView img_review;
        TextView tv_number_review;
        TextView tv_reviewText;

        LinearLayout linearSchoolLocation;
        ImageView img_SchoolLocation;
        TextView tvSchoolLocation;

        CardView nearbyschoolitem;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_school_name = itemView.findViewById(R.id.tv_school_name);
            tvSchoolBoard = itemView.findViewById(R.id.tvSchoolBoard);
            tv_schoolAddress = itemView.findViewById(R.id.tv_schoolAddress);
            tv_add = itemView.findViewById(R.id.tv_add);
            image_add = itemView.findViewById(R.id.image_add);
            linear_add = itemView.findViewById(R.id.linear_add);
            linear_map = itemView.findViewById(R.id.linear_map);
            linear_friSchool = itemView.findViewById(R.id.linear_friSchool);
            img_fri = itemView.findViewById(R.id.img_fri);
            tv_number_fri = itemView.findViewById(R.id.tv_number_fri);
            tv_friText = itemView.findViewById(R.id.tv_friText);
            imageView_school = itemView.findViewById(R.id.imageView_school);
            tv_school_address1 = itemView.findViewById(R.id.tv_school_address1);
            // The field relative_pin is taken from the view whose id is relative_map.
            relative_pin = itemView.findViewById(R.id.relative_map);
            relaxfilterlayout = itemView.findViewById(R.id.relaxfilterlayout);

            linear_rateSchool = itemView.findViewById(R.id.linear_rateSchool);
            img_rate = itemView.findViewById(R.id.img_rate);
            tv_number_rate = itemView.findViewById(R.id.tv_number_rate);
            tv_ratingText = itemView.findViewById(R.id.tv_ratingText);

            linear_ReviewSchool = itemView.findViewById(R.id.linear_ReviewSchool);
            img_review = itemView.findViewById(R.id.img_review);
            tv_number_review = itemView.findViewById(R.id.tv_number_review);
            tv_reviewText = itemView.findViewById(R.id.tv_reviewText);

            linearSchoolLocation = itemView.findViewById(R.id.linearSchoolLocation);
            img_SchoolLocation = itemView.findViewById(R.id.img_SchoolLocation);
            tvSchoolLocation = itemView.findViewById(R.id.tvSchoolLocation);
            // The school card that onBindViewHolder shows or hides opposite relaxfilterlayout.
            nearbyschoolitem = itemView.findViewById(R.id.nearbyschoolitem);
        }
    }
}
