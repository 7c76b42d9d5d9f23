/*
 * Binds a list of TeacherModel entries into RecyclerView rows: each row shows the teacher's name
 * and place, a rating percentage, a review count, a second score, and a compare toggle. Row taps
 * open a profile screen, the review area opens a review screen, and the rating area is handed back
 * to the host through ClickRating. The compare toggle posts an add or remove request whose result
 * comes back to this adapter's own notifySuccess or notifyError. The click handler and
 * notifySuccess share the fields mPosition and teacherID, and notifySuccess then updates the
 * model, refreshes the list, shows a toast and sends a broadcast.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.Profile.TeacherProfileActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.TemporaryTeacherProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewTeacherActivity;
import com.PelmeLix.ZamitOne.Interface.ClickRating;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.TeacherModel;
import com.PelmeLix.ZamitOne.Model.UserRole;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CleanCommas;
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
 * Acts both as the list adapter and as the IResult receiver for its own compare requests, so the
 * success path can reach teacherList and call notifyDataSetChanged directly.
 */
public class MyTeacherListingAdapter extends RecyclerView.Adapter<MyTeacherListingAdapter.MyViewHolder> implements IResult {

    Context mContext;
    ArrayList<TeacherModel> teacherList;
    ArrayList<UserRole> roleArrayList;

    // animation
    Activity activity;
    String forRateReview;
    /**
     * Shared with notifySuccess: holds the ID of the teacher whose compare request is being
     * answered, and is used as the ID in the outgoing broadcast.
     */
    int teacherID;
    /**
     * Index into teacherList that notifySuccess updates; it is only meaningful after a compare tap
     * has set it.
     */
    int mPosition;
    ClickRating clickRating;


    /**
     * Loaded once in the constructor and reused on every bind, so asset fonts are not re-read for
     * each row.
     */
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;

