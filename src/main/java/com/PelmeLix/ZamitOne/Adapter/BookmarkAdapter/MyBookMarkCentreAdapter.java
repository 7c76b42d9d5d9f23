/*
 * Fills a RecyclerView with the user's bookmarked centres, binding each CentreModel into a row and
 * starting the profile, map, rating or review screen when the matching part of the row is tapped.
 * Tapping the add area opens an ActionClass sheet for that row, and the sheet's reply comes back
 * through actionResponce. actionResponce updates the model's compare, associated or bookmark flag,
 * sets AppData.refreshCenterData, redraws the list, shows the server message and sends an update
 * broadcast. The per-row listener writes mposition just before delegating, so actionResponce
 * always reads mposition as set by the most recent reply.
 */
package com.PelmeLix.ZamitOne.Adapter.BookmarkAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.GraphLocation.GraphLocationActivity;
import com.PelmeLix.ZamitOne.Activity.OverAllCenterRatingActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.CenterProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewCenterActivity;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.HideShowFabButton;
import com.PelmeLix.ZamitOne.Interface.OnItemClick;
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

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Also implements ActionResponseListener itself, so the adapter is the single place where every
 * sheet reply is applied to the list.
 */
public class MyBookMarkCentreAdapter extends RecyclerView.Adapter<MyBookMarkCentreAdapter.MyViewHolder>
        implements ActionResponseListener {


    Context mContext;
    String centreID;
    String fromAdd;
    int instituteId;
    double lattitude, longitude;
    String calling_number= "";
    /**
     * Reassigned at the start of every bind, so it refers to whichever row was bound most
     * recently, not to any particular row.
     */
    MyViewHolder holder;

    /**
     * Kept by reference, so edits the caller makes to this list show up after the next notify
     * call, and getItemCount follows its size.
     */
    ArrayList<CentreModel> schoolList;
    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_thin;
    Activity mactivity;
    PopupWindow popupWindow;
    OnItemClick onItemClick;
    HideShowFabButton hideShowFabButton;
    /**
     * Index into schoolList of the row whose sheet reply is being handled; actionResponce reads it
     * for every branch.
     */
    int mposition;


    /**
     * The three typefaces are read from assets once here, so each bind only reapplies them instead
     * of reloading font files per row. The stored user latitude and longitude are parsed with
     * Double.parseDouble, which throws if the stored text is null or not a number, so construction
     * fails in that case.
     */
    public MyBookMarkCentreAdapter(Context mContext, Activity mActivity, ArrayList<CentreModel> schoolList, OnItemClick onItemClick, HideShowFabButton hideShowFabButton) {

        this.mContext = mContext;
        this.schoolList = schoolList;
        this.mactivity = mActivity;
        this.onItemClick = onItemClick;
        this.hideShowFabButton = hideShowFabButton;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        lattitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLattitude());
        longitude = Double.parseDouble(ZamitSharedPref.getInstance(mContext).getUserLongitude());

    }

    @NonNull
    @Override
    public MyBookMarkCentreAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.nearby_center_listing_layout, parent, false);
        return new MyViewHolder(v);
    }


    /**
     * Every click listener set below captures this bind's position, so it reads schoolList at that
     * index until the row is bound again; notifyDataSetChanged in actionResponce rebinds all rows
     * and refreshes those captured positions.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyBookMarkCentreAdapter.MyViewHolder holderstudent, final int position) {

        holder = holderstudent;

        // Joins name, locality and city with bare commas, so a centre "A" in "B", "C" shows as
        // "A,B,C" with no spaces.
        holder.tv_school_name.setText(schoolList.get(position).getCentreName() + ","
                + schoolList.get(position).getLocationName() + ","
                + schoolList.get(position).getCityName());

        String rateValue = schoolList.get(position).getOverAllRateValue();
        // The rate text gets a percent sign appended as is, so "78" shows as "78%".
        holder.tv_number_rate.setText(rateValue + "%");
        holder.tv_number_review.setText(schoolList.get(position).getReviewCount());

        // The board line is hidden only when both the coaching and the subject text are empty; if
        // either has text the line is shown.
        if (schoolList.get(position).getCoachingOffered().equalsIgnoreCase("") && schoolList.get(position).getSubjectOffered().equalsIgnoreCase("")) {
            holder.tvSchoolBoard.setVisibility(View.GONE);
        } else {

            // With subject "Maths" and empty coaching, the join is "Maths, " with a dangling
            // separator; the text shown is whatever cleanUpCommas returns for that string.
            String concatenatedString = schoolList.get(position).getSubjectOffered() + ", " + schoolList.get(position).getCoachingOffered();
            String cleanedString = new CleanCommas().cleanUpCommas(concatenatedString);
            holder.tvSchoolBoard.setText(cleanedString);
            holder.tvSchoolBoard.setVisibility(View.VISIBLE);
        }

        // Glide loads the photo asynchronously into the row's image view, tied to mContext's
        // lifecycle.
        Glide.with(mContext).load(schoolList.get(position).getPhotoUrl()).into(holder.imageView_school);


        // The distance is written only when it is non-blank; otherwise the text view is cleared.
        if (schoolList.get(position).getDistance() != null && !schoolList.get(position).getDistance().trim().equalsIgnoreCase("")) {

            // Value and unit are joined with one space, so "2.5" and "km" become "2.5 km".
            holder.tvSchoolLocation.setText(schoolList.get(position).getDistance() + " " + schoolList.get(position).getDistanceUnit());
        } else {
            // Clearing is needed because row views are recycled and would otherwise keep the
            // distance of the row they showed before.
            holder.tvSchoolLocation.setText("");
        }

        // Typefaces are set on every bind, since a recycled view could otherwise carry whatever
        // typeface it had before.
        holder.tv_school_name.setTypeface(roboto_mediumbold);
        holder.tvSchoolBoard.setTypeface(roboto_regular);
        holder.tv_schoolAddress.setTypeface(roboto_regular);
        holder.tv_school_address1.setTypeface(roboto_regular);
        holder.tv_add.setTypeface(roboto_mediumbold);
        holder.tv_number_rate.setTypeface(roboto_mediumbold);
        holder.tv_number_review.setTypeface(roboto_mediumbold);
        holder.tv_reviewText.setTypeface(roboto_mediumbold);
        holder.tv_ratingText.setTypeface(roboto_mediumbold);
        holder.tvSchoolLocation.setTypeface(roboto_mediumbold);



        // Its return value is ignored; the call only writes the city name into the address line.
        getSchoolDetailAddress(holder,position);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // Clickability is switched off here and restored 20 ms later by the posted
                // runnable, so taps landing in that window are not delivered as clicks.
                holderstudent.itemView.setClickable(false);
                // The tapped position is stored in the shared static AppData field before the
                // profile screen starts.
                AppData.centreListPosition = position;

                Intent centerProfileIntent = new Intent(mContext, CenterProfileActivity.class);
                centerProfileIntent.putExtra("instituteID", schoolList.get(position).getCentreID());
                centerProfileIntent.putExtra("CameFrom", "Schoollist");
                centerProfileIntent.putExtra("rateValue", schoolList.get(position).getOverAllRateValue());
                // Coordinates sent here are the centre's own from its model, not the user
                // coordinates parsed in the constructor.
                centerProfileIntent.putExtra("longitude" , schoolList.get(position).getLongitude());
                centerProfileIntent.putExtra("latitude",schoolList.get(position).getLatitude());
                centerProfileIntent.putExtra("forSchoolProfile",  "forSchoolProfile");
                view.getContext().startActivity(centerProfileIntent);
                // Called on the host activity right after startActivity so the new screen slides
                // in from the right.
                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderstudent.itemView.setClickable(true);
                    }
                }, 20);





            }
        });


        // this is linear for add button work
        holder.linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each sheet gets its own listener that points actionResponce at the row which
                // opened it when that sheet's reply arrives.
                final CentreModel centreModel = schoolList.get(position);
                ActionResponseListener rowListener = new ActionResponseListener() {
                    @Override
                    public void actionResponce(String action, JSONObject response) {
                        // Looking the model up again at reply time keeps the index right even if
                        // rows moved since the sheet opened; if the model is no longer in the
                        // list, indexOf gives -1, and the get in actionResponce then throws and is
                        // caught there.
                        mposition = schoolList.indexOf(centreModel);
                        MyBookMarkCentreAdapter.this.actionResponce(action, response);
                    }
                };
                // The row's model and the wrapping listener go to the sheet, so the reply is tied
                // to this centre and not to whatever mposition held before.
                ActionClass actionClass = new ActionClass(mContext, URL_Constant.CentreModule, centreModel, rowListener, false);
                actionClass.showCentreSheet(view);
            }
        });

        // this is linear for school location map
        holder.linearSchoolLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The centre id is sent as a string, built by concatenating with "", with type
                // "Centre" next to it.
                Intent map = new Intent(view.getContext(), GraphLocationActivity.class);
                map.putExtra("Id", "" + schoolList.get(position).getCentreID());
                map.putExtra("type", "Centre");
                view.getContext().startActivity(map);

            }
        });

        // this is linear for SchoolRating
        holder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same lock as the row tap, but held for 200 ms before the runnable makes the
                // area clickable again.
                holderstudent.linear_rateSchool.setClickable(false);

                Intent ratingIntent = new Intent(view.getContext(), OverAllCenterRatingActivity.class);
                ratingIntent.putExtra("instituteID", schoolList.get(position).getCentreID());
                view.getContext().startActivity(ratingIntent);
                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderstudent.linear_rateSchool.setClickable(true);
                    }
                }, 200);
            }

        });

        holder.linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holderstudent.linear_ReviewSchool.setClickable(false);

                // Stores the position the same way as the row tap before the review screen opens.
                AppData.centreListPosition = position;

                Intent reviewIntent = new Intent(view.getContext(), SubmitReviewCenterActivity.class);
                reviewIntent.putExtra("CentreID", schoolList.get(position).getCentreID());
                // This origin tag is "BookmarkList", while the profile launch above sends
                // "Schoollist" under the same key.
                reviewIntent.putExtra("CameFrom", "BookmarkList");
                view.getContext().startActivity(reviewIntent);
                mactivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holderstudent.linear_ReviewSchool.setClickable(true);
                    }
                }, 200);
            }
        });
    }


    /**
     * value is the list position; the method writes only the city name into the address line and
     * always returns an empty string.
     */
    private String getSchoolDetailAddress(MyViewHolder holder, int value) {

        holder.tv_schoolAddress.setText(schoolList.get(value).getCityName());

        return "";
    }


    @Override
    public int getItemCount() {

        return schoolList.size();
    }

    /**
     * Branches on the action name, ignoring case, and each branch acts only when the response's
     * "success" is true; a missing key makes getBoolean or getString throw JSONException, which
     * the catch below absorbs. The result depends on mposition already pointing at the right row.
     */
    @Override
    public void actionResponce(String action, JSONObject response) {
        try {

            // The id is read before any branch, so an out-of-range mposition ends the call here in
            // the catch, with nothing changed.
            centreID = String.valueOf(schoolList.get(mposition).getCentreID());

            if (action.equalsIgnoreCase("AddCentreToCompare")) {


                if (response.getBoolean("success") == true) {

                    String message = response.getString("message");

                    schoolList.get(mposition).setAddToCompare(true);

                    // Adding always reports a count of 1, while removing passes the "compareCount"
                    // value from the server.
                    hideShowFabButton.compareCount(1);
                    AppData.refreshCenterData = true;
                    // Rebinds every row, which redraws the changed flag and also renews each row's
                    // captured position.
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, message);

                    // Each branch sends the centre id with its own pattern of six flags; here the
                    // first and fourth are true and the rest false.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, centreID, true, false, false, true, false, false);
                }

            } else if (action.equalsIgnoreCase("RemoveCentreToCompare")) {

                if (response.getBoolean("success") == true) {

                    String messageremoveCompare = response.getString("message");
                    int compareCount = response.getInt("compareCount");
                    hideShowFabButton.compareCount(compareCount);

                    schoolList.get(mposition).setAddToCompare(false);


                    AppData.refreshCenterData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, messageremoveCompare);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, centreID, false, false, false, true, false, false);


                }

            } else if (action.equalsIgnoreCase(URL_Constant.AddAssociateCentre)) {

                if (response.getBoolean("success") == true) {

                    AppData.refreshCenterData = true;
                    schoolList.get(mposition).setMyAssociated(true);
                    notifyDataSetChanged();
                    String messageMyList = response.getString("message");
                    ToastMessage.showToast(mContext, messageMyList);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, centreID, false, true, false, false, true, false);

                }
            } else if (action.equalsIgnoreCase(URL_Constant.RemoveAssociateCentreProfile)) {

                if (response.getBoolean("success") == true) {

                    AppData.refreshCenterData = true;
                    schoolList.get(mposition).setMyAssociated(false);
                    notifyDataSetChanged();
                    String messageRemoveMyList = response.getString("message");
                    ToastMessage.showToast(mContext, messageRemoveMyList);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, centreID, false, false, false, false, true, false);

                }
            } else if (action.equalsIgnoreCase("AddCentreToBookMark")) {

                if (response.getBoolean("success") == true) {

                    String messagebookmark = response.getString("message");

                    schoolList.get(mposition).setBookmarked(true);
                    AppData.refreshCenterData = true;
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, messagebookmark);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, centreID, false, false, true, false, false, true);

                }

            } else if (action.equalsIgnoreCase("RemoveCentreToBookMark")) {

                if (response.getBoolean("success") == true) {

                    String messagebookmark = response.getString("message");

                    schoolList.get(mposition).setBookmarked(false);
                    AppData.refreshCenterData = true;
                    // Only bookmark removal tells the host through onItemClick, with an empty
                    // string and the row index, before the list is redrawn.
                    onItemClick.OnItemClickData("", mposition);
                    notifyDataSetChanged();
                    ToastMessage.showToast(mContext, messagebookmark);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, centreID, false, false, false, false, false, true);

                }
            }


        } catch (Exception e) {
            // Any failure is only printed; no toast is shown and nothing done before the throw is
            // rolled back.
            e.printStackTrace();
        }

    }


    /**
     * Builds an intent with a fixed action name and the id plus six flags, and sends it with
     * LocalBroadcastManager, which delivers it only to receivers registered with that manager
     * inside the same process.
     */
    private void sendBroadCast(String removeItemId, boolean isAddRemoveCompare, boolean isAddRemoveMySchool, boolean isAddRemoveBookmark, boolean isChangeInCompare, boolean isChangeInMySchool, boolean isChangeInBookmark) {

        Intent updateIntent = new Intent();
        updateIntent.setAction("com.pelmelix.broadcastreceiver.SOME_ACTION");
        updateIntent.putExtra("removeItemId", removeItemId);
        updateIntent.putExtra("isAddRemoveCompare", isAddRemoveCompare);
        updateIntent.putExtra("isAddRemoveMySchool", isAddRemoveMySchool);
        updateIntent.putExtra("isAddRemoveBookmark", isAddRemoveBookmark);
        updateIntent.putExtra("isChangeInCompare", isChangeInCompare);
        updateIntent.putExtra("isChangeInMySchool", isChangeInMySchool);
        updateIntent.putExtra("isChangeInBookmark", isChangeInBookmark);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(updateIntent);

    }


    /**
     * Looks up each child view once per inflated row, so a bind only sets values on views it
     * already holds.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_school_name, tvSchoolBoard, tv_schoolAddress, tv_add,tv_number_fri, tv_number_rate, tv_number_review, tv_reviewText, tv_ratingText, tv_friText,tvSchoolLocation, tv_school_address1;


        ImageView image_add;
        LinearLayout linear_add, linear_rateSchool,linear_friSchool, linear_ReviewSchool,linearSchoolLocation, linear_map;
        ImageView imageView_school, img_rate,img_fri, img_review,img_SchoolLocation;
        RelativeLayout  relative_pin;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_school_name = itemView.findViewById(R.id.tv_school_name);
            tvSchoolBoard = itemView.findViewById(R.id.tvSchoolBoard);
            tv_schoolAddress = itemView.findViewById(R.id.tv_schoolAddress);
            tv_add = itemView.findViewById(R.id.tv_add);
            image_add = itemView.findViewById(R.id.image_add);
            linear_add = itemView.findViewById(R.id.linear_add);
            linear_map = itemView.findViewById(R.id.linear_map);
            imageView_school = itemView.findViewById(R.id.imageView_school);
            tv_school_address1 = itemView.findViewById(R.id.tv_school_address1);


            // The field named relative_pin is filled from the view with id relative_map.
            relative_pin = itemView.findViewById(R.id.relative_map);


            linear_rateSchool = itemView.findViewById(R.id.linear_rateSchool);
            img_rate = itemView.findViewById(R.id.img_rate);
            tv_number_rate = itemView.findViewById(R.id.tv_number_rate);
            tv_ratingText = itemView.findViewById(R.id.tv_ratingText);

            linear_ReviewSchool = itemView.findViewById(R.id.linear_ReviewSchool);
            img_review = itemView.findViewById(R.id.img_review);
            tv_number_review = itemView.findViewById(R.id.tv_number_review);
            tv_reviewText = itemView.findViewById(R.id.tv_reviewText);

            // The location area, its icon and the distance text come from one block of the row
            // layout; the map and distance handling in the bind uses these three.
            linearSchoolLocation = itemView.findViewById(R.id.linearSchoolLocation);
            img_SchoolLocation = itemView.findViewById(R.id.img_SchoolLocation);
            tvSchoolLocation = itemView.findViewById(R.id.tvSchoolLocation);


        }
    }

}
