/*
 * Binds the four views of SearchFilterActivity from its layout and routes clicks on the close
 * image and the find-manually button to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as the root. unbind clears the fields and listeners and may run
 * only once.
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

public class SearchFilterActivity_ViewBinding implements Unbinder {
  private SearchFilterActivity target;

  /**
   * Kept so unbind can remove the close image's click listener.
   */
  private View view7f0a0465;

  /**
   * Kept so unbind can remove the find-manually button's click listener.
   */
  private View view7f0a00ec;

  public SearchFilterActivity_ViewBinding(SearchFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchFilterActivity_ViewBinding(final SearchFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so the layout must contain
    // every bound id.
    view = Utils.findRequiredView(source, R.id.ivSearchFinderClose, "field 'ivSearchFinderClose' and method 'onViewClicked'");
    target.ivSearchFinderClose = Utils.castView(view, R.id.ivSearchFinderClose, "field 'ivSearchFinderClose'", ImageView.class);
    view7f0a0465 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not run onViewClicked twice.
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
    SearchFilterActivity target = this.target;
    // A second unbind throws, because the first sets target to null.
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
