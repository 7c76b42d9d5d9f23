/*
 * Connects a PreferredSchoolTypeAdapter.ViewData holder to the views of the shared board row
 * layout: the constructor finds the root ConstraintLayout and the title text and assigns them to
 * the holder, and unbind nulls them once.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class PreferredSchoolTypeAdapter$ViewData_ViewBinding implements Unbinder {
  private PreferredSchoolTypeAdapter.ViewData target;

  @UiThread
  public PreferredSchoolTypeAdapter$ViewData_ViewBinding(PreferredSchoolTypeAdapter.ViewData target,
      View source) {
    this.target = target;

    // Throws, with the quoted field name in the message, when the id is absent or the view type
    // differs.
    target.clBoardRoot = Utils.findRequiredViewAsType(source, R.id.clBoardRoot, "field 'clBoardRoot'", ConstraintLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferredSchoolTypeAdapter.ViewData target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clBoardRoot = null;
    target.mTitle = null;
  }
}
