/*
 * Shows a list of MyReviewsData items as RecyclerView rows with the author, date, comment text,
 * photo and an approval badge, plus an overflow button that appears only on the user's own
 * reviews. Tapping that button saves the row position and review ID in adapter fields, then hands
 * the item to ActionClass together with the CentreModule constant and this adapter. Edit requests
 * are passed on to the EditListener given to the constructor. A successful delete reply gives
 * listRefreshListener the saved ID and position and then redraws every row. Volley failures show
 * the server's message in a dialog, or a network toast when no response came back.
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
 * Implements IResult, EditListener and ActionResponseListener itself, so network replies and
 * action sheet callbacks come back to this object and can read the fields set by the last tap.
 */
public class MyReviewCenterAdapter extends RecyclerView.Adapter<MyReviewCenterAdapter.MyViewHolder> implements IResult, EditListener, ActionResponseListener{
    /**
     * Keeps the list reference the caller passed in, so any change the caller makes to that list
     * shows up in the next count or bind.
     */
    private List<MyReviewsData> myReviewsDataList;
    Context context;
    /**
     * Loaded once in the constructor and reused on every bind, instead of reading the font assets
     * again for each row.
     */
    Typeface roboto_mediumbold,roboto_regular,roboto_thin;

    /**
     * Static, so one popup reference is shared by every instance of this adapter.
     * popupWindow(View) replaces it each time it builds a menu, and the menu's click handlers
     * dismiss whatever is stored here at that moment.
     */
    public static PopupWindow popupWindow;

    ListRefreshListener listRefreshListener;
    EditListener editListener;
    /**
     * Written when the overflow button is tapped and read later by the delete handler and the
     * response callbacks, so all of them refer to the most recently tapped row. Both are 0 until
     * the first tap.
     */
    int reviewID,mPosition;

    /**
     * Typeface.createFromAsset throws when a font file is missing from assets, so a missing font
     * makes construction fail here rather than during binding.
     */
    public MyReviewCenterAdapter(Context context, ArrayList<MyReviewsData> reviewsData,ListRefreshListener listRefreshListener, EditListener editListener) {
        this.context = context;
        this.myReviewsDataList = reviewsData;
        this.listRefreshListener = listRefreshListener;
        this.editListener = editListener;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Thin.ttf");
    }


