/*
 * Connects one checkbox row holder to its inflated views. The constructor looks up the checkbox,
 * label and root layout by id and stores them in the holder, and unbind() clears them so the views
 * can be released.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderstudentmix;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class MixAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MixAdapter.ViewHolder target;

  @UiThread
  public MixAdapter$ViewHolder_ViewBinding(MixAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from source or the view there is not of the requested
    // class.
    target.cbxChild = Utils.findRequiredViewAsType(source, R.id.cbxChild, "field 'cbxChild'", CheckBox.class);
    target.tvChild = Utils.findRequiredViewAsType(source, R.id.tvChild, "field 'tvChild'", AppCompatTextView.class);
    target.clRootCheckBox = Utils.findRequiredViewAsType(source, R.id.clRootCheckBox, "field 'clRootCheckBox'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MixAdapter.ViewHolder target = this.target;
    // A second unbind() call fails, because the first one already set the target reference to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbxChild = null;
    target.tvChild = null;
    target.clRootCheckBox = null;
  }
}
