/*
 * Shows a list of co-curricular centres as rows with photo, name, rating, review count and a
 * compare toggle, and routes each row tap to a profile, rating or review screen. The compare
 * toggle posts an add or remove request through UploadDocumentTest, and the reply comes back to
 * this adapter through its IResult methods. Because those replies carry only a request type, the
 * target row is kept in the shared fields mPosition and centreID, which a RowResult wrapper
 * restores before each reply is handled. A successful reply flips the row's compare flag, trims
 * the AppData compare lists on removal, redraws the list, shows the server message and sends an
 * update broadcast.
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

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.OverAllExtraRatingActivity;
import com.PelmeLix.ZamitOne.Activity.Profile.ExtraActivityProfile;
import com.PelmeLix.ZamitOne.Activity.Profile.TemporaryCCProfileActivity;
import com.PelmeLix.ZamitOne.Activity.SubmitReviewExtraActivity;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.CocurricularModel;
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
 * Implements IResult so it can be passed as the response handler for its own compare requests;
 * notifySuccess and notifyError depend on the row fields set in the compare click listener.
 */
public class MyCoCAdapter extends RecyclerView.Adapter<MyCoCAdapter.MyViewHolder> implements IResult {
    Context mContext;
    ArrayList<CocurricularModel> centerList;
    String forRateReview;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    /**
     * mPosition and centreID name the row whose compare reply is being handled; each compare tap
     * writes them, and the RowResult callback writes them again just before a reply is processed.
     */
    int mPosition;
    int centreID;
    /**
     * Used only for overridePendingTransition after each navigation; starting activities and
     * reading strings go through mContext or the clicked view's context.
     */
    Activity activity;
    ArrayList<UserRole> roleArrayList;

