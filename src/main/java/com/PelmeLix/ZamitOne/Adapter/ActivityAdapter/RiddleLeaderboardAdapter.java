/*
 * Renders a riddle leaderboard from a RiddleLeaderBoardModel.DataBean, one row per user score in
 * list order. Each row shows a 1-based rank, the full name and up to three level names. The row
 * whose index equals selfPosition gets a rounded highlighted background and white text. Every
 * other row, and every row when selfPosition is -1, uses the normal background and black text. The
 * data bean is held by reference, so the row count and contents follow its user score list at bind
 * time.
 */
package com.PelmeLix.ZamitOne.Adapter.ActivityAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.models.RiddleLeaderBoardModel;

import java.util.List;

public class RiddleLeaderboardAdapter extends RecyclerView.Adapter<RiddleLeaderboardAdapter.MyViewHolder> {

    Context mContext;
    Typeface nexa_Bold;
    private RiddleLeaderBoardModel.DataBean leaderBoarddata;
    /**
     * Index of the row to highlight, or -1 for none; a value outside the list matches no row.
     */
    int selfPosition;

    public RiddleLeaderboardAdapter(Context mContext, RiddleLeaderBoardModel.DataBean leaderBoarddata, int selfPosition) {

        this.mContext = mContext;
        this.selfPosition = selfPosition;
        this.leaderBoarddata = leaderBoarddata;

        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.riddle_leader_board_row_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The three branches differ only in background and text color, so any change to row
        // content has to be made in all of them.
        if (selfPosition != -1) {

            if (position == selfPosition) {
                holder.layoutdata.setBackgroundResource(R.drawable.layout_bg_round);
                // position + 1 is added as ints before "." is appended, so position 0 shows "1."
                // and position 9 shows "10.".
                holder.textViewSrNo.setText(String.valueOf(position + 1 + "."));
                holder.textViewName.setText(leaderBoarddata.getUserScore().get(position).getFullName());

                List<RiddleLeaderBoardModel.DataBean.UserScoreBean.UserLevelBean> data=leaderBoarddata.getUserScore().get(position).getUserLevel();

                int i=0;
                // The three level fields are blanked first because holders are recycled. Without
                // this, a user with fewer levels would show names left over from a previously
                // bound row.
                holder.textViewTimeTakenlb.setText("");
                holder.textViewMovesLbl.setText("");
                holder.textViewScorelb.setText("");
                // Level i goes to one fixed field: 0 to the time-taken view, 1 to the moves view,
                // 2 to the score view. Later levels are ignored. For example, a user with two
                // levels fills time and moves and leaves score empty.
                for (; i<data.size(); i++){

                    if (i==0){
                        holder.textViewTimeTakenlb.setText(""+ leaderBoarddata.getUserScore().get(position).getUserLevel().get(0).getLevelName());
                    }else if (i==1){
                        holder.textViewMovesLbl.setText(""+ leaderBoarddata.getUserScore().get(position).getUserLevel().get(1).getLevelName());
                    }else if (i==2){
                        holder.textViewScorelb.setText(""+ leaderBoarddata.getUserScore().get(position).getUserLevel().get(2).getLevelName());
                    }

                }

                holder.textViewSrNo.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.textViewName.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.textViewScorelb.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.textViewTimeTakenlb.setTextColor(mContext.getResources().getColor(R.color.white));

            } else {

                // Rows other than selfPosition are reset to the normal background and black text,
                // which also clears a highlight left on a recycled holder.
                holder.layoutdata.setBackgroundResource(R.drawable.layout_background_normar);
                holder.textViewSrNo.setText(String.valueOf(position + 1 + "."));
                holder.textViewName.setText(leaderBoarddata.getUserScore().get(position).getFullName());

                List<RiddleLeaderBoardModel.DataBean.UserScoreBean.UserLevelBean> data=leaderBoarddata.getUserScore().get(position).getUserLevel();

                int i=0;
                holder.textViewTimeTakenlb.setText("");
                holder.textViewMovesLbl.setText("");
                holder.textViewScorelb.setText("");
                for (; i<data.size(); i++){

                   if (i==0){
                       holder.textViewTimeTakenlb.setText(""+ leaderBoarddata.getUserScore().get(position).getUserLevel().get(0).getLevelName());
                   }else if (i==1){
                       holder.textViewMovesLbl.setText(""+ leaderBoarddata.getUserScore().get(position).getUserLevel().get(1).getLevelName());
                   }else if (i==2){
                       holder.textViewScorelb.setText(""+ leaderBoarddata.getUserScore().get(position).getUserLevel().get(2).getLevelName());
                   }

                }

                holder.textViewSrNo.setTextColor(mContext.getResources().getColor(R.color.black_color));
                holder.textViewName.setTextColor(mContext.getResources().getColor(R.color.black_color));
                holder.textViewScorelb.setTextColor(mContext.getResources().getColor(R.color.black_color));
                holder.textViewTimeTakenlb.setTextColor(mContext.getResources().getColor(R.color.black_color));
            }

        } else {
            // With selfPosition -1 no row is highlighted, and each row is bound the same way as a
            // non-self row.
            holder.layoutdata.setBackgroundResource(R.drawable.layout_background_normar);
            holder.textViewSrNo.setText(String.valueOf(position + 1 + "."));
            holder.textViewName.setText(leaderBoarddata.getUserScore().get(position).getFullName());

            List<RiddleLeaderBoardModel.DataBean.UserScoreBean.UserLevelBean> data=leaderBoarddata.getUserScore().get(position).getUserLevel();

            int i=0;
            holder.textViewTimeTakenlb.setText("");
            holder.textViewMovesLbl.setText("");
            holder.textViewScorelb.setText("");
            for (; i<data.size(); i++){

                if (i==0){
                    holder.textViewTimeTakenlb.setText(""+ leaderBoarddata.getUserScore().get(position).getUserLevel().get(0).getLevelName());
                }else if (i==1){
                    holder.textViewMovesLbl.setText(""+ leaderBoarddata.getUserScore().get(position).getUserLevel().get(1).getLevelName());
                }else if (i==2){
                    holder.textViewScorelb.setText(""+ leaderBoarddata.getUserScore().get(position).getUserLevel().get(2).getLevelName());
                }

            }
            holder.textViewSrNo.setTextColor(mContext.getResources().getColor(R.color.black_color));
            holder.textViewName.setTextColor(mContext.getResources().getColor(R.color.black_color));
            holder.textViewScorelb.setTextColor(mContext.getResources().getColor(R.color.black_color));
            holder.textViewTimeTakenlb.setTextColor(mContext.getResources().getColor(R.color.black_color));
        }
        // Typefaces are set after the branches, so every row gets the Nexa Bold face loaded in the
        // constructor on all five text views.
        holder.textViewSrNo.setTypeface(nexa_Bold);
        holder.textViewName.setTypeface(nexa_Bold);
        holder.textViewScorelb.setTypeface(nexa_Bold);
        holder.textViewMovesLbl.setTypeface(nexa_Bold);
        holder.textViewTimeTakenlb.setTypeface(nexa_Bold);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the user score list, which must be non-null whenever the
        // RecyclerView asks for it.
        return leaderBoarddata.getUserScore().size();
    }

    /**
     * Holds the row's five text views and its container layout, looked up once when the row is
     * inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewSrNo, textViewName, textViewTimeTakenlb, textViewScorelb, textViewMovesLbl;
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
