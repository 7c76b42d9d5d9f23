/*
 * Looks up the three row views of a TeachetNameSearchAdapter.ViewData by resource id and stores
 * them into its fields, then nulls those fields on unbind. ButterKnife's findRequiredViewAsType
 * throws if a view is missing from the layout or has another type.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class TeachetNameSearchAdapter$ViewData_ViewBinding implements Unbinder {
  private TeachetNameSearchAdapter.ViewData target;

  @UiThread
  public TeachetNameSearchAdapter$ViewData_ViewBinding(TeachetNameSearchAdapter.ViewData target, View source) {
    this.target = target;

    target.tvCityTitle = Utils.findRequiredViewAsType(source, R.id.tvCityTitle, "field 'tvCityTitle'", AppCompatTextView.class);
    target.tv_teacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacherName, "field 'tv_teacherName'", AppCompatTextView.class);
    target.rel_cityName = Utils.findRequiredViewAsType(source, R.id.rel_cityName, "field 'rel_cityName'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachetNameSearchAdapter.ViewData target = this.target;
    // A second unbind call throws here, because the first call already cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityTitle = null;
    target.tv_teacherName = null;
    target.rel_cityName = null;
  }
}
