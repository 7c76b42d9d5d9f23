/*
 * Butter Knife binding for a board row: the constructor finds the checkbox, label and root layout
 * by id in the row view and stores them on the holder, and unbind later nulls them again. Each
 * lookup throws IllegalStateException if the id is absent or the view has another type, naming the
 * field in the message.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderboard;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class BoardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BoardAdapter.ViewHolder target;

  @UiThread
  public BoardAdapter$ViewHolder_ViewBinding(BoardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbxChild = Utils.findRequiredViewAsType(source, R.id.cbxChild, "field 'cbxChild'", CheckBox.class);
    target.tvChild = Utils.findRequiredViewAsType(source, R.id.tvChild, "field 'tvChild'", AppCompatTextView.class);
    target.clRootCheckBox = Utils.findRequiredViewAsType(source, R.id.clRootCheckBox, "field 'clRootCheckBox'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoardAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbxChild = null;
    target.tvChild = null;
    target.clRootCheckBox = null;
  }
}
