/*
 * Shows board choices as rows that look active or inactive according to each BoardListBean's own
 * selected flag. The adapter never changes that flag itself. A tap goes to the
 * View.OnClickListener given at construction, which finds the tapped item through the row root's
 * tag, holding its position. Styling is read only in onBindViewHolder, so a tap changes the look
 * only once the bean's flag changes and the adapter is notified.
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
import com.PelmeLix.ZamitOne.zamitsearch.fragment.schoolfilter.model.SearchSchoolModelResponse;

import java.util.ArrayList;
import java.util.List;

public class PreferredBoardAdapter extends RecyclerView.Adapter<PreferredBoardAdapter.ViewData> {
    Context mContext;
    /**
     * Cleared by clearSelectedItems; the styling in onBindViewHolder reads the beans' flags, not
     * this list.
     */
    List<String> selectPos = new ArrayList<>();
    List<SearchSchoolModelResponse.BoardListBean> boardList;
    private View.OnClickListener onClickListener;

    public PreferredBoardAdapter(Context mContext, List<SearchSchoolModelResponse.BoardListBean> boardList, View.OnClickListener onClickListener) {
        this.mContext = mContext;
        this.boardList = boardList;
        this.onClickListener = onClickListener;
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

        holder.mTitle.setText(boardList.get(position).getBoardName());

        // Both branches set text appearance, background and color, so a recycled holder never
        // keeps the style of the item it showed before.
        if (boardList.get(position).isSelected()) {
            holder.mTitle.setTextAppearance(mContext, R.style.TextNormal12);
            holder.clBoardRoot.setBackgroundResource(R.drawable.bg_light_orange_active);
            holder.mTitle.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        } else {
            holder.mTitle.setTextAppearance(mContext, R.style.TextGreyRegular12);
            holder.clBoardRoot.setBackgroundResource(R.drawable.bg_grey_inactive);
            holder.mTitle.setTextColor(mContext.getResources().getColor(R.color.colorGrey));
        }


        holder.clBoardRoot.setOnClickListener(onClickListener);
        holder.clBoardRoot.setTag(position);
    }

    @Override
    public int getItemCount() {
        return boardList.size();
    }

    /**
     * Empties selectPos and redraws all rows; each row still shows the selected flag its bean
     * holds.
     */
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
