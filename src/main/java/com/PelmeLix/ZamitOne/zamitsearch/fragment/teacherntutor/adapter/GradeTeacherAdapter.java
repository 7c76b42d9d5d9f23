/*
 * Shows grade names from a shared list of GradeListBean as rows in the same row layout as the
 * level list, styled by each bean's selected flag. Nothing here changes that flag. Each row root
 * gets the caller's click listener plus its position as its tag, so the listener can map a tap
 * back to a bean. Flag changes made on the shared list become visible after a redraw, which
 * setData and clearSelectedItems both cause without touching the data.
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

public class GradeTeacherAdapter extends RecyclerView.Adapter<GradeTeacherAdapter.ViewData> {

    private View.OnClickListener onClickListener;
    /**
     * Kept by reference from the constructor, so edits to the caller's list show after the next
     * redraw. A null list makes getItemCount throw.
     */
    List<SearchSchoolModelResponse.GradeListBean> listGrade;
    Context mContext;

    public GradeTeacherAdapter(Context mContext, List<SearchSchoolModelResponse.GradeListBean> listGrade, View.OnClickListener onClick) {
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
    public GradeTeacherAdapter.ViewData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grade_level, parent, false);
        return new GradeTeacherAdapter.ViewData(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GradeTeacherAdapter.ViewData holder, int position) {
        holder.mTitle.setText(listGrade.get(position).getGradeName());

        // Recycled rows need every property set in both branches. The color is applied after the
        // text appearance so the style's own color does not win.
        if (listGrade.get(position).isSelected()) {
            holder.mTitle.setTextAppearance(mContext, R.style.TextNormal12);
            holder.clGradeRoot.setBackgroundResource(R.drawable.bg_light_orange_active);
            holder.mTitle.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        } else {
            holder.mTitle.setTextAppearance(mContext, R.style.TextGreyRegular12);
            holder.clGradeRoot.setBackgroundResource(R.drawable.bg_grey_inactive);
            holder.mTitle.setTextColor(mContext.getResources().getColor(R.color.colorGrey));
        }

        // Both are set on every bind because a reused root may still carry an older row's values.
        // The row at position 0 gets tag 0, stored as an Integer.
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
