/*
 * Connects each annotated field of UploadGuidLinesPopup to its view by ID and routes clicks on the
 * close image and the refresh button to onViewClicked. Lookup starts from the dialog's decor view
 * unless a source view is passed, and each lookup throws if the view is missing or of the wrong
 * type. The two clickable views are also kept here so unbind can remove their listeners. Unbind
 * clears everything and may run only once.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.uploadguidelinespopup;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class UploadGuidLinesPopup_ViewBinding implements Unbinder {
  private UploadGuidLinesPopup target;

  private View ivGuideLinesCloseView;

  private View btEmptyRefreshView;

  @UiThread
  public UploadGuidLinesPopup_ViewBinding(UploadGuidLinesPopup target) {
    // The content must already be set, as onCreate does before binding, or the required lookups in
    // the decor view throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadGuidLinesPopup_ViewBinding(final UploadGuidLinesPopup target, View source) {
    this.target = target;

    View view;
    // This view serves as both a field and a click source, so its description names the field and
    // the handler.
    view = Utils.findRequiredView(source, R.id.ivGuideLinesClose, "field 'ivGuideLinesClose' and method 'onViewClicked'");
    target.ivGuideLinesClose = Utils.castView(view, R.id.ivGuideLinesClose, "field 'ivGuideLinesClose'", ImageView.class);
    ivGuideLinesCloseView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap on close calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtGuideLineTitle = Utils.findRequiredViewAsType(source, R.id.textGuideLineTitle, "field 'txtGuideLineTitle'", TextView.class);
    target.textGuideDescription = Utils.findRequiredViewAsType(source, R.id.textGuideDescription, "field 'textGuideDescription'", TextView.class);
    // The layout ID rvGuideLineDescription maps to the differently named field rvDescription.
    target.rvDescription = Utils.findRequiredViewAsType(source, R.id.rvGuideLineDescription, "field 'rvDescription'", RecyclerView.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
    target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
    btEmptyRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadGuidLinesPopup target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGuideLinesClose = null;
    target.txtGuideLineTitle = null;
    target.textGuideDescription = null;
    target.rvDescription = null;
    target.tvEmptyMessage = null;
    target.btEmptyRefresh = null;
    target.lyEmptyView = null;
    target.loader = null;

    // Removing the listeners means the views no longer hold closures that reference the dialog.
    ivGuideLinesCloseView.setOnClickListener(null);
    ivGuideLinesCloseView = null;
    btEmptyRefreshView.setOnClickListener(null);
    btEmptyRefreshView = null;
  }
}
