/*
 * Binds a list of review records into rows of my_review_listing_item, showing the author, date,
 * comment, a photo loaded through Glide, and a status banner for rejected or pending reviews. Rows
 * the user owns get a more button that opens ActionClass's review sheet, with this adapter passed
 * in as both of its callbacks. The click first saves the row position and review ID in fields, and
 * actionResponce reads them back. A DeleteMyReview reply then shows the server message, asks the
 * ListRefreshListener to drop that review, and redraws the list. Edits that come back from the
 * sheet are forwarded unchanged to the caller's EditListener.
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

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Interface.ActionResponseListener;
import com.PelmeLix.ZamitOne.Interface.EditListener;
import com.PelmeLix.ZamitOne.Interface.ListRefreshListener;
import com.PelmeLix.ZamitOne.Model.MyReviewsData;
import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.ActionClass;
import com.PelmeLix.ZamitOne.Util.ToastMessage;
import com.PelmeLix.ZamitOne.connection.URL_Constant;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyReviewAdapter extends RecyclerView.Adapter<MyReviewAdapter.MyViewHolder> implements ActionResponseListener, EditListener {


    private List<MyReviewsData> myReviewsDataList;


    Context context;
    Typeface roboto_regular;
    Typeface roboto_mediumbold;
    Typeface roboto_thin;
    ListRefreshListener listRefreshListener;
    EditListener editListener;
    public static PopupWindow popupWindow;
    /**
     * Written by the more-button click and read by actionResponce. They hold only the last clicked
     * row, so a delete reply always applies to the most recently clicked review.
     */
    int reviewID,mPosition;


    /**
     * Keeps the caller's list reference, not a copy, so rows removed by the ListRefreshListener
     * disappear on the next notify. The typefaces are loaded from assets once per adapter, not
     * once per bind.
     */
    public MyReviewAdapter(Context context, ArrayList<MyReviewsData> myReviewsDataList, ListRefreshListener listRefreshListener, EditListener editListener) {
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
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving RecyclerView to attach it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_review_listing_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.review_by.setText(myReviewsDataList.get(position).getReviewBy());
        holder.review_date.setText(myReviewsDataList.get(position).getReviewDate());
        holder.review_comments.setText(myReviewsDataList.get(position).getReviewComment());
        // Glide loads the photo asynchronously into the row's ImageView, so a recycled row can
        // briefly show the previous image.
        Glide.with(context).load(myReviewsDataList.get(position).getUserPhoto()).into(holder.imageView_myreview);

        // Rejected is checked before approved, so a review flagged both shows the rejected banner.
        // This branch sets the rejected text, color and icon; the pending branch restores the
        // layout's defaults, and the approved branch changes only visibility.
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

        // Fonts are applied on every bind, because a holder created from the layout starts with
        // the default typeface.
        holder.review_by.setTypeface(roboto_regular);
        holder.review_date.setTypeface(roboto_regular);
        holder.review_comments.setTypeface(roboto_regular);
        holder.tv_waiting.setTypeface(roboto_mediumbold);

        // Visibility is set in both branches because holders are recycled, and a row reused from
        // one of the user's own reviews would otherwise keep its menu button.
        if (myReviewsDataList.get(position).isMine()) {
            holder.tv_more.setVisibility(View.VISIBLE);
        }
        else {
            holder.tv_more.setVisibility(View.GONE);
        }
        // The listener captures the position at bind time. The sheet's reply carries no row
        // information, so the position and ID are stored in the fields before the sheet opens.
        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mPosition=position;
                reviewID = myReviewsDataList.get(mPosition).getReviewID();
                // Passing SchoolModule here sets the module ActionClass works under. This adapter
                // receives both the delete reply and the edit callback.
                new ActionClass(context, URL_Constant.SchoolModule, myReviewsDataList.get(position), MyReviewAdapter.this, MyReviewAdapter.this).reviewSheet(v);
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
            // The layout's own pending text, color and icon are captured before any bind changes
            // them. A recycled row that last showed "Rejected" can then be reset to the pending
            // look.
            defaultWaitingText = tv_waiting.getText();
            defaultWaitingColors = tv_waiting.getTextColors();
            defaultAppRejIcon = image_app_rej.getDrawable();

        }
    }



    /**
     * Only the DeleteMyReview tag is handled. If "message" is missing, the JSONException is
     * printed and the refresh is skipped, so the row stays. The refresh runs before
     * notifyDataSetChanged so that the redraw reflects the shortened list.
     */
    @Override
    public void actionResponce(String serviceTag, JSONObject response) {
        try {
            if (serviceTag.equalsIgnoreCase(URL_Constant.DeleteMyReview)) {
                String msg = response.getString("message");
                ToastMessage.showToast(context, msg);
                listRefreshListener.refreshlistdata(reviewID, mPosition);
                notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clickEdit(int mPosition) {

    }

    /**
     * Forwards the sheet's edit to the screen that owns this adapter. No lookup by position
     * happens here.
     */
    @Override
    public void editReview(int reviewID, String comment) {
        editListener.editReview(reviewID, comment);
    }
}
