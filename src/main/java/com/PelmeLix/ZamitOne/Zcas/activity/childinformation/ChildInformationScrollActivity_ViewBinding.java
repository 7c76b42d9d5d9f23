/*
 * Connects ChildInformationScrollActivity to its layout. It assigns the four view fields by id and
 * routes the back, refresh and save-exit views to onViewClicked through debouncing listeners.
 * unbind reverses every assignment and listener, and it may be called only once.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.childinformation;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class ChildInformationScrollActivity_ViewBinding implements Unbinder {
  private ChildInformationScrollActivity target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View view7f0a048e;

  private View view7f0a00e0;

  private View view7f0a0dda;

  public ChildInformationScrollActivity_ViewBinding(ChildInformationScrollActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity layout is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ChildInformationScrollActivity_ViewBinding(final ChildInformationScrollActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails immediately when the id is absent or the view has another type.
    // The message string names the field in that error.
    target.rvChildViewDataList = Utils.findRequiredViewAsType(source, R.id.rvChildViewDataList, "field 'rvChildViewDataList'", RecyclerView.class);
    target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
    target.pbToolbarStep = Utils.findRequiredViewAsType(source, R.id.pb_toolbar_step, "field 'pbToolbarStep'", ProgressBar.class);
    target.txtToolbarStep = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_step, "field 'txtToolbarStep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
    view7f0a048e = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks triggers a single
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "method 'onViewClicked'");
    view7f0a00e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_toolbar_save_exit, "method 'onViewClicked'");
    view7f0a0dda = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChildInformationScrollActivity target = this.target;
    // A null target means unbind has already run, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChildViewDataList = null;
    target.lyEmptyView = null;
    target.pbToolbarStep = null;
    target.txtToolbarStep = null;

    // Clearing the listeners stops the views from keeping the activity reachable after unbinding.
    view7f0a048e.setOnClickListener(null);
    view7f0a048e = null;
    view7f0a00e0.setOnClickListener(null);
    view7f0a00e0 = null;
    view7f0a0dda.setOnClickListener(null);
    view7f0a0dda = null;
  }
}
