/*
 * Binds a list of MyReviewsData to rows of user_review_listing_item, showing the institute,
 * location and city, date, comment, logo and an approval badge. Tapping a row's more icon stores
 * that row's position and review ID in shared fields and opens ActionClass's review sheet with
 * this adapter as its listener. Edit and delete callbacks read those shared fields, so they always
 * act on the most recently tapped row. After a successful delete, notifySuccess or actionResponce
 * tells the ListRefreshListener which review and position went away and then rebinds every row.
 * notifyError shows the server's message or a network toast.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.app.Activity;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.SubmitReviewExtraActivity;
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

public class UserCocurricullarReviewListingAdapter extends RecyclerView.Adapter<UserCocurricullarReviewListingAdapter.MyViewHolder> implements IResult, ActionResponseListener, EditListener {
    /**
     * Static, so one popup reference is shared across all instances; popupWindow(View) assigns it
     * and its menu handlers dismiss it.
     */
    public static PopupWindow popupWindow;
    private List<MyReviewsData> myReviewsDataList;
    Context context;
    /**
     * reviewID and mPosition are written on each more-icon tap and read later by the edit, delete
     * and result callbacks.
     */
    int reviewID, mPosition, removePosition;
    boolean hidemoreoption;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    /**
     * Receives the removed review's ID and position after a successful delete.
     */
    ListRefreshListener listRefreshListener;

    /**
     * Keeps the caller's list reference rather than a copy. The three typefaces are loaded from
     * assets once here instead of on every bind.
     */
    public UserCocurricullarReviewListingAdapter(Context context, ArrayList<MyReviewsData> myReviewsdata, ListRefreshListener listRefreshListener, boolean hidemoreoption) {
        this.context = context;
        myReviewsDataList = myReviewsdata;
        this.listRefreshListener = listRefreshListener;
        this.hidemoreoption = hidemoreoption;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @Override
    public UserCocurricullarReviewListingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_review_listing_item, parent, false);

        return new UserCocurricullarReviewListingAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final UserCocurricullarReviewListingAdapter.MyViewHolder holder, final int position) {
        // Joins three fields, for example "Greenwood High, North Campus, Pune"; a null field
        // appears as the text "null" through string concatenation.
        holder.text_school_name.setText(myReviewsDataList.get(position).getInstituteName() + ", " + myReviewsDataList.get(position).getLocationName() + ", " + myReviewsDataList.get(position).getCityName());
        holder.tv_date.setText(myReviewsDataList.get(position).getReviewDate());
        holder.tv_review_comments.setText(myReviewsDataList.get(position).getReviewComment());
        // Glide is given the application context, so the logo load is not tied to the hosting
        // activity's lifecycle.
        Glide.with(FacebookSdk.getApplicationContext()).load(myReviewsDataList.get(position).getSchoolLogo()).into(holder.imageView_reviewBy);
        // Rejected is checked first, so a rejected review shows the rejected badge whatever its
        // approved flag says. The pending branch restores the badge text, colour and icon from the
        // layout.
        if (myReviewsDataList.get(position).isRejected()) {
            holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            holder.tv_waiting.setText("" + "Rejected");
            holder.tv_waiting.setTextColor(context.getResources().getColor(R.color.rejectedcolor));
            holder.image_app_rej.setImageResource(R.mipmap.v_rejected);
        } else {
            if (myReviewsDataList.get(position).isApproved()) {
                holder.tv_waitingForApproval.setVisibility(View.GONE);
            } else {
                holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
                holder.tv_waiting.setText(holder.defaultWaitingText);
                holder.tv_waiting.setTextColor(holder.defaultWaitingColors);
                holder.image_app_rej.setImageDrawable(holder.defaultAppRejIcon);
            }
        }


        // Set on every bind because holders are recycled and may carry an earlier visibility.
        holder.tv_more.setVisibility(View.VISIBLE);

        holder.text_school_name.setTypeface(roboto_mediumbold);
        holder.tv_date.setTypeface(roboto_regular);
        holder.tv_review_comments.setTypeface(roboto_regular);
        holder.tv_waiting.setTypeface(roboto_mediumbold);
        Logger.e("reviewID", "total size" + myReviewsDataList.size());
        // A new listener is made on each bind and captures that bind's position.
        holder.tv_more.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The position comes from the last bind, which notifyDataSetChanged refreshes
                // after a delete.
                mPosition = position;
                reviewID = myReviewsDataList.get(mPosition).getReviewID();
                // The adapter is passed for both listener arguments; it implements
                // ActionResponseListener and EditListener, whose methods below read reviewID and
                // mPosition as set just above.
                new ActionClass(context, URL_Constant.ExtraActivityModule, myReviewsDataList.get(position), UserCocurricullarReviewListingAdapter.this, UserCocurricullarReviewListingAdapter.this).reviewSheet(view);
            }
        });
    }

    /**
     * Builds and shows an edit/delete menu anchored to the view. Both menu actions use mPosition,
     * so a row must have been tapped first.
     */
    private PopupWindow popupWindow(View view) {

// inflate popupwindow layout
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupview = inflater.inflate(R.layout.popup_edit_delete_menu, null);

        TextView menu_edit = popupview.findViewById(R.id.menu_edit);
        TextView menu_delete = popupview.findViewById(R.id.menu_delete);
        menu_edit.setTypeface(roboto_regular);
        menu_delete.setTypeface(roboto_regular);
        menu_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), SubmitReviewExtraActivity.class);
                intent.putExtra("reviewID", myReviewsDataList.get(mPosition).getReviewID());
                intent.putExtra("instituteID", myReviewsDataList.get(mPosition).getInstituteID());
                intent.putExtra("IamAID", myReviewsDataList.get(mPosition).getIamAID());
                intent.putExtra("comeFromMyReviewFragment", true);
                intent.putExtra("reviewcomment", myReviewsDataList.get(mPosition).getReviewComment());
                // reviewDone and rateDone are strings, not booleans, so the receiver must read
                // them with getStringExtra.
                intent.putExtra("reviewDone", "false");
                intent.putExtra("rateDone", "false");
                intent.putExtra("CameFrom", "UserCocurricullarList");
                view.getContext().startActivity(intent);
                popupWindow.dismiss();


            }
        });


        menu_delete.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                // Reads the ID again from mPosition so the request targets the row the menu was
                // opened for.
                reviewID = myReviewsDataList.get(mPosition).getReviewID();
                Logger.e("reviewID", reviewID + " remove position  " + mPosition);
                Map<String, String> param = new HashMap<>();
                param.put("ReviewID", "" + reviewID);
                // Sends the session token with the request and passes this adapter as its IResult,
                // so the outcome arrives in notifySuccess or notifyError.
                new UploadDocumentTest(context, roboto_regular, URL_Constant.DeleteMyCCReview, param, UserCocurricullarReviewListingAdapter.this, "DeleteMyReview", ZamitSharedPref.getInstance(context).getToken()).postUserRequest();
                popupWindow.dismiss();
            }
        });

