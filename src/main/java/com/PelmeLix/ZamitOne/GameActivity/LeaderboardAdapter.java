/*
 * Binds a list of Leaderboard entries into rows of the leader_board_row layout, with one row per
 * entry showing rank, name, score and time taken. The caller supplies selfPosition and
 * activityName. selfPosition is the index of the row to highlight with a rounded background and
 * white text, or -1 to highlight none. activityName decides which columns show and whether the
 * score column holds the score or the total wins. The list is held by reference, so its size at
 * each getItemCount call sets the row count.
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

public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.MyViewHolder> {

    /**
     * The caller's list is kept as given and read on every bind, so changes the caller makes to it
     * show after the adapter is notified.
     */
    private List<Leaderboard> moviesList;
    Typeface nexa_Bold;
    Context mContext;
    String ActivityID, activityName;
    int selfPosition;

    public LeaderboardAdapter(Context mContext, String ActivityID, List<Leaderboard> moviesList, int selfPosition, String activityName) {
        this.mContext = mContext;
        this.ActivityID = ActivityID;
        this.moviesList = moviesList;
        this.selfPosition = selfPosition;
        this.activityName = activityName;
        // The font is loaded from assets once here and reused for every row bound later, rather
        // than on each bind.
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewSrNo, textViewName, textViewTimeTakenlb, textViewScorelb, textViewMovesLbl;
        LinearLayout layoutdata;

        public MyViewHolder(View view) {
            super(view);
            textViewSrNo = (TextView) view.findViewById(R.id.textViewSrNo);
            textViewName = (TextView) view.findViewById(R.id.textViewName);
            textViewTimeTakenlb = (TextView) view.findViewById(R.id.textViewTimeTakenlb);
            textViewScorelb = (TextView) view.findViewById(R.id.textViewScoreLb);
            textViewMovesLbl = (TextView) view.findViewById(R.id.textViewMovesLbl);
            layoutdata = (LinearLayout) view.findViewById(R.id.layoutdata);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.leader_board_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Leaderboard movie = moviesList.get(position);
        // activityName is fixed for the adapter, so every row gets the same choice. The time
        // column becomes GONE and gives up its space, while the moves column below is always
        // INVISIBLE and keeps its space.
        if (activityName.equalsIgnoreCase("RuneRunner") ||
                activityName.equalsIgnoreCase("ColorJump") ||
                activityName.equalsIgnoreCase("ChainReaction")) {
            holder.textViewTimeTakenlb.setVisibility(View.GONE);
        }
        holder.textViewMovesLbl.setVisibility(View.INVISIBLE);
        // Both branches set the background, the text and all colours on every bind, because
        // RecyclerView reuses holders. A recycled highlighted row would otherwise keep its white
        // text and rounded background. With selfPosition -1 every row takes the normal branch.
        if (selfPosition != -1 && position == selfPosition) {
            holder.layoutdata.setBackgroundResource(R.drawable.layout_bg_round);
            // position + 1 is added as an int before the "." is appended, so position 0 shows "1."
            // and position 9 shows "10.".
            holder.textViewSrNo.setText(String.valueOf(position + 1 + "."));
            holder.textViewName.setText(moviesList.get(position).getFullName());
           // For ChainReaction the score column shows the entry's total wins instead of its score.
           // The same choice is repeated in the normal branch.
           if(activityName.equalsIgnoreCase("ChainReaction")){
               holder.textViewScorelb.setText(String.valueOf(moviesList.get(position).getTotalWin()));
           } else{
               holder.textViewScorelb.setText(String.valueOf(moviesList.get(position).getScore()));
           }
            holder.textViewTimeTakenlb.setText(moviesList.get(position).getTimeTaken().toString());
            holder.textViewSrNo.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.textViewName.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.textViewScorelb.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.textViewTimeTakenlb.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.layoutdata.setBackgroundResource(R.drawable.layout_background_normar);
            holder.textViewSrNo.setText(String.valueOf(position + 1 + "."));
            holder.textViewName.setText(moviesList.get(position).getFullName());
            if(activityName.equalsIgnoreCase("ChainReaction")){
                holder.textViewScorelb.setText(String.valueOf(moviesList.get(position).getTotalWin()));
            } else{
                holder.textViewScorelb.setText(String.valueOf(moviesList.get(position).getScore()));
            }
            holder.textViewTimeTakenlb.setText(moviesList.get(position).getTimeTaken().toString());
            holder.textViewSrNo.setTextColor(mContext.getResources().getColor(R.color.black_color));
            holder.textViewName.setTextColor(mContext.getResources().getColor(R.color.black_color));
            holder.textViewScorelb.setTextColor(mContext.getResources().getColor(R.color.black_color));
            holder.textViewTimeTakenlb.setTextColor(mContext.getResources().getColor(R.color.black_color));

        }
        // Typefaces are applied on each bind to all four columns, including the time column when
        // it is GONE.
        holder.textViewSrNo.setTypeface(nexa_Bold);
        holder.textViewName.setTypeface(nexa_Bold);
        holder.textViewScorelb.setTypeface(nexa_Bold);
        holder.textViewTimeTakenlb.setTypeface(nexa_Bold);


    }

    @Override
    public int getItemCount() {
        // The count is taken from the live list, so it matches whatever the list holds when
        // RecyclerView asks.
        return moviesList.size();
    }
}
