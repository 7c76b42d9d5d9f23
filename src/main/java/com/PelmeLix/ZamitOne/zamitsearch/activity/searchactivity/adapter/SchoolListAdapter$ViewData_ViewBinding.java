/*
 * Connects a SchoolListAdapter.ViewData holder to its single title view: the constructor finds it
 * in the inflated row and stores it on the holder, and unbind nulls it, throwing if called a
 * second time.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SchoolListAdapter$ViewData_ViewBinding implements Unbinder {
  private SchoolListAdapter.ViewData target;

  @UiThread
  public SchoolListAdapter$ViewData_ViewBinding(SchoolListAdapter.ViewData target, View source) {
    this.target = target;

    // Throws, naming the field, if the row lacks this id or the view is not an AppCompatTextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolListAdapter.ViewData target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
