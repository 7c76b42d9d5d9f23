/*
 * Shows the user's tutor reviews in a RecyclerView, one row per review with institute name, date,
 * comment, logo and an approval state of rejected, approved or waiting. Tapping a row's more
 * button stores that row's position and review ID in the shared fields mPosition and reviewID,
 * then hands the row to ActionClass with this adapter as both listeners. Edit opens
 * SubmitReviewTutorActivity with the stored row's data. After a successful delete response, the
 * stored ID and position go to listRefreshListener and the whole list is redrawn, so both fields
 * must still describe the tapped row when the response arrives.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.SubmitReviewTutorActivity;
import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.EditListener;
import com.PelmeLix.ZamitOne.Interface.IResult;
import com.PelmeLix.ZamitOne.Interface.ListRefreshListener;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.MessageAlert;
import com.PelmeLix.ZamitOne.Util.SessionLogoutAlert;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.Util.ZamitSharedPref;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.PelmeLix.ZamitOne.connection.UploadDocumentTest;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserTutorReviewListingAdapter extends RecyclerView.Adapter<UserTutorReviewListingAdapter.MyViewHolder> implements IResult, ActionResponseListener, EditListener {

    /**
     * Holds the caller's list by reference, so getItemCount and every bind read whatever the
     * caller's list holds at that moment.
     */
    private List<MyReviewsData> myReviewsDataList;
    ListRefreshListener listRefreshListener;
    Context context;
    Typeface roboto_regular, roboto_mediumbold, roboto_thin;
    boolean hidemoreoption;
    /**
     * reviewID and mPosition are set on each more tap. Edit, delete and the response callbacks
     * receive no position of their own, so they all act on the last tapped row.
     */
    int removePosition, reviewID;
    /**
     * Static, so it is shared by every adapter instance and is replaced each time
     * popupWindow(View) builds a new menu.
     */
    public static PopupWindow popupWindow;
    int mPosition;

    /**
     * Loads the three typefaces from assets once here, and every bind reuses them rather than
     * reading the assets for each row.
     */
    public UserTutorReviewListingAdapter(Context context, ArrayList<MyReviewsData> myReviewsDataList, ListRefreshListener listRefreshListener, boolean hidemoreoption) {
        this.context = context;
        this.myReviewsDataList = myReviewsDataList;
        this.listRefreshListener = listRefreshListener;
        this.hidemoreoption = hidemoreoption;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        // Inflates with the parent for layout params but attachToRoot false, because RecyclerView
        // attaches the row view itself.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.user_review_listing_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.text_school_name.setText(myReviewsDataList.get(position).getInstituteName());
        holder.tv_date.setText(myReviewsDataList.get(position).getReviewDate());
        holder.tv_review_comments.setText(myReviewsDataList.get(position).getReviewComment());
        // Loads the logo with the Facebook SDK's application context rather than the adapter's
        // context, so the load is not bound to an activity's lifecycle.
        Glide.with(FacebookSdk.getApplicationContext()).load(myReviewsDataList.get(position).getSchoolLogo()).into(holder.imageView_reviewBy);

        // Rejected is tested before approved, so a review flagged as both shows as rejected. One
        // flagged as neither falls to the waiting branch.
        if (myReviewsDataList.get(position).isRejected()) {
            holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            holder.tv_waiting.setText("Rejected");
            holder.tv_waiting.setTextColor(context.getResources().getColor(R.color.rejectedcolor));
            holder.image_app_rej.setImageResource(R.mipmap.v_rejected);
        } else if (myReviewsDataList.get(position).isApproved()) {
            holder.tv_waitingForApproval.setVisibility(View.GONE);
        } else {
            // Restores the layout's original waiting text, colour and icon captured in the holder.
            // A recycled holder may still carry the rejected look from an earlier row.
            holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            holder.tv_waiting.setText(holder.waitingText);
            holder.tv_waiting.setTextColor(holder.waitingColors);
            holder.image_app_rej.setImageDrawable(holder.waitingIcon);
        }

        holder.tv_more.setVisibility(View.VISIBLE);
        holder.text_school_name.setTypeface(roboto_mediumbold);
        holder.tv_date.setTypeface(roboto_regular);
        holder.tv_review_comments.setTypeface(roboto_regular);
        holder.tv_waiting.setTypeface(roboto_mediumbold);


        Logger.e("reviewID", "total size" + myReviewsDataList.size());

        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"ClickableViewAccessibility", "ObsoleteSdkInt"})
            @Override
            public void onClick(View v) {
                // Records the tapped row so that the later edit, delete and response handlers,
                // which get no position, know which review to use.
                mPosition = position;
                reviewID = myReviewsDataList.get(mPosition).getReviewID();
                new ActionClass(context, URL_Constant.TutorModule, myReviewsDataList.get(position), UserTutorReviewListingAdapter.this, UserTutorReviewListingAdapter.this).reviewSheet(v);
            }
        });
    }

    /**
     * Builds an edit/delete menu and shows it as a dropdown under view, shifted 5 px left. Both
     * menu items read the row at mPosition.
     */
    private PopupWindow popupWindow(final View view) {

        // inflate the custom popup layout
        @SuppressLint("InflateParams") View view1 = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_edit_delete_menu, null);
        // find the menu items
        TextView menu_edit = (TextView) view1.findViewById(R.id.menu_edit);
        TextView menu_delete = (TextView) view1.findViewById(R.id.menu_delete);
        menu_edit.setTypeface(roboto_regular);
        menu_delete.setTypeface(roboto_regular);

        menu_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the review ID, the institute ID under the key "TutorID", IamAID and the
                // current comment. "comeFromMyReviewFragment", the two "false" flags and
                // "CameFrom" tell the activity that it was opened to edit from this list.
                Intent intent = new Intent(v.getContext(), SubmitReviewTutorActivity.class);
                intent.putExtra("reviewID", myReviewsDataList.get(mPosition).getReviewID());
                intent.putExtra("TutorID", myReviewsDataList.get(mPosition).getInstituteID());
                intent.putExtra("IamAID", myReviewsDataList.get(mPosition).getIamAID());
                intent.putExtra("comeFromMyReviewFragment", true);
                intent.putExtra("reviewcomment", myReviewsDataList.get(mPosition).getReviewComment());
                intent.putExtra("reviewDone", "false");
                intent.putExtra("rateDone", "false");
                intent.putExtra("CameFrom", "UserTutorReviewList");
                v.getContext().startActivity(intent);
                popupWindow.dismiss();
            }
        });

        menu_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the ID again from mPosition, sends it as a string "ReviewID" parameter
                // with the session token, and tags the request "DeleteMyReview". Because this
                // adapter is passed as the result listener, the reply lands in notifySuccess or
                // notifyError.
                reviewID = myReviewsDataList.get(mPosition).getReviewID();
                Logger.e("reviewID", reviewID + " remove position  " + mPosition);

                Map<String, String> params = new HashMap<>();
                params.put("ReviewID", reviewID + "");
                String token = ZamitSharedPref.getInstance(context).getToken();
                new UploadDocumentTest(context, roboto_regular, URL_Constant.DeleteMyTutorReview, params, UserTutorReviewListingAdapter.this, "DeleteMyReview", token).postUserRequest();
                popupWindow.dismiss();
            }
        });
        // The click listeners above dismiss through the static field. It is assigned here, before
        // either menu item can be clicked.
        popupWindow = new PopupWindow(view1, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        // With a background drawable set, outside-touchable plus focusable lets a tap outside the
        // menu or a back press dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // setElevation exists only from API 21, so older devices show the menu without a shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40);
        }
        popupWindow.showAsDropDown(view, -5, 0);
        popupWindow.setContentView(view1);

        return popupWindow;
    }

    @Override
    public int getItemCount() {
        return myReviewsDataList.size();
    }

    @Override
    public void notifySuccess(final String requestType, final JSONObject response) {
        try {
            // requestType is not checked, so any reply with "success" true triggers the list
            // refresh for the stored reviewID and mPosition. A reply without a "success" key
            // throws JSONException, which is swallowed, so nothing changes.
            Boolean apiStatus = response.getBoolean("success");
            if (apiStatus) {
                String message = response.getString("message");
                listRefreshListener.refreshlistdata(reviewID, mPosition);
                notifyDataSetChanged();
                Logger.e("reviewID", "after delete" + myReviewsDataList.size());
            }
        } catch (JSONException e) {
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestType);
        // A server reply body is decoded as UTF-8 and parsed as JSON for its "message". When no
        // network response exists at all, only the network toast is shown.
        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {
                try {
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject errorMsg = new JSONObject(body);
                String errorMessage = errorMsg.getString("message");
                MessageAlert.ShowAlertDialog(context, "Alert", roboto_regular, errorMessage, "OK");
                // isNull is true both for a missing key and for JSON null. For example,
                // {"message":"Expired","isLogout":true} shows the alert and then the logout alert,
                // while {"message":"Expired"} shows only the alert.
                if (!errorMsg.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(context, "Alert", roboto_regular, errorMessage, "OK");
                }
            } catch (JSONException e) {
                //Handle a malformed json response
                e.printStackTrace();
            }
        } else {
            ToastMessage.showToast(context, context.getString(R.string.network_msg));
        }
    }

    @Override
    public void actionResponce(String url, JSONObject response) {
        try {
            // Acts only when the URL matches the delete endpoint, ignoring case. Responses from
            // other URLs and any exception are silently dropped.
            if (url.equalsIgnoreCase(URL_Constant.DeleteMyTutorReview)) {
                Boolean apiStatus = response.getBoolean("success");
                if (apiStatus) {
                    String message = response.getString("message");
                    listRefreshListener.refreshlistdata(reviewID, mPosition);
                    notifyDataSetChanged();
                }
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void editReview(int position, String tag) {
        Intent intent = new Intent(context, SubmitReviewTutorActivity.class);
        intent.putExtra("reviewID", myReviewsDataList.get(mPosition).getReviewID());
        intent.putExtra("TutorID", myReviewsDataList.get(mPosition).getInstituteID());
        intent.putExtra("IamAID", myReviewsDataList.get(mPosition).getIamAID());
        intent.putExtra("comeFromMyReviewFragment", true);
        intent.putExtra("reviewcomment", myReviewsDataList.get(mPosition).getReviewComment());
        intent.putExtra("reviewDone", "false");
        intent.putExtra("rateDone", "false");
        intent.putExtra("CameFrom", "UserTutorReviewList");
        context.startActivity(intent);
    }

    @Override
    public void clickEdit(int position) {

    }

    /**
     * Caches the row's views once per holder. It also captures the waiting label's default text,
     * colours and icon so that later binds can restore them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView_reviewBy, tv_more, image_app_rej;
        TextView text_school_name, tv_date, tv_review_comments, tv_waiting;
        LinearLayout tv_waitingForApproval;
        CharSequence waitingText;
        ColorStateList waitingColors;
        Drawable waitingIcon;
        public MyViewHolder(View view) {
            super(view);
            imageView_reviewBy = (ImageView) view.findViewById(R.id.imageView_review);
            text_school_name = (TextView) view.findViewById(R.id.text_school_name);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_waitingForApproval = (LinearLayout) view.findViewById(R.id.tv_waitingForApproval);
            tv_review_comments = (TextView) view.findViewById(R.id.tv_review_comments);
            tv_waiting = (TextView) view.findViewById(R.id.tv_waiting);
            tv_more = (ImageView) view.findViewById(R.id.tv_more);
            image_app_rej=(ImageView)view.findViewById(R.id.image_app_rej);
            // Captured at creation, before any bind overwrites them. This holds the layout's
            // original waiting appearance.
            waitingText = tv_waiting.getText();
            waitingColors = tv_waiting.getTextColors();
            waitingIcon = image_app_rej.getDrawable();
        }
    }
}
