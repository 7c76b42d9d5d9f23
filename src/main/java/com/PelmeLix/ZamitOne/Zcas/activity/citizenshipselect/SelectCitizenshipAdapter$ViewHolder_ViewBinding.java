/*
 * Connects a SelectCitizenshipAdapter.ViewHolder to its item view: the constructor looks up four
 * views by ID and stores them in the holder's fields, and unbind sets those fields back to null.
 * Each lookup throws if the view is missing or of another type, and the quoted field name goes
 * into the error message.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.citizenshipselect;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SelectCitizenshipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCitizenshipAdapter.ViewHolder target;

  public SelectCitizenshipAdapter$ViewHolder_ViewBinding(SelectCitizenshipAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rbChild = Utils.findRequiredViewAsType(source, R.id.rbChild, "field 'rbChild'", AppCompatRadioButton.class);
    target.tvChild = Utils.findRequiredViewAsType(source, R.id.tvChild, "field 'tvChild'", AppCompatTextView.class);
    target.tvChiildCityName = Utils.findRequiredViewAsType(source, R.id.tvChiildCityName, "field 'tvChiildCityName'", AppCompatTextView.class);
    target.clRootRadio = Utils.findRequiredViewAsType(source, R.id.clRootRadio, "field 'clRootRadio'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SelectCitizenshipAdapter.ViewHolder target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbChild = null;
    target.tvChild = null;
    target.tvChiildCityName = null;
    target.clRootRadio = null;
  }
}
