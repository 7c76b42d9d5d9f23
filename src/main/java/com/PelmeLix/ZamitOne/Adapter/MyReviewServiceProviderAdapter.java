/*
 * Shows a user's service provider reviews as RecyclerView rows with author, date, comment, photo
 * and an approval badge. Only the user's own reviews get an overflow button. A tap on that button
 * records the row index and review ID, then opens ActionClass with the SP_Module constant and this
 * adapter as the callback target. Edits go on to the constructor's EditListener. A successful
 * DeleteMySPReview reply triggers listRefreshListener with the recorded ID and index and then a
 * full redraw. Network failures end in an alert dialog with the server message, or a toast when
 * nothing was received.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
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

import androidx.annotation.NonNull;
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
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own result, action and edit listener, so every callback it triggers comes back here
 * and can use the fields saved on the last tap.
 */
public class MyReviewServiceProviderAdapter extends RecyclerView.Adapter<MyReviewServiceProviderAdapter.MyViewHolder>
        implements IResult, ActionResponseListener, EditListener {
    /**
     * The caller's list object is stored as passed. Whatever the caller adds or removes is seen on
     * the next getItemCount or bind.
     */
    private List<MyReviewsData> myReviewsDataList;
    Context context;
    /**
     * Static, so all adapter instances share this one popup slot. popupWindow(View) overwrites it
     * on each call, and the menu handlers dismiss whatever it holds when clicked.
     */
    public static PopupWindow popupWindow;

    /**
     * Created once per adapter so binding never reopens font assets.
     */
    Typeface roboto_mediumbold,roboto_regular,roboto_thin;
    ListRefreshListener listRefreshListener;
    EditListener editListener;

    /**
     * Filled when the overflow button is tapped. The delete handler and both success callbacks
     * read them later, so they always refer to the last row tapped. Each is 0 before any tap.
     */
    int reviewID,mPosition;


    /**
     * Font loading throws if an asset file is absent, so that problem surfaces while creating the
     * adapter, not while scrolling.
     */
    public MyReviewServiceProviderAdapter(Context context, ArrayList<MyReviewsData> reviewsData,ListRefreshListener listRefreshListener, EditListener editListener) {
        this.context = context;
        this.myReviewsDataList = reviewsData;
        this.listRefreshListener=listRefreshListener;
        this.editListener=editListener;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Thin.ttf");
    }


    /**
     * Besides the child views, it saves the tv_waiting text, its colours and the image_app_rej
     * drawable as first inflated. These are the defaults that binding restores for a pending
     * review when the row previously showed a rejected one.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView review_by, review_date, review_comments, tv_waiting;
        ImageView imageView_myreview,tv_more,image_app_rej;
        LinearLayout tv_waitingForApproval;
        CharSequence waitingText;
        ColorStateList waitingColors;
        Drawable waitingIcon;


        public MyViewHolder(View view) {
            super(view);
            imageView_myreview = (ImageView) view.findViewById(R.id.imageView_myreview);
            review_by = (TextView) view.findViewById(R.id.review_by);
            review_date = (TextView) view.findViewById(R.id.review_date);
            tv_waiting = (TextView) view.findViewById(R.id.tv_waiting);
            review_comments = (TextView) view.findViewById(R.id.review_comments);
            tv_waitingForApproval = (LinearLayout) view.findViewById(R.id.tv_waitingForApproval);
            tv_more = (ImageView)view.findViewById(R.id.tv_more);
            image_app_rej= (ImageView)view.findViewById(R.id.image_app_rej);
            // Read before any bind has touched the views. Reading them later would return whatever
            // the previous item set.
            waitingText = tv_waiting.getText();
            waitingColors = tv_waiting.getTextColors();
            waitingIcon = image_app_rej.getDrawable();

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the list itself. Passing the
        // parent still applies the root LayoutParams.
        View itemView = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.my_review_center_listing_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.review_by.setText(myReviewsDataList.get(position).getReviewBy());
        holder.review_date.setText(myReviewsDataList.get(position).getReviewDate());

        holder.review_comments.setText(myReviewsDataList.get(position).getReviewComment());
        // Glide fetches the photo in the background. Loading into the same view again cancels a
        // pending load left over from the row's previous item.
        Glide
                .with(context)
                .load(myReviewsDataList.get(position).getUserPhoto())
                .into(holder.imageView_myreview);

        // The rejected check comes first, so an item marked both rejected and approved shows the
        // rejected badge. For example, a recycled row rebound from a rejected review to a pending
        // one takes the else branch and gets the saved waiting text, colours and icon back.
        if (myReviewsDataList.get(position).isRejected()){
            holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            holder.tv_waiting.setText("Rejected");
            holder.tv_waiting.setTextColor(context.getResources().getColor(R.color.rejectedcolor));
            holder.image_app_rej.setImageResource(R.mipmap.v_rejected);

        } else if(myReviewsDataList.get(position).isApproved()){
            // Only visibility changes for approved reviews. The badge contents stay stale until
            // another branch rewrites them.
            holder.tv_waitingForApproval.setVisibility(View.GONE);
        } else {
            holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            holder.tv_waiting.setText(holder.waitingText);
            holder.tv_waiting.setTextColor(holder.waitingColors);
            holder.image_app_rej.setImageDrawable(holder.waitingIcon);
        }

        holder.review_by.setTypeface(roboto_regular);
        holder.review_date.setTypeface(roboto_regular);
        holder.review_comments.setTypeface(roboto_regular);
        holder.tv_waiting.setTypeface(roboto_mediumbold);
        // Both branches are needed, because a recycled row could otherwise keep an overflow button
        // from another user's review.
        if (myReviewsDataList.get(position).isMine()) {
            holder.tv_more.setVisibility(View.VISIBLE);
        } else {
            holder.tv_more.setVisibility(View.GONE);
        }

        // Rebound on every bind with this bind's position captured, so a tap refers to the index
        // the row had when bound.
        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved in fields because the delete handler and reply methods run later and
                // receive no row index of their own.
                mPosition = position;
                reviewID = myReviewsDataList.get(mPosition).getReviewID();
                // This adapter is given in two argument slots, so the results of ActionClass come
                // back through this adapter's actionResponce or editReview.
                new ActionClass(context, URL_Constant.SP_Module, myReviewsDataList.get(position), MyReviewServiceProviderAdapter.this,MyReviewServiceProviderAdapter.this).reviewSheet(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        return myReviewsDataList.size();
    }


    /**
     * Builds the edit/delete menu for the row at mPosition and shows it just below anchorView,
     * offset 5 px left. It also stores the menu in the static field so the two handlers can
     * dismiss it.
     */
    private PopupWindow popupWindow(View anchorView) {

        // initialize a pop up window type
        LayoutInflater layoutInflater
                = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_edit_delete_menu, null);

        // find the menu items and set their click listeners
        TextView tv_edit = popupView.findViewById(R.id.menu_edit);
        TextView tv_delete = popupView.findViewById(R.id.menu_delete);
        tv_edit.setTypeface(roboto_regular);
        tv_delete.setTypeface(roboto_regular);

        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses mPosition, so it edits the row last tapped rather than one captured here.
                editListener.editReview(myReviewsDataList.get(mPosition).getReviewID(),myReviewsDataList.get(mPosition).getReviewComment());
                popupWindow.dismiss();
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends ReviewID to DeleteMySPReview with the stored session token and tag
                // DeleteMyReview. This adapter receives the reply as the result listener.
                reviewID = myReviewsDataList.get(mPosition).getReviewID();
                Logger.e("reviewID", reviewID + " remove position  " + mPosition);
                Map<String, String> params = new HashMap<String, String>();
                // Appending an empty string turns the int ID into decimal text, so 7 becomes "7".
                params.put("ReviewID", reviewID + "");
                new UploadDocumentTest(context, roboto_regular, URL_Constant.DeleteMySPReview, params, MyReviewServiceProviderAdapter.this,"DeleteMyReview",ZamitSharedPref.getInstance(context).getToken()).postUserRequest();
                popupWindow.dismiss();
            }
        });
        // size the popup to its content
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // set a transparent background drawable
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // make it outside touchable to dismiss the popup window
        popupWindow.setOutsideTouchable(true);
        // Focus, an outside-touchable flag and a background together let a tap outside the popup,
        // or the back key, close it.
        popupWindow.setFocusable(true);
        // Elevation is only available from API 21, so older devices skip the shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40f);
        }
        popupWindow.showAsDropDown(anchorView, -5, 0);
        popupWindow.setContentView(popupView);
        return popupWindow;
    }

    /**
     * Acts only when success is true. It hands the saved ID and index to listRefreshListener, then
     * redraws all rows because the exact change is not known here. A missing success or message
     * field throws JSONException, which is caught and changes nothing.
     */
    @Override
    public void notifySuccess(String requestTag, JSONObject response) {
        try {
            boolean success = response.getBoolean("success");

            if (success) {
                String message = response.getString("message");
                ToastMessage.showToast(context, message);
                listRefreshListener.refreshlistdata(reviewID, mPosition);
                notifyDataSetChanged();
                Logger.e("reviewID", "after delete" + myReviewsDataList.size());

            }
        } catch (JSONException e) {
        }

    }

    /**
     * A response body is decoded as UTF-8 and its message shown in an alert. A non-null isLogout
     * adds a session logout dialog with the same message. When there is no network response, for
     * example the device is offline, only the network_msg toast is shown.
     */
    @Override
    public void notifyError(String requestTag, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestTag);
        if (error.networkResponse != null) {
            String responseBody = null;
            if (error.networkResponse.data != null) {
                try {
                    responseBody = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(context, "Alert", roboto_regular, message, "OK");

                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(context, "Alert", roboto_regular, message, "OK");
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }

        } else {
            ToastMessage.showToast(context, context.getString(R.string.network_msg));
        }

    }

    /**
     * Reacts only to replies whose requester equals DeleteMySPReview, ignoring case. Everything
     * else does nothing. Any exception, such as one from a null requester or response, is caught
     * and ignored.
     */
    @Override
    public void actionResponce(String requester, JSONObject response) {
        try {
            if (requester.equalsIgnoreCase(URL_Constant.DeleteMySPReview)) {
                boolean success = response.getBoolean("success");
                if (success) {
                    String message = response.getString("message");
                    ToastMessage.showToast(context, message);
                    listRefreshListener.refreshlistdata(reviewID, mPosition);
                    notifyDataSetChanged();
                    Logger.e("reviewID", "after delete" + myReviewsDataList.size());

                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Forwards the ID and text straight to the EditListener given to the constructor.
     */
    @Override
    public void editReview(int reviewID, String reviewMssg) {
   editListener.editReview(reviewID,reviewMssg);
    }

    /**
     * Required by EditListener and has no effect here.
     */
    @Override
    public void clickEdit(int position) {

    }
}
