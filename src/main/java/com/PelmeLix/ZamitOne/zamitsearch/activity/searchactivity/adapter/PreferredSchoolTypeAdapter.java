/*
 * Shows school type names as rows that can be toggled, and keeps the multi-selection inside the
 * adapter. Selected rows are recorded in selectPos as their positions in string form.
 * onBindViewHolder styles a row as active when its position is in that list, and a tap adds or
 * removes the position and then redraws every row. Callers read the choice with
 * getSelectedposition and reset it with clearSelectedItems.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;

import java.util.ArrayList;
import java.util.List;

public class PreferredSchoolTypeAdapter extends RecyclerView.Adapter<PreferredSchoolTypeAdapter.ViewData> {
    Context mContext;
    List<PreferredBoardModel> arrSearchItem = new ArrayList<>();
    List<String> schoolType;
    // selected item positions, kept as strings
    List<String> selectPos = new ArrayList<>();

    public PreferredSchoolTypeAdapter(Context mContext, List<String> schoolType) {
        this.mContext = mContext;
        this.schoolType = schoolType;
    }

    @NonNull
    @Override
    public ViewData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_preferred_board, parent, false);

        return new ViewData(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewData holder, int position) {

        holder.mTitle.setText(schoolType.get(position));

        // Positions are compared as strings, so position 4 matches the entry "4"; both branches
        // set every style property so recycled rows never keep an old look.
        if (selectPos.contains(String.valueOf(position))) {
            holder.mTitle.setTextAppearance(mContext, R.style.TextNormal12);
            holder.clBoardRoot.setBackgroundResource(R.drawable.bg_light_orange_active);
            holder.mTitle.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        } else {
            holder.mTitle.setTextAppearance(mContext, R.style.TextGreyRegular12);
            holder.clBoardRoot.setBackgroundResource(R.drawable.bg_grey_inactive);
            holder.mTitle.setTextColor(mContext.getResources().getColor(R.color.colorGrey));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping row 2 with selectPos empty gives ["2"], and tapping it again removes "2"
                // and leaves the list empty. Because the argument is a String, remove deletes the
                // matching entry rather than the element at an index.
                if (!selectPos.contains(String.valueOf(position))) {
                    selectPos.add(String.valueOf(position));
                } else {
                    selectPos.remove(String.valueOf(position));
                }
                // Redraws all rows so the toggled row picks up its new style.
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        return schoolType.size();
    }

    public void clearSelectedItems() {
        selectPos.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy, so later taps or clearSelectedItems
     * change what the caller holds.
     */
    public List<String> getSelectedposition() {
        return selectPos;
    }

    class ViewData extends RecyclerView.ViewHolder {
        @BindView(R.id.mTitle)
        AppCompatTextView mTitle;
        @BindView(R.id.clBoardRoot)
        ConstraintLayout clBoardRoot;

        public ViewData(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
