/*
 * Renders score options as single-choice rows. Each row shows an option's title; the row whose
 * title equals zqSelected gets the bold font and the active bullet, and every other row gets the
 * regular font and the inactive bullet. Tapping a row reports its title to eventListener when one
 * is set, records it as the selection and redraws all rows, so the earlier choice goes back to
 * normal. setMenuData replaces both the options and the selection, and clearSelection empties the
 * selection.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderzqscore.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;

import java.util.ArrayList;
import java.util.List;

public class SchoolFinderZqScoreAdapter extends RecyclerView.Adapter<SchoolFinderZqScoreAdapter.MyViewHolder> {

    List<PreferredBoardModel>arrSearch=new ArrayList<>();
    Context mContext;
    EventListener eventListener;
    /**
     * The selection is kept by title, not by position, so two options with the same title would
     * both show as selected.
     */
    String zqSelected="";

    Typeface typefaceNormal,typefaceBold;

    public SchoolFinderZqScoreAdapter(Context mContext) {
        this.mContext=mContext;

        // Both fonts are loaded once here and reused on every bind.
        typefaceNormal=Typeface.createFromAsset(mContext.getAssets(), "fonts/roboto_regular.ttf");
        typefaceBold=Typeface.createFromAsset(mContext.getAssets(), "fonts/roboto_medim.ttf");
    }

    public void setMenuData(List<PreferredBoardModel> arrData,String zqSelected) {
       // The caller's list is kept by reference, and its size drives getItemCount.
       this.arrSearch=arrData;
       this.zqSelected=zqSelected;
       notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_location, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SchoolFinderZqScoreAdapter.MyViewHolder holder, int position) {
        // pos captures this bind's position for the click listener; notifyDataSetChanged rebinds
        // the rows, so the value is refreshed whenever the data changes.
        final int pos = position;

        holder.tvLocationTitle.setText(arrSearch.get(position).mTitle);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null)
                    eventListener.onItemclick(arrSearch.get(pos).mTitle);
                // Example: tapping the row titled Above 50% sets zqSelected to that title, and the
                // full redraw makes it the only bold row with the active bullet.
                zqSelected=arrSearch.get(pos).mTitle;
                notifyDataSetChanged();
            }
        });

        if (zqSelected.equals(arrSearch.get(position).mTitle)) {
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

    public void clearSelection() {
        zqSelected="";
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
        void onItemclick(Object object);
    }
}
