/*
 * Lists the signed-in user's centre reviews in a RecyclerView and connects each row to the edit
 * and delete flows. Each row shows the institute, location and city, the date, the comment, the
 * logo and a status strip. Tapping a row's more icon saves that row's position and review ID in
 * the shared fields mPosition and reviewID, then hands the item to ActionClass.reviewSheet, with
 * this adapter as both response and edit listener. Edit requests return through editReview, which
 * opens SubmitReviewCenterActivity for the row at mPosition. A successful delete comes back
 * through actionResponce or notifySuccess, which pass the saved ID and position to
 * listRefreshListener and redraw every row. Because those fields hold only one row, each callback
 * acts on the row whose icon was tapped most recently.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.content.Intent;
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

import com.PelmeLix.ZamitOne.Activity.SubmitReviewCenterActivity;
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
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserCentreReviewListingAdapter extends RecyclerView.Adapter<UserCentreReviewListingAdapter.MyViewHolder>implements IResult, ActionResponseListener, EditListener {
    /**
     * The caller's list is kept by reference, and getItemCount reads its current size. This class
     * never removes entries itself; after a delete it only asks listRefreshListener to update the
     * list, then redraws.
     */
    private List<MyReviewsData> myReviewsDataList;

    /**
     * These are loaded once in the constructor and applied on every bind, so no asset is read per
     * row.
     */
    Typeface roboto_thin, roboto_regular, roboto_mediumbold;
    Context context;
    ListRefreshListener listRefreshListener;
    int mPosition, removePosition, reviewID;
    /**
     * Static, so every instance of this adapter shares one window. popupWindow(View) replaces it,
     * and the menu click handlers dismiss whatever it currently holds.
     */
    public static PopupWindow popupWindow;

    boolean hidemoreoption;

    public UserCentreReviewListingAdapter(Context context, ArrayList<MyReviewsData> myReviewsDataList, ListRefreshListener listRefreshListener, boolean hidemoreoption) {
        this.context = context;
        this.myReviewsDataList = myReviewsDataList;
        this.listRefreshListener = listRefreshListener;
        this.hidemoreoption = hidemoreoption;

        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Thin.ttf");

    }


    /**
     * Caches the row's views. It also records the layout's own pending-state text, colour and
     * icon, so a recycled row can be reset.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text_school_name, tv_date, tv_review_comments, tv_waiting;
        ImageView imageView_reviewBy, image_app_rej, tv_more;
        LinearLayout tv_waitingForApproval;
        CharSequence defaultWaitingText;
        int defaultWaitingColor;
        Drawable defaultAppRejIcon;


        public MyViewHolder(View view) {
            super(view);
            imageView_reviewBy = (ImageView) view.findViewById(R.id.imageView_review);
            text_school_name = (TextView) view.findViewById(R.id.text_school_name);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_waitingForApproval = (LinearLayout) view.findViewById(R.id.tv_waitingForApproval);
            tv_review_comments = (TextView) view.findViewById(R.id.tv_review_comments);
            tv_waiting = (TextView) view.findViewById(R.id.tv_waiting);
            tv_more = (ImageView) view.findViewById(R.id.tv_more);
            image_app_rej = (ImageView) view.findViewById(R.id.image_app_rej);
            // Read straight after inflation, before any bind changes them. The pending branch of
            // onBindViewHolder puts these values back, because a recycled holder may still show a
            // rejected row's text, colour and icon.
            defaultWaitingText = tv_waiting.getText();
            defaultWaitingColor = tv_waiting.getCurrentTextColor();
            defaultAppRejIcon = image_app_rej.getDrawable();
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_review_listing_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Joins three fields with commas, for example "Name, Location, City". A getter that
        // returns null shows up as the text "null", since this is string concatenation.
        holder.text_school_name.setText(myReviewsDataList.get(position).getInstituteName() + ", " + myReviewsDataList.get(position).getLocationName() + ", " + myReviewsDataList.get(position).getCityName());
        holder.tv_date.setText(myReviewsDataList.get(position).getReviewDate());
        holder.tv_review_comments.setText(myReviewsDataList.get(position).getReviewComment());
        Glide.with(context).load(myReviewsDataList.get(position).getSchoolLogo()).into(holder.imageView_reviewBy);


        // Rejected is checked before approved, so an item flagged as both shows the red Rejected
        // strip.
        if (myReviewsDataList.get(position).isRejected()) {
            holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            holder.tv_waiting.setText("Rejected");
            holder.tv_waiting.setTextColor(context.getResources().getColor(R.color.rejectedcolor));
            holder.image_app_rej.setImageResource(R.mipmap.v_rejected);
        } else if (myReviewsDataList.get(position).isApproved()) {
            // Only the strip's visibility changes here; its text and icon stay as they were. The
            // next rejected or pending bind sets all three again.
            holder.tv_waitingForApproval.setVisibility(View.GONE);
        } else {
            holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            holder.tv_waiting.setText(holder.defaultWaitingText);
            holder.tv_waiting.setTextColor(holder.defaultWaitingColor);
            holder.image_app_rej.setImageDrawable(holder.defaultAppRejIcon);
        }

        holder.tv_more.setVisibility(View.VISIBLE);

        holder.text_school_name.setTypeface(roboto_mediumbold);
        holder.tv_date.setTypeface(roboto_regular);
        holder.tv_review_comments.setTypeface(roboto_regular);
        holder.tv_waiting.setTypeface(roboto_mediumbold);

        Logger.e("reviewID", "total size" + myReviewsDataList.size());


        // The listener keeps this bind's position and saves it together with the review ID, so the
        // later edit and delete callbacks know which row was chosen.
        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = position;
                reviewID = myReviewsDataList.get(mPosition).getReviewID();

                MyReviewsData myReviewsData = myReviewsDataList.get(position);
                // The same adapter is passed twice, once as ActionResponseListener (delete
                // results) and once as EditListener (edit requests).
                new ActionClass(context, URL_Constant.CentreModule, myReviewsData, UserCentreReviewListingAdapter.this, UserCentreReviewListingAdapter.this).reviewSheet(v);

            }
        });

    }


    /**
     * Builds an edit/delete menu shown under the anchor view and moved 5 px left. Edit opens the
     * review form with the same extras as editReview. Delete posts the review ID, tagged
     * "DeleteMyReview", using the session token, and the reply arrives in notifySuccess or
     * notifyError.
     */
    private PopupWindow popupWindow(View v) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_edit_delete_menu, null);

        TextView menu_edit = (TextView) popupView.findViewById(R.id.menu_edit);
        TextView menu_delete = (TextView) popupView.findViewById(R.id.menu_delete);


        menu_edit.setTypeface(roboto_regular);
        menu_delete.setTypeface(roboto_regular);

        menu_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(view.getContext(), SubmitReviewCenterActivity.class);
                intent.putExtra("reviewID", myReviewsDataList.get(mPosition).getReviewID());
                intent.putExtra("CentreID", myReviewsDataList.get(mPosition).getInstituteID());
                intent.putExtra("IamAID", myReviewsDataList.get(mPosition).getIamAID());
                intent.putExtra("comeFromMyReviewFragment", true);
                intent.putExtra("reviewcomment", myReviewsDataList.get(mPosition).getReviewComment());
                intent.putExtra("reviewDone", "false");
                intent.putExtra("rateDone", "false");
                intent.putExtra("CameFrom", "UserCentreReviewList");

                view.getContext().startActivity(intent);
                popupWindow.dismiss();
            }
        });


        menu_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                reviewID = myReviewsDataList.get(mPosition).getReviewID();
                Logger.e("reviewID", reviewID + " remove position  " + mPosition);

                Map<String, String> reviewParams = new HashMap<>();
                // The ID is sent as a string form field, for example 42 becomes "42".
                reviewParams.put("ReviewID", "" + reviewID);

                new UploadDocumentTest(context, roboto_regular, URL_Constant.DeleteMyCentreReview, reviewParams, UserCentreReviewListingAdapter.this, "DeleteMyReview", ZamitSharedPref.getInstance(context).getToken()).postUserRequest();

                // The menu closes as soon as the request is sent; the list only changes later,
                // when the success callback runs.
                popupWindow.dismiss();


            }
        });

        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, along with outside-touchable and focusable, a tap
        // outside the menu or the back key closes it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // View elevation exists only from API 21, so older devices show the menu without a shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40.0f);
        }

        int _xoff = -5;
        int _yoff = 0;

        popupWindow.showAsDropDown(v, _xoff, _yoff);
        popupWindow.setContentView(popupView);

        return popupWindow;

    }


    @Override
    public int getItemCount() {
        return myReviewsDataList.size();
    }


    /**
     * Acts only when the reply's "success" is true; requestTag is not checked. If the key is
     * missing or not a boolean, the JSONException is swallowed and nothing is refreshed.
     */
    @Override
    public void notifySuccess(String requestTag, JSONObject response) {
        try {
            if (response.getBoolean("success")) {
                response.getString("message");
                listRefreshListener.refreshlistdata(reviewID, mPosition);
                // The full list is redrawn rather than one removed item, so rows bound before the
                // delete get positions that match the updated list.
                notifyDataSetChanged();
                Logger.e("reviewID", "after delete" + myReviewsDataList.size());
            }
        } catch (JSONException e) {

        }

    }

    @Override
    public void notifyError(String requestTag, VolleyError error) {
        // When the server sent an HTTP reply, its body is decoded as UTF-8 and its "message" is
        // shown in an alert. When there is no reply at all, for example a timeout or no
        // connection, a generic network toast is shown instead.
        Logger.e("Volly", "Volley requester " + requestTag);
        if (error.networkResponse != null) {


            String json = null;
            NetworkResponse response = error.networkResponse;
            if (response.data != null) {

                try {
                    json = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }

            try {
                JSONObject jsonObject = new JSONObject(json);
                String msg = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(context, "Alert", roboto_regular, msg, "OK");
                // isNull is true both when the key is absent and when it is JSON null. So any
                // other value, even false, also shows the session-logout alert, on top of the
                // first alert.
                if (!jsonObject.isNull("isLogout"))
                    SessionLogoutAlert.ShowAlertDialog(context, "Alert", roboto_regular, msg, "OK");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {

            ToastMessage.showToast(context, context.getString(R.string.network_msg));

        }

    }


    /**
     * Reacts only when the tag matches DeleteMyCentreReview, ignoring case, and the reply reports
     * success. Every exception is caught, including any thrown by the refresh listener, so a
     * failure leaves the list unchanged and shows nothing.
     */
    @Override
    public void actionResponce(String TAG, JSONObject response) {

        try {

            if (TAG.equalsIgnoreCase(URL_Constant.DeleteMyCentreReview)) {


                if (response.getBoolean("success")) {
                    response.getString("message");
                    listRefreshListener.refreshlistdata(reviewID, mPosition);
                    notifyDataSetChanged();
                    Logger.e("reviewID", "after delete" + myReviewsDataList.size());
                }

            }


        } catch (Exception e) {

        }
    }

    /**
     * The review is looked up through mPosition, set by the last more-icon tap, not through the
     * position argument; comeFrom is not read. The extras mark the form as coming from this list
     * in edit mode.
     */
    @Override
    public void editReview(int position, String comeFrom) {

        Intent intent = new Intent(context, SubmitReviewCenterActivity.class);
        intent.putExtra("reviewID", myReviewsDataList.get(mPosition).getReviewID());
        intent.putExtra("CentreID", myReviewsDataList.get(mPosition).getInstituteID());
        intent.putExtra("IamAID", myReviewsDataList.get(mPosition).getIamAID());
        intent.putExtra("comeFromMyReviewFragment", true);
        intent.putExtra("reviewcomment", myReviewsDataList.get(mPosition).getReviewComment());
        intent.putExtra("reviewDone", "false");
        intent.putExtra("rateDone", "false");
        intent.putExtra("CameFrom", "UserCentreReviewList");

        context.startActivity(intent);
    }

    @Override
    public void clickEdit(int mPosition) {

    }

}
