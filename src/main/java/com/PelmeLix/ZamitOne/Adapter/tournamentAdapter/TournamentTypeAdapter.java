/*
 * Lists event types from EventType as rows with a name and a logo. Glide fetches the logo from the
 * entry's logo path on every bind. The whole row layout takes the caller's listener and the row
 * position as tag, so one listener serves all rows and finds the tapped entry by index.
 * getItemViewType gives each position its own type, so a holder only goes back to the position it
 * was made for.
 */
package com.PelmeLix.ZamitOne.Adapter.tournamentAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.models.EventType;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TournamentTypeAdapter extends RecyclerView.Adapter<TournamentTypeAdapter.MyViewHolder> {

    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_thin;

    Context context;

    /**
     * Kept by reference from the caller; changes need a notify call to show.
     */
    private ArrayList<EventType.EventListBean> catagoryList;

    private View.OnClickListener onClickListener;

    public TournamentTypeAdapter(Context mContext, View.OnClickListener mListener, ArrayList<EventType.EventListBean> mCatagoryList) {
        roboto_mediumbold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Regular.ttf");
        roboto_thin = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Thin.ttf");
        this.context = mContext;
        this.onClickListener = mListener;
        this.catagoryList = mCatagoryList;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tournament_type_list, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.tv_tournamentName.setTypeface(roboto_mediumbold);

        holder.tv_tournamentName.setText(catagoryList.get(position).getEventName());

        // Glide is bound to the adapter's context, so the request follows that context's
        // lifecycle. Loading into the same ImageView on a rebind replaces any earlier request for
        // that view.
        Glide.with(context).load(catagoryList.get(position).getLogoPath()).into(holder.tournamentLogo);

        // The listener and tag go on the outer layout, so taps on the row, not just on the name,
        // reach the listener.
        holder.layoutTypeItem.setOnClickListener(this.onClickListener);

        holder.layoutTypeItem.setTag(position);

    }

    @Override
    public int getItemCount() {
        return catagoryList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row a distinct view type, which stops RecyclerView
        // from reusing a holder at any other position.
        return position;
    }

    /**
     * Caches the row layout, name and logo views found at inflation, so binding only sets their
     * content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_tournamentName;
        private ImageView tournamentLogo;
        private RelativeLayout layoutTypeItem;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutTypeItem = itemView.findViewById(R.id.layoutTypeItem);
            tv_tournamentName = itemView.findViewById(R.id.tv_tournamentName);
            tournamentLogo = itemView.findViewById(R.id.tournamentLogo);

        }
    }

}
