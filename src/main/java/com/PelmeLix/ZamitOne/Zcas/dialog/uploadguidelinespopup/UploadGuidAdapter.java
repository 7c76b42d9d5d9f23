/*
 * Shows a list of strings in a RecyclerView, one row per string. It inflates row_fees_charges for
 * each holder and writes the string at that position into tvFeesCharge. The item count is the size
 * of the list passed to the constructor, and that list is used by reference, so changes to it need
 * a notify call before the view updates.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.uploadguidelinespopup;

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

public class UploadGuidAdapter extends RecyclerView.Adapter<UploadGuidAdapter.ViewData> {
Activity  mcontext;
    /**
     * The default empty list is replaced in the constructor; passing null there makes getItemCount
     * throw a NullPointerException.
     */
    List<String> arrSteps = new ArrayList<>();
public UploadGuidAdapter(Activity  mcontext, List<String> arrSteps) {
        this.mcontext=mcontext;
        this.arrSteps=arrSteps;
    }
    @Override
    public ViewData onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView add the row itself while the parent's
        // layout params still apply.
        View view = mcontext.getLayoutInflater().inflate(R.layout.row_fees_charges, parent, false);
        return new ViewData(view);
    }
    @Override
    public void onBindViewHolder(final ViewData holder, final int pos) {
    holder.tvFeesCharge .setText(arrSteps.get(pos));
    }
    @Override
    public int getItemCount() {
        return arrSteps.size();
    }
    class ViewData extends RecyclerView.ViewHolder {
        @BindView(R.id.tvFeesCharge)
        TextView tvFeesCharge;
        public ViewData(View view) {
            super(view);
            // Fills tvFeesCharge through the row's binding class, which throws if the layout lacks
            // that ID.
            ButterKnife.bind(this, view);
        }
    }
}
