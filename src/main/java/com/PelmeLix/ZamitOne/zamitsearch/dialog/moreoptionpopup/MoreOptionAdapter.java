/*
 * Supplies exactly two rows to a RecyclerView, each inflated from the same row layout. Each holder
 * binds its divider view through ButterKnife when it is built, and onBindViewHolder only toggles
 * that divider's visibility by position.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.moreoptionpopup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;
import java.util.List;

public class MoreOptionAdapter extends RecyclerView.Adapter<MoreOptionAdapter.ViewData> {


    List<String> selected = new ArrayList<>();

    MoreOptionAdapter.EventListener eventListener;
    boolean isTime;
    Context context;
    public MoreOptionAdapter(Context context) {

        this.context = context;

    }

    public void setEventListener(MoreOptionAdapter.EventListener eventListener) {
        this.eventListener = eventListener;
    }
    @NonNull
    @Override
    public ViewData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // so the row root's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_more_option, parent, false);

        return new ViewData(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewData holder, int position) {

        // The second (last) row has no divider
        if(position == 1){
            holder.tvDiver.setVisibility(View.GONE);
        }else {
            // Both branches set visibility because holders are recycled: a holder hidden at
            // position 1 could be reused at position 0 and would otherwise stay hidden.
            holder.tvDiver.setVisibility(View.VISIBLE);
        }

    }

    public void addData() {
        
    }

    @Override
    public int getItemCount() {
        // Fixed count, independent of any data, so positions are always 0 and 1.
        return 2;
    }

    class ViewData extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDiver)
        TextView tvDiver;
        public ViewData(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means tvDiver is ready before onBindViewHolder touches
            // it.
            ButterKnife.bind(this, itemView);
        }

    }

    public interface EventListener {
        void onClick(String item, int position);
    }
}
