/*
 * Connects a student mix row's views to StudentMixAdapter.ViewData and releases them. The
 * constructor looks up clBoardRoot and mTitle by id and type; unbind nulls both, and a second
 * unbind throws because target is already null.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class StudentMixAdapter$ViewData_ViewBinding implements Unbinder {
  private StudentMixAdapter.ViewData target;

  public StudentMixAdapter$ViewData_ViewBinding(StudentMixAdapter.ViewData target, View source) {
    this.target = target;

    // clBoardRoot later receives both the outer click listener and the position tag.
    target.clBoardRoot = Utils.findRequiredViewAsType(source, R.id.clBoardRoot, "field 'clBoardRoot'", ConstraintLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    StudentMixAdapter.ViewData target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clBoardRoot = null;
    target.mTitle = null;
  }
}
