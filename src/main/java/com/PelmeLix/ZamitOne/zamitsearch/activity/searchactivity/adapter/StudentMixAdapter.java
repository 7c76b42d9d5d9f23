/*
 * Lists student mix options as toggle chips that allow several selections at once. selectPos holds
 * the selected positions as strings. Tapping a row adds or removes its position, then rebinds all
 * rows so their style follows. clBoardRoot also gets the outer onClickListener with its position
 * as tag, which lets that listener find the item. Owners read the selection with
 * getSelectedposition and empty it with clearSelectedItems.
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

public class StudentMixAdapter extends RecyclerView.Adapter<StudentMixAdapter.ViewData> {

    Context mContext;
    List<PreferredBoardModel> arrSearchItem = new ArrayList<>();
    /**
     * Storing positions as strings makes remove(String) remove by value; with a List<Integer>,
     * remove(int) would remove by index instead.
     */
    List<String> selectPos = new ArrayList<>();
    List<String> studentMix = new ArrayList<>();
    private View.OnClickListener onClickListener;

    public StudentMixAdapter(Context mContext, List<String> studentMix, View.OnClickListener onClickListener) {
        this.mContext = mContext;
        this.studentMix = studentMix;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public StudentMixAdapter.ViewData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_preferred_board, parent, false);
        return new ViewData(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewData holder, int position) {

        holder.mTitle.setText(studentMix.get(position));

        // Both branches set appearance, background and color, so a recycled holder never keeps
        // another row's state; setTextColor after setTextAppearance overrides the style's color.
        if (selectPos.contains(String.valueOf(position))) {
            holder.mTitle.setTextAppearance(mContext, R.style.TextNormal12);
            holder.clBoardRoot.setBackgroundResource(R.drawable.bg_light_orange_active);
            holder.mTitle.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        } else {
            holder.mTitle.setTextAppearance(mContext, R.style.TextGreyRegular12);
            holder.clBoardRoot.setBackgroundResource(R.drawable.bg_grey_inactive);
            holder.mTitle.setTextColor(mContext.getResources().getColor(R.color.colorGrey));
        }


        holder.clBoardRoot.setOnClickListener(onClickListener);
        // The tag lets the one shared listener tell which row was tapped.
        holder.clBoardRoot.setTag(position);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle: tapping position 3 twice adds "3" and then removes it.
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
        return studentMix.size();
    }

    public void clearSelectedItems() {
        selectPos.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes by the caller alter the selection.
     */
    public List<String> getSelectedposition() {
        return selectPos;
    }

    class ViewData extends RecyclerView.ViewHolder {
        @BindView(R.id.clBoardRoot)
        ConstraintLayout clBoardRoot;

        @BindView(R.id.mTitle)
        AppCompatTextView mTitle;


        public ViewData(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
