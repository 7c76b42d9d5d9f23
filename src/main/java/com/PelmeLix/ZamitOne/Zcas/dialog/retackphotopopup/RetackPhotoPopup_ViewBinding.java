/*
 * Wires RetackPhotoPopup's thirteen annotated view fields and its click handler. Each field's view
 * is looked up by id in the source view and cast to the field's type. The six clickable views get
 * a debouncing listener that forwards to target.onViewClicked. This class keeps its own references
 * to those six views, so unbind can clear the target's fields and then detach each listener.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.retackphotopopup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class RetackPhotoPopup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null therefore means the bindings are already cleared.
   */
  private RetackPhotoPopup target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View viewIvRetackClose;

  private View viewBtnDelete;

  private View viewBtnRetack;

  private View viewBtEmptyRefresh;

  private View viewTvPreviewDoc;

  private View viewLlUploadGuidelines;

  /**
   * Uses the dialog window's decor view as the root, so setContentView must already have run or
   * every required lookup fails.
   */
  @UiThread
  public RetackPhotoPopup_ViewBinding(RetackPhotoPopup target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetackPhotoPopup_ViewBinding(final RetackPhotoPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // becomes part of that error.
    view = Utils.findRequiredView(source, R.id.ivRetackClose, "field 'ivRetackClose' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, naming the field in the message.
    target.ivRetackClose = Utils.castView(view, R.id.ivRetackClose, "field 'ivRetackClose'", ImageView.class);
    viewIvRetackClose = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that are not clicked use findRequiredViewAsType, which does the lookup and the cast in
    // one step.
    target.ivUploadFile = Utils.findRequiredViewAsType(source, R.id.ivUploadFile, "field 'ivUploadFile'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", Button.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRetack, "field 'btnRetack' and method 'onViewClicked'");
    target.btnRetack = Utils.castView(view, R.id.btnRetack, "field 'btnRetack'", Button.class);
    viewBtnRetack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // clBottomBtn and tvEmptyMessage are bound here but are not read in the popup's own methods.
    target.clBottomBtn = Utils.findRequiredViewAsType(source, R.id.clBottomBtn, "field 'clBottomBtn'", ConstraintLayout.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
    target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
    viewBtEmptyRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
    target.clEditDoc = Utils.findRequiredViewAsType(source, R.id.clEditDoc, "field 'clEditDoc'", ConstraintLayout.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPreviewDoc, "field 'tvPreviewDoc' and method 'onViewClicked'");
    target.tvPreviewDoc = Utils.castView(view, R.id.tvPreviewDoc, "field 'tvPreviewDoc'", TextView.class);
    viewTvPreviewDoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUploadGuidelines, "field 'llUploadGuidelines' and method 'onViewClicked'");
    target.llUploadGuidelines = Utils.castView(view, R.id.llUploadGuidelines, "field 'llUploadGuidelines'", LinearLayout.class);
    viewLlUploadGuidelines = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Subclasses overriding unbind must call through so these fields and listeners are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    RetackPhotoPopup target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the null check above catches any later call.
    this.target = null;

    target.ivRetackClose = null;
    target.ivUploadFile = null;
    target.btnDelete = null;
    target.btnRetack = null;
    target.clBottomBtn = null;
    target.clRoot = null;
    target.tvEmptyMessage = null;
    target.btEmptyRefresh = null;
    target.lyEmptyView = null;
    target.clEditDoc = null;
    target.tvFileName = null;
    target.tvPreviewDoc = null;
    target.llUploadGuidelines = null;

    // Removing the listeners drops each view's reference to the popup held through the listener.
    viewIvRetackClose.setOnClickListener(null);
    viewIvRetackClose = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnRetack.setOnClickListener(null);
    viewBtnRetack = null;
    viewBtEmptyRefresh.setOnClickListener(null);
    viewBtEmptyRefresh = null;
    viewTvPreviewDoc.setOnClickListener(null);
    viewTvPreviewDoc = null;
    viewLlUploadGuidelines.setOnClickListener(null);
    viewLlUploadGuidelines = null;
  }
}
