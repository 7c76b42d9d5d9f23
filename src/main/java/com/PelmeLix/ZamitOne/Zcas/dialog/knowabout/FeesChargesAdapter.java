/*
 * Shows a list of strings as vertical rows, one string per row, each inflated from the
 * row_fees_charges layout with the activity's layout inflater. RecyclerView asks getItemCount for
 * the size, creates holders in onCreateViewHolder, and binds each position by setting the string
 * at that index as the row's text.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.knowabout;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PelmeLix.ZamitOne.R;

import java.util.ArrayList;
import java.util.List;

public class FeesChargesAdapter extends RecyclerView.Adapter<FeesChargesAdapter.ViewData> {
    Activity mcontext;
    List<String> arrSteps = new ArrayList<>();

    public FeesChargesAdapter(Activity mcontext, List<String> arrSteps) {
        this.mcontext = mcontext;
        // The passed list replaces the default empty list and is kept by reference, so its current
        // size drives getItemCount; a null list would throw there.
        this.arrSteps = arrSteps;
    }

    @Override
    public ViewData onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mcontext.getLayoutInflater().inflate(R.layout.row_fees_charges, parent, false);
        return new ViewData(view);
    }

    @Override
    public void onBindViewHolder(ViewData holder, final int position) {
        holder.tvFeesCharge.setText(arrSteps.get(position));
    }

    @Override
    public int getItemCount() {
        return arrSteps.size();
    }

    class ViewData extends RecyclerView.ViewHolder {
        @BindView(R.id.tvFeesCharge)
        TextView tvFeesCharge;

        public ViewData(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
