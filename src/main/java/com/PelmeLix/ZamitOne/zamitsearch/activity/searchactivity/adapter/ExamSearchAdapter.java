/*
 * Lists exam names in a RecyclerView and sends taps on any row to one View.OnClickListener that
 * every row shares. Instead of a callback with data, each row layout carries its list position as
 * its view tag. The shared listener reads getTag() to learn which exam was tapped and looks it up
 * in the same list. The list passed to the constructor is kept as is, so the caller and this
 * adapter see the same items.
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
import com.PelmeLix.ZamitOne.zamitsearch.fragment.schoolfilter.model.SearchSchoolModelResponse;

import java.util.ArrayList;

public class ExamSearchAdapter extends RecyclerView.Adapter<ExamSearchAdapter.ViewData> {
    Context mContext;
    private ArrayList<SearchSchoolModelResponse.ExamModelBean> data;
    private View.OnClickListener onClickListener;
    EventListener eventListener;

    public ExamSearchAdapter(Context mContext, ArrayList<SearchSchoolModelResponse.ExamModelBean> data, View.OnClickListener onClickListener) {
        this.mContext = mContext;
        this.data = data;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exma_name_raw, parent, false);

        return new ViewData(view);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewData holder, int position) {
        SearchSchoolModelResponse.ExamModelBean examModelBean = data.get(position);

        holder.tvExamTitle.setText(examModelBean.getExamName());
        // Setting the tag on every bind keeps it current when a recycled holder moves to a new
        // position; a holder first bound at 2 and then at 7 reports 7.
        holder.rel_ExamName.setOnClickListener(onClickListener);
        holder.rel_ExamName.setTag(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewData extends RecyclerView.ViewHolder {
        @BindView(R.id.tvExamTitle)
        AppCompatTextView tvExamTitle;
        @BindView(R.id.rel_ExamName)
        RelativeLayout rel_ExamName;

        public ViewData(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface EventListener {
        void onClick(int position, String cityName, int id);
    }

}
