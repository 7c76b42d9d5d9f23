/*
 * ButterKnife binder for UploadDocumentDialog: it finds the close, gallery and camera views and
 * wires each one's click to target.onViewClicked. It keeps its own reference to each clicked view
 * so that unbind can detach the listeners and clear the dialog's fields. The views have to exist
 * when the binder is built, so binding must follow setContentView, and unbind may run only once.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class UploadDocumentDialog_ViewBinding implements Unbinder {
  private UploadDocumentDialog target;

  private View ivDialogCloseView;

  private View llDialogGalleryView;

  private View llDialogCameraView;

  @UiThread
  public UploadDocumentDialog_ViewBinding(UploadDocumentDialog target) {
    // Uses the dialog window's decor view as the lookup root, which holds the content only after
    // the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadDocumentDialog_ViewBinding(final UploadDocumentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so a layout without these views fails as soon
    // as the binding is built.
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "field 'ivDialogClose' and method 'onViewClicked'");
    target.ivDialogClose = Utils.castView(view, R.id.iv_dialog_close, "field 'ivDialogClose'", ImageView.class);
    ivDialogCloseView = view;
    // The debouncing listener ignores a click that comes right after another, which stops a double
    // tap from firing the gallery or camera callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDialogGallery, "field 'llDialogGallery' and method 'onViewClicked'");
    target.llDialogGallery = Utils.castView(view, R.id.llDialogGallery, "field 'llDialogGallery'", LinearLayout.class);
    llDialogGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDialogCamera, "field 'llDialogCamera' and method 'onViewClicked'");
    target.llDialogCamera = Utils.castView(view, R.id.llDialogCamera, "field 'llDialogCamera'", LinearLayout.class);
    llDialogCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadDocumentDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogClose = null;
    target.llDialogGallery = null;
    target.llDialogCamera = null;

    // Removing the listeners cuts the anonymous classes' link to the dialog before the view
    // references are dropped.
    ivDialogCloseView.setOnClickListener(null);
    ivDialogCloseView = null;
    llDialogGalleryView.setOnClickListener(null);
    llDialogGalleryView = null;
    llDialogCameraView.setOnClickListener(null);
    llDialogCameraView = null;
  }
}
