/*
 * Binds the views of one school row to the fields of Adapter.ViewHolder, and later clears them.
 * The constructor runs when ButterKnife.bind is called in the holder's constructor. It looks up
 * each view under source by resource id and casts it to the field's type. unbind nulls the same
 * fields and drops the holder reference, so a binding can be released only once. For tvBoard and
 * llMenu the id differs from the field name, so layout edits must follow the ids used here, not
 * the field names.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.newuserprocessdone;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * target holds the bound holder, and a null target marks the bindings as already released.
 */
public class Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Adapter.ViewHolder target;

  /**
   * Each findRequiredView call throws if the id is not found under source. The AsType variant also
   * throws when the view is not of the given class. The quoted field name is used only in that
   * error message, so one missing or mistyped view in school_raw_item stops the whole row from
   * being created.
   */
  public Adapter$ViewHolder_ViewBinding(Adapter.ViewHolder target, View source) {
    this.target = target;

    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvRemove, "field 'tvRemove'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tvApply, "field 'tvApply'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.ivMoreClose = Utils.findRequiredViewAsType(source, R.id.ivMoreClose, "field 'ivMoreClose'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.ivSearchSelectThum = Utils.findRequiredViewAsType(source, R.id.ivSearchSelectThum, "field 'ivSearchSelectThum'", RoundedImageView.class);
    target.pbSearchSelectProgress = Utils.findRequiredViewAsType(source, R.id.pbSearchSelectProgress, "field 'pbSearchSelectProgress'", ProgressBar.class);
    target.textSearchSelectpercent = Utils.findRequiredViewAsType(source, R.id.textSearchSelectpercent, "field 'textSearchSelectpercent'", TextView.class);
    target.textSearchSelectTile = Utils.findRequiredViewAsType(source, R.id.textSearchSelectTile, "field 'textSearchSelectTile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // tvBoard is filled from the textSearchSelectBoard id, not from an id named after the field.
    target.tvBoard = Utils.findRequiredViewAsType(source, R.id.textSearchSelectBoard, "field 'tvBoard'", TextView.class);
    target.tvTotalReview = Utils.findRequiredViewAsType(source, R.id.tvTotalReview, "field 'tvTotalReview'", TextView.class);
    target.tvDistanse = Utils.findRequiredViewAsType(source, R.id.tvDistanse, "field 'tvDistanse'", TextView.class);
    target.tv_partner_school = Utils.findRequiredViewAsType(source, R.id.tv_partner_school, "field 'tv_partner_school'", TextView.class);
    target.tv_admissionOpen = Utils.findRequiredViewAsType(source, R.id.tv_admissionOpen, "field 'tv_admissionOpen'", TextView.class);
    // llMenu is typed ConstraintLayout and bound to the clOptionMenu id, so that view in the
    // layout must be a ConstraintLayout or the cast check throws.
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.clOptionMenu, "field 'llMenu'", ConstraintLayout.class);
    target.linearDistanceLayout = Utils.findRequiredViewAsType(source, R.id.linearDistanceLayout, "field 'linearDistanceLayout'", LinearLayoutCompat.class);
    target.ratedForRecyclerView = Utils.findRequiredViewAsType(source, R.id.ratedForRecyclerView, "field 'ratedForRecyclerView'", RecyclerView.class);
    target.layoutRatedFor = Utils.findRequiredViewAsType(source, R.id.layoutRatedFor, "field 'layoutRatedFor'", LinearLayoutCompat.class);
    target.layoutZQ = Utils.findRequiredViewAsType(source, R.id.layoutZQ, "field 'layoutZQ'", LinearLayoutCompat.class);
    target.llreview = Utils.findRequiredViewAsType(source, R.id.llreview, "field 'llreview'", LinearLayoutCompat.class);
    target.ivMoreFilter = Utils.findRequiredViewAsType(source, R.id.ivMoreFilter, "field 'ivMoreFilter'", ImageView.class);
    target.applicationStatus = Utils.findRequiredViewAsType(source, R.id.applicationStatus, "field 'applicationStatus'", AppCompatTextView.class);
    target.yourApplicationTv = Utils.findRequiredViewAsType(source, R.id.yourApplicationTv, "field 'yourApplicationTv'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    Adapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, which keeps release a one-time
    // step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row's views be collected even if the holder object lives on,
    // and any later read of these fields on the holder sees null.
    target.tvRemove = null;
    target.tvApply = null;
    target.viewLine = null;
    target.ivMoreClose = null;
    target.ivMore = null;
    target.ivSearchSelectThum = null;
    target.pbSearchSelectProgress = null;
    target.textSearchSelectpercent = null;
    target.textSearchSelectTile = null;
    target.tvAddress = null;
    target.tvBoard = null;
    target.tvTotalReview = null;
    target.tvDistanse = null;
    target.tv_partner_school = null;
    target.tv_admissionOpen = null;
    target.llMenu = null;
    target.linearDistanceLayout = null;
    target.ratedForRecyclerView = null;
    target.layoutRatedFor = null;
    target.layoutZQ = null;
    target.llreview = null;
    target.ivMoreFilter = null;
    target.applicationStatus = null;
    target.yourApplicationTv = null;
  }
}
