/*
 * Lists subjects by name, one per row. Clicks are handled outside this adapter: each row's
 * rel_cityName gets the onClickListener passed to the constructor, tagged with its position, so
 * that listener can look the subject up in the same list. The list is held by reference, so the
 * owner must call a notify method after changing it.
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
import com.PelmeLix.ZamitOne.zamitsearch.fragment.schoolfilter.model.SearchSchoolModelResponse.SubjectModelBean;

import java.util.ArrayList;

public class SubjectSearchAdapter extends RecyclerView.Adapter<SubjectSearchAdapter.ViewData> {
    EventListener eventListener;
    Context mContext;
    private ArrayList<SubjectModelBean> data;
    private View.OnClickListener onClickListener;

    public SubjectSearchAdapter(Context mContext, ArrayList<SubjectModelBean> data, View.OnClickListener onClickListener) {
        this.mContext = mContext;
        this.data = data;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public SubjectSearchAdapter.ViewData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.city_name_raw, parent, false);
        return new ViewData(view);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewData holder, int position) {
        // position comes from RecyclerView and lies between 0 and data.size() - 1.
        SubjectModelBean dataBean = data.get(position);
        holder.tvCityTitle.setText(dataBean.getSubjectName());
        holder.rel_cityName.setOnClickListener(onClickListener);
        // The tag is reset on every bind because holders are recycled; a stale tag would point the
        // listener at the wrong subject.
        holder.rel_cityName.setTag(position);
    }

    @Override
    public int getItemCount() {
        // data must be non-null; an empty list shows no rows.
        return data.size();
    }

    public interface EventListener {
        void onClick(int pos, String locationTitle, int id);
    }

    class ViewData extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCityTitle)
        AppCompatTextView tvCityTitle;
        @BindView(R.id.rel_cityName)
        RelativeLayout rel_cityName;

        public ViewData(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
