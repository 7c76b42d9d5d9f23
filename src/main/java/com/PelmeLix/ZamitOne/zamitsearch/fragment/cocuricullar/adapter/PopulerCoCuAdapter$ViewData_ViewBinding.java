/*
 * Looks up the two views of a row layout, assigns them to a row holder's fields, and clears both
 * on unbind. A missing or mistyped id makes construction throw. A second unbind throws because the
 * target reference is cleared first.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.cocuricullar.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class PopulerCoCuAdapter$ViewData_ViewBinding implements Unbinder {
  private PopulerCoCuAdapter.ViewData target;

  public PopulerCoCuAdapter$ViewData_ViewBinding(PopulerCoCuAdapter.ViewData target, View source) {
    this.target = target;

    target.clBoardRoot = Utils.findRequiredViewAsType(source, R.id.clBoardRoot, "field 'clBoardRoot'", ConstraintLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PopulerCoCuAdapter.ViewData target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clBoardRoot = null;
    target.mTitle = null;
  }
}
