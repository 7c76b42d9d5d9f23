/*
 * Puts the three views of one checkbox row into the adapter's view holder fields, looking each up
 * by id in the row's root view. unbind can later null those fields again. unbind clears the holder
 * link first and then the fields, so a second call throws because the link is already gone.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfindertype;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SchTpyeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SchTpyeAdapter.ViewHolder target;

  @UiThread
  public SchTpyeAdapter$ViewHolder_ViewBinding(SchTpyeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbxChild = Utils.findRequiredViewAsType(source, R.id.cbxChild, "field 'cbxChild'", CheckBox.class);
    target.tvChild = Utils.findRequiredViewAsType(source, R.id.tvChild, "field 'tvChild'", AppCompatTextView.class);
    target.clRootCheckBox = Utils.findRequiredViewAsType(source, R.id.clRootCheckBox, "field 'clRootCheckBox'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchTpyeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbxChild = null;
    target.tvChild = null;
    target.clRootCheckBox = null;
  }
}
