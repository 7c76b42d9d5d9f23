/*
 * Shows a list of MyReviewsData in my_review_tutor_listing_item rows, with name, date, comment,
 * photo and a pending or rejected badge, plus a more button on rows the user owns. A tap on that
 * button records the row's index and review ID in mPosition and reviewID and passes the row to
 * ActionClass under the tutor module, with this adapter receiving both its callbacks. On a
 * successful delete reply, notifySuccess or actionResponce uses those stored fields to tell the
 * ListRefreshListener which review to drop, then redraws the list. Failed requests raise an alert
 * or a network toast, and edits are forwarded to the EditListener from the constructor.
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
 * notifySuccess and notifyError come from IResult and serve the popup's delete request;
 * actionResponce comes from ActionResponseListener and serves ActionClass; EditListener lets this
 * adapter forward edits.
 */
public class MyReviewTutorAdapter extends RecyclerView.Adapter<MyReviewTutorAdapter.MyViewHolder> implements IResult, ActionResponseListener, EditListener {
    /**
     * Shared between the click handler that sets them and the reply callbacks that read them; a
     * later tap replaces the values before an earlier reply is handled.
     */
    int reviewID, mPosition;
    Context context;
    ListRefreshListener listRefreshListener;
     Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    private List<MyReviewsData> myReviewsDataList;
    /**
     * One static popup shared by all instances; the edit and delete handlers dismiss the window it
     * points to at click time.
     */
    public static PopupWindow popupWindow;
    EditListener editListener;

    /**
     * The list is held by reference, so the adapter reflects later changes to the caller's list
     * after a notify call.
     */
    public MyReviewTutorAdapter(Context ctx, ArrayList<MyReviewsData> myReviews, ListRefreshListener listener, EditListener editListener) {
        context = ctx;
        myReviewsDataList = myReviews;
        listRefreshListener = listener;
        this.editListener = editListener;

        // Loaded once here so binding rows does not reread the font files.
        roboto_mediumbold = Typeface.createFromAsset(ctx.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(ctx.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(ctx.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView_myreview,image_app_rej;
        TextView review_by, review_date, review_comments, tv_waiting;
        LinearLayout tv_waitingForApproval;
        ImageView tv_more;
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
            tv_waitingForApproval = itemView.findViewById(R.id.tv_waitingForApproval);
            tv_more = itemView.findViewById(R.id.tv_more);
            image_app_rej = itemView.findViewById(R.id.image_app_rej);
            waitingText = tv_waiting.getText();
            waitingColors = tv_waiting.getTextColors();
            waitingIcon = image_app_rej.getDrawable();
        }
    }

    @NonNull
    @Override
    public MyReviewTutorAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The RecyclerView attaches the row, so it is inflated with attachToRoot false.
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

        // Rejected wins over approved when both flags are set. The last branch puts back the
        // layout's original pending text, colour and icon, which a reused holder may have lost to
        // the rejected branch.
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

        // Only rows the user wrote get the more button; the else branch hides it again on recycled
        // rows.
        if (myReviewsDataList.get(position).isMine()) {
            holder.tv_more.setVisibility(View.VISIBLE);
        } else {
            holder.tv_more.setVisibility(View.GONE);
        }

        // Each bind installs a fresh listener, so the click uses the index from the most recent
        // bind.
        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved for the reply callbacks, which pass this index and the review ID to
                // refreshlistdata.
                mPosition= position;
                reviewID = myReviewsDataList.get(mPosition).getReviewID();
                MyReviewsData myReviewsData = myReviewsDataList.get(position);
                new ActionClass(
                        context, URL_Constant.TutorModule, myReviewsData,
                        MyReviewTutorAdapter.this, MyReviewTutorAdapter.this).reviewSheet(v);

            }
        });

    }


    @Override
    public int getItemCount() {
        return myReviewsDataList.size();
    }

    /**
     * Shows an edit/delete menu below the anchor. Edit hands the mPosition row's ID and comment to
     * the EditListener; delete posts that row's ID to DeleteMyTutorReview with the stored token,
     * and the reply arrives at notifySuccess or notifyError.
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
                // popupWindow is the static field, set later in this method, so it holds this
                // window when the click happens.
                popupWindow.dismiss();

            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                reviewID = myReviewsDataList.get(mPosition).getReviewID();
                Logger.e("reviewID", reviewID + " remove position  " + mPosition);

                Map<String, String> plist = new HashMap<>();
                // The ID goes out as a string form field, e.g. 7 becomes "7".
                plist.put("ReviewID", reviewID + "");
                new UploadDocumentTest(context, roboto_regular, URL_Constant.DeleteMyTutorReview, plist, MyReviewTutorAdapter.this,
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
        // Elevation is only available from API 21 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40);
        }
        // Drops the menu below the anchor, 5 pixels left of its edge.
        popupWindow.showAsDropDown(anchorView,-5,0);

        popupWindow.setContentView(popupView);
        return popupWindow;
    }


    /**
     * Only a true "success" triggers the toast, refresh and redraw; a missing key raises
     * JSONException, which is caught, leaving the list as it was. Any reply through this listener
     * counts, whatever its requestType.
     */
    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            if (response.getBoolean("success")) {
                String message = response.getString("message");
                ToastMessage.showToast(context, message);
                // Refresh comes first so the following full redraw shows whatever the listener
                // changed.
                listRefreshListener.refreshlistdata(reviewID, mPosition);
                notifyDataSetChanged();
                Logger.e("reviewID", "after delete"+myReviewsDataList.size());
            }

        } catch (JSONException e) {
        }

    }

    /**
     * If the server answered, its UTF-8 body is parsed and its "message" shown in an alert; if
     * there is no response at all, the network string resource is shown as a toast.
     */
    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String json = null;
            if (error.networkResponse.data != null) {
                try {
                    // UTF-8 is supported on every Java platform, so this catch is not expected to
                    // run.
                    json = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(context, "Alert", roboto_regular, message, "OK");
                // Because isNull is true only for a missing key or JSON null, any other value,
                // false included, opens the logout dialog on top of the first alert.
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
     * Acts only on a DeleteMyTutorReview reply, matched ignoring case, whose "success" is true;
     * exceptions are caught and ignored. It reports the reviewID and mPosition from the most
     * recent tap.
     */
    @Override
    public void actionResponce(String requestType, JSONObject response) {
        try {
            if (requestType.equalsIgnoreCase(URL_Constant.DeleteMyTutorReview)) {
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
     * Relays the review ID and text from ActionClass to the EditListener supplied by the screen.
     */
    @Override
    public void editReview(int ID, String message) {
        editListener.editReview(ID,message);
    }

    /**
     * EditListener requires this method; here it does nothing.
     */
    @Override
    public void clickEdit(int rID) {

    }


}
