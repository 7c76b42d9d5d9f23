/*
 * Binds the views of a SearchActivity's layout to that activity's fields, wires its click
 * handling, and later undoes both. The constructor finds each view by resource id under a root
 * view, casts it to the field's type and assigns it. Two views, tvToolBarReset and llMoreFilter,
 * also get a debouncing click listener that forwards to target.onViewClicked. Those two are kept
 * in this object's own fields so that unbind can detach their listeners. unbind clears every bound
 * field and both listeners, and it may run only once per binding.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private SearchActivity target;

  /**
   * Holds the llMoreFilter view so unbind can remove its click listener.
   */
  private View view7f0a05b8;

  /**
   * Holds the tvToolBarReset view so unbind can remove its click listener.
   */
  private View view7f0a0bb8;

  /**
   * Uses the window's decor view as the search root, so every id may be anywhere in the activity's
   * window. The activity's content must already be set, or the required lookups fail.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // Reused for the views that need both a field and a listener: each is found once as a plain
    // View, cast for the field, and stored for unbind.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.ivToolBarBack = Utils.findRequiredViewAsType(source, R.id.ivToolBarBack, "field 'ivToolBarBack'", AppCompatImageView.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolBarTitle, "field 'tvToolBarTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvToolBarReset, "field 'tvToolBarReset' and method 'onViewClicked'");
    target.tvToolBarReset = Utils.castView(view, R.id.tvToolBarReset, "field 'tvToolBarReset'", AppCompatTextView.class);
    view7f0a0bb8 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same method and pass it the clicked view as the argument.
        target.onViewClicked(v);
      }
    });
    target.rvSearchItem = Utils.findRequiredViewAsType(source, R.id.rvSearchItem, "field 'rvSearchItem'", RecyclerView.class);
    target.etSchoolName = Utils.findRequiredViewAsType(source, R.id.etSchoolName, "field 'etSchoolName'", AppCompatEditText.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", AppCompatImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", AppCompatEditText.class);
    target.rvPreferredBoard = Utils.findRequiredViewAsType(source, R.id.rvPreferredBoard, "field 'rvPreferredBoard'", RecyclerView.class);
    target.rvStudentMix = Utils.findRequiredViewAsType(source, R.id.rvStudentMix, "field 'rvStudentMix'", RecyclerView.class);
    target.rvPreferredSchoolTYpe = Utils.findRequiredViewAsType(source, R.id.rvPreferredSchoolTYpe, "field 'rvPreferredSchoolTYpe'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llMoreFilter, "field 'llMoreFilter' and method 'onViewClicked'");
    target.llMoreFilter = Utils.castView(view, R.id.llMoreFilter, "field 'llMoreFilter'", LinearLayoutCompat.class);
    view7f0a05b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llContentMoreFilter = Utils.findRequiredViewAsType(source, R.id.llContentMoreFilter, "field 'llContentMoreFilter'", RelativeLayout.class);
    // searchResultView and searchCity are bound as plain View with no cast, so any view type under
    // those ids is accepted. The three hint views further down are bound the same way.
    target.searchResultView = Utils.findRequiredView(source, R.id.searchResultView, "field 'searchResultView'");
    target.searchCity = Utils.findRequiredView(source, R.id.searchCity, "field 'searchCity'");
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.imgLocation, "field 'imgLocation'", AppCompatImageView.class);
    target.rvSchools = Utils.findRequiredViewAsType(source, R.id.rvSchools, "field 'rvSchools'", RecyclerView.class);
    target.lvNoSchoolFound = Utils.findRequiredViewAsType(source, R.id.lvNoSchoolFound, "field 'lvNoSchoolFound'", LinearLayout.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.tvScoreView = Utils.findRequiredViewAsType(source, R.id.tvScoreView, "field 'tvScoreView'", TextView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rvCity, "field 'rvCity'", RecyclerView.class);
    target.locationEnterHint = Utils.findRequiredView(source, R.id.locationEnterHint, "field 'locationEnterHint'");
    target.LocationIconHint = Utils.findRequiredView(source, R.id.LocationIconHint, "field 'LocationIconHint'");
    target.tvScoreViewHint = Utils.findRequiredView(source, R.id.tvScoreViewHint, "field 'tvScoreViewHint'");
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.nsContainer = Utils.findRequiredViewAsType(source, R.id.nsContainer, "field 'nsContainer'", NestedScrollView.class);
    target.llSchoolView = Utils.findRequiredViewAsType(source, R.id.llSchoolView, "field 'llSchoolView'", LinearLayout.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind on the same binding fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binding stops holding the activity from this point
    // on.
    this.target = null;

    // Nulling each field lets the views be released with the layout. Any later use of a field then
    // fails with a NullPointerException.
    target.ivToolBarBack = null;
    target.tvToolBarTitle = null;
    target.tvToolBarReset = null;
    target.rvSearchItem = null;
    target.etSchoolName = null;
    target.imgClose = null;
    target.tvAddress = null;
    target.rvPreferredBoard = null;
    target.rvStudentMix = null;
    target.rvPreferredSchoolTYpe = null;
    target.llMoreFilter = null;
    target.llContentMoreFilter = null;
    target.searchResultView = null;
    target.searchCity = null;
    target.tvMessage = null;
    target.imgLocation = null;
    target.rvSchools = null;
    target.lvNoSchoolFound = null;
    target.imgArrow = null;
    target.tvScoreView = null;
    target.imgInfo = null;
    target.rvCity = null;
    target.locationEnterHint = null;
    target.LocationIconHint = null;
    target.tvScoreViewHint = null;
    target.llContainer = null;
    target.nsContainer = null;
    target.llSchoolView = null;
    target.btnSearch = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity through the
    // captured target.
    view7f0a0bb8.setOnClickListener(null);
    view7f0a0bb8 = null;
    view7f0a05b8.setOnClickListener(null);
    view7f0a05b8 = null;
  }
}
