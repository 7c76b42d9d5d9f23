/*
 * Binds the views of a MakeFinalSectionActivity layout into the activity's fields and routes
 * clicks on five of them to its single onViewClicked handler. The constructor looks up each view
 * by resource id, failing if a required view is absent or of the wrong type. It keeps the
 * clickable views in its own fields so that unbind can detach their listeners. After unbind every
 * bound field on the activity is null, and a second call throws.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class MakeFinalSectionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null and uses that to detect a repeated call.
   */
  private MakeFinalSectionActivity target;

  /**
   * Clickable views are held here because unbind clears the activity's own fields first, yet the
   * listeners still need removing afterwards.
   */
  private View view7f0a048e;

  private View view7f0a0dda;

  private View view7f0a00ff;

  private View view7f0a00e0;

  private View view7f0a00c6;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public MakeFinalSectionActivity_ViewBinding(MakeFinalSectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MakeFinalSectionActivity_ViewBinding(final MakeFinalSectionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onViewClicked'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    view7f0a048e = view;
    // DebouncingOnClickListener ignores a burst of repeat taps. All five listeners forward to the
    // same onViewClicked, so that handler must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtToolbarStep = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_step, "field 'txtToolbarStep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_toolbar_save_exit, "field 'txtToolbarSaveExit' and method 'onViewClicked'");
    target.txtToolbarSaveExit = Utils.castView(view, R.id.txt_toolbar_save_exit, "field 'txtToolbarSaveExit'", TextView.class);
    view7f0a0dda = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pbToolbarStep = Utils.findRequiredViewAsType(source, R.id.pb_toolbar_step, "field 'pbToolbarStep'", ProgressBar.class);
    target.rvSearchScools = Utils.findRequiredViewAsType(source, R.id.rvSearchScools, "field 'rvSearchScools'", RecyclerView.class);
    target.textSchoolFeeTitle = Utils.findRequiredViewAsType(source, R.id.textSchoolFeeTitle, "field 'textSchoolFeeTitle'", TextView.class);
    target.textSchoolFee = Utils.findRequiredViewAsType(source, R.id.textSchoolFee, "field 'textSchoolFee'", TextView.class);
    target.textSchoolSelected = Utils.findRequiredViewAsType(source, R.id.textSchoolSelected, "field 'textSchoolSelected'", TextView.class);
    // The layout id btn_next_step is bound to the field btnApplyNow, so the id and the field name
    // differ here.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnApplyNow' and method 'onViewClicked'");
    target.btnApplyNow = Utils.castView(view, R.id.btn_next_step, "field 'btnApplyNow'", Button.class);
    view7f0a00ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
    target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
    view7f0a00e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
    target.clNodata = Utils.findRequiredViewAsType(source, R.id.clNodata, "field 'clNodata'", ConstraintLayout.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", AppCompatTextView.class);
    target.clFeeAndSelect = Utils.findRequiredViewAsType(source, R.id.clFeeAndSelect, "field 'clFeeAndSelect'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.bookmarkAllBtn, "field 'bookmarkAllBtn' and method 'onViewClicked'");
    target.bookmarkAllBtn = Utils.castView(view, R.id.bookmarkAllBtn, "field 'bookmarkAllBtn'", Button.class);
    view7f0a00c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MakeFinalSectionActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already cleared listener
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolbarBack = null;
    target.txtToolbarStep = null;
    target.txtToolbarSaveExit = null;
    target.pbToolbarStep = null;
    target.rvSearchScools = null;
    target.textSchoolFeeTitle = null;
    target.textSchoolFee = null;
    target.textSchoolSelected = null;
    target.btnApplyNow = null;
    target.clRoot = null;
    target.tvEmptyMessage = null;
    target.btEmptyRefresh = null;
    target.lyEmptyView = null;
    target.clNodata = null;
    target.tvNodata = null;
    target.clFeeAndSelect = null;
    target.bookmarkAllBtn = null;

    // Removing the listeners drops the anonymous classes' references to target, so these views no
    // longer keep the activity reachable.
    view7f0a048e.setOnClickListener(null);
    view7f0a048e = null;
    view7f0a0dda.setOnClickListener(null);
    view7f0a0dda = null;
    view7f0a00ff.setOnClickListener(null);
    view7f0a00ff = null;
    view7f0a00e0.setOnClickListener(null);
    view7f0a00e0 = null;
    view7f0a00c6.setOnClickListener(null);
    view7f0a00c6 = null;
  }
}
