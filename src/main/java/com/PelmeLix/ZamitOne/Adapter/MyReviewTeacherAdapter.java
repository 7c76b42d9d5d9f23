/*
 * Shows a list of MyReviewsData as rows of the my_review_tutor_listing_item layout, with author,
 * date, comment, photo and an approval badge, and a more button on rows the user owns. Tapping
 * that button stores the row's index and review ID in the shared mPosition and reviewID fields,
 * then hands the row to ActionClass under the teacher module, with this adapter as both callbacks.
 * When a delete reply reports success, notifySuccess or actionResponce reads those same two
 * fields, reports them to the ListRefreshListener and redraws every row. Error replies become an
 * alert dialog or a toast, and edit requests pass through to the EditListener given at
 * construction.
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
 * IResult supplies notifySuccess and notifyError for the delete request posted from the popup
 * menu, ActionResponseListener supplies actionResponce for ActionClass results, and EditListener
 * lets edits from ActionClass be relayed.
 */
public class MyReviewTeacherAdapter extends RecyclerView.Adapter<MyReviewTeacherAdapter.MyViewHolder> implements IResult, ActionResponseListener, EditListener {
    /**
     * Written on each more-button tap and read by the later reply callbacks, so only the last
     * tapped row is tracked: a second tap before the first reply arrives overwrites both values.
     */
    int reviewID, mPosition;
    Context context;
    EditListener editListener;
    ListRefreshListener listRefreshListener;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    /**
     * Static, so every instance of this adapter shares one popup reference; the menu handlers
     * dismiss whatever window it holds when clicked.
     */
    public static PopupWindow popupWindow;
    private List<MyReviewsData> myReviewsDataList;

    /**
     * Keeps the caller's list itself, not a copy, so changes the caller makes to it appear after
     * notifyDataSetChanged.
     */
    public MyReviewTeacherAdapter(Context ctx, ArrayList<MyReviewsData> myReviews, ListRefreshListener listener, EditListener editListener) {
        context = ctx;
        myReviewsDataList = myReviews;
        listRefreshListener = listener;
        this.editListener = editListener;
        // Fonts are read from assets once per adapter instead of on every bind.
        roboto_mediumbold = Typeface.createFromAsset(ctx.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(ctx.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(ctx.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView_myreview,image_app_rej;
        TextView review_by, review_date, review_comments, tv_waiting;
        ImageView tv_more;
        LinearLayout tv_waitingForApproval;
        CharSequence waitingText;
        ColorStateList waitingColors;
        Drawable waitingIcon;
        public MyViewHolder(View itemView) {
            super(itemView);

            imageView_myreview = itemView.findViewById(R.id.imageView_myreview);
            review_by = itemView.findViewById(R.id.review_by);
            review_date = itemView.findViewById(R.id.review_date);
            tv_waiting = itemView.findViewById(R.id.tv_waiting);
            review_comments = itemView.findViewById(R.id.review_comments);
            tv_waitingForApproval =itemView.findViewById(R.id.tv_waitingForApproval);
            tv_more = itemView.findViewById(R.id.tv_more);
            image_app_rej = itemView.findViewById(R.id.image_app_rej);
            // The freshly inflated layout holds the pending state, kept for rebinding.
            waitingText = tv_waiting.getText();
            waitingColors = tv_waiting.getTextColors();
            waitingIcon = image_app_rej.getDrawable();
        }
    }
    @NonNull
    @Override
    public MyReviewTeacherAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_review_tutor_listing_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.review_by.setText(myReviewsDataList.get(position).getReviewBy());
        holder.review_date.setText(myReviewsDataList.get(position).getReviewDate());
        holder.review_comments.setText(myReviewsDataList.get(position).getReviewComment());
        Glide.with(context)
                .load(myReviewsDataList.get(position).getUserPhoto())
                .into(holder.imageView_myreview);

        // Rejected is tested first, so a review flagged both rejected and approved shows the
        // rejected badge. The pending branch restores the cached text, colour and icon because a
        // recycled holder may still carry the rejected values from an earlier row.
        if (myReviewsDataList.get(position).isRejected()) {
            holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            holder.tv_waiting.setText("Rejected");
            holder.tv_waiting.setTextColor(context.getResources().getColor(R.color.rejectedcolor));
            holder.image_app_rej.setImageResource(R.mipmap.v_rejected);

        } else if (myReviewsDataList.get(position).isApproved()) {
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

        // The more button appears only on the user's own reviews; both branches set visibility so
        // recycled rows don't keep a stale state.
        if (myReviewsDataList.get(position).isMine()) {
            holder.tv_more.setVisibility(View.VISIBLE);
        } else {
            holder.tv_more.setVisibility(View.GONE);
        }


        // A new listener replaces the old one on every bind, so a click uses the position of the
        // latest bind.
        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The bind-time index is kept so the delete callbacks can later pass this index to
                // refreshlistdata.
                mPosition= position;
                reviewID =  myReviewsDataList.get(mPosition).getReviewID();

                MyReviewsData myReviewsData = myReviewsDataList.get(position);
                new ActionClass(
                        context, URL_Constant.TeacherModule, myReviewsData,
                        MyReviewTeacherAdapter.this, MyReviewTeacherAdapter.this).reviewSheet(v);

            }
        });

    }


