/*
 * Binds the three views of a KidAdapter row to the fields of its ViewHolder by id, and releases
 * them again. The constructor finds each view in the row and casts it to the declared type. unbind
 * clears the fields, so a second unbind throws.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.kidselection;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class KidAdapter$ViewHolder_ViewBinding implements Unbinder {
    private KidAdapter.ViewHolder target;

    public KidAdapter$ViewHolder_ViewBinding(KidAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.rbChild = Utils.findRequiredViewAsType(source, R.id.rbChild, "field 'rbChild'", AppCompatRadioButton.class);
        target.tvChild = Utils.findRequiredViewAsType(source, R.id.tvChild, "field 'tvChild'", AppCompatTextView.class);
        target.clRootRadio = Utils.findRequiredViewAsType(source, R.id.clRootRadio, "field 'clRootRadio'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        KidAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbChild = null;
        target.tvChild = null;
        target.clRootRadio = null;
    }
}
