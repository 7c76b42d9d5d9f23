/*
 * Lists schools by name in a RecyclerView and reports a tapped school to an EventListener. The
 * list is given at construction and kept as is. onBindViewHolder shows the name of the item at the
 * row's position and attaches a click handler that passes that position with the school's name and
 * location. setEventListener has to be called before any row is tapped, as the handler calls the
 * listener without a check.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.Model.SchoolListModel;
import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;

public class SchoolListAdapter extends RecyclerView.Adapter<SchoolListAdapter.ViewData> {
    Context mContext;
    ArrayList<SchoolListModel.DataBean> schoolList;
    EventListener eventListener;

    public SchoolListAdapter(Context mContext, ArrayList<SchoolListModel.DataBean> schoolList) {
        this.mContext = mContext;
        this.schoolList = schoolList;
    }

    @NonNull
    @Override
    public ViewData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_school_raw, parent, false);

        return new ViewData(view);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewData holder, int position) {
        SchoolListModel.DataBean schoolData = schoolList.get(position);

        holder.tvTitle.setText(schoolData.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is the school name and the third its location, both read
                // from the item captured when the row was bound.
                eventListener.onClick(position, schoolData.getName(), schoolData.getLocation());
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so no click handlers are attached.
        return schoolList.size();
    }

    class ViewData extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;

        public ViewData(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface EventListener {
        void onClick(int position, String cityName, String location);
    }

}
