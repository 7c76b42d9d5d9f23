/*
 * Connects a school search row's views to the fields of SchoolSearchAdapter.ViewData and later
 * releases them. The constructor looks up tvTitle, tvDescription and imgProfile in the row view by
 * id and type, and unbind nulls the same three fields.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SchoolSearchAdapter$ViewData_ViewBinding implements Unbinder {
  private SchoolSearchAdapter.ViewData target;

  public SchoolSearchAdapter$ViewData_ViewBinding(SchoolSearchAdapter.ViewData target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", AppCompatTextView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    SchoolSearchAdapter.ViewData target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.imgProfile = null;
  }
}
