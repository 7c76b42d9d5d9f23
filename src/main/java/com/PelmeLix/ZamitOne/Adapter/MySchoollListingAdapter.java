/*
 * Binds a list of schools to RecyclerView rows and lets the user open a school's profile, its FRI
 * screen or the review screen, ask the owner to rate it, or add or remove it from the compare set.
 * onBindViewHolder fills each row from schoolList and attaches click listeners that capture the
 * row's position. The compare toggle posts an AddRemoveInsToCompare request, and the reply comes
 * back through the IResult methods notifySuccess and notifyError. notifySuccess applies the reply
 * to the row recorded in mPosition and instituteId, updates AppData's compare lists on removal,
 * rebinds every row and broadcasts the change.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Profile.SchoolProfileActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.TemporarySchoolProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SchoolFRIActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewActivity;
import com.PelmeLix.ZamitOne.Interface.ClickRating;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.UserRole;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.RowResult;
import com.PelmeLix.ZamitOne.Util.SendBroadCastForUpdate;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter and network-result listener in one object, so compare requests can report straight back
 * to the list that sent them.
 */
public class MySchoollListingAdapter extends RecyclerView.Adapter<MySchoollListingAdapter.MyViewHolder>implements IResult {

    /**
     * Used for overridePendingTransition after each screen launch, so it must be the Activity
     * hosting the list.
     */
    Activity activity;
    /**
     * Used to start activities, read strings and assets, and build requests and dialogs.
     */
    Context mContext;
    /**
     * Holds the caller's list itself, not a copy, so flag changes made here are visible to the
     * caller and the caller's edits need a notify call.
     */
    ArrayList<School> schoolList;
    ArrayList<UserRole> roleArrayList;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    /**
     * These are set on every compare click and read back in notifySuccess. Each request's callback
     * sets them back to its own row before notifySuccess runs, so a reply is applied to the row
     * that sent it.
     */
    int mPosition, instituteId;
    String forRateReview;
    /**
     * Receives rate clicks, so the owning screen decides how rating is shown.
     */
    ClickRating clickRating;

