/*
 * Binds a list of the user's own school reviews to RecyclerView rows and handles the edit and
 * delete actions started from each row's more button. Each bound row shows the institute, location
 * and city, the review date, the comment, the school logo and an approval-status badge. Clicking
 * the more button records the row's position and review ID in adapter fields, then hands the row
 * to ActionClass with this adapter as both callback listeners. Later callbacks (delete response,
 * edit request, network result) read those fields, so a more-button click must happen before any
 * of them. After a successful delete, the adapter asks ListRefreshListener to update the list,
 * then redraws every row.
 */
package com.PelmeLix.ZamitOne.Adapter;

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

import com.PelmeLix.ZamitOne.Activity.SubmitReviewActivity;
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

public class UserSchoolReviewListingAdapter extends RecyclerView.Adapter<UserSchoolReviewListingAdapter.MyViewHolder> implements IResult, ActionResponseListener, EditListener {

    /**
     * Backing list owned by the caller; getItemCount and every bind index into it directly, so
     * removals must happen through the refresh listener before notifyDataSetChanged.
     */
    private List<MyReviewsData> myReviewsDataList;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    Context context;
    /**
     * Static, so one popup reference is shared by all adapter instances; the edit and delete
     * handlers dismiss whichever popup was built last.
     */
    public static PopupWindow popupWindow;
    /**
     * Set on each more-button click and read by the edit, delete and response callbacks to find
     * the row being acted on.
     */
    int mPosition;
    /**
     * Review ID of the row last clicked; passed with mPosition to refreshlistdata once the server
     * confirms a delete.
     */
    int reviewID;
    /**
     * Receives the review ID and position after a successful delete, so the caller can drop that
     * entry from the shared list.
     */
    ListRefreshListener listRefreshListener;
    boolean hidemoreoption;
    int removePosition;


