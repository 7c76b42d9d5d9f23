/*
 * Binds the four views of SearchFinderPopup and sends clicks on the close image and the
 * find-manually button to onViewClicked. The one-argument constructor takes the dialog window's
 * decor view as the root, so it must run after setContentView. unbind nulls the fields and
 * detaches both listeners, and only once.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.searchfinderpopup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SearchFinderPopup_ViewBinding implements Unbinder {
  private SearchFinderPopup target;

  /**
   * Held so unbind can detach the close image's listener.
   */
  private View view7f0a0465;

  /**
   * Held so unbind can detach the find-manually button's listener.
   */
  private View view7f0a00ec;

  public SearchFinderPopup_ViewBinding(SearchFinderPopup target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchFinderPopup_ViewBinding(final SearchFinderPopup target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so the dialog layout must define every bound id.
    view = Utils.findRequiredView(source, R.id.ivSearchFinderClose, "field 'ivSearchFinderClose' and method 'onViewClicked'");
    target.ivSearchFinderClose = Utils.castView(view, R.id.ivSearchFinderClose, "field 'ivSearchFinderClose'", ImageView.class);
    view7f0a0465 = view;
    // The debouncing listener ignores a click arriving right after another, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textNotSure = Utils.findRequiredViewAsType(source, R.id.textNotSure, "field 'textNotSure'", TextView.class);
    target.txtOr = Utils.findRequiredViewAsType(source, R.id.txtOr, "field 'txtOr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnFindManually, "field 'btnFindManually' and method 'onViewClicked'");
    target.btnFindManually = Utils.castView(view, R.id.btnFindManually, "field 'btnFindManually'", Button.class);
    view7f0a00ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFinderPopup target = this.target;
    // Throws on a repeated unbind, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchFinderClose = null;
    target.textNotSure = null;
    target.txtOr = null;
    target.btnFindManually = null;

    view7f0a0465.setOnClickListener(null);
    view7f0a0465 = null;
    view7f0a00ec.setOnClickListener(null);
    view7f0a00ec = null;
  }
}
