/*
 * Binds the user's own teacher reviews into RecyclerView rows with name, date, comment, logo and
 * approval state, and routes edit and delete requests for the chosen row. A more-icon tap stores
 * the row in mPosition and its id in reviewID, then opens an ActionClass review sheet with this
 * adapter as callback. Edits open SubmitReviewTeacherActivity for that stored row. Successful
 * delete replies, through actionResponce for the teacher delete URL or through notifySuccess, pass
 * reviewID and mPosition to the ListRefreshListener and rebind the whole list. notifyError turns
 * server failures into alerts or a network toast.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Activity.SubmitReviewTeacherActivity;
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
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserTeacherReviewListingAdapter extends RecyclerView.Adapter<UserTeacherReviewListingAdapter.MyViewHolder> implements IResult, ActionResponseListener, EditListener {

    Typeface roboto_mediumbold,roboto_thin,roboto_regular;
    /**
     * Row of the latest more-icon tap; editReview and the success callbacks read it instead of
     * their own arguments.
     */
    int mPosition;

    Context context;
    /**
     * Stored by reference, not copied, so removals made by the caller appear after
     * notifyDataSetChanged.
     */
    private List<MyReviewsData> myReviewsDataList;
    ListRefreshListener listRefreshListener;
    public static PopupWindow popupWindow;
    int reviewID;
    boolean hidemoreoption;
    int removePosition;



    public class MyViewHolder extends RecyclerView.ViewHolder  {

        ImageView imageView_reviewBy;
        TextView text_school_name, tv_date,tv_waiting, tv_review_comments;
        ImageView tv_more,image_app_rej;
        LinearLayout tv_waitingForApproval;
        CharSequence waitingText;
        ColorStateList waitingColors;
        Drawable waitingIcon;

        public MyViewHolder(View view) {
            super(view);
            imageView_reviewBy = (ImageView) view.findViewById(R.id.imageView_review);
            text_school_name = (TextView) view.findViewById(R.id.text_school_name);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_waitingForApproval = view.findViewById(R.id.tv_waitingForApproval);
            tv_review_comments = (TextView) view.findViewById(R.id.tv_review_comments);
            tv_waiting = (TextView) view.findViewById(R.id.tv_waiting);
            tv_more = (ImageView) view.findViewById(R.id.tv_more);
            image_app_rej=(ImageView)view.findViewById(R.id.image_app_rej);
            // Defaults cached from the inflated layout so a recycled row can drop the rejected
            // look and return to the pending label, colors and icon.
            waitingText = tv_waiting.getText();
            waitingColors = tv_waiting.getTextColors();
            waitingIcon = image_app_rej.getDrawable();
        }
    }

    /**
     * Fonts are loaded once per adapter. Unlike the service-provider adapter there is no type
     * argument, because every edit goes to the teacher editor.
     */
    public UserTeacherReviewListingAdapter(Context context, ArrayList<MyReviewsData> myReviewsDataList, ListRefreshListener listRefreshListener, boolean hidemoreoption) {
        this.context = context;
        this.myReviewsDataList = myReviewsDataList;
        this.listRefreshListener=listRefreshListener;
        this.hidemoreoption=hidemoreoption;
        roboto_mediumbold= Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular= Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin= Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_review_listing_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Only the institute name is shown, without the location and city that the
        // service-provider list appends.
        holder.text_school_name.setText(myReviewsDataList.get(position).getInstituteName());
        holder.tv_date.setText(myReviewsDataList.get(position).getReviewDate());
        holder.tv_review_comments.setText(myReviewsDataList.get(position).getReviewComment());
        Glide.with(context).load(myReviewsDataList.get(position).getSchoolLogo()).into(holder.imageView_reviewBy);

        // Rejected outranks approved and always shows the rejected text, color and icon.
        if (myReviewsDataList.get(position).isRejected()) {
            holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            holder.tv_waiting.setText("Rejected");
            holder.tv_waiting.setTextColor(context.getResources().getColor(R.color.rejectedcolor));
            holder.image_app_rej.setImageResource(R.mipmap.v_rejected);
        } else {
            // Every non-rejected row first restores the defaults cached in the holder, so a
            // recycled holder that last showed Rejected is reset before approval decides whether
            // the bar is visible.
            holder.tv_waiting.setText(holder.waitingText);
            holder.tv_waiting.setTextColor(holder.waitingColors);
            holder.image_app_rej.setImageDrawable(holder.waitingIcon);

            if (myReviewsDataList.get(position).isApproved()){
                holder.tv_waitingForApproval.setVisibility(View.GONE);
            }else {
                holder.tv_waitingForApproval.setVisibility(View.VISIBLE);
            }
        }

        holder.tv_more.setVisibility(View.VISIBLE);

        holder.text_school_name.setTypeface(roboto_mediumbold);
        holder.tv_date.setTypeface(roboto_regular);
        holder.tv_review_comments.setTypeface(roboto_regular);
        holder.tv_waiting.setTypeface(roboto_mediumbold);



        Logger.e("reviewID","total size"+ myReviewsDataList.size());

        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // position is fixed at bind time. Storing it with the review id is what editReview
                // and the delete callbacks depend on.
                mPosition = position;
                reviewID = myReviewsDataList.get(mPosition).getReviewID();

                // open the edit/delete action sheet for this review
                new ActionClass(context,URL_Constant.TeacherModule, myReviewsDataList.get(position), UserTeacherReviewListingAdapter.this, UserTeacherReviewListingAdapter.this).reviewSheet(view);

            }
        });

    }


    @Override
    public int getItemCount() {
        return myReviewsDataList.size();
    }


    @Override
    public void notifySuccess(String requestType, JSONObject response) {
        try {
            // Nothing happens when success is false, and JSON errors are swallowed.
            if (response.getBoolean("success")) {

                String message=response.getString("message");

                // The listener gets the review id and row recorded at the tap. The full rebind
                // then rereads the list size and every row.
                listRefreshListener.refreshlistdata(reviewID,mPosition);

                notifyDataSetChanged();

                Logger.e("reviewID", "after delete"+ myReviewsDataList.size());

            }
        } catch (JSONException e) {
        }
    }

    @Override
    public void notifyError(String requestType, VolleyError error) {
        Logger.e("Volly", "Volley requester " + requestType);
        try {

            // Without a network response only the generic network toast is shown.
            if(error.networkResponse != null){
                String errorString = null;
                if(error.networkResponse.data!=null) {
                    try {
                        errorString = new String(error.networkResponse.data, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // The error body must parse as JSON with a message field. Otherwise the
                // JSONException handler prints the stack trace and no dialog appears.
                JSONObject jsonObject = new JSONObject(errorString);
                String message = jsonObject.getString("message");
                MessageAlert.ShowAlertDialog(context, "Alert", roboto_regular,message, "OK");

                // A present, non-null isLogout field adds the session-logout alert on top of the
                // message alert.
                if (!jsonObject.isNull("isLogout")) {
                    SessionLogoutAlert.ShowAlertDialog(context, "Alert", roboto_regular,message, "OK");
                }
            }else{
                ToastMessage.showToast(context, context.getString(R.string.network_msg));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void actionResponce(String serviceUrl, JSONObject response) {
        try {
            // Only the teacher delete URL, matched case-insensitively, is handled. This branch
            // refreshes and rebinds without logging, and every exception is ignored.
            if (serviceUrl.equalsIgnoreCase(URL_Constant.DeleteMyTeacherReview)) {
                if (response.getBoolean("success")) {

                    String message=response.getString("message");

                    listRefreshListener.refreshlistdata(reviewID,mPosition);

                    notifyDataSetChanged();


                }
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void clickEdit(int position) {

    }
    /**
     * Both arguments are ignored and the editor opens for the row in mPosition. The institute id
     * is sent as TeacherID, IamAID is passed along, and reviewDone and rateDone are sent as the
     * strings "false".
     */
    @Override
    public void editReview(int position, String reviewcomment) {

        Intent intent=new Intent(context, SubmitReviewTeacherActivity.class);
        intent.putExtra("reviewID", myReviewsDataList.get(mPosition).getReviewID());
        intent.putExtra("TeacherID", myReviewsDataList.get(mPosition).getInstituteID());
        intent.putExtra("IamAID", myReviewsDataList.get(mPosition).getIamAID());
        intent.putExtra("comeFromMyReviewFragment",true);
        intent.putExtra("reviewcomment",myReviewsDataList.get(mPosition).getReviewComment());
        intent.putExtra("reviewDone","false");
        intent.putExtra("rateDone","false");
        intent.putExtra("CameFrom","UserTeacherReviewList");
        context.startActivity(intent);

    }



}
