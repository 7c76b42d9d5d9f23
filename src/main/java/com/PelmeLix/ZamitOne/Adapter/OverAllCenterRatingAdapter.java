/*
 * Shows a RecyclerView list of overall rating criteria: each row, inflated from
 * over_all_rating_items, gets the criterion title in regular weight and its value with a percent
 * sign appended in medium weight. Both fonts are loaded once in the constructor and reused for
 * every row.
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

import com.PelmeLix.ZamitOne.Model.OverAllRate;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;
import java.util.List;

public class OverAllCenterRatingAdapter extends RecyclerView.Adapter<OverAllCenterRatingAdapter.MyViewHolder> {

    /**
     * Held by reference from the caller, and its size is the item count.
     */
    private List<OverAllRate> moverOverAllRateList;
    Context context;
    Typeface roboto_mediumbold,roboto_regular;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView rate_img;
        TextView tv_rate_title,tv_rate_value;

        public MyViewHolder(View view) {
            super(view);

            rate_img = (ImageView) view.findViewById(R.id.rate_img);
            tv_rate_title = (TextView) view.findViewById(R.id.tv_rate_title);
            tv_rate_value = (TextView) view.findViewById(R.id.tv_rate_value);

        }
    }


    /**
     * Both fonts come from the context's assets; a missing file makes createFromAsset throw, so
     * the adapter is never built.
     */
    public OverAllCenterRatingAdapter(Context context, ArrayList<OverAllRate> overAllRateList) {

        this.context = context;
        this.moverOverAllRateList = overAllRateList;
        roboto_mediumbold=Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular=Typeface.createFromAsset(this.context.getAssets(),"fonts/Roboto-Regular.ttf");


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.over_all_rating_items, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        holder.tv_rate_title.setText(moverOverAllRateList.get(position).getcTitle());
        holder.tv_rate_title.setTypeface(roboto_regular);

        // String concatenation appends the percent sign, so a value of 85 shows as 85%.
        holder.tv_rate_value.setText(moverOverAllRateList.get(position).getOverAllCriteriaRateImgValue() + "%");
        holder.tv_rate_value.setTypeface(roboto_mediumbold);


    }

    @Override
    public int getItemCount() {
        return moverOverAllRateList.size();
    }
}
