/*
 * Connects a SearchSchoolListingActivity to its layout. The constructor finds each required view
 * by id, casts it to the field's type and stores it on the activity. For six clickable views it
 * also attaches a click listener that forwards to the activity's single onViewClicked handler, and
 * it keeps its own references to those six views. unbind uses those references to detach the
 * listeners, then clears every activity field. unbind may be called only once, because a second
 * call throws.
 */
package com.PelmeLix.ZamitOne.Activity.NewSearchActivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

/**
 * Holds the activity until unbind runs. The six ...View fields exist only so their listeners can
 * be removed later.
 */
public class SearchSchoolListingActivity_ViewBinding implements Unbinder {
  private SearchSchoolListingActivity target;

  private View ivToolbarBackView;
  private View textFilterView;
  private View textNearByView;
  private View textBookMarkView;
  private View btnApplyNowView;
  private View btEmptyRefreshView;

  /**
   * Uses the activity window's decor view as the search root. The activity's content must already
   * be set, or the required views will not be found.
   */
  public SearchSchoolListingActivity_ViewBinding(SearchSchoolListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchSchoolListingActivity_ViewBinding(final SearchSchoolListingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what Utils reports if the view is missing or of the wrong type. A
    // layout without this id therefore fails here, at bind time, rather than later with a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onViewClicked'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    ivToolbarBackView = view;
    // DebouncingOnClickListener passes a click on to doClick only when no other debounced click is
    // being handled, so a rapid double tap reaches the activity once. All six listeners call the
    // same method, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that are only read, never clicked, are found and cast in one step and get no listener.
    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tvLable, "field 'tvLable'", TextView.class);
    target.txtToolbarStep = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_step, "field 'txtToolbarStep'", TextView.class);
    target.txtToolbarSaveExit = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_save_exit, "field 'txtToolbarSaveExit'", TextView.class);
    target.pbToolbarStep = Utils.findRequiredViewAsType(source, R.id.pb_toolbar_step, "field 'pbToolbarStep'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.textFilter, "field 'textFilter' and method 'onViewClicked'");
    target.textFilter = Utils.castView(view, R.id.textFilter, "field 'textFilter'", TextView.class);
    textFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textNearBy, "field 'textNearBy' and method 'onViewClicked'");
    target.textNearBy = Utils.castView(view, R.id.textNearBy, "field 'textNearBy'", TextView.class);
    textNearByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textBookMark, "field 'textBookMark' and method 'onViewClicked'");
    target.textBookMark = Utils.castView(view, R.id.textBookMark, "field 'textBookMark'", TextView.class);
    textBookMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvSearchScools = Utils.findRequiredViewAsType(source, R.id.rvSearchScools, "field 'rvSearchScools'", RecyclerView.class);
    target.textSchoolFeeTitle = Utils.findRequiredViewAsType(source, R.id.textSchoolFeeTitle, "field 'textSchoolFeeTitle'", TextView.class);
    target.textSchoolFee = Utils.findRequiredViewAsType(source, R.id.textSchoolFee, "field 'textSchoolFee'", TextView.class);
    target.textSchoolSelected = Utils.findRequiredViewAsType(source, R.id.textSchoolSelected, "field 'textSchoolSelected'", TextView.class);
    // The view with id btn_next_step is stored in the field btnApplyNow. Because the id and the
    // field name differ, search for the id when changing the layout.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnApplyNow' and method 'onViewClicked'");
    target.btnApplyNow = Utils.castView(view, R.id.btn_next_step, "field 'btnApplyNow'", Button.class);
    btnApplyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
    // The refresh button in the empty-state layout also routes to onViewClicked, so that handler
    // must cover the empty case too.
    view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
    target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
    btEmptyRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
    target.nsNoDataFound = Utils.findRequiredViewAsType(source, R.id.nsNoDataFound, "field 'nsNoDataFound'", NestedScrollView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", AppCompatTextView.class);
    target.clFeeAndSelect = Utils.findRequiredViewAsType(source, R.id.clFeeAndSelect, "field 'clFeeAndSelect'", ConstraintLayout.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", CoordinatorLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the method clear this.target first. A second unbind call
    // then finds null and throws instead of touching views that are already cleared.
    SearchSchoolListingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToolbarBack = null;
    target.tvLable = null;
    target.txtToolbarStep = null;
    target.txtToolbarSaveExit = null;
    target.pbToolbarStep = null;
    target.textFilter = null;
    target.textNearBy = null;
    target.textBookMark = null;
    target.rvSearchScools = null;
    target.textSchoolFeeTitle = null;
    target.textSchoolFee = null;
    target.textSchoolSelected = null;
    target.btnApplyNow = null;
    target.tvEmptyMessage = null;
    target.btEmptyRefresh = null;
    target.lyEmptyView = null;
    target.nsNoDataFound = null;
    target.tvNodata = null;
    target.clFeeAndSelect = null;
    target.clRoot = null;
    target.llBottom = null;

    // Listeners are removed before the references are dropped. Otherwise the views would keep
    // anonymous listeners that capture the activity.
    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
    textFilterView.setOnClickListener(null);
    textFilterView = null;
    textNearByView.setOnClickListener(null);
    textNearByView = null;
    textBookMarkView.setOnClickListener(null);
    textBookMarkView = null;
    btnApplyNowView.setOnClickListener(null);
    btnApplyNowView = null;
    btEmptyRefreshView.setOnClickListener(null);
    btEmptyRefreshView = null;
  }
}
