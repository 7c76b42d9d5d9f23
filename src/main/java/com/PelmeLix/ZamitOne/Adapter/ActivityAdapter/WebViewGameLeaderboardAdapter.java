/*
 * Shows a leaderboard list in a RecyclerView, one row per entry in the user score list of a single
 * leaderboard data object. Each bind writes the rank (position plus one), the user's full name and
 * up to three level names into the row's three labels. The row whose position equals selfPosition
 * gets a rounded background and white text, and every other row gets the normal background and
 * black text. One bold font, loaded when the adapter is built, is applied to every label.
 */
package com.PelmeLix.ZamitOne.Adapter.ActivityAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.models.RiddleLeaderBoardModel;

import java.util.List;

public class WebViewGameLeaderboardAdapter extends RecyclerView.Adapter<WebViewGameLeaderboardAdapter.MyViewHolder> {

    Context mContext;
    Typeface nexa_Bold;
    /**
     * Adapter position of the row to highlight; -1 means no row is highlighted.
     */
    int selfPosition;
    private RiddleLeaderBoardModel.DataBean leaderBoarddata;

    public WebViewGameLeaderboardAdapter(Context mContext,RiddleLeaderBoardModel.DataBean leaderBoarddata,int selfPosition) {
        this.mContext = mContext;
        this.selfPosition = selfPosition;
        this.leaderBoarddata =leaderBoarddata;
        // The font is loaded from assets once here and reused by every bind, not loaded again per
        // row.
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The attach flag is false because the RecyclerView adds the row view to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.web_view_game_leader_board_row_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Highlight branch, for example selfPosition 2 makes the third row, shown as "3.", use the
        // rounded background and white text.
        if (selfPosition != -1 && position == selfPosition) {
            holder.layoutdata.setBackgroundResource(R.drawable.layout_bg_round);
            // Rank is the zero-based position plus one, so position 0 shows "1.".
            holder.textViewSrNo.setText(String.valueOf((position + 1) + "."));
            holder.textViewName.setText(leaderBoarddata.getUserScore().get(position).getFullName());

            List<RiddleLeaderBoardModel.DataBean.UserScoreBean.UserLevelBean> userLevel = leaderBoarddata.getUserScore().get(position).getUserLevel();

            // Clearing the three labels first matters because holders are recycled, and a user
            // with fewer than three levels would otherwise show level names left from an earlier
            // row.
            holder.textViewTimeTakenlb.setText("");
            holder.textViewMovesLbl.setText("");
            holder.textViewScorelb.setText("");
            // When the level list is null, the level labels stay empty for this row.
            if (userLevel != null) {
                // Indexes 0, 1 and 2 fill the time-taken, moves and score labels in that order,
                // and any level past the third is not shown; a list with one level fills only the
                // first label.
                for (int k = 0; k < userLevel.size(); k++) {

                    if (k == 0) {

                        holder.textViewTimeTakenlb.setText("" + leaderBoarddata.getUserScore().get(position).getUserLevel().get(0).getLevelName());

                    } else if (k == 1) {
                        holder.textViewMovesLbl.setText("" + leaderBoarddata.getUserScore().get(position).getUserLevel().get(1).getLevelName());


                    } else if (k == 2) {

                        holder.textViewScorelb.setText("" + leaderBoarddata.getUserScore().get(position).getUserLevel().get(2).getLevelName());

                    }
                }

            }
            // Colours are set in both branches because a recycled holder keeps the colours of its
            // last binding, so a highlighted row reused lower down would stay white.
            holder.textViewSrNo.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.textViewName.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.textViewScorelb.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.textViewTimeTakenlb.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            // Normal rows repeat the same text and level mapping as the highlighted row, changing
            // only the background and the text colour.
            holder.layoutdata.setBackgroundResource(R.drawable.layout_background_normar);
            holder.textViewSrNo.setText(String.valueOf((position + 1) + "."));
            holder.textViewName.setText(leaderBoarddata.getUserScore().get(position).getFullName());
            holder.textViewTimeTakenlb.setText("");
            holder.textViewMovesLbl.setText("");
            holder.textViewScorelb.setText("");

            List<RiddleLeaderBoardModel.DataBean.UserScoreBean.UserLevelBean> userLevel = leaderBoarddata.getUserScore().get(position).getUserLevel();

            if (userLevel != null) {
                for (int k = 0; k < userLevel.size(); k++) {

                    if (k == 0) {

                        holder.textViewTimeTakenlb.setText("" + leaderBoarddata.getUserScore().get(position).getUserLevel().get(0).getLevelName());

                    } else if (k == 1) {
                        holder.textViewMovesLbl.setText("" + leaderBoarddata.getUserScore().get(position).getUserLevel().get(1).getLevelName());


                    } else if (k == 2) {

                        holder.textViewScorelb.setText("" + leaderBoarddata.getUserScore().get(position).getUserLevel().get(2).getLevelName());

                    }
                }

            }
            holder.textViewSrNo.setTextColor(mContext.getResources().getColor(R.color.black_color));
            holder.textViewName.setTextColor(mContext.getResources().getColor(R.color.black_color));
            holder.textViewScorelb.setTextColor(mContext.getResources().getColor(R.color.black_color));
            holder.textViewTimeTakenlb.setTextColor(mContext.getResources().getColor(R.color.black_color));
        }

        // The typeface is set on each bind for all five labels, including the moves label.
        holder.textViewSrNo.setTypeface(nexa_Bold);
        holder.textViewName.setTypeface(nexa_Bold);
        holder.textViewScorelb.setTypeface(nexa_Bold);
        holder.textViewMovesLbl.setTypeface(nexa_Bold);
        holder.textViewTimeTakenlb.setTypeface(nexa_Bold);
    }

    @Override
    public int getItemCount() {
        // Row count is the size of the user score list, and each bind reads that list at the same
        // position.
        return leaderBoarddata.getUserScore().size();
    }

    /**
     * Looks up the row's views once when it is inflated, so binds reuse these references instead
     * of searching the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewSrNo, textViewName;
        public TextView textViewTimeTakenlb, textViewScorelb,textViewMovesLbl;
        LinearLayout layoutdata;

        public MyViewHolder(View view) {
            super(view);
            textViewSrNo = view.findViewById(R.id.textViewSrNo);
            textViewName = view.findViewById(R.id.textViewName);
            textViewTimeTakenlb = view.findViewById(R.id.textViewTimeTakenlb);
            textViewScorelb = view.findViewById(R.id.textViewScoreLb);
            textViewMovesLbl = view.findViewById(R.id.textViewMovesLbl);

            layoutdata = view.findViewById(R.id.layoutdata);

        }
    }
}
