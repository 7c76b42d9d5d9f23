/*
 * Binds KidSelectionActivity's annotated fields to views in its layout and sends clicks on four of
 * them to onViewClicked. The one-argument constructor searches the activity's decor view, and the
 * two-argument form searches any given root view. Each lookup is required: if the layout lacks one
 * of these ids, binding fails immediately instead of leaving a null field. Clicks pass through
 * DebouncingOnClickListener, which drops rapid repeat taps. unbind clears every field and listener
 * and may be called only once.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.kidselection;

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
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class KidSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields; set to null on the first unbind.
   */
  private KidSelectionActivity target;

  /**
   * Clickable views are also kept here so that unbind can detach their listeners.
   */
  private View ivToolbarBackView;

  private View btnCreateProfileView;

  private View btnContinueView;

  private View btEmptyRefreshView;

  public KidSelectionActivity_ViewBinding(KidSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KidSelectionActivity_ViewBinding(final KidSelectionActivity target, View source) {
    this.target = target;

    // Views that take clicks are found as plain View, given a listener, and then cast to the field
    // type. The other views are found and cast in one step with findRequiredViewAsType.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onViewClicked'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    ivToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtToolbarStep = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_step, "field 'txtToolbarStep'", TextView.class);
    target.txtToolbarSaveExit = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_save_exit, "field 'txtToolbarSaveExit'", TextView.class);
    target.txtSelect = Utils.findRequiredViewAsType(source, R.id.txtSelect, "field 'txtSelect'", TextView.class);
    target.txtProfileDis = Utils.findRequiredViewAsType(source, R.id.txtProfileDis, "field 'txtProfileDis'", TextView.class);
    target.rvChild = Utils.findRequiredViewAsType(source, R.id.rvChild, "field 'rvChild'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnCreateProfile, "field 'btnCreateProfile' and method 'onViewClicked'");
    target.btnCreateProfile = Utils.castView(view, R.id.btnCreateProfile, "field 'btnCreateProfile'", Button.class);
    btnCreateProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", ConstraintLayout.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
    target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
    btEmptyRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pbLoader, "field 'pbLoader'", ProgressBar.class);
    target.pbToolbarStep = Utils.findRequiredViewAsType(source, R.id.pb_toolbar_step, "field 'pbToolbarStep'", ProgressBar.class);
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.ctLayout, "field 'ctLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    KidSelectionActivity target = this.target;
    // A second call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolbarBack = null;
    target.txtToolbarStep = null;
    target.txtToolbarSaveExit = null;
    target.txtSelect = null;
    target.txtProfileDis = null;
    target.rvChild = null;
    target.btnCreateProfile = null;
    target.btnContinue = null;
    target.llBottom = null;
    target.clRoot = null;
    target.tvEmptyMessage = null;
    target.btEmptyRefresh = null;
    target.lyEmptyView = null;
    target.pbLoader = null;
    target.pbToolbarStep = null;
    target.ctLayout = null;

    // Removing the listeners drops the references they hold to the activity.
    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
    btnCreateProfileView.setOnClickListener(null);
    btnCreateProfileView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    btEmptyRefreshView.setOnClickListener(null);
    btEmptyRefreshView = null;
  }
}
