/*
 * Binds the title text view of one city list row to its holder and releases it. The constructor
 * finds tvCityTitle in the row view and stores it on the holder, and unbind clears that field.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderlocation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class CitySearchAdapter$ViewData_ViewBinding implements Unbinder {
  private CitySearchAdapter.ViewData target;

  @UiThread
  public CitySearchAdapter$ViewData_ViewBinding(CitySearchAdapter.ViewData target, View source) {
    this.target = target;

    target.tvCityTitle = Utils.findRequiredViewAsType(source, R.id.tvCityTitle, "field 'tvCityTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySearchAdapter.ViewData target = this.target;
    // The first unbind nulls the target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityTitle = null;
  }
}
