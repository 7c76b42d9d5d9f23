/*
 * Connects a subject row's views to SubjectSearchAdapter.ViewData and releases them. The
 * constructor looks up tvCityTitle and rel_cityName by id and type, and unbind nulls both.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SubjectSearchAdapter$ViewData_ViewBinding implements Unbinder {
  private SubjectSearchAdapter.ViewData target;

  public SubjectSearchAdapter$ViewData_ViewBinding(SubjectSearchAdapter.ViewData target, View source) {
    this.target = target;

    target.tvCityTitle = Utils.findRequiredViewAsType(source, R.id.tvCityTitle, "field 'tvCityTitle'", AppCompatTextView.class);
    // rel_cityName is the view that later carries the click listener and the position tag.
    target.rel_cityName = Utils.findRequiredViewAsType(source, R.id.rel_cityName, "field 'rel_cityName'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SubjectSearchAdapter.ViewData target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityTitle = null;
    target.rel_cityName = null;
  }
}
