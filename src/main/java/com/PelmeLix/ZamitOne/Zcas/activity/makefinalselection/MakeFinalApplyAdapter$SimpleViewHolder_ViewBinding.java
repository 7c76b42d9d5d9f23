/*
 * Connects a SimpleViewHolder's fields to the child views of one row layout, and later disconnects
 * them. The constructor looks up each view by resource ID inside the given root view, checks its
 * type, and stores it in the matching holder field. unbind sets those same fields to null and
 * drops the holder reference, so it can succeed only once per binding object.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements Unbinder so that the lookups made in the constructor can be undone later through
 * unbind.
 */
public class MakeFinalApplyAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and a second unbind call uses that null to detect
   * that it has already run.
   */
  private MakeFinalApplyAdapter.SimpleViewHolder target;

  public MakeFinalApplyAdapter$SimpleViewHolder_ViewBinding(
      MakeFinalApplyAdapter.SimpleViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the ID is not found under source or the view is not of the
    // stated class. The quoted string names the field in that failure message.
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvRemove, "field 'tvRemove'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tvApply, "field 'tvApply'", TextView.class);
    target.tvRatedFor = Utils.findRequiredViewAsType(source, R.id.tvRatedFor, "field 'tvRatedFor'", TextView.class);
    target.tv_partner_school = Utils.findRequiredViewAsType(source, R.id.tv_partner_school, "field 'tv_partner_school'", TextView.class);
    target.cbSearchSelect = Utils.findRequiredViewAsType(source, R.id.cbSearchSelect, "field 'cbSearchSelect'", AppCompatCheckBox.class);
    target.llRootSelectSchool = Utils.findRequiredViewAsType(source, R.id.llRootSelectSchool, "field 'llRootSelectSchool'", LinearLayoutCompat.class);
    target.layoutRatedFor = Utils.findRequiredViewAsType(source, R.id.layoutRatedFor, "field 'layoutRatedFor'", LinearLayoutCompat.class);
    target.ratedForRecyclerView = Utils.findRequiredViewAsType(source, R.id.ratedForRecyclerView, "field 'ratedForRecyclerView'", RecyclerView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.ivSearchSelectThum = Utils.findRequiredViewAsType(source, R.id.ivSearchSelectThum, "field 'ivSearchSelectThum'", RoundedImageView.class);
    target.pbSearchSelectProgress = Utils.findRequiredViewAsType(source, R.id.pbSearchSelectProgress, "field 'pbSearchSelectProgress'", ProgressBar.class);
    target.textSearchSelectpercent = Utils.findRequiredViewAsType(source, R.id.textSearchSelectpercent, "field 'textSearchSelectpercent'", TextView.class);
    target.textSearchSelectTile = Utils.findRequiredViewAsType(source, R.id.textSearchSelectTile, "field 'textSearchSelectTile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // Field names and layout IDs differ in a few places: tvBoard is bound to textSearchSelectBoard
    // here, and llMenu below is bound to clOptionMenu.
    target.tvBoard = Utils.findRequiredViewAsType(source, R.id.textSearchSelectBoard, "field 'tvBoard'", TextView.class);
    target.tvTotalReview = Utils.findRequiredViewAsType(source, R.id.tvTotalReview, "field 'tvTotalReview'", TextView.class);
    target.tvDistanse = Utils.findRequiredViewAsType(source, R.id.tvDistanse, "field 'tvDistanse'", TextView.class);
    target.tv_admissionOpen = Utils.findRequiredViewAsType(source, R.id.tv_admissionOpen, "field 'tv_admissionOpen'", TextView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.clOptionMenu, "field 'llMenu'", ConstraintLayout.class);
    target.llAplay = Utils.findRequiredViewAsType(source, R.id.llAplay, "field 'llAplay'", LinearLayout.class);
    // viewLine is declared as a plain View, so findRequiredView is used and no type check or cast
    // is applied to it.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.clSchoolRoot = Utils.findRequiredViewAsType(source, R.id.clSchoolRoot, "field 'clSchoolRoot'", ConstraintLayout.class);
    target.llreview = Utils.findRequiredViewAsType(source, R.id.llreview, "field 'llreview'", LinearLayoutCompat.class);
    target.layoutZQ = Utils.findRequiredViewAsType(source, R.id.layoutZQ, "field 'layoutZQ'", LinearLayoutCompat.class);
    target.ivMoreFilter = Utils.findRequiredViewAsType(source, R.id.ivMoreFilter, "field 'ivMoreFilter'", ImageView.class);
    target.applicationStatus = Utils.findRequiredViewAsType(source, R.id.applicationStatus, "field 'applicationStatus'", AppCompatTextView.class);
    target.yourApplicationTv = Utils.findRequiredViewAsType(source, R.id.yourApplicationTv, "field 'yourApplicationTv'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Works on a local copy so the field can be cleared first while the fields are still reset
    // through the copy.
    MakeFinalApplyAdapter.SimpleViewHolder target = this.target;
    // Calling unbind twice throws here instead of silently doing nothing, because the first call
    // left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting every bound field means the holder no longer keeps references to the row's views
    // after unbinding.
    target.tvRemove = null;
    target.tvApply = null;
    target.tvRatedFor = null;
    target.tv_partner_school = null;
    target.cbSearchSelect = null;
    target.llRootSelectSchool = null;
    target.layoutRatedFor = null;
    target.ratedForRecyclerView = null;
    target.ivMore = null;
    target.ivSearchSelectThum = null;
    target.pbSearchSelectProgress = null;
    target.textSearchSelectpercent = null;
    target.textSearchSelectTile = null;
    target.tvAddress = null;
    target.tvBoard = null;
    target.tvTotalReview = null;
    target.tvDistanse = null;
    target.tv_admissionOpen = null;
    target.llMenu = null;
    target.llAplay = null;
    target.viewLine = null;
    target.clSchoolRoot = null;
    target.llreview = null;
    target.layoutZQ = null;
    target.ivMoreFilter = null;
    target.applicationStatus = null;
    target.yourApplicationTv = null;
  }
}
