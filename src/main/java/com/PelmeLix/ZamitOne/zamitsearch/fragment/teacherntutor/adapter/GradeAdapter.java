/*
 * Shows grade level names from a shared list of LevelListBean as rows whose look follows each
 * bean's selected flag. The adapter never changes that flag itself. Every row root gets the same
 * caller-supplied click listener and carries its position as its tag, so that listener can tell
 * which bean was tapped. Flag changes made on the shared list appear after a redraw, which setData
 * and clearSelectedItems both trigger without changing any data.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor.adapter;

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
import com.PelmeLix.ZamitOne.zamitsearch.fragment.schoolfilter.model.SearchSchoolModelResponse;
import com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor.model.GradeModel;

import java.util.List;

public class GradeAdapter extends RecyclerView.Adapter<GradeAdapter.ViewData> {

    private View.OnClickListener onClickListener;
    /**
     * Held by reference from the constructor, so edits the caller makes to this list show after
     * the next redraw. A null list makes getItemCount throw.
     */
    List<SearchSchoolModelResponse.LevelListBean> listGrade;
    Context mContext;

    public GradeAdapter(Context mContext, List<SearchSchoolModelResponse.LevelListBean> listGrade, View.OnClickListener onClick) {
        this.mContext = mContext;
        this.listGrade = listGrade;
        onClickListener = onClick;
    }

    public void setData(List<GradeModel> list) {
        // The passed list is not used; this only refreshes the bound views.
        this.listGrade = listGrade;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GradeAdapter.ViewData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grade_level, parent, false);
        return new GradeAdapter.ViewData(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GradeAdapter.ViewData holder, int position) {
        holder.mTitle.setText(listGrade.get(position).getLevelName());

        // Both branches set style, background and color because rows are recycled. The color goes
        // last so it overrides the color in the style.
        if (listGrade.get(position).isSelected()) {
            holder.mTitle.setTextAppearance(mContext, R.style.TextNormal12);
            holder.clGradeRoot.setBackgroundResource(R.drawable.bg_light_orange_active);
            holder.mTitle.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        } else {
            holder.mTitle.setTextAppearance(mContext, R.style.TextGreyRegular12);
            holder.clGradeRoot.setBackgroundResource(R.drawable.bg_grey_inactive);
            holder.mTitle.setTextColor(mContext.getResources().getColor(R.color.colorGrey));
        }

        // Listener and tag are reset on each bind, since a recycled root may have shown another
        // row. The row at position 3 gets tag 3, stored as an Integer.
        holder.clGradeRoot.setOnClickListener(onClickListener);
        holder.clGradeRoot.setTag(position);

    }

    @Override
    public int getItemCount() {
        return listGrade.size();
    }

    public void clearSelectedItems() {
        notifyDataSetChanged();
    }

    class ViewData extends RecyclerView.ViewHolder {

        @BindView(R.id.mTitle)
        AppCompatTextView mTitle;
        @BindView(R.id.clGradeRoot)
        ConstraintLayout clGradeRoot;

        public ViewData(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }

}
