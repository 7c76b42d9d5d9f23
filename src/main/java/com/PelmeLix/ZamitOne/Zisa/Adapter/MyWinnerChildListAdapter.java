/*
 * Lists the winners of one category as table rows and serves as the nested adapter inside
 * MyWinnerCategoryListingAdapter. The caller's winnerType string selects both the row layout in
 * onCreateViewHolder and the binding branch in onBindViewHolder, so the two tests must agree. An
 * "Appreciation" type, matched ignoring case, inflates zisa_winner_row with ViewHolderAppreciation
 * and writes the zone name into tvSchoolName. Any other type inflates winner_leader_board_row and
 * writes the zone name into tvZone. Only the first row shows layoutdatastatic; the views named
 * *Static get the medium font and the data views get the regular one.
 */
package com.PelmeLix.ZamitOne.Zisa.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zisa.model.Winner;

import java.util.ArrayList;

public class MyWinnerChildListAdapter extends RecyclerView.Adapter<MyWinnerChildListAdapter.ViewHolder> {

    Typeface roboto_mediumbold, roboto_regular;


    private Context context;
    private ArrayList<Winner> expParents;
    private SparseBooleanArray expandState = new SparseBooleanArray();
    String winnerType;


    public MyWinnerChildListAdapter(ArrayList<Winner> parents, Context context, String winnerType) {
        this.expParents = parents;
        this.context = context;
        this.winnerType = winnerType;
        // Both typefaces are loaded once here from the app assets and reused by every bind.
        roboto_mediumbold = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Medium.ttf");
        roboto_regular = Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto-Regular.ttf");
        for (int i = 0; i < parents.size(); i++) {
            expandState.append(i, false);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // The same type test is repeated in onBindViewHolder. The Appreciation binding writes to
        // tvSchoolName, which only ViewHolderAppreciation looks up, so changing one test without
        // the other would bind to views that were never found.
        if (winnerType.equalsIgnoreCase("Appreciation")) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zisa_winner_row, parent, false);
            return new MyWinnerChildListAdapter.ViewHolderAppreciation(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.winner_leader_board_row, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // Holders are marked non-recyclable, so RecyclerView does not hand a bound row to another
        // position, and each row keeps its own views.
        viewHolder.setIsRecyclable(false);
        if (viewHolder instanceof ViewHolder) {
        } else {
        }
        if (winnerType.equalsIgnoreCase("Appreciation")) {
            // Position 0 is the only row that shows layoutdatastatic, so the block appears once at
            // the top of the list; every later row hides it explicitly.
            if (i == 0) {
                viewHolder.layoutdatastatic.setVisibility(View.VISIBLE);
            } else {
                viewHolder.layoutdatastatic.setVisibility(View.GONE);
            }

            viewHolder.teachername.setTypeface(roboto_regular);
            viewHolder.tvRank.setTypeface(roboto_regular);
            viewHolder.tvCity.setTypeface(roboto_regular);

            viewHolder.nameStatic.setTypeface(roboto_mediumbold);
            viewHolder.rankStatic.setTypeface(roboto_mediumbold);
            viewHolder.cityStatic.setTypeface(roboto_mediumbold);
            viewHolder.zoneStatic.setTypeface(roboto_mediumbold);

            // Name and city go to ids that both holders look up. The zone name goes to
            // tvSchoolName here because that is the view the appreciation holder looks up for it.
            viewHolder.teachername.setText(expParents.get(i).getWinnerName());
            viewHolder.tvCity.setText(expParents.get(i).getCityName());
            viewHolder.tvSchoolName.setText(expParents.get(i).getZoneName());
        } else {
            if (i == 0) {
                viewHolder.layoutdatastatic.setVisibility(View.VISIBLE);
            } else {
                viewHolder.layoutdatastatic.setVisibility(View.GONE);
            }

            viewHolder.teachername.setTypeface(roboto_regular);
            viewHolder.tvRank.setTypeface(roboto_regular);
            viewHolder.tvCity.setTypeface(roboto_regular);
            viewHolder.tvZone.setTypeface(roboto_regular);

            viewHolder.nameStatic.setTypeface(roboto_mediumbold);
            viewHolder.rankStatic.setTypeface(roboto_mediumbold);
            viewHolder.cityStatic.setTypeface(roboto_mediumbold);
            viewHolder.zoneStatic.setTypeface(roboto_mediumbold);

            viewHolder.teachername.setText(expParents.get(i).getWinnerName());
            viewHolder.tvCity.setText(expParents.get(i).getCityName());
            // In the leaderboard layout the zone name has its own tvZone view, which the base
            // ViewHolder looks up.
            viewHolder.tvZone.setText(expParents.get(i).getZoneName());
        }


    }


    @Override
    public int getItemCount() {
        return expParents.size();
    }


    /**
     * Looks up every view id that either binding branch touches, except tvSchoolName. Any id
     * absent from the inflated layout leaves its field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView teachername, tvCity, tvRank, nameStatic, zoneStatic, cityStatic, rankStatic, tvZone;
        TextView tvSchoolName;
        LinearLayout layoutdatastatic;

        public ViewHolder(View itemView) {
            super(itemView);
            teachername = (TextView) itemView.findViewById(R.id.textViewName);
            tvCity = (TextView) itemView.findViewById(R.id.tvCity);
            tvZone = (TextView) itemView.findViewById(R.id.tvZone);
            tvRank = (TextView) itemView.findViewById(R.id.tvRank);
            rankStatic = (TextView) itemView.findViewById(R.id.rankStatic);
            nameStatic = (TextView) itemView.findViewById(R.id.nameStatic);
            zoneStatic = (TextView) itemView.findViewById(R.id.zoneStatic);
            cityStatic = (TextView) itemView.findViewById(R.id.cityStatic);
            layoutdatastatic = (LinearLayout) itemView.findViewById(R.id.layoutdatastatic);
        }
    }
    /**
     * Used only for the "Appreciation" type. Its super constructor has already looked up the
     * shared ids in the same view, so the repeated lookups return the same views; the one new
     * field is tvSchoolName.
     */
    private class ViewHolderAppreciation extends ViewHolder{

        public ViewHolderAppreciation(View itemView) {
            super(itemView);
            teachername = (TextView) itemView.findViewById(R.id.textViewName);
            tvCity = (TextView) itemView.findViewById(R.id.tvCity);
            tvRank = (TextView) itemView.findViewById(R.id.tvRank);
            rankStatic = (TextView) itemView.findViewById(R.id.rankStatic);
            nameStatic = (TextView) itemView.findViewById(R.id.nameStatic);
            tvSchoolName = (TextView) itemView.findViewById(R.id.tvSchoolName);
            cityStatic = (TextView) itemView.findViewById(R.id.cityStatic);
            layoutdatastatic = (LinearLayout) itemView.findViewById(R.id.layoutdatastatic);
        }
    }
}
