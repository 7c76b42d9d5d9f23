/*
 * Binds the leaderboard entries below the podium to rows of competition_leader_board_row. The
 * activity passes only entries from the fourth onward, so each row's rank label is its position
 * plus four, e.g. position 0 shows 4. The row flagged isMyScore gets the rounded background and
 * white text; every other row gets the normal background and black text. The moves label is hidden
 * on every row.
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

public class CompetitionLeaderboardAdapter extends RecyclerView.Adapter<CompetitionLeaderboardAdapter.MyViewHolder> {

    private List<Leaderboard> moviesList;
    Context mContext;
    Typeface nexa_Bold;
    String ActivityID;
    int selfPosition;

    /**
     * Keeps a reference to the given list, so later changes to it need a notify call to appear.
     * The Nexa font is loaded once here for all rows.
     */
    public CompetitionLeaderboardAdapter(Context context, String ActivityIDs, List<Leaderboard> moviesList,int selfPosition) {
        this.mContext = context;
        this.ActivityID = ActivityIDs;
        this.moviesList = moviesList;
        this.selfPosition=selfPosition;
        this.nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");
    }

    public  class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewSrNo,  textViewName, textViewTimeTakenlb, textViewScorelb,textViewMovesLbl;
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
                .inflate(R.layout.competition_leader_board_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.textViewMovesLbl.setVisibility(View.INVISIBLE);
        if (moviesList.get(position).getMyScore()) {
            holder.layoutdata.setBackgroundResource(R.drawable.layout_bg_round);
            // The list starts at the fourth overall entry, so position 0 is labelled 4.
            holder.textViewSrNo.setText(String.valueOf(position + 4 + "."));
            holder.textViewName.setText(moviesList.get(position).getFullName());
            holder.textViewScorelb.setText(String.valueOf(moviesList.get(position).getScore()));
            holder.textViewTimeTakenlb.setText(moviesList.get(position).getTimeTaken());
            holder.textViewSrNo.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.textViewName.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.textViewScorelb.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.textViewTimeTakenlb.setTextColor(mContext.getResources().getColor(R.color.white));


        }
        else {


                holder.layoutdata.setBackgroundResource(R.drawable.layout_background_normar);
                holder.textViewSrNo.setText(String.valueOf(position + 4 + "."));
                holder.textViewName.setText(moviesList.get(position).getFullName());
                holder.textViewScorelb.setText(String.valueOf(moviesList.get(position).getScore()));
                holder.textViewTimeTakenlb.setText(moviesList.get(position).getTimeTaken());

            holder.textViewSrNo.setTextColor(mContext.getResources().getColor(R.color.black_color));
            holder.textViewName.setTextColor(mContext.getResources().getColor(R.color.black_color));
            holder.textViewScorelb.setTextColor(mContext.getResources().getColor(R.color.black_color));
            holder.textViewTimeTakenlb.setTextColor(mContext.getResources().getColor(R.color.black_color));

        }
        holder.textViewSrNo.setTypeface(nexa_Bold);
        holder.textViewName.setTypeface(nexa_Bold);
        holder.textViewScorelb.setTypeface(nexa_Bold);
        holder.textViewTimeTakenlb.setTypeface(nexa_Bold);
    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }
}
