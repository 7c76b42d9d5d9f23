/*
 * Shows a row of search categories with one highlighted at a time. selectPos holds the highlighted
 * index and starts at 0, so the first item is highlighted before any tap. A tap stores the new
 * index, tells the EventListener, and rebinds every row so the old highlight is cleared. Binding
 * also swaps the root's layout params: the last row has no margins while the others keep the
 * inflated defaults.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.SearchItemModel;

import java.util.ArrayList;
import java.util.List;

public class SearchItemAdapter extends RecyclerView.Adapter<SearchItemAdapter.ViewData> {
    List<SearchItemModel> arrSearchItem = new ArrayList<>();
    EventListener eventListener;
    Context mContext;
    int selectPos = 0;

    public SearchItemAdapter(Context mContext, List<SearchItemModel> arrSearchItem) {
        this.mContext = mContext;
        this.arrSearchItem = arrSearchItem;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @NonNull
    @Override
    public SearchItemAdapter.ViewData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_search_items, parent, false);
        return new ViewData(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewData holder, int position) {

        holder.tvItemTitle.setText(arrSearchItem.get(position).mTitle);

        // Active rows use the item's active icon, an orange background and black text; the else
        // branch resets all three, which recycled holders need.
        if(selectPos == position)
        {
            holder.ivItemImage.setImageResource(arrSearchItem.get(position).mActiveIcon);
            holder.clSearchRoot.setBackgroundResource(R.drawable.bg_light_orange_active);
            holder.tvItemTitle.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
        else
        {
            holder.ivItemImage.setImageResource(arrSearchItem.get(position).mInActiveIcon);
            holder.clSearchRoot.setBackgroundResource(R.drawable.bg_grey_inactive);
            holder.tvItemTitle.setTextColor(mContext.getResources().getColor(R.color.colorGrey));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, and the rebind after
                // each change refreshes it; setEventListener must precede any tap.
                selectPos = position;
                eventListener.onItemClick(arrSearchItem.get(position).mTitle,position);
                notifyDataSetChanged();
            }
        });

        // The last row gets fresh WRAP_CONTENT params with zero margins; other rows get
        // defaultParams back, since a recycled holder may have been the last row before.
        if(arrSearchItem.size() - 1 == position){

            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0,0,0,0);
            holder.clSearchRoot.setLayoutParams(params);
        }
        else
        {
            holder.clSearchRoot.setLayoutParams(holder.defaultParams);
        }
    }

    void resetSelectedItems()
    {

    }

    @Override
    public int getItemCount() {
        return arrSearchItem.size();
    }

    public interface EventListener {
        void onItemClick(String itemStr, int position);
    }

    class ViewData extends RecyclerView.ViewHolder {
        @BindView(R.id.ivItemImage)
        AppCompatImageView ivItemImage;
        @BindView(R.id.tvItemTitle)
        AppCompatTextView tvItemTitle;
        @BindView(R.id.clSearchRoot)
        ConstraintLayout clSearchRoot;
        /**
         * Layout params of clSearchRoot as inflated, kept so that non-last rows can be restored
         * after a holder served as the last row.
         */
        ViewGroup.LayoutParams defaultParams;

        public ViewData(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must follow ButterKnife.bind, which is what sets clSearchRoot.
            defaultParams = clSearchRoot.getLayoutParams();
        }
    }
}