    @Override
    public int getItemCount() {
        return myReviewsDataList.size();
    }

    /**
     * Builds an edit/delete menu and shows it under the anchor. Edit forwards the ID and comment
     * of the row at mPosition; delete posts that row's ID to DeleteMyTeacherReview with the
     * session token, and the reply comes back to notifySuccess or notifyError.
     */
    private PopupWindow popupWindow(View anchorView) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_edit_delete_menu, null);

        TextView edit = popupView.findViewById(R.id.menu_edit);
        TextView delete = popupView.findViewById(R.id.menu_delete);

        edit.setTypeface(roboto_regular);
        delete.setTypeface(roboto_regular);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editListener.editReview(myReviewsDataList.get(mPosition).getReviewID(),myReviewsDataList.get(mPosition).getReviewComment());
                // Refers to the static field, which by click time holds the window assigned
                // further down this method.
                popupWindow.dismiss();

            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                reviewID = myReviewsDataList.get(mPosition).getReviewID();
                Logger.e("reviewID", reviewID + " remove position  " + mPosition);

                Map<String, String> plist = new HashMap<>();
                // The ID goes out as a form string, e.g. 42 becomes "42".
                plist.put("ReviewID", reviewID + "");
                new UploadDocumentTest(context, roboto_regular, URL_Constant.DeleteMyTeacherReview, plist, MyReviewTeacherAdapter.this,
                        "DeleteMyReview", ZamitSharedPref.getInstance(context).getToken()).postUserRequest();
                popupWindow.dismiss();


            }
        });

        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // A background drawable together with outside-touchable and focusable lets a tap outside
        // the popup or the back key close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // setElevation exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40);
        }
        // Places the menu just below the anchor, shifted 5 pixels to the left.
        popupWindow.showAsDropDown(anchorView,-5,0);

        popupWindow.setContentView(popupView);
        return popupWindow;
    }


    /**
     * Acts only when "success" is true; a missing or non-boolean key throws JSONException, which
     * is caught, so nothing is refreshed. requestType is not checked, so any successful reply
     * routed here triggers the refresh.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (response.getBoolean("success")) {
                String message = response.getString("message");
                ToastMessage.showToast(context, message);
                // The listener runs before the redraw, so any change it makes to the list is what
                // the redrawn rows show.
                listRefreshListener.refreshlistdata(reviewID, mPosition);
                notifyDataSetChanged();
                Logger.e("reviewID", "after delete"+myReviewsDataList.size());

            }

        } catch (JSONException e) {
        }

    }

    /**
     * With a server response, its body is read as UTF-8 JSON and its "message" is shown in an
     * alert. Without one, for example when no connection could be made, a generic network toast is
     * shown instead.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    // Every Java platform supports UTF-8, so this catch is not expected to run.
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }


            try {
                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(context, "Alert", roboto_regular, message, "OK");

                // isNull is true for a missing key or a JSON null, so the logout dialog opens
                // whenever the key holds any other value, even false, and appears in addition to
                // the first alert.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(context, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            ToastMessage.showToast(context, context.getString(R.string.network_msg));
        }

    }


    /**
     * Handles only replies whose type matches DeleteMyTeacherReview, ignoring case, with "success"
     * true; any exception is caught and dropped. The reviewID and mPosition reported are those
     * stored at the last tap.
     */
    @Override
    public void actionResponce(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.DeleteMyTeacherReview)) {
                if (response.getBoolean("success")) {
                    String Message = response.getString("message");
                    ToastMessage.showToast(context, Message);
                    listRefreshListener.refreshlistdata(reviewID, mPosition);
                    notifyDataSetChanged();
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Passes edits raised by ActionClass on to the screen's EditListener unchanged.
     */
    @Override
    public void editReview(int ID, String message) {
        editListener.editReview(ID,message);
    }

    /**
     * Satisfies EditListener; a click edit has no effect here.
     */
    @Override
    public void clickEdit(int rID) {

    }



}
