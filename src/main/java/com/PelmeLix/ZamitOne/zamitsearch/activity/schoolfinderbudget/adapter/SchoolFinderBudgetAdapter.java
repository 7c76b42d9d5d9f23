/*
 * RecyclerView adapter that shows budget titles as a single-choice radio list. setMenuData sets
 * the list and the selected title together. Each bind writes the title, installs a click listener,
 * and styles the row bold with the active bullet when its title equals the stored selection. A
 * click stores the tapped title, notifies any listener, and redraws every row, so the bold style
 * moves to the rows that match the new title.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderbudget.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;

import java.util.ArrayList;
import java.util.List;

public class SchoolFinderBudgetAdapter
        extends RecyclerView.Adapter<SchoolFinderBudgetAdapter.MyViewHolder> {

    /**
     * Optional receiver of the tapped title; when it is null the click is handled without
     * notifying anyone.
     */
    EventListener eventListener;
    List<PreferredBoardModel> arrSearch = new ArrayList<>();
    /**
     * The selection is stored as title text, not as a position, so every row whose title equals it
     * is drawn as selected. clearSelection resets it to empty to drop the selection.
     */
    String schoolBudgetSelected = "";
    Context mContext;
    Typeface typefaceNormal, typefaceBold;

    public SchoolFinderBudgetAdapter(Context mContext) {
        this.mContext = mContext;
        // Both fonts are loaded from the app assets once per adapter instead of on every bind.
        // createFromAsset throws if a file is missing, so a bad path fails when the adapter is
        // constructed.
        typefaceNormal = Typeface.createFromAsset(mContext.getAssets(), "fonts/roboto_regular.ttf");
        typefaceBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/roboto_medim.ttf");
    }

    public void setMenuData(List<PreferredBoardModel> mlst, String schoolBudgetSelected) {
        // Stores the caller's list itself, and redraws all rows so the new list and selection
        // appear together.
        arrSearch = mlst;
        this.schoolBudgetSelected = schoolBudgetSelected;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params take effect.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_location, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tvLocationTitle.setText(arrSearch.get(position).mTitle);

        // Every bind sets a fresh listener, which replaces the one left on a recycled row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onItemclick(arrSearch.get(position).mTitle);
                }
                // The selection is updated after the listener has run, and the whole list is
                // redrawn, so the previously bold row goes back to normal.
                schoolBudgetSelected = arrSearch.get(position).mTitle;
                notifyDataSetChanged();
            }
        });

        // Both branches are needed because holders are reused. Without the else branch, a recycled
        // row would keep the bold font and active bullet from the title it showed before.
        if (schoolBudgetSelected.equals(arrSearch.get(position).mTitle)) {
            holder.tvLocationTitle.setTypeface(typefaceBold);
            holder.ivRadioIcon.setImageResource(R.drawable.ic_bullet_active);
        } else {
            holder.tvLocationTitle.setTypeface(typefaceNormal);
            holder.ivRadioIcon.setImageResource(R.drawable.ic_bullet_inavtive);
        }

    }

    @Override
    public int getItemCount() {
        return arrSearch.size();
    }

    /**
     * Drops the choice and redraws all rows, but leaves the list unchanged.
     */
    public void clearSelection() {
        schoolBudgetSelected = "";
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvLocationTitle)
        AppCompatTextView tvLocationTitle;
        @BindView(R.id.ivRadioIcon)
        AppCompatImageView ivRadioIcon;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface EventListener {
        void onItemclick(Object obj);
    }

}
