/*
 * Connects an InterestSearchAdapter.ViewData holder to the views of the shared city row layout:
 * the constructor finds the text view and the row layout by id and stores them on the holder, and
 * unbind nulls them again.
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

public class InterestSearchAdapter$ViewData_ViewBinding implements Unbinder {
  private InterestSearchAdapter.ViewData target;

  @UiThread
  public InterestSearchAdapter$ViewData_ViewBinding(InterestSearchAdapter.ViewData target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if the row has no such id or the view has a different type.
    target.tvCityTitle = Utils.findRequiredViewAsType(source, R.id.tvCityTitle, "field 'tvCityTitle'", AppCompatTextView.class);
    target.rel_cityName = Utils.findRequiredViewAsType(source, R.id.rel_cityName, "field 'rel_cityName'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestSearchAdapter.ViewData target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityTitle = null;
    target.rel_cityName = null;
  }
}