    /**
     * Loads three Roboto typefaces from assets once here, so each bind reuses them instead of
     * reading the font files per row.
     */
    public UserSchoolReviewListingAdapter(Context context, ArrayList<MyReviewsData> myReviewsDataList, ListRefreshListener listRefreshListener, boolean fromprofileFregment) {

        this.context = context;
        this.myReviewsDataList = myReviewsDataList;
        this.listRefreshListener = listRefreshListener;
        this.hidemoreoption = fromprofileFregment;

        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Thin.ttf");
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.user_review_listing_item, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Reads the badge's default text, text colour and icon from the freshly inflated layout, so a
     * recycled row can be reset after a rejected row has overwritten them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView text_school_name, tv_date, tv_review_comments, tv_waiting;
        ImageView imageView_reviewBy, tv_more, image_app_rej;
        LinearLayout tv_waitingForApproval;
        CharSequence defaultWaitingText;
        ColorStateList defaultWaitingColor;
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
            defaultWaitingText = tv_waiting.getText();
            defaultWaitingColor = tv_waiting.getTextColors();
            defaultAppRejIcon = image_app_rej.getDrawable();

        }
    }

    /**
     * Fills one row from the list entry at position and wires its more button.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        // Set item views based on the data model

        holder.text_school_name.setText(myReviewsDataList.get(position).getInstituteName() + ", " + myReviewsDataList.get(position).getLocationName() + ", " + myReviewsDataList.get(position).getCityName());
        // Text name line before this reads like "A, B, C" for institute A, location B and city C.
        holder.tv_date.setText(myReviewsDataList.get(position).getReviewDate());
        holder.tv_review_comments.setText(myReviewsDataList.get(position).getReviewComment());
        Glide.with(context).load(myReviewsDataList.get(position).getSchoolLogo()).into(holder.imageView_reviewBy);

        // Status badge has three cases: rejected shows the badge with "Rejected", the rejected
        // colour and icon; otherwise approved hides it; and any other row shows it with the
        // layout's default waiting text.
        if (myReviewsDataList.get(position).isRejected() == true) {

            holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            holder.tv_waiting.setText("Rejected");
            holder.tv_waiting.setTextColor(context.getResources().getColor(R.color.rejectedcolor));

            holder.image_app_rej.setImageResource(R.mipmap.v_rejected);


        } else {

            // Restores the defaults saved in the holder, because this view may have shown a
            // rejected review before being recycled.
            holder.tv_waiting.setText(holder.defaultWaitingText);
            holder.tv_waiting.setTextColor(holder.defaultWaitingColor);
            holder.image_app_rej.setImageDrawable(holder.defaultAppRejIcon);

            // Example: isRejected false and isApproved true gives GONE; both false gives a visible
            // badge with the default waiting text and icon.
            if (myReviewsDataList.get(position).isApproved() == true) {
                holder.tv_waitingForApproval.setVisibility(View.GONE);
            } else {
                holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            }
        }

        holder.tv_more.setVisibility(View.VISIBLE);

        holder.text_school_name.setTypeface(roboto_mediumbold);
        holder.tv_date.setTypeface(roboto_regular);
        holder.tv_review_comments.setTypeface(roboto_regular);

        holder.tv_waiting.setTypeface(roboto_mediumbold);

        Logger.e("reviewID", "total size" + myReviewsDataList.size());

        // Listener captures the position given to this bind call, not the holder's current adapter
        // position.
        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stores the row before opening the action sheet so the callbacks below act on the
                // same entry.
                mPosition = position;
                reviewID = myReviewsDataList.get(mPosition).getReviewID();

                MyReviewsData createSchoolContent = myReviewsDataList.get(position);
                // This adapter is passed twice, once per listener role, so ActionClass can report
                // the delete result to actionResponce and edit requests to editReview.
                new ActionClass(context, URL_Constant.SchoolModule, createSchoolContent,
                        UserSchoolReviewListingAdapter.this, UserSchoolReviewListingAdapter.this).reviewSheet(v);
            }
        });

    }

    /**
     * Builds and shows a transparent, focusable edit/delete popup anchored under the given view,
     * shifted 5 pixels left; its handlers use the mPosition recorded by the last click.
     */
    private PopupWindow popupWindow(View v) {


        // get a reference to the adapter's context
        Context mContext = context;
        // get the layout inflater
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // inflate the custom popup layout
        final View inflatedView = inflater.inflate(R.layout.popup_edit_delete_menu, null, false);


        TextView menu_edit = (TextView) inflatedView.findViewById(R.id.menu_edit);
        TextView menu_delete = (TextView) inflatedView.findViewById(R.id.menu_delete);

        menu_edit.setTypeface(roboto_regular);
        menu_delete.setTypeface(roboto_regular);

//------------------------menu edit----------------------
        menu_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens SubmitReviewActivity for editing, passing the review, institute and IamAID
                // IDs and the existing comment, with reviewDone and rateDone as the string
                // "false".
                Intent intent = new Intent(v.getContext(), SubmitReviewActivity.class);
                intent.putExtra("reviewID", myReviewsDataList.get(mPosition).getReviewID());
                intent.putExtra("instituteID", myReviewsDataList.get(mPosition).getInstituteID());
                intent.putExtra("IamAID", myReviewsDataList.get(mPosition).getIamAID());
                intent.putExtra("comeFromMyReviewFragment", true);
                intent.putExtra("reviewcomment", myReviewsDataList.get(mPosition).getReviewComment());
                intent.putExtra("reviewDone", "false");
                intent.putExtra("rateDone", "false");
                intent.putExtra("CameFrom", "UserSchoolReviewList");

                v.getContext().startActivity(intent);
                popupWindow.dismiss();

            }
        });

//------------------------------menu delete---------------------------------
        menu_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Re-reads the ID from mPosition so the later refresh call receives the ID of the
                // row being deleted.
                reviewID = myReviewsDataList.get(mPosition).getReviewID();

                Logger.e("reviewID", reviewID + " remove position  " + mPosition);

                Map<String, String> param = new HashMap<>();
                param.put("ReviewID", "" + reviewID);

                // Posts the review ID with the session token; the result arrives through
                // notifySuccess or notifyError, tagged "DeleteMyReview".
                new UploadDocumentTest(context, roboto_regular, URL_Constant.DeleteMyReview,
                        param, UserSchoolReviewListingAdapter.this, "DeleteMyReview",
                        ZamitSharedPref.getInstance(context).getToken()).postUserRequest();

                // Popup is dismissed right after the request is queued, without waiting for the
                // server reply.
                popupWindow.dismiss();
            }
        });
