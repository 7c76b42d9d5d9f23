/*
 * Supplies a nested RecyclerView with three fixed text chips, filled in the constructor and shown
 * in insertion order. Each row is inflated from a small layout and bound through ButterKnife. It
 * is then given horizontal padding that depends on the label's length.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoollist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;
import java.util.List;

public class SchoolSubListAdapter extends RecyclerView.Adapter<SchoolSubListAdapter.ViewHolder> {

    Context mContext;
    EventListener eventListener;
    /**
     * Holds the labels, and its size is the item count, so adding an entry here adds a chip.
     */
    List<String> arrayData=new ArrayList<>();

    public SchoolSubListAdapter(Context mContext) {
        this.mContext=mContext;
        arrayData.add("20 Reviews");
        arrayData.add("ZCAS - Quick Apply");
        arrayData.add("ZQ");
    }
    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }
    @NonNull
    @Override
    public SchoolSubListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_school_subtype, parent,false);
        return new SchoolSubListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SchoolSubListAdapter.ViewHolder holder, int position) {

        holder.tvSubListTitle.setText(arrayData.get(position));
        // Labels longer than two characters get dp_8 side padding and shorter ones get dp_12. For
        // example, "20 Reviews" has 10 characters and takes dp_8, while "ZQ" has 2 and takes
        // dp_12. Top and bottom padding are set to 0 on every bind.
        if(arrayData.get(position).length() > 2){
            holder.tvSubListTitle.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_8), 0,mContext.getResources().getDimensionPixelOffset(R.dimen.dp_8), 0);
        }else{
            holder.tvSubListTitle.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_12), 0,mContext.getResources().getDimensionPixelOffset(R.dimen.dp_12), 0);
        }
    }

    @Override
    public int getItemCount() {
        return arrayData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSubListTitle)
        AppCompatTextView tvSubListTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvSubListTitle through SchoolSubListAdapter$ViewHolder_ViewBinding before
            // onBindViewHolder reads it.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface EventListener {
        public void onClick(int position, int data);
    }
}