// create the popup window
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        boolean focusable = true;

        popupWindow = new PopupWindow(popupview, width, height);
        // A background drawable is set so that outside touches can dismiss the popup on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(focusable);
        // setElevation exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40.0f);
        }

// show the popup window below the anchor view
        popupWindow.showAsDropDown(view, -5, 0);
        popupWindow.setContentView(popupview);
        return popupWindow;
    }


    @Override
    public int getItemCount() {
        // Follows the list's current size, which the refresh listener changes before
        // notifyDataSetChanged runs.
        return myReviewsDataList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // A missing "success" or "message" key throws JSONException, which is caught below,
            // and then no refresh happens.
            if (response.getBoolean("success")) {
                response.getString("message");
                // The listener is told first, then every row rebinds so the click listeners
                // capture the shifted positions.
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
        // A null networkResponse means no HTTP reply arrived, such as a timeout or no connection,
        // so only the toast is shown.
        if (error.networkResponse != null) {
            String json = null;

            if (error.networkResponse.data != null) {
                try {
                    // Decodes the error body as UTF-8; if the body is absent, json stays null.
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // Couldn't properly decode data to string
                    e.printStackTrace();
                }
            }


            try {
                // A body that is not JSON, or that lacks "message", throws JSONException, which is
                // caught below, and no dialog appears.
                JSONObject errorObj = new JSONObject(json);
                String message = errorObj.getString("message");
                // The cast needs an Activity context. Skipping a finishing activity and catching
                // BadTokenException stops a dialog from being shown on a window that is gone.
                if (!((Activity) context).isFinishing()) {
                    try {
                        MessageAlert.ShowAlertDialog(context, "Alert", roboto_regular, message, "OK");
                    } catch (WindowManager.BadTokenException e) {
                        Logger.e("WindowManagerBad ", e.toString());
                    }
                }
                // A non-null isLogout key shows the logout alert in addition to the message
                // dialog.
                if (!errorObj.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(context, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException jException) {
                jException.printStackTrace();
            }
        } else {
            ToastMessage.showToast(context, context.getString(R.string.network_msg));
        }
    }

    @Override
    public void actionResponce(String requestCode, JSONObject response) {
        try {
            // Only the DeleteMyCCReview request code is handled; other codes return with no
            // effect. Any parse failure is caught by the broad catch below.
            if (requestCode.equalsIgnoreCase(URL_Constant.DeleteMyCCReview)) {
                if (response.getBoolean("success")) {
                    response.getString("message");
                    listRefreshListener.refreshlistdata(reviewID, mPosition);
                    notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clickEdit(int element) {

    }

    @Override
    public void editReview(int element, String flag) {
        // The row comes from mPosition, set by the last more-icon tap, not from the element or
        // flag arguments.
        Intent intent = new Intent(context, SubmitReviewExtraActivity.class);
        intent.putExtra("reviewID", myReviewsDataList.get(mPosition).getReviewID());
        intent.putExtra("instituteID", myReviewsDataList.get(mPosition).getInstituteID());
        intent.putExtra("IamAID", myReviewsDataList.get(mPosition).getIamAID());
        intent.putExtra("comeFromMyReviewFragment", true);
        intent.putExtra("reviewcomment", myReviewsDataList.get(mPosition).getReviewComment());
        intent.putExtra("reviewDone", "false");
        intent.putExtra("rateDone", "false");
        intent.putExtra("CameFrom", "UserCocurricullarList");
        context.startActivity(intent);
    }

    /**
     * Caches the row's views plus the badge's original text, colour and icon from the layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text_school_name, tv_date, tv_review_comments, tv_waiting;
        ImageView tv_more, imageView_reviewBy, image_app_rej;
        LinearLayout tv_waitingForApproval;
        CharSequence defaultWaitingText;
        ColorStateList defaultWaitingColors;
        Drawable defaultAppRejIcon;

        public MyViewHolder(View view) {
            super(view);
            imageView_reviewBy = view.findViewById(R.id.imageView_review);
            text_school_name = view.findViewById(R.id.text_school_name);
            tv_date = view.findViewById(R.id.tv_date);
            tv_waitingForApproval = view.findViewById(R.id.tv_waitingForApproval);
            tv_review_comments = view.findViewById(R.id.tv_review_comments);
            tv_waiting = view.findViewById(R.id.tv_waiting);
            tv_more = view.findViewById(R.id.tv_more);
            image_app_rej = view.findViewById(R.id.image_app_rej);
            // Taken from the freshly inflated layout before any bind changes them. A holder that
            // showed "Rejected" and is then recycled for a pending review gets its original badge
            // restored.
            defaultWaitingText = tv_waiting.getText();
            defaultWaitingColors = tv_waiting.getTextColors();
            defaultAppRejIcon = image_app_rej.getDrawable();
        }
    }
}
