/*
 * Shows board titles from a list of PreferredBoardModel as rows that toggle on tap. Selection is
 * kept apart from the models, in selectPos, as row positions written as strings. A tap adds or
 * removes its row's position and then redraws every row, and onBindViewHolder picks the active or
 * inactive look by checking that list. setData swaps the items without touching selectPos, so
 * selections stay tied to positions; clearSelectedItems empties them.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor.adapter;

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

public class BoardAdapter extends RecyclerView.Adapter<BoardAdapter.ViewData> {

    /**
     * Starts empty so getItemCount returns 0 until setData runs. setData stores the caller's list
     * itself, and a null list makes getItemCount throw.
     */
    List<PreferredBoardModel> arrSearchItem = new ArrayList<>();
    List<String> selectPos = new ArrayList<>();
    Context mContext;

    public BoardAdapter(Context mContext) {
        this.mContext = mContext;

    }

    public void setData(List<PreferredBoardModel> list) {
        this.arrSearchItem = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BoardAdapter.ViewData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_preferred_board, parent, false);
        return new BoardAdapter.ViewData(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BoardAdapter.ViewData holder, int position) {
        holder.mTitle.setText(arrSearchItem.get(position).mTitle);

        // Rows are recycled, so both branches set style, background and color; setting only one
        // case would leave a reused row with the previous row's look. The color is set after the
        // appearance so it overrides the color the style brings.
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

                // selectPos holds strings, so remove with a String drops that value, not the
                // element at that index. Tapping row 2 adds "2", and tapping it again removes "2".
                if (!selectPos.contains(String.valueOf(position))) {
                    selectPos.add(String.valueOf(position));
                } else {
                    selectPos.remove(String.valueOf(position));
                }
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return arrSearchItem.size();
    }

    public void clearSelectedItems() {
        selectPos.clear();
        notifyDataSetChanged();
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
