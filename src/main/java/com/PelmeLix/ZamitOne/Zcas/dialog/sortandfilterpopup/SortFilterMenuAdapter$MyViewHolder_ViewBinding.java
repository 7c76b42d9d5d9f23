/*
 * Binds a menu row's title text, description text and selection marker views into the holder's
 * fields, and clears them again on unbind.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SortFilterMenuAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private SortFilterMenuAdapter.MyViewHolder target;

    /**
     * Each lookup throws, naming the field, if the id is missing from the inflated row.
     */
    public SortFilterMenuAdapter$MyViewHolder_ViewBinding(SortFilterMenuAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        myViewHolder.txtSfMenuTitle = Utils.findRequiredViewAsType(view, R.id.txtSfMenuTitle, "field 'txtSfMenuTitle'", TextView.class);
        myViewHolder.txtSfMenuDescription = Utils.findRequiredViewAsType(view, R.id.txtSfMenuDescription, "field 'txtSfMenuDescription'", TextView.class);
        myViewHolder.vwMenuSelected = Utils.findRequiredView(view, R.id.vwMenuSelected, "field 'vwMenuSelected'");
    }

    /**
     * A second call finds the target already null and throws.
     */
    public void unbind() {
        SortFilterMenuAdapter.MyViewHolder myViewHolder = this.target;
        if (myViewHolder != null) {
            this.target = null;
            myViewHolder.txtSfMenuTitle = null;
            myViewHolder.txtSfMenuDescription = null;
            myViewHolder.vwMenuSelected = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
