/*
 * Binds the views of a ChildSchoolDraftAdapter row to its ViewHolder fields. The constructor looks
 * up each required view by ID in the inflated row and casts it to the field's type. unbind clears
 * every field so the holder no longer references the views. The target reference is the state
 * shared between the two, and unbind may run only once per binding.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChildSchoolDraftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChildSchoolDraftAdapter.ViewHolder target;

  @UiThread
  public ChildSchoolDraftAdapter$ViewHolder_ViewBinding(ChildSchoolDraftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is missing from source or the
    // view is not of the given type, so a layout change that drops or retypes one of these views
    // breaks binding as soon as the holder is built.
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.llMenu, "field 'llMenu'", ConstraintLayout.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSchoolName, "field 'tvSchoolName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvBoard = Utils.findRequiredViewAsType(source, R.id.tvBoard, "field 'tvBoard'", TextView.class);
    target.ivSchoolImage = Utils.findRequiredViewAsType(source, R.id.ivSchoolImage, "field 'ivSchoolImage'", RoundedImageView.class);
    target.constraintLayout7 = Utils.findRequiredViewAsType(source, R.id.constraintLayout7, "field 'constraintLayout7'", ConstraintLayout.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tvApply, "field 'tvApply'", TextView.class);
    target.ivMore1 = Utils.findRequiredViewAsType(source, R.id.ivMore1, "field 'ivMore1'", ImageView.class);
    // viewLine is bound as a plain View, so no type check applies to it.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvRemove, "field 'tvRemove'", TextView.class);
    target.tvApplicationNumber = Utils.findRequiredViewAsType(source, R.id.tvApplicationNumber, "field 'tvApplicationNumber'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildSchoolDraftAdapter.ViewHolder target = this.target;
    // Nulling target on the first call makes a second unbind call fail here instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMore = null;
    target.llMenu = null;
    target.tvSchoolName = null;
    target.tvAddress = null;
    target.tvBoard = null;
    target.ivSchoolImage = null;
    target.constraintLayout7 = null;
    target.tvApply = null;
    target.ivMore1 = null;
    target.viewLine = null;
    target.tvRemove = null;
    target.tvApplicationNumber = null;
  }
}
