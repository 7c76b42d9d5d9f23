/*
 * Connects a PreferredBoardAdapter.ViewData holder to its row: the constructor finds the root
 * ConstraintLayout and the title text in the inflated row and stores them on the holder, and
 * unbind nulls both so the holder stops referencing the views.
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

public class PreferredBoardAdapter$ViewData_ViewBinding implements Unbinder {
  private PreferredBoardAdapter.ViewData target;

  @UiThread
  public PreferredBoardAdapter$ViewData_ViewBinding(PreferredBoardAdapter.ViewData target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class.
    target.clBoardRoot = Utils.findRequiredViewAsType(source, R.id.clBoardRoot, "field 'clBoardRoot'", ConstraintLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferredBoardAdapter.ViewData target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clBoardRoot = null;
    target.mTitle = null;
  }
}
