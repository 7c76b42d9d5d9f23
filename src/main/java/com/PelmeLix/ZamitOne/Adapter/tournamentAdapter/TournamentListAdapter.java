/*
 * Lists event categories from EventCatagoryModel as rows that hold only the category name, styled
 * with Roboto Medium loaded from assets once when the adapter is built. The name view is the click
 * target. It takes the caller's listener and its row position as tag, so the listener finds the
 * tapped category by indexing into the same list.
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
import com.PelmeLix.ZamitOne.models.EventCatagoryModel;

import java.util.ArrayList;

public class TournamentListAdapter extends RecyclerView.Adapter<TournamentListAdapter.MyViewHolder> {

    Typeface roboto_mediumbold;
    Typeface roboto_regular;
    Typeface roboto_thin;
    Context context;
    /**
     * Shared with the caller by reference; getItemCount reads its size on every call, so changes
     * need a notify call to show.
     */
    private ArrayList<EventCatagoryModel.CategoryListBean> catagoryList;

    private View.OnClickListener onClickListener;

    public TournamentListAdapter(Context mContext, View.OnClickListener mListener, ArrayList<EventCatagoryModel.CategoryListBean> mCatagoryList) {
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
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tournament_list, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.tv_tournamentName.setTypeface(roboto_mediumbold);

        holder.tv_tournamentName.setText(catagoryList.get(position).getEventCategoryName());

        // The listener and tag are set again on each bind, as this holder may have served another
        // position before.
        holder.tv_tournamentName.setOnClickListener(this.onClickListener);

        holder.tv_tournamentName.setTag(position);

    }

    @Override
    public int getItemCount() {
        return catagoryList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused at the position that
        // created it, and a new one is inflated for each position shown.
        return position;
    }

    /**
     * Keeps the looked-up name view so that each bind skips findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_tournamentName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_tournamentName = itemView.findViewById(R.id.tv_tournamentName);

        }
    }

}
