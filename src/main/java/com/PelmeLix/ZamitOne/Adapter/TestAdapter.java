/*
 * Shows a list of HomePageData items in which each row displays only the item's event description
 * in the regular font. The constructor keeps the caller's list and loads three Roboto weights. The
 * holder looks up several of the row's views, but binding writes only to the description TextView.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.HomePageData;
import com.PelmeLix.ZamitOne.R;

import java.util.List;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.MyViewHolder> {

    private List<HomePageData> quizQuestions;
    Context mContext;
    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_thin;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_event_name;
        private TextView tv_activity_detail;
        ImageView img_event;
        TextView tv_time, tv_date;
        ProgressBar progressBar;
        TextView tv_like_number, tv_comment_number;
        ImageView img_play,img_share;


        public MyViewHolder(View view) {
            super(view);
            tv_activity_detail = (TextView) view.findViewById(R.id.tv_activity_detail);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            img_event = view.findViewById(R.id.img_event);
            tv_event_name = view.findViewById(R.id.tv_event_name);
            tv_time = view.findViewById(R.id.tv_time);
            tv_date = view.findViewById(R.id.tv_date);
            tv_activity_detail = view.findViewById(R.id.tv_activity_detail);
            tv_like_number = view.findViewById(R.id.tv_like_number);
            tv_comment_number = view.findViewById(R.id.tv_comment_number);

        }
    }


    /**
     * Stores the caller's list itself rather than a copy, so the row count and contents follow
     * later changes the caller makes to it.
     */
    public TestAdapter(Context context, List<HomePageData> squestion_list) {
        mContext = context;
        quizQuestions = squestion_list;
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.test_item, viewGroup, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {

        // Text and font are both set on every bind because a recycled holder may still show
        // another item's description.
        myViewHolder.tv_activity_detail.setText(quizQuestions.get(i).getEventDescription());
        myViewHolder.tv_activity_detail.setTypeface(roboto_regular);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the stored list, so it changes whenever that list does.
        return quizQuestions.size();
    }

    /**
     * Returns the same list the adapter renders, so edits made through it change what is shown
     * once the adapter is notified.
     */
    public List<HomePageData> getSQuestionList() {

        return quizQuestions;
    }




}
