/*
 * Binds the same review rows as MyReviewAdapter, but under ExtraActivityModule, and a delete can
 * finish by two routes. The more button saves the clicked row and review ID and opens
 * ActionClass's review sheet, and actionResponce handles a DeleteMyCCReview reply from that sheet.
 * The private popupWindow builds an edit/delete dropdown whose delete posts ReviewID through
 * UploadDocumentTest with the saved token. Its reply arrives at notifySuccess or notifyError
 * through IResult. On either success route the reply must carry "success" true; then the message
 * is toasted, the ListRefreshListener drops the row by the stored ID and position, and the list is
 * redrawn.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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

public class MyReviewCCAdapter extends RecyclerView.Adapter<MyReviewCCAdapter.MyViewHolder> implements IResult, ActionResponseListener, EditListener {


    private List<MyReviewsData> myReviewsDataList;


    Context context;
    Typeface roboto_regular;
    Typeface roboto_mediumbold;
    Typeface roboto_thin;
    ListRefreshListener listRefreshListener;
    EditListener editListener;
    public static PopupWindow popupWindow;
    /**
     * Shared by the click listener, the popup's handlers and the three reply callbacks. They
     * always reflect the last row whose more button was clicked.
     */
    int reviewID,mPosition;


    /**
     * Stores the caller's list itself, so removals made through listRefreshListener show up after
     * notifyDataSetChanged. Fonts are loaded once here for every row and for the popup menu.
     */
    public MyReviewCCAdapter(Context context, ArrayList<MyReviewsData> myReviewsDataList, ListRefreshListener listRefreshListener, EditListener editListener) {
        this.context = context;
        this.myReviewsDataList = myReviewsDataList;
        this.listRefreshListener = listRefreshListener;
        this.editListener = editListener;
        roboto_mediumbold = Typeface.createFromAsset( context.getAssets(), "fonts/Roboto-Medium.ttf" );
        roboto_regular = Typeface.createFromAsset( context.getAssets(), "fonts/Roboto-Regular.ttf" );
        roboto_thin = Typeface.createFromAsset( context.getAssets(), "fonts/Roboto-Thin.ttf" );

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout params but not attached, since
        // RecyclerView attaches it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_review_listing_item, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.review_by.setText(myReviewsDataList.get(position).getReviewBy());
        holder.review_date.setText(myReviewsDataList.get(position).getReviewDate());
        holder.review_comments.setText(myReviewsDataList.get(position).getReviewComment());
        Glide.with(context).load(myReviewsDataList.get(position).getUserPhoto()).into(holder.imageView_myreview);

        // Rejected is checked before approved, so a review flagged both shows the rejected banner.
        // The rejected branch sets the rejected text, color and icon; the waiting branch restores
        // the layout's own ones, and the approved branch changes only visibility.
        if(myReviewsDataList.get(position).isRejected()==true){
            holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            holder.tv_waiting.setText("Rejected");
            holder.tv_waiting.setTextColor(context.getResources().getColor(R.color.rejectedcolor));
            holder.image_app_rej.setImageResource(R.mipmap.v_rejected);
        }
        else if(myReviewsDataList.get(position).isApproved()==true){
            holder.tv_waitingForApproval.setVisibility(View.GONE);
        }
        else
        {
            holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            holder.tv_waiting.setText(holder.defaultWaitingText);
            holder.tv_waiting.setTextColor(holder.defaultWaitingColors);
            holder.image_app_rej.setImageDrawable(holder.defaultAppRejIcon);
        }

        // Typefaces are reapplied on each bind because the inflated views start with the system
        // font.
        holder.review_by.setTypeface(roboto_regular);
        holder.review_date.setTypeface(roboto_regular);
        holder.review_comments.setTypeface(roboto_regular);
        holder.tv_waiting.setTypeface(roboto_mediumbold);

        // Both branches set visibility so a recycled holder never keeps the menu button from a
        // previous owner's row.
        if (myReviewsDataList.get(position).isMine()) {
            holder.tv_more.setVisibility(View.VISIBLE);
        }
        else {
            holder.tv_more.setVisibility(View.GONE);
        }
        // The bind-time position is copied into mPosition and the ID into reviewID before the
        // sheet opens, because the later replies carry no row index.
        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mPosition=position;
                reviewID = myReviewsDataList.get(mPosition).getReviewID();
                // ExtraActivityModule is passed where MyReviewAdapter passes SchoolModule. This
                // adapter serves as both the reply listener and the edit listener.
                new ActionClass(context, URL_Constant.ExtraActivityModule, myReviewsDataList.get(position), MyReviewCCAdapter.this, MyReviewCCAdapter.this).reviewSheet(v);

            }
        });

    }





    @Override
    public int getItemCount() {
        return myReviewsDataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView_myreview, tv_more,image_app_rej;
        TextView review_by, review_date, tv_waiting, review_comments;
        LinearLayout tv_waitingForApproval;
        CharSequence defaultWaitingText;
        ColorStateList defaultWaitingColors;
        Drawable defaultAppRejIcon;


        public MyViewHolder(View view) {
            super(view);

            imageView_myreview = (ImageView) view.findViewById(R.id.imageView_myreview);
            review_by = (TextView) view.findViewById(R.id.review_by);
            review_date = (TextView) view.findViewById(R.id.review_date);
            tv_waiting = (TextView) view.findViewById(R.id.tv_waiting);
            review_comments = (TextView) view.findViewById(R.id.review_comments);
            tv_waitingForApproval = (LinearLayout) view.findViewById(R.id.tv_waitingForApproval);
            tv_more = (ImageView) view.findViewById(R.id.tv_more);
            image_app_rej = (ImageView) view.findViewById(R.id.image_app_rej);
            // Saved while the views still hold the layout's values, so the waiting branch of
            // onBindViewHolder can undo a "Rejected" state left on a recycled holder.
            defaultWaitingText = tv_waiting.getText();
            defaultWaitingColors = tv_waiting.getTextColors();
            defaultAppRejIcon = image_app_rej.getDrawable();


        }
    }

    /**
     * Inflates the edit/delete menu and shows it under v. Both handlers act on the row at
     * mPosition, so mPosition must already be set by a more-button click. The result is also
     * stored in the static popupWindow field, which the handlers use to dismiss it.
     */
    private PopupWindow popupWindow(View v) {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_edit_delete_menu, null);
        TextView text_edit = (TextView) popupView.findViewById(R.id.menu_edit);
        TextView text_delete = (TextView) popupView.findViewById(R.id.menu_delete);
        text_edit.setTypeface(roboto_regular);
        text_delete.setTypeface(roboto_regular);

        // Edit reads the ID and comment of the row at mPosition, hands them to editListener, then
        // closes the menu.
        text_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /**
                 * mPosition use edit ,update items from recyclerview
                 */

                editListener.editReview(myReviewsDataList.get(mPosition).getReviewID(), myReviewsDataList.get(mPosition).getReviewComment());
                popupWindow.dismiss();

            }
        });

        // Delete sets reviewID again before posting, because notifySuccess reads it to tell the
        // ListRefreshListener which review to drop. The ID goes in the form body as a decimal
        // string under "ReviewID".
        text_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /**
                 * mPosition use delete ,update items from recyclerview
                 */

                reviewID = myReviewsDataList.get(mPosition).getReviewID();
                Logger.e("reviewID",reviewID  + " remove position  "+mPosition);
                Map<String, String> params = new HashMap<>();
                params.put("ReviewID", reviewID + "");
                // DeleteMyCCReview is passed twice, and the session token comes from
                // ZamitSharedPref. The reply returns to notifySuccess or notifyError on this
                // adapter.
                new UploadDocumentTest(context, roboto_regular, URL_Constant.DeleteMyCCReview, params, MyReviewCCAdapter.this, URL_Constant.DeleteMyCCReview, ZamitSharedPref.getInstance(context).getToken()).postUserRequest();
                popupWindow.dismiss();

            }
        });

        // WRAP_CONTENT in both directions sizes the popup to the menu's own layout.
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // A fully transparent background, together with outside-touchable and focusable, lets a
        // tap outside the popup or the Back key close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // PopupWindow.setElevation exists only from API 21 onward, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40.0f);
        }
        // Anchored below v, shifted 5 pixels to the left.
        popupWindow.showAsDropDown(v, -5, 0);
        popupWindow.setContentView(popupView);
        return popupWindow;

    }

    /**
     * requestType is not checked, so any IResult reply to this adapter is treated as a delete
     * result. A reply without "success" or "message" throws JSONException, and the method ends
     * with no toast and no refresh.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (response.getBoolean("success")) {
                String msg = response.getString("message");
                ToastMessage.showToast(context, msg);
                listRefreshListener.refreshlistdata(reviewID, mPosition);
                notifyDataSetChanged();
                Logger.e("reviewID","after delete"+myReviewsDataList.size());
            }

        } catch (JSONException e) {

        }
    }

    /**
     * Handles a failed upload request. A response body becomes an alert, and no response at all
     * becomes a network toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestType);
        NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse != null) {
            // Stays null when the response has no body. The body bytes are decoded as UTF-8.
            String jsonError = null;
            if (networkResponse.data != null) {
                try {
                    jsonError = new String(networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // The body must be JSON with a "message" key, or the JSONException is printed and
                // no dialog appears. When "isLogout" is present and not null, a SessionLogoutAlert
                // with the same message is shown after the plain alert.
                JSONObject response = new JSONObject(jsonError);
                String message = response.getString("message");
                MessageAlert.ShowAlertDialog(context, "Alert", roboto_regular, message, "OK");

                if (!response.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(context, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // A null networkResponse means no HTTP reply arrived, so the generic network_msg
            // string is shown instead of a server message.
            ToastMessage.showToast(context, context.getString(R.string.network_msg));
        }


    }



    /**
     * The reply from ActionClass's sheet only counts when its tag is DeleteMyCCReview and
     * "success" is true. Any exception, including a missing key, is caught and the list is left as
     * it was.
     */
    @Override
    public void actionResponce(String serviceTag, JSONObject response) {
        try {
            if (serviceTag.equalsIgnoreCase(URL_Constant.DeleteMyCCReview)) {
                if (response.getBoolean("success")) {
                    String msg = response.getString("message");
                    ToastMessage.showToast(context, msg);
                    listRefreshListener.refreshlistdata(reviewID, mPosition);
                    notifyDataSetChanged();
                    Logger.e("reviewID","after delete"+myReviewsDataList.size());
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Passes the sheet's edit straight to the owning screen's EditListener, using the ID and
     * comment the sheet supplies.
     */
    @Override
    public void editReview(int reviewID, String comment) {
        editListener.editReview(reviewID, comment);
    }

    @Override
    public void clickEdit(int mPosition) {

    }
}
