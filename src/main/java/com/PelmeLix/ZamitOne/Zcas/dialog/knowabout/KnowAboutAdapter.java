/*
 * Renders a list of StepDataModel entries as a vertical timeline, one row per step showing its
 * name and description. onBindViewHolder chooses which dotted connector lines each row shows so
 * they join consecutive steps; the list is kept by reference and its size drives both the item
 * count and the last-row check.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.knowabout;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;
import java.util.List;

public class KnowAboutAdapter extends RecyclerView.Adapter<KnowAboutAdapter.ViewData> {
    Activity mcontext;
    List<StepDataModel> arrSteps = new ArrayList<>();

    public KnowAboutAdapter(Activity mcontext, List<StepDataModel> arrSteps) {
        this.mcontext = mcontext;
        this.arrSteps = arrSteps;
    }

    @Override
    public ViewData onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mcontext.getLayoutInflater().inflate(R.layout.item_simplestep_cell, parent, false);
        return new ViewData(view);
    }

    @Override
    public void onBindViewHolder(ViewData holder, final int position) {
        // Both lines are set on every bind because recycled holders keep the previous row's state;
        // the first row hides only the upper line, and the check below hides the lower one on the
        // last row. With three steps: row 0 shows down, row 1 both, row 2 up; a single step shows
        // neither.
        if (position == 0) {
            holder.imgDotlineDown.setVisibility(View.VISIBLE);
            holder.imgDotlineUp.setVisibility(View.GONE);
        } else {
            holder.imgDotlineDown.setVisibility(View.VISIBLE);
            holder.imgDotlineUp.setVisibility(View.VISIBLE);
        }

        if (position == arrSteps.size() - 1) {
            holder.imgDotlineDown.setVisibility(View.GONE);
        }

        holder.tvTitle.setText(arrSteps.get(position).aboutName);
        holder.tvTitleDescription.setText((arrSteps.get(position).aboutDesc));
    }

    @Override
    public int getItemCount() {
        return arrSteps.size();
    }

    class ViewData extends RecyclerView.ViewHolder {
        @BindView(R.id.imgDotlineUp)
        ImageView imgDotlineUp;
        @BindView(R.id.imgCircle)
        ImageView imgCircle;
        @BindView(R.id.imgDotlineDown)
        ImageView imgDotlineDown;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTitleDescription)
        TextView tvTitleDescription;

        public ViewData(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
