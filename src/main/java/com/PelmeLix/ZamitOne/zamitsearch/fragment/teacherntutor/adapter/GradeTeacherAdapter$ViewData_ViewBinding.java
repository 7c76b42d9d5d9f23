/*
 * Fills the teacher grade row holder's two view fields by looking up the required views by ID in
 * the row view, and sets those fields back to null on unbind. Each lookup fails if its ID is
 * missing from the row or has another type.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.teacherntutor.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class GradeTeacherAdapter$ViewData_ViewBinding implements Unbinder {
  private GradeTeacherAdapter.ViewData target;

  public GradeTeacherAdapter$ViewData_ViewBinding(GradeTeacherAdapter.ViewData target,
      View source) {
    this.target = target;

    target.clGradeRoot = Utils.findRequiredViewAsType(source, R.id.clGradeRoot, "field 'clGradeRoot'", ConstraintLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeTeacherAdapter.ViewData target = this.target;
    // The first unbind clears target, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clGradeRoot = null;
    target.mTitle = null;
  }
}