    /**
     * Holds the row's child views. At construction it also saves the tv_waiting text, its colours
     * and the image_app_rej drawable exactly as the layout inflated them, so a recycled row that
     * showed the rejected look can be put back to the waiting look.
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
            // These must be read before any bind changes the views. Read later, they would hold
            // whatever the last bound item set.
            waitingText = tv_waiting.getText();
            waitingColors = tv_waiting.getTextColors();
            waitingIcon = image_app_rej.getDrawable();

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that the LayoutParams on the layout's root take effect.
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
        // Glide loads the photo asynchronously. Because it targets the same view again, it
        // replaces any load a recycled row still had pending.
        Glide
                .with(context)
                .load(myReviewsDataList.get(position).getUserPhoto())
                .into(holder.imageView_myreview);

        // Rejected is tested before approved, so an item flagged as both shows the rejected badge.
        // Each visible branch sets text, colour and icon because rows are recycled. For example, a
        // row that showed "Rejected" and is rebound to a pending review gets its saved waiting
        // text, colours and icon back in the else branch.
        if (myReviewsDataList.get(position).isRejected()){
            holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            holder.tv_waiting.setText("Rejected");
            holder.tv_waiting.setTextColor(context.getResources().getColor(R.color.rejectedcolor));
            holder.image_app_rej.setImageResource(R.mipmap.v_rejected);

        } else if(myReviewsDataList.get(position).isApproved()){
            // Approved reviews hide the whole badge. Its text and icon are left untouched, and the
            // other branches set them again whenever the badge is shown.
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
        // Visibility is set in both branches so a recycled row that showed the user's own review
        // does not keep its overflow button.
        if (myReviewsDataList.get(position).isMine()) {
            holder.tv_more.setVisibility(View.VISIBLE);
        } else {
            holder.tv_more.setVisibility(View.GONE);
        }

        // A fresh listener is attached on every bind. It captures the position of this bind, so a
        // tap acts on the index the row had when it was last bound.
        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept in fields instead of being passed along, because the delete handler and the
                // reply callbacks run later, through interface methods that carry no row index.
                mPosition = position;
                reviewID = myReviewsDataList.get(mPosition).getReviewID();
                // This adapter fills two argument slots, so whichever callback ActionClass uses,
                // its results arrive in editReview or actionResponce below.
                new ActionClass(context, URL_Constant.CentreModule, myReviewsDataList.get(position), MyReviewCenterAdapter.this, MyReviewCenterAdapter.this).reviewSheet(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return myReviewsDataList.size();
    }


    /**
     * Inflates the edit/delete menu and wires both items to the row at mPosition. It then shows
     * the menu just below anchorView, shifted 5 px left, and also stores it in the static field
     * that the item handlers dismiss.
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
                // Reads mPosition rather than a captured index, so it edits the row that was last
                // tapped.
                editListener.editReview(myReviewsDataList.get(mPosition).getReviewID(), myReviewsDataList.get(mPosition).getReviewComment());
                popupWindow.dismiss();
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the ID as form parameter ReviewID with the session token from
                // ZamitSharedPref, passing this adapter as the result listener and DeleteMyReview
                // as the request tag.
                reviewID = myReviewsDataList.get(mPosition).getReviewID();
                Logger.e("reviewID", reviewID + " remove position  " + mPosition);
                Map<String, String> params = new HashMap<String, String>();
                // Concatenating an empty string turns the int into decimal text, so 42 becomes
                // "42".
                params.put("ReviewID", reviewID + "");
                new UploadDocumentTest(context, roboto_regular, URL_Constant.DeleteMyCentreReview, params,
                        MyReviewCenterAdapter.this, "DeleteMyReview", ZamitSharedPref.getInstance(context).getToken()).postUserRequest();
                popupWindow.dismiss();
            }
        });
        // size the popup to its content
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // set a transparent background drawable
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // make it outside touchable to dismiss the popup window
        popupWindow.setOutsideTouchable(true);
        // With focus, an outside-touchable flag and a background set, a tap outside the popup or
        // the back key dismisses it.
        popupWindow.setFocusable(true);
        // setElevation exists only from API 21, hence the version check. Older devices show the
        // popup without a shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40f);
        }
        popupWindow.showAsDropDown(anchorView, -5, 0);
        popupWindow.setContentView(popupView);
        return popupWindow;
    }


    /**
     * The list is changed only when the success field is true. listRefreshListener gets the ID and
     * position saved at tap time, then every row is redrawn because this adapter does not know
     * which entry the listener changed. A missing field throws JSONException, which is caught and
     * leaves the list as it was.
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
     * With a network response, the body is decoded as UTF-8 and its message is shown in a dialog.
     * If the JSON also has a non-null isLogout, a session logout dialog with the same message
     * follows. With no response at all, for example no connection, only the network_msg toast
     * appears.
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
     * Handles only replies whose requester equals DeleteMyCentreReview, ignoring case. Any other
     * requester has no effect. Any exception, including one from a null requester or response, is
     * caught and dropped.
     */
    @Override
    public void actionResponce(String requester, JSONObject response) {

        try {
            if (requester.equalsIgnoreCase(URL_Constant.DeleteMyCentreReview)) {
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
     * Passes edit requests from ActionClass straight on to the listener supplied at construction.
     */
    @Override
    public void editReview(int reviewID, String comment) {
        editListener.editReview(reviewID, comment);
    }

    /**
     * Required by EditListener. Nothing happens here.
     */
    @Override
    public void clickEdit(int position) {

    }
}
