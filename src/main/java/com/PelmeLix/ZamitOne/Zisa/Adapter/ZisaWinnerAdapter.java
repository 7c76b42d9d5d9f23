/*
 * Shows a leaderboard with one row per Winner, giving the winner's name, rank, city and zone.
 * RecyclerView asks getItemCount for the row count, inflates winner_leader_board_row in
 * onCreateViewHolder, and fills it in onBindViewHolder.
 */
package com.PelmeLix.ZamitOne.Zisa.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zisa.model.Winner;

import java.util.ArrayList;

public class ZisaWinnerAdapter extends RecyclerView.Adapter<ZisaWinnerAdapter.MyViewHolder> {

    ArrayList<Winner> winnerList;
    Context mContext;
    Typeface roboto_regular, roboto_thin, roboto_mediumbold;


    /**
     * Keeps the caller's list by reference, so entries added later appear once the adapter is
     * notified.
     */
    public ZisaWinnerAdapter(Context mContext, ArrayList<Winner> winnerList) {
        this.mContext = mContext;
        this.winnerList = winnerList;
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.winner_leader_board_row, parent, false);
        return new MyViewHolder(view);

    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        holder.teachername.setText( winnerList.get(position).getWinnerName());
        // Concatenating with "" hands setText a String whatever type getRank returns. A rank of 3
        // therefore shows as "3" instead of being taken as a string resource id, as a bare int
        // passed to setText would be.
        holder.tvRank.setText(winnerList.get(position).getRank()+"");
        // Name, city and zone are set without null checks; TextView shows a null value as empty
        // text.
        holder.tvCity.setText(winnerList.get(position).getCityName());
        holder.tvZone.setText( winnerList.get(position).getZoneName());


    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor throws here.
        return winnerList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView  teachername,tvCity,tvZone,tvRank;


        public MyViewHolder(View itemView)
        {
            super(itemView);
            teachername = itemView.findViewById(R.id.textViewName);
            tvCity = itemView.findViewById(R.id.tvCity);
            tvZone = itemView.findViewById(R.id.tvZone);
            tvRank = itemView.findViewById(R.id.tvRank);
        }
    }


}
