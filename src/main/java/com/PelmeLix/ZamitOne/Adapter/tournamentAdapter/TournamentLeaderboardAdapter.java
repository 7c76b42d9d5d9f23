/*
 * Renders the team leaderboard. For each EventTeamModel entry it builds a row with the team name,
 * status text, status icon, score and two buttons, one to view the team and one to vote. Both
 * buttons share the one listener from the caller and carry the row position as their tag, so that
 * listener has to tell them apart by view and find the team by position. The vote button's
 * background, label and colour are worked out from the entry's voted flag on every bind.
 */
package com.PelmeLix.ZamitOne.Adapter.tournamentAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.models.EventTeamModel;

import java.util.ArrayList;

public class TournamentLeaderboardAdapter extends RecyclerView.Adapter<TournamentLeaderboardAdapter.MyViewHolder> {

    private Context mContext;
    private View.OnClickListener onClickListener;
    /**
     * Kept by reference from the caller; getItemCount reads its size on every call, so changes
     * need a notify call to show.
     */
    private ArrayList<EventTeamModel.DataBean> eventTeamList;

    private Typeface nexa_Bold;
    private Typeface roboto_mediumbold;
    private Typeface roboto_regular;

    public TournamentLeaderboardAdapter(Context context, View.OnClickListener onClickListener, ArrayList<EventTeamModel.DataBean> mEventTeamList) {
        this.mContext = context;
        this.onClickListener = onClickListener;
        this.eventTeamList = mEventTeamList;
        nexa_Bold = Typeface.createFromAsset(context.getAssets(), "fonts/Nexa-Bold.otf");
        roboto_mediumbold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team_list_new, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tv_schoolName.setTypeface(roboto_mediumbold);


        holder.tv_teamStatus.setTypeface(roboto_mediumbold);
        holder.tv_score.setTypeface(roboto_mediumbold);
        holder.tv_viewTeam.setTypeface(roboto_mediumbold);
        holder.tv_voteNow.setTypeface(roboto_mediumbold);


        holder.tv_viewTeam.setOnClickListener(this.onClickListener);
        holder.tv_voteNow.setOnClickListener(this.onClickListener);

        // Both tags are set on every bind because holders are reused; a stale tag would send a tap
        // to the team that last used this holder.
        holder.tv_viewTeam.setTag(position);
        holder.tv_voteNow.setTag(position);

        holder.tv_schoolName.setText(eventTeamList.get(position).getTeamName());
        holder.tv_teamStatus.setText(String.valueOf(eventTeamList.get(position).getStatus()));
        // The score is shown after a fixed prefix; for example, a team score of 42 displays as
        // "Score: 42".
        holder.tv_score.setText("Score: "+String.valueOf(eventTeamList.get(position).getTeamScore()));

        // The status icon shows only when the status string is non-null and non-empty. Both
        // branches set the visibility, so a reused holder never keeps the previous team's icon
        // state.
        if (eventTeamList.get(position).getStatus() != null && !eventTeamList.get(position).getStatus().equalsIgnoreCase("")) {
            holder.iv_status.setVisibility(View.VISIBLE);

        } else {
            holder.iv_status.setVisibility(View.GONE);
        }

        // The voted and not-voted branches each set the background, label and text colour
        // together. Setting all three in both branches keeps a recycled holder from mixing one
        // team's background with another team's label.
        if (eventTeamList.get(position).isVoted()) {
            holder.tv_voteNow.setBackgroundResource(R.drawable.zisa_unselected_button_circle);
            holder.tv_voteNow.setText("Voted");
            holder.tv_voteNow.setTextColor(mContext.getResources().getColor(R.color.activeorange));
        } else {
            holder.tv_voteNow.setBackgroundResource(R.drawable.buttonenabled);
            holder.tv_voteNow.setText("Vote Now");
            holder.tv_voteNow.setTextColor(mContext.getResources().getColor(R.color.white));
        }


    }

    @Override
    public int getItemCount() {
        return eventTeamList.size();
    }

    /**
     * Holds the child views of one row, looked up once when the holder is created, so binding only
     * sets their content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_schoolName, tv_teamStatus, tv_viewTeam,tv_score,tv_voteNow;
        private ImageView iv_status;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_schoolName = itemView.findViewById(R.id.tv_schoolName);
            tv_teamStatus = itemView.findViewById(R.id.tv_teamStatus);
            tv_viewTeam = itemView.findViewById(R.id.tv_viewTeam);
            tv_score = itemView.findViewById(R.id.tv_score);
            tv_voteNow = itemView.findViewById(R.id.tv_voteNow);

            iv_status = itemView.findViewById(R.id.iv_status);

        }
    }

}
