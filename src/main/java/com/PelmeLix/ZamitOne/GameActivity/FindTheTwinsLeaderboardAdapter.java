/*
 * A RecyclerView adapter that turns a list of Leaderboard entries into rows showing rank, name,
 * moves, score and time taken. The constructor stores the list and a highlight index and loads a
 * bold font once. onCreateViewHolder inflates a row and MyViewHolder caches its views, which
 * onBindViewHolder then fills for each position. The row at selfPosition gets a rounded background
 * and white text, and every other row a plain background and black text.
 */
package com.PelmeLix.ZamitOne.GameActivity;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.Model.Leaderboard;
import com.PelmeLix.ZamitOne.R;

import java.util.List;

public class FindTheTwinsLeaderboardAdapter extends RecyclerView.Adapter<FindTheTwinsLeaderboardAdapter.MyViewHolder> {
    Context mContext;
    String ActivityID;
    private List<Leaderboard> moviesList;
    /**
     * Index of the row to highlight, or -1 for none; for example 2 highlights the third row, shown
     * as "3.".
     */
    int selfPosition;
    Typeface nexa_Bold;
    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        public TextView textViewMoves, textViewSrNo, textViewName, textViewTimeTakenlb, textViewScorelb;
        LinearLayout layoutdata;
        public MyViewHolder(View view) {
            super(view);
            textViewMoves = (TextView) view.findViewById(R.id.textViewMoves);
            textViewSrNo = (TextView) view.findViewById(R.id.textViewSrNo);
            textViewName = (TextView) view.findViewById(R.id.textViewName);
            textViewTimeTakenlb = view.findViewById(R.id.textViewTimeTakenlb);
            textViewScorelb = (TextView) view.findViewById(R.id.textViewScoreLb);
            layoutdata = (LinearLayout) view.findViewById(R.id.layoutdata);
        }
    }
 
 
    public FindTheTwinsLeaderboardAdapter(Context mContext, String ActivityID,List<Leaderboard> moviesList, int selfPosition) {
        this.mContext = mContext;
        this.ActivityID = ActivityID;
        this.moviesList = moviesList;
        this.selfPosition = selfPosition;
        // Loaded once here instead of on every bind; the path is relative to the assets folder,
        // and createFromAsset throws if the file is missing.
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");
    }
 
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent supplies layout params, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ftt_leader_board_row, parent, false);
 
        return new MyViewHolder(itemView);
    }
 
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Both branches set the background and every text colour, because views are recycled and a
        // row that was once highlighted would otherwise keep its white-on-rounded style.
        if(selfPosition != -1 && position == selfPosition) {
            holder.layoutdata.setBackgroundResource(R.drawable.layout_bg_round);
            // The rank is one-based, so position 0 shows "1.".
            holder.textViewSrNo.setText((position+1)+".");
            holder.textViewName.setText(moviesList.get(position).getFullName());
            holder.textViewMoves.setText(moviesList.get(position).getTotalMove());
            holder.textViewScorelb.setText(String.valueOf(moviesList.get(position).getScore()));
            // A null time taken throws a NullPointerException here.
            holder.textViewTimeTakenlb.setText(moviesList.get(position).getTimeTaken().toString());
            holder.textViewSrNo.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.textViewMoves.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.textViewName.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.textViewScorelb.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.textViewTimeTakenlb.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            // Normal rows take the plain background and black text, which undoes any highlight
            // left over from an earlier bind of this view.
            holder.layoutdata.setBackgroundResource(R.drawable.layout_background_normar);
            holder.textViewSrNo.setText((position+1)+".");
            holder.textViewName.setText(moviesList.get(position).getFullName());
            holder.textViewScorelb.setText(String.valueOf(moviesList.get(position).getScore()));
            holder.textViewTimeTakenlb.setText(moviesList.get(position).getTimeTaken().toString());
            holder.textViewMoves.setText(moviesList.get(position).getTotalMove());
            holder.textViewMoves.setTextColor(mContext.getResources().getColor(R.color.black_color));
            holder.textViewSrNo.setTextColor(mContext.getResources().getColor(R.color.black_color));
            holder.textViewName.setTextColor(mContext.getResources().getColor(R.color.black_color));
            holder.textViewScorelb.setTextColor(mContext.getResources().getColor(R.color.black_color));
            holder.textViewTimeTakenlb.setTextColor(mContext.getResources().getColor(R.color.black_color));
        }
        // The font is the same for both row styles, so it is applied once after the branch.
        holder.textViewSrNo.setTypeface(nexa_Bold);
        holder.textViewName.setTypeface(nexa_Bold);
        holder.textViewScorelb.setTypeface(nexa_Bold);
        holder.textViewMoves.setTypeface(nexa_Bold);
        holder.textViewTimeTakenlb.setTypeface(nexa_Bold);
    }
 
    @Override
    public int getItemCount() {
        // The count comes straight from the list passed in, so that list must be non-null.
        return moviesList.size();
    }
}