    /**
     * Looks up every child view once per inflated row so binding a recycled row does not repeat
     * findViewById; tv_waitingForApproval is cast to LinearLayout as the layout defines it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_school_name, tv_schoolAddress, tv_associated_since, tv_number_futureReady, tv_futureReadyText, tv_number_rate, tv_ratingText,
                tv_number_review, tv_reviewText, tv_add;
        LinearLayout linear_futureReady, linear_rateSchool, linear_ReviewSchool, linear_addSchool, tv_waitingForApproval;
        ImageView imageView_school, img_futureReady, img_rate, img_review, img_add;
        View viewLine;
        RelativeLayout relative_like_review;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_school_name = (TextView) itemView.findViewById(R.id.tv_school_name);
            tv_schoolAddress = (TextView) itemView.findViewById(R.id.tv_schoolAddress);
            tv_associated_since = (TextView) itemView.findViewById(R.id.tv_associated_since);
            imageView_school = (ImageView) itemView.findViewById(R.id.imageView_school);
            linear_futureReady = (LinearLayout) itemView.findViewById(R.id.linear_futureReady);
            img_futureReady = (ImageView) itemView.findViewById(R.id.img_futureReady);
            tv_number_futureReady = (TextView) itemView.findViewById(R.id.tv_number_futureReady);
            tv_futureReadyText = (TextView) itemView.findViewById(R.id.tv_futureReadyText);
            linear_rateSchool = (LinearLayout) itemView.findViewById(R.id.linear_rateSchool);
            img_rate = (ImageView) itemView.findViewById(R.id.img_rate);
            tv_number_rate = (TextView) itemView.findViewById(R.id.tv_number_rate);
            tv_ratingText = (TextView) itemView.findViewById(R.id.tv_ratingText);
            linear_ReviewSchool = (LinearLayout) itemView.findViewById(R.id.linear_ReviewSchool);
            img_review = (ImageView) itemView.findViewById(R.id.img_review);
            tv_number_review = (TextView) itemView.findViewById(R.id.tv_number_review);
            tv_reviewText = (TextView) itemView.findViewById(R.id.tv_reviewText);
            linear_addSchool = (LinearLayout) itemView.findViewById(R.id.linear_addSchool);
            img_add = (ImageView) itemView.findViewById(R.id.img_add);
            tv_add = (TextView) itemView.findViewById(R.id.tv_add);
            viewLine = itemView.findViewById(R.id.viewLine);
            tv_waitingForApproval = (LinearLayout) itemView.findViewById(R.id.tv_waitingForApproval);
            relative_like_review = (RelativeLayout) itemView.findViewById(R.id.relative_like_review);

        }
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it are seen here
     * after a notify call.
     */
    public MyCoCAdapter(Context mCtx, Activity activity, ArrayList<CocurricularModel> centerlist) {
        this.mContext = mCtx;
        this.centerList = centerlist;
        this.activity = activity;

        // The three typefaces are loaded from assets once per adapter rather than on every bind.
        roboto_mediumbold = Typeface.createFromAsset(mCtx.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mCtx.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mCtx.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.public_student_center_listing_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Rows are recycled, so every visibility, text and icon below is set in both branches; a
        // state set in only one branch would carry over from the row previously bound to this
        // holder.
        Glide.with(mContext).load(centerList.get(position).getPhotoUrl()).into(holder.imageView_school);
        holder.tv_school_name.setText(centerList.get(position).getCocurricularName() + ", " + centerList.get(position).getLocationName() + ", " +
                centerList.get(position).getCityName() );

        // Rows still waiting for approval show the waiting panel and hide the rating and review
        // block, and they open a different profile screen on tap.
        if (centerList.get(position).isTemp()) {
            holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            holder.relative_like_review.setVisibility(View.GONE);
        } else {
            holder.tv_waitingForApproval.setVisibility(View.GONE);
            holder.relative_like_review.setVisibility(View.VISIBLE);
        }

        // Parts whose text equals "null" in any letter case are skipped; a location of "Andheri"
        // with a city of "null" gives "Andheri, ". The result is set but the view is then hidden.
        String address = "";
        if (!centerList.get(position).getLocationName().equalsIgnoreCase("null")){
            address += centerList.get(position).getLocationName() +  ", ";
        }
        if (!centerList.get(position).getCityName().equalsIgnoreCase("null")){
            address += centerList.get(position).getCityName() + " ";
        }

        holder.tv_schoolAddress.setText(address);
        holder.tv_schoolAddress.setVisibility(View.GONE);
        holder.tv_associated_since.setVisibility(View.INVISIBLE);
        // The rate value gets a "%" suffix, the review count a leading space, and the third number
        // a leading space and ".0" suffix, so a value of 4 shows as " 4.0".
        holder.tv_number_rate.setText(centerList.get(position).getOverAllRateValue() + "%");
        holder.tv_number_review.setText(" " + centerList.get(position).getReviewCount());
        holder.tv_number_futureReady.setText(" " + centerList.get(position).getOverAllRateImgValue() + ".0");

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

        // Only the last row drops its divider line.
        if (position == centerList.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);

        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
        // The label and icon follow the model's compare flag, which notifySuccess changes before
        // redrawing the list.
        if (centerList.get(position).isAddToCompare()) {
            holder.tv_add.setText(mContext.getString(R.string.removefromcompare));
            holder.img_add.setImageResource(R.mipmap.compare_filled);
        } else {
            holder.tv_add.setText(mContext.getString(R.string.addtocompare));
            holder.img_add.setImageResource(R.mipmap.v_adaptercompare);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Briefly disable clicks to avoid opening the profile twice
                holder.itemView.setClickable(false);
                Intent intent;
                // Pending rows pass the ID as a String extra under "CocurricularID"; approved rows
                // pass it as a number under "instituteID", so each target screen must read the
                // matching type.
                if (centerList.get(position).isTemp()) {
                    intent = new Intent(mContext, TemporaryCCProfileActivity.class);
                    intent.putExtra("CocurricularID",String.valueOf(centerList.get(position).getCocurricularID()));
                    mContext.startActivity(intent);
                } else {
                    intent = new Intent(mContext, ExtraActivityProfile.class);
                    intent.putExtra("instituteID", centerList.get(position).getCocurricularID());
                    intent.putExtra("CameFrom", "Schoollist");

                    intent.putExtra("rateValue", centerList.get(position).getOverAllRateValue());

                    intent.putExtra("longitude", centerList.get(position).getLongitude());
                    intent.putExtra("latitude", centerList.get(position).getLatitude());
                    intent.putExtra("forSchoolProfile", "forSchoolProfile");
                    v.getContext().startActivity(intent);
                }
                // The slide transition applies to whichever screen was just started; the row
                // becomes clickable again 20 ms later on the main thread's handler.
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.itemView.setClickable(true);

                    }
                }, 20);
            }
        });

        // Setting a listener makes this area clickable, so a tap here is taken by it and does
        // nothing rather than reaching the row's profile listener.
        holder.linear_futureReady.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.linear_rateSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same lock as the row tap but held for 200 ms, so a fast double tap starts one
                // rating screen.
                holder.linear_rateSchool.setClickable(false);
                Intent intent = new Intent(v.getContext(), OverAllExtraRatingActivity.class);
                intent.putExtra("instituteID", centerList.get(position).getCocurricularID());
                v.getContext().startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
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
            public void onClick(View v) {
                holder.linear_ReviewSchool.setClickable(false);
                // The review screen gets the centre ID plus a "MyCoCList" origin tag, unlike the
                // profile tap which sends "Schoollist".
                Intent intent = new Intent(v.getContext(), SubmitReviewExtraActivity.class);
                intent.putExtra("instituteID", centerList.get(position).getCocurricularID());
                intent.putExtra("CameFrom", "MyCoCList");
                v.getContext().startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.linear_ReviewSchool.setClickable(true);

                    }
                }, 200);
            }
        });


        holder.linear_addSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The response handler reads mPosition and centreID. The callback below sets them
                // back to this row's values before delegating, so each reply updates the row that
                // sent its request.
                mPosition = position;
                // The ID is read from the model at tap time and sent as the request parameter, and
                // is also what the later broadcast reports.
                centreID = centerList.get(position).getCocurricularID();
                final int reqPosition = mPosition;
                final int reqCentreID = centreID;
                // One callback serves both branches; the request tags "RemoveFavourite" and
                // "AddToFavourite" below are what notifySuccess switches on, so they must match
                // the strings tested there.
                IResult callback = new RowResult(() -> {
                    mPosition = reqPosition;
                    centreID = reqCentreID;
                }, MyCoCAdapter.this);
                // The request asks for the opposite of the current state: a row already in compare
                // sends IsAdd "false", any other row sends "true". All parameter values are
                // strings.
                if (centerList.get(position).isAddToCompare()) {

                    Map<String, String> mParams = new HashMap<>();
                    mParams.put("CocurricularID", String.valueOf(centreID));
                    mParams.put("IsAdd", "false");
                    Logger.e("RemoveSchool", "nnnnn=====>" + mParams);
                    new UploadDocumentTest(mContext, roboto_regular,
                            URL_Constant.AddRemoveCocurricularToCompare, mParams, callback, "RemoveFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();
                } else {

                    Map<String, String> mParams = new HashMap<>();
                    mParams.put("CocurricularID", String.valueOf(centreID));
                    mParams.put("IsAdd", "true");
                    Logger.e("AddSchool", "nnnnn=====>" + mParams);
                    new UploadDocumentTest(mContext, roboto_regular,
                            URL_Constant.AddRemoveCocurricularToCompare, mParams, callback, "AddToFavourite", ZamitSharedPref.getInstance(mContext).getToken()).postUserRequest();

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so the count matches whatever the caller's list holds
        // at layout time.
        return centerList.size();
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase("AddToFavourite")) {
                boolean status = response.getBoolean("success");
                if (status) {
                    centerList.get(mPosition).setAddToCompare(true);
                    notifyDataSetChanged();
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                    // The add and remove broadcasts differ only in their first boolean, true here
                    // and false on removal; both carry the centre ID as a String.
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, String.valueOf(centreID),true,false,false,true,false, false);


                }
            } else if (requestType.equalsIgnoreCase("RemoveFavourite")) {
                boolean status = response.getBoolean("success");
                if (status) {

                    centerList.get(mPosition).setAddToCompare(false);

                    // Drop the removed centre from the shared compare lists
                    if (AppData.mSchoolListID.size()>0) {
                        // AppData keeps three lists in step by index (name, ID, URL), so the same
                        // index is removed from all three. IDs are stored as text and parsed; a
                        // non-numeric entry throws and lands in the catch after the model flag has
                        // already been cleared.
                        for (int i = 0; i < AppData.mSchoolListID.size(); i++) {
                            if (centerList.get(mPosition).getCocurricularID() == Integer.parseInt(AppData.mSchoolListID.get(i))) {
                                AppData.mSchoolName.remove(i);
                                AppData.mSchoolListID.remove(i);
                                AppData.mSchoolListItemURL.remove(i);
                            }
                        }
                    }

                    // The whole list is redrawn rather than one item, so every row rebinds from
                    // the model.
                    notifyDataSetChanged();
                    String msg = response.getString("message");
                    ToastMessage.showToast(mContext, msg);
                    SendBroadCastForUpdate.sendBroadCast(mContext, SendBroadCastForUpdate.centreAction, String.valueOf(centreID),false,false,false,true,false, false);

                }
            }
        } catch (Exception e) {
            // Any failure while reading the reply is only logged; the user sees no message.
            e.printStackTrace();
        }
    }


    @Override
    public void notifyError(String requestType, VolleyError error) {
        Log.d("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String json = null;
            byte[] htmlBodyBytes;
            if (error.networkResponse.data != null) {
                htmlBodyBytes = error.networkResponse.data;
                try {
                    json = new String(htmlBodyBytes, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }
            try {
                // A body that is not JSON or has no "message" key throws JSONException, which is
                // only logged, so no dialog is shown.
                JSONObject obj = new JSONObject(json);
                String msg = obj.getString("message");
                MessageAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                if (!obj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(mContext, "Alert", roboto_regular, msg, "OK");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(mContext, mContext.getString(R.string.network_msg));

        }
    }
}
