/*
 * Finds the title text, the description text and the selection marker of a sort/filter menu row by
 * id and assigns them to the holder's fields. unbind sets all three fields to null. A second
 * unbind throws IllegalStateException because the first one already cleared target.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.sortnfilter.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SortFilterMenuAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SortFilterMenuAdapter.MyViewHolder target;

    @UiThread
    public SortFilterMenuAdapter$MyViewHolder_ViewBinding(SortFilterMenuAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.txtSfMenuTitle = Utils.findRequiredViewAsType(source, R.id.txtSfMenuTitle, "field 'txtSfMenuTitle'", TextView.class);
        target.txtSfMenuDescription = Utils.findRequiredViewAsType(source, R.id.txtSfMenuDescription, "field 'txtSfMenuDescription'", TextView.class);
        // The marker is looked up as a plain View without a type check, because the adapter only
        // changes its visibility.
        target.vwMenuSelected = Utils.findRequiredView(source, R.id.vwMenuSelected, "field 'vwMenuSelected'");
    }

    @Override
    public void unbind() {
        SortFilterMenuAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtSfMenuTitle = null;
        target.txtSfMenuDescription = null;
        target.vwMenuSelected = null;
    }
}
