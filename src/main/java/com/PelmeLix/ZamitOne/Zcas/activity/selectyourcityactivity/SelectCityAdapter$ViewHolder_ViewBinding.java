/*
 * Connects a SelectCityAdapter.ViewHolder to its row views. The constructor looks up four views by
 * id in the inflated row and assigns them to the holder's fields, and unbind clears those fields.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.selectyourcityactivity;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SelectCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCityAdapter.ViewHolder target;

  public SelectCityAdapter$ViewHolder_ViewBinding(SelectCityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so the row layout
    // must contain all four ids with these widget classes.
    target.rbChild = Utils.findRequiredViewAsType(source, R.id.rbChild, "field 'rbChild'", AppCompatRadioButton.class);
    target.tvChild = Utils.findRequiredViewAsType(source, R.id.tvChild, "field 'tvChild'", AppCompatTextView.class);
    target.tvChiildCityName = Utils.findRequiredViewAsType(source, R.id.tvChiildCityName, "field 'tvChiildCityName'", AppCompatTextView.class);
    target.clRootRadio = Utils.findRequiredViewAsType(source, R.id.clRootRadio, "field 'clRootRadio'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SelectCityAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbChild = null;
    target.tvChild = null;
    target.tvChiildCityName = null;
    target.clRootRadio = null;
  }
}
