/*
 * Shows one row per team from an EventTeamModel data list. Each row is a single text view holding
 * the team name in a Roboto Medium face, loaded from assets when the adapter is built. Tapping a
 * team name calls the listener supplied by the caller. The row position is stored as that view's
 * tag, so the listener can find the matching team in the same list.
 */
package com.PelmeLix.ZamitOne.Adapter.tournamentAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.models.EventTeamModel;

import java.util.ArrayList;

public class SwimmingLeaderboardAdapter extends RecyclerView.Adapter<SwimmingLeaderboardAdapter.MyViewHolder> {

    private Context mContext;
    private View.OnClickListener onClickListener;
    /**
     * Kept by reference from the caller; if the caller changes its size, it must call a notify
     * method before the RecyclerView sees the change.
     */
    private ArrayList<EventTeamModel.DataBean> eventTeamList;

    private Typeface nexa_Bold;
    private Typeface roboto_mediumbold;
    private Typeface roboto_regular;

    public SwimmingLeaderboardAdapter(Context context, View.OnClickListener onClickListener, ArrayList<EventTeamModel.DataBean> mEventTeamList) {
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
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_swimming_list_new, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The name view is also the click target. The listener and tag are set again on each bind
        // because holders are reused for other positions, and a stale tag would point the listener
        // at the wrong team.
        holder.tv_viewTeam.setText(eventTeamList.get(position).getTeamName());
        holder.tv_viewTeam.setTypeface(roboto_mediumbold);


        holder.tv_viewTeam.setOnClickListener(this.onClickListener);
        holder.tv_viewTeam.setTag(position);

    }

    @Override
    public int getItemCount() {
        return eventTeamList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_viewTeam;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_viewTeam = itemView.findViewById(R.id.tv_viewTeam);

        }
    }

}