    public MyTeacherListingAdapter(Context mContext, Activity activity, ArrayList<TeacherModel> teacherList, ClickRating clickRating) {
        this.mContext = mContext;
        this.teacherList = teacherList;
        this.activity = activity;
        this.clickRating = clickRating;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.public_student_tutor_listing_item, viewGroup, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder viewHolder, final int position) {

        Glide.with(mContext).load(teacherList.get(position).getPhotoUrl()).into(viewHolder.imageView_school);

        // Joins name, location and city with ", " before CleanCommas processes the text; the
        // fields are used as they are, so an empty or "null" part still goes into the joined text.
        String AddrName = teacherList.get(position).getTeacherName() + ", " + teacherList.get(position).getLocationName() + ", " + teacherList.get(position).getCityName();
        String cleanPrefixName = new CleanCommas().cleanUpCommas(AddrName);
        viewHolder.tv_school_name.setText(cleanPrefixName);

        // Entries flagged temp show the waiting-for-approval block instead of the rate and review
        // block; for example, a temp teacher's row hides relative_rate_review entirely.
        if (teacherList.get(position).getTemp()) {
            viewHolder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            viewHolder.relative_rate_review.setVisibility(View.GONE);
        } else {
            viewHolder.tv_waitingForApproval.setVisibility(View.GONE);
            viewHolder.relative_rate_review.setVisibility(View.VISIBLE);
        }

        String finalAddrName = "";
        // Location and city are skipped only when they equal the literal text "null" in any letter
        // case; for example, location "Andheri" with city "NULL" gives "Andheri, " before cleanup.
        if (!teacherList.get(position).getLocationName().equalsIgnoreCase("null"))
            finalAddrName = teacherList.get(position).getLocationName() + ", ";

        if (!teacherList.get(position).getCityName().equalsIgnoreCase("null"))
            finalAddrName = finalAddrName + teacherList.get(position).getCityName() + " ";

        String addrNameNew = new CleanCommas().cleanUpCommas(finalAddrName);
        viewHolder.tv_schoolAddress.setText(addrNameNew);

        viewHolder.tv_schoolAddress.setVisibility(View.GONE);
        viewHolder.tv_associated_since.setVisibility(View.INVISIBLE);

        // The rate value is shown with a "%" suffix, so a value of 85 displays as "85%".
        viewHolder.tv_number_rate.setText(teacherList.get(position).getOverAllRateValue() + "%");
        viewHolder.tv_ratingText.setText("ZQ");

        viewHolder.tv_number_review.setText(" " + teacherList.get(position).getReviewCount());

        // ".0" is appended as text rather than produced by number formatting, so the shown value
        // depends on how getOverAllFRIImgValue turns into a string.
        viewHolder.tv_number_futureReady.setText(" " + teacherList.get(position).getOverAllFRIImgValue() + ".0");

        viewHolder.tv_school_name.setTypeface(roboto_mediumbold);
        viewHolder.tv_associated_since.setTypeface(roboto_regular);
        viewHolder.tv_schoolAddress.setTypeface(roboto_regular);
        viewHolder.tv_number_rate.setTypeface(roboto_mediumbold);
        viewHolder.tv_number_review.setTypeface(roboto_regular);
        viewHolder.tv_reviewText.setTypeface(roboto_mediumbold);
        viewHolder.tv_ratingText.setTypeface(roboto_mediumbold);
        viewHolder.tv_add.setTypeface(roboto_mediumbold);
        viewHolder.tv_number_futureReady.setTypeface(roboto_regular);
        viewHolder.tv_futureReadyText.setTypeface(roboto_regular);

        // With five teachers, only position 4 hides its divider, so no line is drawn under the
        // final row.
        if (position == teacherList.size() - 1) { // Hidden last View Line
            viewHolder.viewLine.setVisibility(View.GONE);
        } else {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
        }

        // Label and icon follow the model's compare flag, which notifySuccess flips after the
        // server confirms a request.
        if (teacherList.get(position).getAddToCompare()) {
            viewHolder.tv_add.setText(mContext.getString(R.string.removefromcompare));
            viewHolder.img_add.setImageResource(R.mipmap.compare_filled);
        } else {
            viewHolder.tv_add.setText(mContext.getString(R.string.addtocompare));
            viewHolder.img_add.setImageResource(R.mipmap.v_adaptercompare);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the row stops a fast double tap from starting two activities; the
                // Handler below restores it 20 ms later on the thread that created it.
                viewHolder.itemView.setClickable(false);

                if (teacherList.get(position).getTemp()) {

                    Intent intent_tutor = new Intent(mContext, TemporaryTeacherProfileActivity.class);
                    // The temporary profile receives the ID as a String under "TeacherID", while
                    // the full profile below receives it as an int under "instituteID"; the
                    // receiving screens must read the matching type.
                    intent_tutor.putExtra("TeacherID", String.valueOf(teacherList.get(position).getTeacherID()));
                    mContext.startActivity(intent_tutor);
                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                } else {

                    Intent intent_school_profile = new Intent(mContext, TeacherProfileActivity.class);
                    intent_school_profile.putExtra("instituteID", teacherList.get(position).getTeacherID());
                    intent_school_profile.putExtra("CameFrom", "Schoollist");
                    intent_school_profile.putExtra("rateValue", teacherList.get(position).getOverAllRateValue());
                    intent_school_profile.putExtra("longitude", teacherList.get(position).getLongitude());
                    intent_school_profile.putExtra("latitude", teacherList.get(position).getLatitude());
                    intent_school_profile.putExtra("forSchoolProfile", "forSchoolProfile");
                    view.getContext().startActivity(intent_school_profile);

                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.itemView.setClickable(true);
                    }
                }, 20);
            }
        });

        // An empty listener still makes this area clickable, so taps on it are taken by this view
        // and do not trigger the row's profile navigation.
        viewHolder.linear_futureReady.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        viewHolder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rating is not handled here: the host gets the row index and the "Teacher" type
                // and decides what to show.
                clickRating.item_clicked(position, "Teacher");
            }
        });

        viewHolder.linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same guard as the row click, with a longer 200 ms window before the review area
                // accepts taps again.
                viewHolder.linear_ReviewSchool.setClickable(false);

                Intent intent_review_tutor = new Intent(view.getContext(), SubmitReviewTeacherActivity.class);
                intent_review_tutor.putExtra("TeacherID", teacherList.get(position).getTeacherID());
                intent_review_tutor.putExtra("CameFrom", "MyteacherList");
                view.getContext().startActivity(intent_review_tutor);
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.linear_ReviewSchool.setClickable(true);
                    }
                }, 200);
            }
        });

        viewHolder.linear_addSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The API callback receives only the request type and the response, so the tapped
                // row and teacher ID are kept in fields for notifySuccess to read. Each request's
                // callback sets them back to its own row before notifySuccess runs.
                mPosition = position;
                teacherID = teacherList.get(position).getTeacherID();
                final int reqTeacherID = teacherID;
                IResult callback = new RowResult(() -> {
                    mPosition = position;
                    teacherID = reqTeacherID;
                }, MyTeacherListingAdapter.this);

                // The request direction comes from the current compare flag: a teacher already
                // marked for comparison sends IsAdd "false", otherwise "true". The request type
                // strings passed here must match the ones notifySuccess checks.
                if (teacherList.get(position).getAddToCompare()) {
                    //remove teacherID from compare list via API
                    Map<String, String> params = new HashMap<>();
                    params.put("TeacherID", String.valueOf(teacherID));
                    params.put("IsAdd", "false");
                    Logger.e("RemoveSchool", "nnnnn=====>" + params);

                    // The session token from shared preferences goes with the request; a rejected
                    // session shows up in notifyError through the "isLogout" field.
                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTeacherToCompare, params,
                            callback, "RemoveFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                } else {
                    //add teacherID to compare list via API
                    Map<String, String> params = new HashMap<>();
                    params.put("TeacherID", String.valueOf(teacherID));
                    params.put("IsAdd", "true");
                    Logger.e("AddSchool", "nnnnn=====>" + params);

                    new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTeacherToCompare, params,
                            callback, "AddToFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return teacherList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {

            if (requestType.equalsIgnoreCase("AddToFavourite")) {
                if (response.getBoolean("success")) {
                    teacherList.get(mPosition).setAddToCompare(true);
                    // notifyDataSetChanged rebinds every visible row, which redraws the changed
                    // label and icon at mPosition.
                    notifyDataSetChanged();

                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);

                    SendBroadCastForUpdate.sendBroadCast(mContext,
                            SendBroadCastForUpdate.teacherAction,
                            String.valueOf(teacherID),
                            true,
                            false,
                            false,
                            true,
                            false,
                            false);
                }

            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                if (response.getBoolean("success")) {
                    teacherList.get(mPosition).setAddToCompare(false);

                    // AppData keeps names, IDs and item URLs in three index-aligned lists, so a
                    // match found in the ID list is removed at the same index from all three. IDs
                    // are stored as strings and parsed for comparison; a non-numeric entry throws,
                    // which the outer catch absorbs after the compare flag has already been
                    // cleared.
                    if (AppData.mSchoolListID.size() > 0) {
                        for (int i = 0; i < AppData.mSchoolListID.size(); i++) {
                            if (teacherList.get(mPosition).getTeacherID() == Integer.parseInt(AppData.mSchoolListID.get(i))) {
                                AppData.mSchoolName.remove(i);
                                AppData.mSchoolListID.remove(i);
                                AppData.mSchoolListItemURL.remove(i);
                            }
                        }
                    }

                    notifyDataSetChanged();

                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);

                    SendBroadCastForUpdate.sendBroadCast(mContext,
                            SendBroadCastForUpdate.tutorAction,
                            String.valueOf(teacherID),
                            false,
                            false,
                            false,
                            true,
                            false,
                            false);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String jsonError = null;
            if (error.networkResponse.data != null) {
                try {
                    jsonError = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                JSONObject jsonObject = new JSONObject(jsonError);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");

                // When the error JSON has a non-null "isLogout" value, the logout dialog opens in
                // addition to the message dialog already shown, both with the same text.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                    return;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));
        }
    }

    /**
     * Looks up all child views once per inflated row so binds reuse them instead of searching the
     * layout each time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_school_name, tv_schoolAddress, tv_associated_since, tv_number_futureReady, tv_futureReadyText, tv_number_rate, tv_ratingText,
                tv_number_review, tv_reviewText, tv_add;

        ImageView imageView_school,img_futureReady, img_rate, img_review, img_add;
        LinearLayout linear_futureReady, linear_rateSchool, linear_ReviewSchool, linear_addSchool,
                tv_waitingForApproval;
        View viewLine;

        RelativeLayout relative_rate_review;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_school_name = itemView.findViewById(R.id.tv_school_name);
            tv_schoolAddress = itemView.findViewById(R.id.tv_schoolAddress);
            tv_associated_since = itemView.findViewById(R.id.tv_associated_since);
            imageView_school = itemView.findViewById(R.id.imageView_school);

            linear_futureReady = itemView.findViewById(R.id.linear_futureReady);
            img_futureReady = itemView.findViewById(R.id.img_futureReady);
            tv_number_futureReady = itemView.findViewById(R.id.tv_number_futureReady);
            tv_futureReadyText = itemView.findViewById(R.id.tv_futureReadyText);

            linear_rateSchool = itemView.findViewById(R.id.linear_rateSchool);

            img_rate= itemView.findViewById(R.id.img_rate);
            tv_number_rate = itemView.findViewById(R.id.tv_number_rate);
            tv_ratingText = itemView.findViewById(R.id.tv_ratingText);

            linear_ReviewSchool = itemView.findViewById(R.id.linear_ReviewSchool);

            img_review= itemView.findViewById(R.id.img_review);
            tv_number_review = itemView.findViewById(R.id.tv_number_review);
            tv_reviewText = itemView.findViewById(R.id.tv_reviewText);

            linear_addSchool = itemView.findViewById(R.id.linear_addSchool);
            img_add= itemView.findViewById(R.id.img_add);
            tv_add = itemView.findViewById(R.id.tv_add);

            viewLine = itemView.findViewById(R.id.viewLine);

            relative_rate_review = itemView.findViewById(R.id.relative_rate_review);
            tv_waitingForApproval = itemView.findViewById(R.id.tv_waitingForApproval);
        }
    }
}
