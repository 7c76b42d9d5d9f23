/*
 * Shows teacher entries in a RecyclerView, one row per DataBean, with name and city in the row's
 * text views. The list given to the constructor is held as is and read by onBindViewHolder and
 * getItemCount, so edits to it show up once the adapter is notified. Tapping a row passes its
 * position, name, city and id to the EventListener set through setEventListener, which has to be
 * set before any row is tapped.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.models.TeacherTutorListModel;

import java.util.ArrayList;

public class TeachetNameSearchAdapter extends RecyclerView.Adapter<TeachetNameSearchAdapter.ViewData> {

    private ArrayList<TeacherTutorListModel.DataBean> data;
    Context mContext;

    EventListener eventListener;

    public TeachetNameSearchAdapter(Context context, ArrayList<TeacherTutorListModel.DataBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_name_raw, parent, false);
        return new ViewData(view);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewData holder, int position) {
        TeacherTutorListModel.DataBean item = data.get(position);
        holder.tv_teacherName.setText(item.getName());
        holder.tvCityTitle.setText(item.getCity());

        // A new listener is set on each bind and replaces the one from the row's earlier item, so
        // a recycled row reports the item it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventListener.onClick(position, item.getName(), item.getCity(), item.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewData extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCityTitle)
        AppCompatTextView tvCityTitle;
        @BindView(R.id.tv_teacherName)
        AppCompatTextView tv_teacherName;
        @BindView(R.id.rel_cityName)
        RelativeLayout rel_cityName;

        public ViewData(@NonNull View itemView) {
            super(itemView);

            // Fills the three @BindView fields from itemView through the matching ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface EventListener{
        void onClick(int pos, String tuorName, String cityName, int id);
    }

}
