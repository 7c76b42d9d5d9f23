/*
 * Connects an ExamSearchAdapter.ViewData holder to its row views: the constructor finds the exam
 * title text and the clickable row layout in the inflated row and assigns them to the holder, and
 * unbind later nulls both.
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

public class ExamSearchAdapter$ViewData_ViewBinding implements Unbinder {
  private ExamSearchAdapter.ViewData target;

  @UiThread
  public ExamSearchAdapter$ViewData_ViewBinding(ExamSearchAdapter.ViewData target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, with the quoted field name in the message.
    target.tvExamTitle = Utils.findRequiredViewAsType(source, R.id.tvExamTitle, "field 'tvExamTitle'", AppCompatTextView.class);
    target.rel_ExamName = Utils.findRequiredViewAsType(source, R.id.rel_ExamName, "field 'rel_ExamName'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSearchAdapter.ViewData target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExamTitle = null;
    target.rel_ExamName = null;
  }
}
