/*
 * Wires FullScreenImagePopup to its layout: it finds the close icon and the zoom view by id,
 * assigns them to the dialog's fields and routes close-icon clicks to onViewClicked. unbind undoes
 * all of this.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.fullscreenimagepopup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.jsibbold.zoomage.ZoomageView;

public class FullScreenImagePopup_ViewBinding implements Unbinder {
  private FullScreenImagePopup target;

  private View ivRetackCloseView;

  public FullScreenImagePopup_ViewBinding(FullScreenImagePopup target) {
    // A dialog has no root view of its own, so lookups start from the window's decor view; this
    // needs setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  public FullScreenImagePopup_ViewBinding(final FullScreenImagePopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivRetackClose, "field 'ivRetackClose' and method 'onViewClicked'");
    target.ivRetackClose = Utils.castView(view, R.id.ivRetackClose, "field 'ivRetackClose'", ImageView.class);
    ivRetackCloseView = view;
    // Debounced, so a repeat tap that arrives before clicks are re-enabled on the main thread is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUploadFile = Utils.findRequiredViewAsType(source, R.id.ivUploadFile, "field 'ivUploadFile'", ZoomageView.class);
  }

  @Override
  public void unbind() {
    FullScreenImagePopup target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRetackClose = null;
    target.ivUploadFile = null;

    ivRetackCloseView.setOnClickListener(null);
    ivRetackCloseView = null;
  }
}
