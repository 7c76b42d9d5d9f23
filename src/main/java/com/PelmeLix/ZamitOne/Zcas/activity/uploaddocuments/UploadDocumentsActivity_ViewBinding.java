/*
 * Binds UploadDocumentsActivity's views to its fields and routes their clicks to its onViewClicked
 * method, then undoes both in unbind. The two-argument constructor looks up each view by resource
 * ID within the given root and fails when a required one is absent. It assigns the typed views to
 * the activity's fields and attaches a DebouncingOnClickListener to each of five clickable views.
 * It keeps references to those five views so unbind can later clear their listeners. unbind works
 * once; a second call throws IllegalStateException.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class UploadDocumentsActivity_ViewBinding implements Unbinder {
  private UploadDocumentsActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the four view fields below serve
   * the same purpose for their own views.
   */
  private View view7f0a048e;

  private View view7f0a0dda;

  private View view7f0a00ff;

  private View view7f0a00e0;

  private View view7f0a05c5;

  /**
   * Searches from the activity window's decor view, so the activity's layout must already be in
   * place or the required lookups fail.
   */
  public UploadDocumentsActivity_ViewBinding(UploadDocumentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadDocumentsActivity_ViewBinding(final UploadDocumentsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the quoted description, when the ID is absent from source;
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onViewClicked'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    view7f0a048e = view;
    // All five listeners forward to the same onViewClicked, which has to tell the views apart by
    // ID; the debouncing listener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtToolbarStep = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_step, "field 'txtToolbarStep'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_toolbar_save_exit, "field 'txtToolbarSaveExit' and method 'onViewClicked'");
    target.txtToolbarSaveExit = Utils.castView(view, R.id.txt_toolbar_save_exit, "field 'txtToolbarSaveExit'", TextView.class);
    view7f0a0dda = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pbToolbarStep = Utils.findRequiredViewAsType(source, R.id.pb_toolbar_step, "field 'pbToolbarStep'", ProgressBar.class);
    target.txtUploadTitle = Utils.findRequiredViewAsType(source, R.id.textUploadTitle, "field 'txtUploadTitle'", TextView.class);
    target.rvUploadDocument = Utils.findRequiredViewAsType(source, R.id.rvUploadDocument, "field 'rvUploadDocument'", RecyclerView.class);
    target.textUploadGuidelines = Utils.findRequiredViewAsType(source, R.id.textUploadGuidelines, "field 'textUploadGuidelines'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    view7f0a00ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
    target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
    view7f0a00e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
    // The guidelines layout is bound only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.llUploadGuidelines, "method 'onViewClicked'");
    view7f0a05c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UploadDocumentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.ivToolbarBack = null;
    target.txtToolbarStep = null;
    target.linearLayout = null;
    target.txtToolbarSaveExit = null;
    target.pbToolbarStep = null;
    target.txtUploadTitle = null;
    target.rvUploadDocument = null;
    target.textUploadGuidelines = null;
    target.btnNextStep = null;
    target.clRoot = null;
    target.tvEmptyMessage = null;
    target.btEmptyRefresh = null;
    target.lyEmptyView = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    view7f0a048e.setOnClickListener(null);
    view7f0a048e = null;
    view7f0a0dda.setOnClickListener(null);
    view7f0a0dda = null;
    view7f0a00ff.setOnClickListener(null);
    view7f0a00ff = null;
    view7f0a00e0.setOnClickListener(null);
    view7f0a00e0 = null;
    view7f0a05c5.setOnClickListener(null);
    view7f0a05c5 = null;
  }
}