    public MySchoollListingAdapter(Context mContext, Activity activity, ArrayList<School> listing, ClickRating clickRating) {
        this.mContext = mContext;
        this.schoolList = listing;
        this.activity = activity;
        this.clickRating = clickRating;
        // The three typefaces are read from assets once here and reused on every bind instead of
        // being loaded per row.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.public_student_school_listing_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Every view is set on each bind because holders are recycled and would otherwise keep the
        // previous school's values.
        Glide.with(mContext).load(schoolList.get(position).getSchoolLogo()).into(holder.imageView_school);
        holder.tv_school_name.setText(schoolList.get(position).getInstituteName() + ", " + schoolList.get(position).getLocationName() + ", " + schoolList.get(position).getCityName());
        holder.tv_associated_since.setText(schoolList.get(position).getAssociatedSince() + " - Present");

        // Builds the address from the parts whose value is not the text "null". For example,
        // address1 "1 A St", address2 "null", location "North", city "Town" and postcode "100"
        // give "1 A St, North, Town 100".
        String schoolAddress = "";
        if (!schoolList.get(position).getAddress1().equalsIgnoreCase("null")) {
            schoolAddress = schoolList.get(position).getAddress1() + ", ";
        }
        if (!schoolList.get(position).getAddress2().equalsIgnoreCase("null")) {
            schoolAddress = schoolAddress + schoolList.get(position).getAddress2() + ", ";
        }
        if (!schoolList.get(position).getLocationName().equalsIgnoreCase("null")) {
            schoolAddress = schoolAddress + schoolList.get(position).getLocationName() + ", ";
        }
        if (!schoolList.get(position).getCityName().equalsIgnoreCase("null")) {
            schoolAddress = schoolAddress + schoolList.get(position).getCityName() + " ";
        }

        if (!schoolList.get(position).getPostCode().equalsIgnoreCase("null")) {
            schoolAddress = schoolAddress + schoolList.get(position).getPostCode();
        }

        // A temporary school shows the waiting-for-approval banner and hides the like and review
        // block; both branches set both views so a recycled holder is reset.
        if (schoolList.get(position).isTemp()) {
            holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            holder.relative_like_review.setVisibility(View.GONE);
        } else {
            holder.tv_waitingForApproval.setVisibility(View.GONE);
            holder.relative_like_review.setVisibility(View.VISIBLE);
        }

        holder.tv_schoolAddress.setText(schoolAddress);

        // The address is built and set but then hidden, and the associated-since line keeps its
        // space while invisible.
        holder.tv_schoolAddress.setVisibility(View.GONE);
        holder.tv_associated_since.setVisibility(View.INVISIBLE);
        // The rate value is shown as a percentage, so 72 becomes "72%".
        holder.tv_number_rate.setText(schoolList.get(position).getOverAllRateValue() + "%");
        holder.tv_ratingText.setText("ZQ");
        holder.tv_number_review.setText(" " + schoolList.get(position).getReviewCount());
        // The FRI value gets a fixed ".0" suffix, so 4 is shown as " 4.0".
        holder.tv_number_futureReady.setText(" " + schoolList.get(position).getOverAllFRIImgValue() + ".0");
        holder.tv_school_name.setTypeface(roboto_mediumbold);
        holder.tv_associated_since.setTypeface(roboto_regular);
        holder.tv_schoolAddress.setTypeface(roboto_regular);
        holder.tv_number_rate.setTypeface(roboto_mediumbold);
        holder.tv_number_review.setTypeface(roboto_regular);
        holder.tv_reviewText.setTypeface(roboto_mediumbold);
        holder.tv_ratingText.setTypeface(roboto_mediumbold);
        holder.tv_add.setTypeface(roboto_mediumbold);
        holder.tv_number_futureReady.setTypeface(roboto_regular);
        holder.tv_futureReadyText.setTypeface(roboto_regular);

        // Only the last row hides its divider; with three schools, only position 2 does.
        if (position == schoolList.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }

        // The compare label and icon follow the school's current favourite flag, which
        // notifySuccess flips before rebinding.
        if (schoolList.get(position).getIsFavourite()) {
            holder.tv_add.setText(mContext.getString(R.string.removefromcompare));
            holder.img_add.setImageResource(R.mipmap.compare_filled);
        } else {
            holder.tv_add.setText(mContext.getString(R.string.addtocompare));
            holder.img_add.setImageResource(R.mipmap.v_adaptercompare);
        }

        // Listeners capture the position from this bind; notifyDataSetChanged after each compare
        // reply rebinds the rows, which refreshes these captured positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A temporary school opens the temporary profile with its ID sent as a string
                // under "InstituteID"; other schools get the full profile with "instituteID" and a
                // CameFrom marker.
                if (schoolList.get(position).isTemp()) {
                    Intent intent = new Intent(mContext, TemporarySchoolProfileActivity.class);
                    intent.putExtra("InstituteID", String.valueOf(schoolList.get(position).getInstituteID()));
                    mContext.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else {
                    Intent intent = new Intent(v.getContext(), SchoolProfileActivity.class);
                    intent.putExtra("instituteID", schoolList.get(position).getInstituteID());
                    intent.putExtra("CameFrom", "MySchoolListingAdapter");
                    mContext.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }

            }
        });

        // Opens the FRI screen for this school with a slide-in transition.
        holder.linear_futureReady.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SchoolFRIActivity.class);
                intent.putExtra("instituteID", schoolList.get(position).getInstituteID());
                mContext.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

            }
        });

        // Passes the row position and the type "School" to the owner rather than opening a screen
        // here.
        holder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickRating.item_clicked(position, "School");
            }
        });

        holder.linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SubmitReviewActivity.class);
                intent.putExtra("instituteID", schoolList.get(position).getInstituteID());
                intent.putExtra("CameFrom", "MySchoollist");
                // Both flags are sent as the strings "false", not booleans.
                intent.putExtra("reviewDone", "false");
                intent.putExtra("rateDone", "false");
                mContext.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

            }
        });


        // Toggles the school in the compare set; the request type chosen here must match the names
        // notifySuccess checks.
        holder.linear_addSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records the row and institute for notifySuccess, which reads these fields rather
                // than anything in the reply.
                mPosition = position;
                instituteId = schoolList.get(position).getInstituteID();
                final int reqInstituteId = instituteId;
                // Wraps the adapter in a RowResult together with a lambda that writes this row's
                // position and institute ID back into the fields.
                IResult callback = new RowResult(() -> {
                    mPosition = position;
                    instituteId = reqInstituteId;
                }, MySchoollListingAdapter.this);
                // A school already in compare is sent IsAdd "false"; otherwise "true". The token
                // from shared preferences goes with either request.
                if (schoolList.get(position).getIsFavourite()) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("InstituteID", String.valueOf(instituteId));
                    params.put("IsAdd", "false");
                    Logger.e("RemoveSchool", "nnnnn=====>" + params);

                    UploadDocumentTest daSub = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveInsToCompare, params, callback, "RemoveFavourite", ZamitSharedPref.getInstance(mContext).getToken());
                    daSub.postUserRequest();

                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("InstituteID", String.valueOf(instituteId));
                    params.put("IsAdd", "true");
                    Logger.e("AddSchool", "nnnnn=====>" + params);

                    UploadDocumentTest daSub = new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveInsToCompare, params, callback, "AddToFavourite", ZamitSharedPref.getInstance(mContext).getToken());
                    daSub.postUserRequest();

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return schoolList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("AddToFavourite")) {
                if (response.getBoolean("success")) {
                    // Flags the row as compared, rebinds so its label shows remove, shows the
                    // server message and broadcasts the institute ID with the added flag true.
                    schoolList.get(mPosition).setIsFavourite(true);
                    notifyDataSetChanged();
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.schoolAction,
                            String.valueOf(instituteId), true, false, false, true, false, false);
                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                if (response.getBoolean("success")) {
                    schoolList.get(mPosition).setIsFavourite(false);

                    // AppData keeps school names, IDs and item URLs in three lists matched by
                    // index, so all three are trimmed at the same index to keep them aligned.
                    if (AppData.mSchoolListID.size() > 0) {
                        for (int i = 0; i < AppData.mSchoolListID.size(); i++) {

                            // IDs are stored as strings, so each is parsed before comparing with
                            // the row's numeric ID.
                            if (schoolList.get(mPosition).getInstituteID() == Integer.parseInt(AppData.mSchoolListID.get(i))) {
                                AppData.mSchoolName.remove(i);
                                AppData.mSchoolListID.remove(i);
                                AppData.mSchoolListItemURL.remove(i);
                            }
                        }
                    }

                    // Rebinds after the flag change and list updates, then broadcasts with the
                    // added flag false so other screens drop the school.
                    notifyDataSetChanged();
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.schoolAction,
                            String.valueOf(instituteId), false, false, false, true, false, false);
                }
            }


        } catch (Exception e) {

            // Any failure while handling the reply is only printed; no message is shown to the
            // user.
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    // The body bytes are decoded as UTF-8 before being parsed as JSON.
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject errorObj = new JSONObject(responseBody);
                String message = errorObj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                // If "isLogout" is present and not null, the session-logout alert is shown as well
                // as the plain alert, using the same message.
                if (!errorObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }


    /**
     * Looks up each child view once when the holder is created, so binding does no view-tree
     * searches.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView_school, img_rate, img_futureReady, img_review, img_add;
        TextView tv_school_name, tv_associated_since, tv_number_rate, tv_ratingText, tv_number_review, tv_reviewText,
                tv_add, tv_schoolAddress;
        TextView tv_number_futureReady, tv_futureReadyText;
        LinearLayout linear_ReviewSchool, linear_rateSchool, linear_addSchool, linear_futureReady;
        View viewLine;
        LinearLayout tv_waitingForApproval;
        RelativeLayout relative_like_review;


        /**
         * The casts assume the row layout's view types match these fields; tv_waitingForApproval
         * is a LinearLayout despite its text-style name.
         */
        public MyViewHolder(View view) {
            super(view);

            viewLine = view.findViewById(R.id.viewLine);
            tv_school_name = (TextView) view.findViewById(R.id.tv_school_name);
            tv_schoolAddress = (TextView) view.findViewById(R.id.tv_schoolAddress);

            tv_associated_since = (TextView) view.findViewById(R.id.tv_associated_since);
            imageView_school = (ImageView) view.findViewById(R.id.imageView_school);

            linear_futureReady = (LinearLayout) view.findViewById(R.id.linear_futureReady);
            img_futureReady = (ImageView) view.findViewById(R.id.img_futureReady);
            tv_number_futureReady = (TextView) view.findViewById(R.id.tv_number_futureReady);
            tv_futureReadyText = (TextView) view.findViewById(R.id.tv_futureReadyText);

            linear_rateSchool = (LinearLayout) view.findViewById(R.id.linear_rateSchool);
            img_rate = (ImageView) view.findViewById(R.id.img_rate);
            tv_number_rate = (TextView) view.findViewById(R.id.tv_number_rate);
            tv_ratingText = (TextView) view.findViewById(R.id.tv_ratingText);

            linear_ReviewSchool = (LinearLayout) view.findViewById(R.id.linear_ReviewSchool);
            img_review = (ImageView) view.findViewById(R.id.img_review);
            tv_number_review = (TextView) view.findViewById(R.id.tv_number_review);
            tv_reviewText = (TextView) view.findViewById(R.id.tv_reviewText);

            linear_addSchool = (LinearLayout) view.findViewById(R.id.linear_addSchool);
            img_add = (ImageView) view.findViewById(R.id.img_add);
            tv_add = (TextView) view.findViewById(R.id.tv_add);
            tv_waitingForApproval = view.findViewById(R.id.tv_waitingForApproval);
            relative_like_review = view.findViewById(R.id.relative_like_review);


        }
    }
}
