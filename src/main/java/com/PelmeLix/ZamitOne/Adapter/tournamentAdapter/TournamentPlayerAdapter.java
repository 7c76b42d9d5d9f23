/*
 * Shows a numbered list of players from EventPlayerModel. Each row gives its 1-based rank and the
 * player's name in a Nexa Bold face loaded from assets. The whole row layout is the click target,
 * wired to the caller's listener with the row position as its tag, so the listener can index back
 * into the same list.
 */
package com.PelmeLix.ZamitOne.Adapter.tournamentAdapter;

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
import com.PelmeLix.ZamitOne.models.EventPlayerModel;

import java.util.ArrayList;

public class TournamentPlayerAdapter extends RecyclerView.Adapter<TournamentPlayerAdapter.MyViewHolder> {

    private Context mContext;
    private View.OnClickListener onClickListener;
    /**
     * Player entries, kept by reference from the caller; getItemCount reads the size live.
     */
    private ArrayList<EventPlayerModel.DataBean> eventTeamList;

    private Typeface nexa_Bold;

    public TournamentPlayerAdapter(Context context, View.OnClickListener onClickListener, ArrayList<EventPlayerModel.DataBean> mEventTeamList) {
        this.mContext = context;
        this.onClickListener = onClickListener;
        this.eventTeamList = mEventTeamList;
        nexa_Bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Nexa-Bold.otf");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tournament_sub_leader_board, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.textViewSrNo.setTypeface(nexa_Bold);
        holder.textViewName.setTypeface(nexa_Bold);
        // The listener goes on the row layout rather than on a text view, so a tap anywhere on
        // those views reaches it; the tag is reset on every bind because holders move between
        // positions.
        holder.layoutdata.setOnClickListener(this.onClickListener);
        holder.layoutdata.setTag(position);
        // The serial number comes from the position, not from the data: position 0 shows 1 and
        // position 9 shows 10, so reordering the list renumbers the rows after a notify call.
        holder.textViewSrNo.setText(String.valueOf(position + 1));
        holder.textViewName.setText(eventTeamList.get(position).getPlayerName());

    }

    @Override
    public int getItemCount() {
        return eventTeamList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView textViewSrNo, textViewName;
        LinearLayout layoutdata;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewSrNo = itemView.findViewById(R.id.textViewSrNo);
            textViewName = itemView.findViewById(R.id.textViewName);
            layoutdata = itemView.findViewById(R.id.layoutdata);
        }
    }

}
