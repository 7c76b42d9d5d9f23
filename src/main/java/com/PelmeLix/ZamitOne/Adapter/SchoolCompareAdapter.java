/*
 * Builds the rows of a school comparison list: each School item gives a heading plus up to four
 * percentage ratings, each paired with a thumbs-up image. onCreateViewHolder inflates
 * school_compare_item, and MyViewHolder caches its heading, four rate texts and four image views.
 * onBindViewHolder fills them from the item's getCompareRateData list and picks the layout by that
 * list's size. Fonts are read from assets once per adapter and reused for every bound row.
 */
package com.PelmeLix.ZamitOne.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.School;
import com.PelmeLix.ZamitOne.Model.SchoolCompareRating;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;
import java.util.List;

public class SchoolCompareAdapter extends RecyclerView.Adapter<SchoolCompareAdapter.MyViewHolder> {
    /**
     * Stored as passed in; both the row count and the row contents come from this list.
     */
    private List<School> compareList;
    Typeface roboto_mediumbold, roboto_regular, roboto_thin;
    Context context;

    /**
     * Loads three Roboto faces from the app's assets when the adapter is built, so binding a row
     * does no file reads.
     */
    public SchoolCompareAdapter (Context context, ArrayList<School> compareList){
        this.context = context;
        this.compareList = compareList;

        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Thin.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.school_compare_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The heading shows the school's getcTitle text. The heading and all four rate views use
        // the medium face.
        holder.heading.setText(compareList.get(position).getcTitle());

        holder.heading.setTypeface(roboto_mediumbold);
        holder.tv_rate1.setTypeface(roboto_mediumbold);
        holder.tv_rate2.setTypeface(roboto_mediumbold);
        holder.tv_rate3.setTypeface(roboto_mediumbold);
        holder.tv_rate4.setTypeface(roboto_mediumbold);

        // Only counts of 1 to 4 match a branch below. The rate views are cleared first, so with
        // zero entries, or more than four, they stay empty.
        holder.tv_rate1.setText("");
        holder.tv_rate2.setText("");
        holder.tv_rate3.setText("");
        holder.tv_rate4.setText("");
        // The size of the rating list decides which branch below fills the row. For example, a
        // size of 3 fills tv_rate1 to tv_rate3 and emoji_1 to emoji_3 and leaves tv_rate4 blank.
        int getRateCount = compareList.get(position).getCompareRateData().size();

        // Every pass through the loop tests the same size and writes the same values, so the
        // result depends only on getRateCount.
        for (int i = 0 ; i< getRateCount ; i++){

            if (getRateCount == 1)
            {
                // Each rate is the entry's getOverAllCriteriaRateImgValue joined to a percent sign
                // by string concatenation, so a value of 80 shows as 80%.
                holder.tv_rate1.setText((compareList.get(position).getCompareRateData().get(0)).getOverAllCriteriaRateImgValue() + "%");
                holder.tv_rate2.setText("");
                holder.tv_rate3.setText("");
                holder.tv_rate4.setText("");

                // Only the image views for filled positions are set; this method leaves the others
                // as they were.
                holder.emoji_1.setImageResource(R.mipmap.v_list_thumbs_up);
            }
            else if(getRateCount == 2){
                holder.tv_rate1.setText((compareList.get(position).getCompareRateData().get(0)).getOverAllCriteriaRateImgValue() + "%");
                holder.tv_rate2.setText((compareList.get(position).getCompareRateData().get(1)).getOverAllCriteriaRateImgValue() + "%");
                holder.tv_rate3.setText("");
                holder.tv_rate4.setText("");
                holder.emoji_1.setImageResource(R.mipmap.v_list_thumbs_up);
                holder.emoji_2.setImageResource(R.mipmap.v_list_thumbs_up);
            }
            else if (compareList.get(position).getCompareRateData().size() == 3)
            {
                holder.tv_rate1.setText((compareList.get(position).getCompareRateData().get(0)).getOverAllCriteriaRateImgValue() + "%");
                holder.tv_rate2.setText((compareList.get(position).getCompareRateData().get(1)).getOverAllCriteriaRateImgValue() + "%");
                holder.tv_rate3.setText((compareList.get(position).getCompareRateData().get(2)).getOverAllCriteriaRateImgValue() + "%");
                holder.tv_rate4.setText("");
                holder.emoji_1.setImageResource(R.mipmap.v_list_thumbs_up);
                holder.emoji_2.setImageResource(R.mipmap.v_list_thumbs_up);
                holder.emoji_3.setImageResource(R.mipmap.v_list_thumbs_up);

            }else if (compareList.get(position).getCompareRateData().size() == 4)
            {
                holder.tv_rate1.setText((compareList.get(position).getCompareRateData().get(0)).getOverAllCriteriaRateImgValue() + "%");
                holder.tv_rate2.setText((compareList.get(position).getCompareRateData().get(1)).getOverAllCriteriaRateImgValue() + "%");
                holder.tv_rate3.setText((compareList.get(position).getCompareRateData().get(2)).getOverAllCriteriaRateImgValue() + "%");
                holder.tv_rate4.setText((compareList.get(position).getCompareRateData().get(3)).getOverAllCriteriaRateImgValue() + "%");
                holder.emoji_1.setImageResource(R.mipmap.v_list_thumbs_up);
                holder.emoji_2.setImageResource(R.mipmap.v_list_thumbs_up);
                holder.emoji_3.setImageResource(R.mipmap.v_list_thumbs_up);
                holder.emoji_4.setImageResource(R.mipmap.v_list_thumbs_up);

            }
        }


    }

    @Override
    public int getItemCount() {
        // One row per School in compareList.
        return compareList.size();
    }

    /**
     * Looks up the row's views once, when the row is inflated, so each bind only sets text and
     * images.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView heading, tv_rate1, tv_rate2, tv_rate3, tv_rate4;
        ImageView emoji_1, emoji_2, emoji_3, emoji_4;

        public MyViewHolder(View view) {
            super(view);
            heading = (TextView) view.findViewById(R.id.heading);
            emoji_1 = (ImageView) view.findViewById(R.id.emoji_1);
            emoji_2 = (ImageView) view.findViewById(R.id.emoji_2);
            emoji_3 = (ImageView) view.findViewById(R.id.emoji_3);
            emoji_4 = (ImageView) view.findViewById(R.id.emoji_4);

            tv_rate1 = (TextView) view.findViewById(R.id.tv_rate1);
            tv_rate2 = (TextView) view.findViewById(R.id.tv_rate2);
            tv_rate3 = (TextView) view.findViewById(R.id.tv_rate3);
            tv_rate4 = (TextView) view.findViewById(R.id.tv_rate4);
        }
    }
}
