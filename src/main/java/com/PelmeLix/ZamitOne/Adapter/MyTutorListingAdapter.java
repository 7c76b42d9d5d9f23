/*
 * Shows a list of tutors as RecyclerView rows and handles taps on each row. A tap can open a tutor
 * profile (temporary or full), open the ratings screen, open review submission, or send a POST
 * that adds or removes the tutor from compare. The adapter is also the IResult for those POSTs. A
 * compare click stores the row and tutor id in the shared fields mPosition and tutorID, and
 * notifySuccess reads them to flip the model flag, trim the AppData compare lists, redraw every
 * row and broadcast the change. Failures end in notifyError, which shows the server's message or a
 * network toast.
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

import com.PelmeLix.ZamitOne.Activity.OverAllTutorRatingActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.TemporaryTutorProfileActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.TutorProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewTutorActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.TutorModel;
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

public class MyTutorListingAdapter extends RecyclerView.Adapter<MyTutorListingAdapter.MyViewHolder> implements IResult {

    /**
     * Backing data, kept by reference rather than copied: adapter positions index straight into
     * it, and notifySuccess changes its elements in place.
     */
    ArrayList<TutorModel> tutorList;
    /**
     * The row and tutor of the compare request being handled. Both are shared by all requests: a
     * click writes them and the response handlers read them.
     */
    int tutorID,mPosition;
    ArrayList<UserRole> roleArrayList;
    Context mContext;
    /**
     * Loaded once from assets in the constructor and reapplied on every bind, so binding never
     * reads font files.
     */
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    String forRateReview;
    Activity activity;

    /**
     * The context is used for Glide, strings, toasts and starting screens. The activity is needed
     * separately because overridePendingTransition is an Activity method.
     */
    public MyTutorListingAdapter(Context context, Activity mActivity, ArrayList<TutorModel> itemlist) {
        this.mContext = context;
        this.tutorList = itemlist;
        this.activity = mActivity;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; attaching here
        // as well would add it to the parent twice.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.public_student_tutor_listing_item, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The listeners below refer to this final alias, so each click affects the holder it was
        // bound to.
        final MyViewHolder viewHolder = holder;
        Glide.with(mContext).load(tutorList.get(position).getPhotoUrl()).into(holder.imageView_school);
        // The title joins name, locality and city with ", " and passes the result through
        // CleanCommas before display. For example, name "A", locality "" and city "B" give "A, ,
        // B" before cleanup.
        String format_ = tutorList.get(position).getTutorName() + ", " + tutorList.get(position).getLocationName() + ", "
                + tutorList.get(position).getCityName();
        CleanCommas cleanCommas = new CleanCommas();
        String finalString = cleanCommas.cleanUpCommas(format_);
        holder.tv_school_name.setText(finalString);

        // Both branches set both views because holders are recycled. A pending-approval tutor
        // shows the waiting label and hides rate/review, and a reused holder must not keep the
        // other state.
        if (tutorList.get(position).getTemp()){
            holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            holder.relative_rate_review.setVisibility(View.GONE);
        }else{
            holder.tv_waitingForApproval.setVisibility(View.GONE);
            holder.relative_rate_review.setVisibility(View.VISIBLE);
        }

        // Parts equal to the literal text "null" (any case) are skipped. For example, locality
        // "null" and city "X" give "X ", while locality "L" and city "X" give "L, X ".
        String format = "";
        if (!tutorList.get(position).getLocationName().equalsIgnoreCase("null")) {
            format = tutorList.get(position).getLocationName() + ", ";
        }
        if (!tutorList.get(position).getCityName().equalsIgnoreCase("null")) {
            format += tutorList.get(position).getCityName() + " ";
        }


        CleanCommas cleanCommas1 = new CleanCommas();
        String finalString1 = cleanCommas1.cleanUpCommas(format);
        holder.tv_schoolAddress.setText(finalString1);
        holder.tv_schoolAddress.setVisibility(View.GONE);
        holder.tv_associated_since.setVisibility(View.INVISIBLE);
        // The values are formatted as text: a rate of 85 shows "85%", 12 reviews show " 12", and a
        // future-ready value of 4 shows " 4.0".
        holder.tv_number_rate.setText(tutorList.get(position).getOverAllRateValue() + "%");
        holder.tv_number_review.setText(" " + tutorList.get(position).getReviewCount());
        holder.tv_number_futureReady.setText(" " + tutorList.get(position).getOverAllFRIImgValue() + ".0");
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

        // Only the last row hides its divider. The else branch matters because a recycled holder
        // that was once last would otherwise stay without a line.
        if (position == tutorList.size()-1){
            holder.viewLine.setVisibility(View.GONE);
        }else
            holder.viewLine.setVisibility(View.VISIBLE);


        if (tutorList.get(position).getAddToCompare()) {
            holder.tv_add.setText(mContext.getString(R.string.removefromcompare));
            holder.img_add.setImageResource(R.mipmap.compare_filled);
        } else {
            holder.tv_add.setText(mContext.getString(R.string.addtocompare));
            holder.img_add.setImageResource(R.mipmap.v_adaptercompare);
        }

        // Each listener captures the position from bind time. notifyDataSetChanged after a compare
        // change rebinds every row, so the captured positions are replaced.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row stays unclickable for 20 ms after a tap, so a fast double tap does not
                // start the profile screen twice.
                viewHolder.itemView.setClickable(false);
                if (tutorList.get(position).getTemp()){
                    // A temporary tutor's id goes as a String under "TutorID". The full profile
                    // below gets the id as an int under "instituteID", along with rate and
                    // coordinates, so each receiving screen must read the matching type.
                    Intent intent = new Intent(mContext, TemporaryTutorProfileActivity.class);
                    intent.putExtra("TutorID", String.valueOf(tutorList.get(position).getTutorID()));
                    mContext.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
                else {
                    Intent intent = new Intent(mContext, TutorProfileActivity.class);
                    intent.putExtra("instituteID", tutorList.get(position).getTutorID());
                    intent.putExtra("CameFrom", "Schoollist");
                    intent.putExtra("rateValue", tutorList.get(position).getOverAllRateValue());
                    intent.putExtra("longitude", tutorList.get(position).getLongitude());
                    intent.putExtra("latitude", tutorList.get(position).getLatitude());
                    intent.putExtra("forSchoolProfile", "forSchoolProfile");
                    view.getContext().startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.itemView.setClickable(true);
                    }
                }, 20);
            }
        });

        // The empty listener makes this area clickable, so taps here are consumed and do not open
        // the row's profile.
        holder.linear_futureReady.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        holder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same double-tap guard as the row click, but with a 200 ms window.
                viewHolder.linear_rateSchool.setClickable(false);
                Intent intent = new Intent(view.getContext(), OverAllTutorRatingActivity.class);
                intent.putExtra("instituteID", tutorList.get(position).getTutorID());
                view.getContext().startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.linear_rateSchool.setClickable(true);
                    }
                }, 200);
            }
        });
        holder.linear_ReviewSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.linear_ReviewSchool.setClickable(false);
                Intent intent = new Intent(view.getContext(), SubmitReviewTutorActivity.class);
                // Here the id is sent as an int under "TutorID", unlike the String used for the
                // temporary profile.
                intent.putExtra("TutorID", tutorList.get(position).getTutorID());
                intent.putExtra("CameFrom", "MyTutorList");
                view.getContext().startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_from_right,R.anim.slide_to_left);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.linear_ReviewSchool.setClickable(true);
                    }
                }, 200);
            }
        });

        holder.linear_addSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Each request restores its own row and tutor id before the shared response
                    // handler runs, so overlapping replies update the row that was tapped.
                    mPosition = position;
                    // tutorID is read from the list at click time, so the request uses the row's
                    // current tutor, not a value cached in the holder.
                    tutorID = tutorList.get(position).getTutorID();
                    final int reqPosition = position;
                    final int reqTutorID = tutorID;
                    IResult callback = new RowResult(() -> {
                        mPosition = reqPosition;
                        tutorID = reqTutorID;
                    }, MyTutorListingAdapter.this);

                    // The current flag picks the direction: a tutor already in compare sends IsAdd
                    // "false" with request type "RemoveFavourite", otherwise IsAdd "true" with
                    // "AddToFavourite". notifySuccess branches on that request-type string, so the
                    // two must match. The session token comes from shared preferences.
                    if (tutorList.get(position).getAddToCompare()) {
                        Map<String, String> mapapi = new HashMap<>();
                        mapapi.put("TutorID", String.valueOf(tutorID));
                        mapapi.put("IsAdd", "false");
                        Logger.e("RemoveSchool", "nnnnn=====>" + mapapi);
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToCompare, mapapi, callback, "RemoveFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    } else {
                        Map<String, String> mapapi = new HashMap<>();
                        mapapi.put("TutorID", String.valueOf(tutorID));
                        mapapi.put("IsAdd", "true");
                        Logger.e("AddSchool", "nnnnn=====>" + mapapi);
                        new UploadDocumentTest(mContext, roboto_regular, URL_Constant.AddRemoveTutorToCompare, mapapi, callback, "AddToFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                    }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is always the current list size, so changes made to the same list object
        // show up after a notify call.
        return tutorList.size();
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("AddToFavourite")) {
                boolean status = response.getBoolean("success");
                if (status) {
                    tutorList.get(mPosition).setAddToCompare(true);
                    // Redraws every row rather than one item, which also refreshes the positions
                    // captured by the listeners.
                    notifyDataSetChanged();
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    // Sends the tutor id as text with the fifth argument true. The remove branch
                    // sends the same call with that argument false.
                    SendBroadCastForUpdate.sendBroadCast(mContext,SendBroadCastForUpdate.tutorAction,String.valueOf(tutorID),true,false,false,true,false,false);


                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {

                boolean response_ = response.getBoolean("success");
                if (response_) {
                    tutorList.get(mPosition).setAddToCompare(false);
                    // The three AppData lists are parallel: the same index is removed from each so
                    // that names, ids and URLs stay aligned. Ids are stored as strings and parsed
                    // for the comparison.
                    if (AppData.mSchoolListID.size() > 0){
                        for (int a = 0; a < AppData.mSchoolListID.size(); a++) {
                            // An id that Integer.parseInt cannot read throws here and lands in the
                            // outer catch. The compare flag has already been cleared by then, but
                            // the refresh, toast and broadcast below are skipped.
                            if (tutorList.get(mPosition).getTutorID() == Integer.parseInt(AppData.mSchoolListID.get(a))){
                                AppData.mSchoolName.remove(a);
                                AppData.mSchoolListID.remove(a);
                                AppData.mSchoolListItemURL.remove(a);
                            }
                        }
                    }
                    notifyDataSetChanged();
                    String message = response.getString("message");
                    ToastMessage.showToast(mContext, message);
                    SendBroadCastForUpdate.sendBroadCast(mContext,SendBroadCastForUpdate.tutorAction,String.valueOf(tutorID),false,false,false,true,false,false);


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        // A non-null networkResponse means the server answered, so its body is read. A null one
        // (no connection or timeout) gets the generic network toast instead.
        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    // The error body is raw bytes and is decoded as UTF-8 before being parsed as
                    // JSON.
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            try {
                // The server's "message" is always shown in an alert. If "isLogout" is present and
                // not JSON null, a second, session-logout alert with the same text follows. A body
                // without "message" or not valid JSON is only printed.
                JSONObject jsonBody = new JSONObject(body);
                String message = jsonBody.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                if (!jsonBody.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext,mContext.getString(R.string.network_msg));
        }
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the layout again.
     * tv_waitingForApproval is a LinearLayout despite its prefix, and only its visibility is
     * changed.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_school_name, tv_schoolAddress, tv_associated_since, tv_number_rate, tv_ratingText,
                tv_number_review, tv_reviewText, tv_add, tv_futureReadyText, tv_number_futureReady;
        ImageView imageView_school, img_futureReady, img_review, img_rate, img_add;
        LinearLayout linear_futureReady, linear_rateSchool, linear_ReviewSchool, linear_addSchool, tv_waitingForApproval;
        RelativeLayout relative_rate_review;
        View viewLine;

        /**
         * Every field is filled from R.layout.public_student_tutor_listing_item. An id missing
         * from that layout leaves its field null, and onBindViewHolder would then fail when it
         * uses that field.
         */
        public MyViewHolder(View itemView) {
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
            img_rate = itemView.findViewById(R.id.img_rate);
            tv_number_rate = itemView.findViewById(R.id.tv_number_rate);
            tv_ratingText = itemView.findViewById(R.id.tv_ratingText);
            linear_ReviewSchool = itemView.findViewById(R.id.linear_ReviewSchool);
            img_review = itemView.findViewById(R.id.img_review);
            tv_number_review = itemView.findViewById(R.id.tv_number_review);
            tv_reviewText = itemView.findViewById(R.id.tv_reviewText);
            linear_addSchool = itemView.findViewById(R.id.linear_addSchool);
            img_add = itemView.findViewById(R.id.img_add);
            tv_add = itemView.findViewById(R.id.tv_add);
            viewLine = itemView.findViewById(R.id.viewLine);
            relative_rate_review = itemView.findViewById(R.id.relative_rate_review);
            tv_waitingForApproval = itemView.findViewById(R.id.tv_waitingForApproval);
        }
    }
}
