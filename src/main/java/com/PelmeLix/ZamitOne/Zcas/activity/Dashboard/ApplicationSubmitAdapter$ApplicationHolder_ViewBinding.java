/*
 * Fills the ten view fields of an ApplicationSubmitAdapter.ApplicationHolder with views looked up
 * by ID under the row's inflated root, and sets them back to null on unbind. The constructor
 * performs every lookup at once, so a layout missing any of these IDs fails when the holder is
 * bound, not later when a field is used. The lifecycle is construct once, then unbind once.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.cunoraz.gifview.library.GifView;

public class ApplicationSubmitAdapter$ApplicationHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder; it becomes null after unbind, which marks the bindings as
   * cleared.
   */
  private ApplicationSubmitAdapter.ApplicationHolder target;

  @UiThread
  public ApplicationSubmitAdapter$ApplicationHolder_ViewBinding(
      ApplicationSubmitAdapter.ApplicationHolder target, View source) {
    this.target = target;

    // Each lookup fails, with the quoted field name in its message, if source lacks the ID or the
    // found view is not of the given class.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    target.tvTotalSchoolSubmit = Utils.findRequiredViewAsType(source, R.id.tvTotalSchoolSubmit, "field 'tvTotalSchoolSubmit'", AppCompatTextView.class);
    target.tvTotalSchools = Utils.findRequiredViewAsType(source, R.id.tvTotalSchools, "field 'tvTotalSchools'", AppCompatTextView.class);
    target.clSchoolContent = Utils.findRequiredViewAsType(source, R.id.clSchoolContent, "field 'clSchoolContent'", ConstraintLayout.class);
    target.llViewDetail = Utils.findRequiredViewAsType(source, R.id.llViewDetail, "field 'llViewDetail'", LinearLayoutCompat.class);
    target.tvTotalMessage = Utils.findRequiredViewAsType(source, R.id.tvTotalMessage, "field 'tvTotalMessage'", AppCompatTextView.class);
    target.rvViewMoreSchools = Utils.findRequiredViewAsType(source, R.id.rvViewMoreSchools, "field 'rvViewMoreSchools'", RecyclerView.class);
    // Bound as ConstraintLayout, so the view with this ID in the layout must be a ConstraintLayout
    // despite the field's prefix.
    target.llTotalMessage = Utils.findRequiredViewAsType(source, R.id.llTotalMessage, "field 'llTotalMessage'", ConstraintLayout.class);
    target.ivArrowDownUp = Utils.findRequiredViewAsType(source, R.id.ivArrowDownUp, "field 'ivArrowDownUp'", ImageView.class);
    target.ivMessageCounter = Utils.findRequiredViewAsType(source, R.id.ivMessageCounter, "field 'ivMessageCounter'", GifView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationSubmitAdapter.ApplicationHolder target = this.target;
    // A second unbind call finds target null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views after unbind.
    target.tvDate = null;
    target.tvTotalSchoolSubmit = null;
    target.tvTotalSchools = null;
    target.clSchoolContent = null;
    target.llViewDetail = null;
    target.tvTotalMessage = null;
    target.rvViewMoreSchools = null;
    target.llTotalMessage = null;
    target.ivArrowDownUp = null;
    target.ivMessageCounter = null;
  }
}
