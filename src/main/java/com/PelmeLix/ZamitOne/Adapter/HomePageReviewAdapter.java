/*
 * Shows a list of reviews as RecyclerView rows, each with author, date, text, photo and a status
 * banner. Rows the user owns also get a menu icon. Tapping that icon stores the row position and
 * review ID in adapter fields, tells the outer EditListener, then opens ActionClass's review sheet
 * with this adapter as the callback. When the sheet reports a successful delete, actionResponce
 * passes the stored ID and position to the ListRefreshListener and redraws every row. Edit results
 * from the sheet are passed on to the outer EditListener.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.EditListener;
import com.PelmeLix.ZamitOne.Interface.ListRefreshListener;
import com.PelmeLix.ZamitOne.Model.AppData;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.Logger;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomePageReviewAdapter extends RecyclerView.Adapter<HomePageReviewAdapter.MyViewHolder> implements ActionResponseListener,EditListener {
    private List<MyReviewsData> myReviewsDataList;
    Context mContext;
    EditListener editListener;
    Typeface roboto_thin,roboto_mediumbold,roboto_regular;
    /**
     * Both are written by the most recent menu tap and read later by actionResponce, so a second
     * tap before a delete response arrives changes which review the refresh targets.
     */
    int mPosition;
    int NewsReviewID;
    public static PopupWindow popupWindow;
    ListRefreshListener listRefreshListener;


    /**
     * The default fields keep the layout's own waiting text, colour and icon as inflated. A
     * recycled row that last showed "Rejected" can then be put back into the pending state.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text_comment_by,tv_date,tv_review_comments,tv_waiting;
        ImageView tv_more,image_app_rej;
        ImageView imageView_reviewBy;
        LinearLayout linear_waitingForApproval;
        CharSequence defaultWaitingText;
        ColorStateList defaultWaitingColor;
        Drawable defaultAppRejIcon;

        public MyViewHolder(View view) {
            super(view);
            imageView_reviewBy= (ImageView)view.findViewById(R.id.imageView_review);
            text_comment_by= (TextView)view.findViewById(R.id.text_comment_by);
            tv_date= (TextView)view.findViewById(R.id.tv_date);
            tv_review_comments= (TextView)view.findViewById(R.id.tv_review_comments);
            tv_waiting= (TextView)view.findViewById(R.id.tv_waiting);
            linear_waitingForApproval = (LinearLayout)view.findViewById(R.id.linear_waitingForApproval);
            tv_more = (ImageView) view.findViewById(R.id.tv_more);
            image_app_rej = (ImageView)view.findViewById(R.id.image_app_rej);
            defaultWaitingText = tv_waiting.getText();
            defaultWaitingColor = tv_waiting.getTextColors();
            defaultAppRejIcon = image_app_rej.getDrawable();
        }
    }


    public HomePageReviewAdapter(Context mContext, ArrayList<MyReviewsData> myReviewsDataArrayList, ListRefreshListener listRefreshListener, EditListener editListener) {
        this.mContext = mContext;
        this.myReviewsDataList = myReviewsDataArrayList;
        this.listRefreshListener=listRefreshListener;
        this.editListener=editListener;
        // The fonts are loaded from assets once per adapter and reused on every bind, not loaded
        // per row.
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @NonNull
    @Override
    public HomePageReviewAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_page_review_listing_item, parent, false);

        return new HomePageReviewAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HomePageReviewAdapter.MyViewHolder holder, final int position) {
        // The author is blank when the name is null or is the text "null" in any case with
        // surrounding spaces, so " NULL " shows as empty.
        if(myReviewsDataList.get(position).getReviewBy()!=null&&!myReviewsDataList.get(position).getReviewBy().trim().equalsIgnoreCase("null"))
            holder.text_comment_by.setText(myReviewsDataList.get(position).getReviewBy());
        else
            holder.text_comment_by.setText("");
        holder.tv_date.setText(myReviewsDataList.get(position).getReviewDate());
        holder.tv_review_comments.setText(myReviewsDataList.get(position).getReviewComment());
        // Glide is tied to the application context from the Facebook SDK rather than mContext, so
        // the request follows the application's lifecycle.
        Glide.with(FacebookSdk.getApplicationContext())
                .load(myReviewsDataList.get(position).getUserPhoto()) // image url
                .into(holder.imageView_reviewBy);  // imageview object
        holder.text_comment_by.setTypeface(roboto_regular);
        holder.tv_date.setTypeface(roboto_regular);
        holder.tv_review_comments.setTypeface(roboto_regular);
        holder.tv_waiting.setTypeface(roboto_mediumbold);

        // Rejected is checked first, so a review flagged both rejected and approved shows
        // "Rejected". Each branch sets every banner view, because a recycled holder may still show
        // another row's status.
        if(myReviewsDataList.get(position).isRejected()){
            holder.linear_waitingForApproval.setVisibility(View.VISIBLE);
            holder.tv_waiting.setText("Rejected");
            holder.tv_waiting.setTextColor(mContext.getResources().getColor(R.color.rejectedcolor));
            holder.image_app_rej.setImageResource(R.mipmap.v_rejected);
        }else if(myReviewsDataList.get(position).isApproved()){
            holder.linear_waitingForApproval.setVisibility(View.GONE);
        }
        else{
            holder.linear_waitingForApproval.setVisibility(View.VISIBLE);
            holder.tv_waiting.setText(holder.defaultWaitingText);
            holder.tv_waiting.setTextColor(holder.defaultWaitingColor);
            holder.image_app_rej.setImageDrawable(holder.defaultAppRejIcon);
        }

        // Only the user's own reviews show the menu. A GONE icon cannot be tapped, so the listener
        // below fires only for owned rows.
        if (myReviewsDataList.get(position).isMine()){
            holder.tv_more.setVisibility(View.VISIBLE);
        }else {
            holder.tv_more.setVisibility(View.GONE);

        }

        // The listener keeps the position from bind time, not the holder's current adapter
        // position.
        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This passes the position of the tapped row, stored in mPosition first.
                mPosition=position;
                editListener.clickEdit(mPosition);
                // The ID is saved before the sheet opens, so the asynchronous delete response can
                // still name the review.
                NewsReviewID=myReviewsDataList.get(mPosition).getReviewID();
                // This adapter is passed twice, once as ActionResponseListener and once as
                // EditListener, so delete results reach actionResponce and edits reach editReview.
                new ActionClass(mContext,URL_Constant.Feed_Module,myReviewsDataList.get(position),HomePageReviewAdapter.this,HomePageReviewAdapter.this).reviewSheet(view);

            }
        });

    }


    @Override
    public int getItemCount() {
        return myReviewsDataList.size();
    }


    /**
     * Only a DeleteMyComent action with "success" true has any effect. Other action types and a
     * false flag are ignored, and a missing JSON key throws into the catch, which just prints it.
     */
    @Override
    public void actionResponce(String actiontype, JSONObject response) {
        try{

            if (actiontype.equalsIgnoreCase(URL_Constant.DeleteMyComent)){
                if (response.getBoolean("success")){
                    String message = response.getString("message");
                    // The static AppData flag marks the home data as stale for other screens to
                    // check.
                    AppData.refreshhomedata=true;
                    ToastMessage.showToast(mContext,message);
                    // The refresh uses the ID and position saved at the last tap. The size logged
                    // after the redraw shows whether the shared list shrank.
                    listRefreshListener.refreshlistdata(NewsReviewID,mPosition);
                    notifyDataSetChanged();
                    Logger.e("reviewID","after delete"+myReviewsDataList.size());


                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void clickEdit(int postIonn) {

    }

    /**
     * Edits made in the review sheet come back here and go straight to the listener this adapter
     * was built with.
     */
    @Override
    public void editReview(int reviewID,String message) {
    editListener.editReview(reviewID,message);
    }


}