//------------------------menu delete ends --------------------------
        popupWindow = new PopupWindow(inflatedView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // set background drawable to the popup window
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // make it outside touchable to dismiss the popup window
        popupWindow.setOutsideTouchable(true);

        // make the popup window focusable
        popupWindow.setFocusable(true);


        // on api 21 (lollipop) and above raise this popup window to the top
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(40.0f);

        }

        popupWindow.showAsDropDown(v, -5, 0);
        popupWindow.setContentView(inflatedView);
        return popupWindow;
    }

    @Override
    public int getItemCount() {
        // Size of the caller-owned list, so an entry removed by the refresh listener disappears on
        // the next notifyDataSetChanged.
        return myReviewsDataList.size();
    }

    @Override
    public void notifySuccess(String requestType, JSONObject response) {


        try {
            // Only a body whose success flag is true triggers the refresh; a missing success or
            // message key raises JSONException, which is ignored.
            if (response.getBoolean("success")) {

                String msg = response.getString("message");

                // Refresh uses the position and ID stored by the last more-button click, so it
                // reaches the intended row only if no other click came in between.
                listRefreshListener.refreshlistdata(reviewID, mPosition);
                notifyDataSetChanged();

                Logger.e("reviewID", "after delete" + myReviewsDataList.size());
            }
        } catch (JSONException e) {

        }

    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        // Tells a server reply apart from a transport failure: with a networkResponse the body's
        // message is shown, without one a generic network toast appears.
        Logger.e("Volly", "Volley requester " + requestType);
        if (error.networkResponse != null) {
            String body = null;
            if (error.networkResponse.data != null) {

                try {
                    // Decodes the raw error body as UTF-8 so it can be parsed as JSON below.
                    body = new String(error.networkResponse.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            try {
                // Body must be a JSON object holding a message key; a body that fails to parse
                // only prints a stack trace and shows no dialog.
                JSONObject json = new JSONObject(body);
                String message = json.getString("message");

                MessageAlert.ShowAlertDialog(context, "Alert", roboto_regular, message, "OK");
                // Any non-null isLogout value, whatever it is, opens the session-logout dialog on
                // top of the plain alert.
                if (!json.isNull("isLogout")) {

                    SessionLogoutAlert.ShowAlertDialog(context, "Alert", roboto_regular, message, "OK");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // No networkResponse usually means no HTTP reply was received, so only the generic
            // network message is shown.
            ToastMessage.showToast(context, context.getString(R.string.network_msg));
        }
    }

    @Override
    public void actionResponce(String taskID, JSONObject response) {

        try {
            // Matches the task ID case-insensitively against the delete endpoint constant; other
            // task IDs are ignored.
            if (taskID.equalsIgnoreCase(URL_Constant.DeleteMyReview)) {

                String message = response.getString("message");
                // Same refresh-then-redraw order as notifySuccess: the listener updates the list
                // before the adapter redraws.
                listRefreshListener.refreshlistdata(reviewID, mPosition);
                notifyDataSetChanged();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty; edit requests from the action sheet arrive through editReview.
     */
    @Override
    public void clickEdit(int position) {

    }

    @Override
    public void editReview(int position, String img) {

        Intent intent = new Intent(context, SubmitReviewActivity.class);
        // Uses mPosition from the last more-button click rather than the position argument; img is
        // not read.
        intent.putExtra("reviewID", myReviewsDataList.get(mPosition).getReviewID());
        intent.putExtra("instituteID", myReviewsDataList.get(mPosition).getInstituteID());
        intent.putExtra("IamAID", myReviewsDataList.get(mPosition).getIamAID());
        intent.putExtra("comeFromMyReviewFragment", true);
        intent.putExtra("reviewcomment", myReviewsDataList.get(mPosition).getReviewComment());
        intent.putExtra("reviewDone", "false");
        intent.putExtra("rateDone", "false");
        intent.putExtra("CameFrom", "UserSchoolReviewList");

        context.startActivity(intent);
    }
}
