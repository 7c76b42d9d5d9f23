/*
 * Shows overall rating rows in a RecyclerView, each pairing a criterion title with its rate value
 * written as a percentage. The constructor loads two Roboto typefaces from the app's assets once,
 * and every bind reuses them instead of reading the font files per row. The list given to the
 * constructor drives both the row count and the text of each row, so its order is the display
 * order.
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

public class OverAllServiceProviderRatingAdapter extends RecyclerView.Adapter<OverAllServiceProviderRatingAdapter.MyViewHolder> {

    Context context;
    private List<OverAllRate> moverOverAllRateList;
    Typeface roboto_mediumbold, roboto_regular;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView rate_img;
        TextView tv_rate_title, tv_rate_value;
        public MyViewHolder(View view) {
            super(view);
            rate_img = view.findViewById(R.id.rate_img);
            tv_rate_title = view.findViewById(R.id.tv_rate_title);
            tv_rate_value = view.findViewById(R.id.tv_rate_value);
        }
    }


    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list appear only
     * after the caller notifies the adapter.
     */
    public OverAllServiceProviderRatingAdapter(Context context, ArrayList<OverAllRate> overAllRateList) {
        this.context = context;
        this.moverOverAllRateList = overAllRateList;

        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.over_all_rating_items, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tv_rate_title.setText(moverOverAllRateList.get(position).getcTitle());
        holder.tv_rate_title.setTypeface(roboto_regular);

        // The value is joined to a percent sign by string concatenation, so a value of 85 is shown
        // as 85%.
        holder.tv_rate_value.setText(moverOverAllRateList.get(position).getOverAllCriteriaRateImgValue()+"%");
        holder.tv_rate_value.setTypeface(roboto_mediumbold);
    }

    @Override
    public int getItemCount() {
        return  moverOverAllRateList.size();
    }
}
