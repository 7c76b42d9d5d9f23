/*
 * Finds eleven views inside a draft row's item view and stores them into the matching
 * DraftAdapter.ViewHolder fields; unbind nulls the same fields. No listeners are attached here, so
 * all click handling for the row is set in DraftAdapter.onBindViewHolder. ButterKnife.bind in the
 * ViewHolder constructor is what creates this binding, once per inflated row.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.cunoraz.gifview.library.GifView;

public class DraftAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private DraftAdapter.ViewHolder target;

  public DraftAdapter$ViewHolder_ViewBinding(DraftAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // type, so the layout and these types must change together.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    target.tvTotalSchoolSubmit = Utils.findRequiredViewAsType(source, R.id.tvTotalSchoolSubmit, "field 'tvTotalSchoolSubmit'", AppCompatTextView.class);
    target.tvTotalSchools = Utils.findRequiredViewAsType(source, R.id.tvTotalSchools, "field 'tvTotalSchools'", AppCompatTextView.class);
    target.clSchoolContent = Utils.findRequiredViewAsType(source, R.id.clSchoolContent, "field 'clSchoolContent'", ConstraintLayout.class);
    target.llViewDetail = Utils.findRequiredViewAsType(source, R.id.llViewDetail, "field 'llViewDetail'", LinearLayoutCompat.class);
    target.tvTotalMessage = Utils.findRequiredViewAsType(source, R.id.tvTotalMessage, "field 'tvTotalMessage'", AppCompatTextView.class);
    target.rvViewMoreSchools = Utils.findRequiredViewAsType(source, R.id.rvViewMoreSchools, "field 'rvViewMoreSchools'", RecyclerView.class);
    target.llTotalMessage = Utils.findRequiredViewAsType(source, R.id.llTotalMessage, "field 'llTotalMessage'", ConstraintLayout.class);
    target.ivArrowDownUp = Utils.findRequiredViewAsType(source, R.id.ivArrowDownUp, "field 'ivArrowDownUp'", ImageView.class);
    // ivMessageCounter must be a GifView from the gifview library, not a plain ImageView.
    target.ivMessageCounter = Utils.findRequiredViewAsType(source, R.id.ivMessageCounter, "field 'ivMessageCounter'", GifView.class);
    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.continueBtn, "field 'continueBtn'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DraftAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.continueBtn = null;
  }
}
