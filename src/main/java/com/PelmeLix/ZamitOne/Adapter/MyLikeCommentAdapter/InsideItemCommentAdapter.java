/*
 * Shows a list of review entries, each with the reviewer's name, date, comment text and photo.
 * Each position gets its own view type, so rows are laid out and bound one per position.
 */
package com.PelmeLix.ZamitOne.Adapter.MyLikeCommentAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.MyReviewsData;
import com.PelmeLix.ZamitOne.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class InsideItemCommentAdapter extends RecyclerView.Adapter<InsideItemCommentAdapter.MyViewHolder> {

    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    Context mContext;
    private List<MyReviewsData> myReviewsDataList;

    public InsideItemCommentAdapter(Context mContext, ArrayList<MyReviewsData> myReviewsDataList) {
        this.mContext = mContext;
        this.myReviewsDataList = myReviewsDataList;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_review_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A reviewer name that is null, or that is the text "null" in any case once spaces are
        // trimmed, is shown as an empty string.
        if (myReviewsDataList.get(position).getReviewBy() != null && !myReviewsDataList.get(position).getReviewBy().trim().equalsIgnoreCase("null"))
            holder.text_comment_by.setText(myReviewsDataList.get(position).getReviewBy());
        else holder.text_comment_by.setText("");
        holder.tv_date.setText(myReviewsDataList.get(position).getReviewDate());
        holder.tv_review_comments.setText(myReviewsDataList.get(position).getReviewComment());

        // Glide loads the photo into the row's image view asynchronously, tied to the lifecycle of
        // the adapter's context.
        Glide.with(mContext).load(myReviewsDataList.get(position).getUserPhoto()).into(holder.imageView_reviewBy);
        // The same regular font is applied to all three text views on every bind.
        holder.text_comment_by.setTypeface(roboto_regular);
        holder.tv_date.setTypeface(roboto_regular);
        holder.tv_review_comments.setTypeface(roboto_regular);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return myReviewsDataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The views are looked up once in the constructor, so binding does not search the row
         * layout again.
         */
        TextView text_comment_by, tv_date, tv_review_comments;
        ImageView imageView_reviewBy;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView_reviewBy = itemView.findViewById(R.id.imageView_review);
            text_comment_by = itemView.findViewById(R.id.text_comment_by);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_review_comments = itemView.findViewById(R.id.tv_review_comments);
        }
    }
}
