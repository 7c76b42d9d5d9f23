/*
 * Binds the views of an inflated layout into the fields of a SchoolFilterFragment and routes their
 * clicks to its onViewClicked, following ButterKnife's Unbinder contract. The constructor looks up
 * each view by resource id, and Utils.findRequiredView throws if an id is absent, using the quoted
 * description in its message. Seven views get a DebouncingOnClickListener, and those views are
 * also kept here so unbind can detach the listeners later. unbind may run only once per binding:
 * it clears the fragment's fields and listeners, and a second call throws IllegalStateException.
 */
package com.PelmeLix.ZamitOne.zamitsearch.fragment.schoolfilter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SchoolFilterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is the marker that the binding
   * has already been cleared.
   */
  private SchoolFilterFragment target;

  /**
   * Raw references to each clickable view, held apart from the fragment's fields so unbind can
   * still reach every view that received a listener, including the two that have no fragment
   * field.
   */
  private View imgCloseClickView;
  private View btnSearchClickView;
  private View lvTitleClickView;
  private View imgLocationClickView;
  private View lvGetAllSchoolClickView;
  private View llMoreFilterClickView;
  private View tvAddSchoolClickView;

  public SchoolFilterFragment_ViewBinding(final SchoolFilterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup both finds and type-checks the view. A missing id, or a widget of another class,
    // fails here while the fragment is being set up, not later when the field is used.
    target.rvPreferredBoard = Utils.findRequiredViewAsType(source, R.id.rvPreferredBoard, "field 'rvPreferredBoard'", RecyclerView.class);
    target.rvStudentMix = Utils.findRequiredViewAsType(source, R.id.rvStudentMix, "field 'rvStudentMix'", RecyclerView.class);
    target.rvPreferredSchoolTYpe = Utils.findRequiredViewAsType(source, R.id.rvPreferredSchoolTYpe, "field 'rvPreferredSchoolTYpe'", RecyclerView.class);
    target.rvSchools = Utils.findRequiredViewAsType(source, R.id.rvSchools, "field 'rvSchools'", RecyclerView.class);
    target.rvStudentGrade = Utils.findRequiredViewAsType(source, R.id.rvStudentGrade, "field 'rvStudentGrade'", RecyclerView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", AppCompatEditText.class);
    target.etSchoolName = Utils.findRequiredViewAsType(source, R.id.etSchoolName, "field 'etSchoolName'", AppCompatEditText.class);
    // searchCity and searchResultView are bound as plain View with no cast, so any widget type
    // under those ids satisfies the binding.
    target.searchCity = Utils.findRequiredView(source, R.id.searchCity, "field 'searchCity'");
    target.lvNoSchoolFound = Utils.findRequiredViewAsType(source, R.id.lvNoSchoolFound, "field 'lvNoSchoolFound'", LinearLayout.class);
    target.llSchoolView = Utils.findRequiredViewAsType(source, R.id.llSchoolView, "field 'llSchoolView'", LinearLayout.class);
    target.searchResultView = Utils.findRequiredView(source, R.id.searchResultView, "field 'searchResultView'");
    // For views that are both fields and click targets, the view is found once and then cast
    // separately, so the same instance serves as the typed field and the listener host. The
    // description names both uses, so an error mentions the field and the method.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", AppCompatImageView.class);
    imgCloseClickView = view;
    // The anonymous listener captures the final target parameter, so the view holds a reference to
    // the fragment until unbind removes the listener. ButterKnife's debouncing listener suppresses
    // rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rvCity, "field 'rvCity'", RecyclerView.class);
    target.llContentMoreFilter = Utils.findRequiredViewAsType(source, R.id.llContentMoreFilter, "field 'llContentMoreFilter'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", AppCompatButton.class);
    btnSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.clContainer, "field 'clContainer'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.lvTitle, "field 'lvTitle' and method 'onViewClicked'");
    target.lvTitle = Utils.castView(view, R.id.lvTitle, "field 'lvTitle'", LinearLayout.class);
    lvTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the id differ here: tv_moreListCount is filled from R.id.moreResult.
    target.tv_moreListCount = Utils.findRequiredViewAsType(source, R.id.moreResult, "field 'tv_moreListCount'", AppCompatTextView.class);
    target.textViewThird = Utils.findRequiredViewAsType(source, R.id.textViewThird, "field 'textViewThird'", AppCompatTextView.class);
    target.textViewFirst = Utils.findRequiredViewAsType(source, R.id.textViewFirst, "field 'textViewFirst'", AppCompatTextView.class);
    target.ivMoreFilter = Utils.findRequiredViewAsType(source, R.id.ivMoreFilter, "field 'ivMoreFilter'", AppCompatImageView.class);
    target.lvSchoolSearch = Utils.findRequiredViewAsType(source, R.id.lvSchoolSearch, "field 'lvSchoolSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgLocation, "field 'imgLocation' and method 'onViewClicked'");
    target.imgLocation = Utils.castView(view, R.id.imgLocation, "field 'imgLocation'", AppCompatImageView.class);
    imgLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vLocation = Utils.findRequiredViewAsType(source, R.id.vLocation, "field 'vLocation'", RelativeLayout.class);
    target.nsRoot = Utils.findRequiredViewAsType(source, R.id.nsRoot, "field 'nsRoot'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.lvGetAllSchool, "field 'lvGetAllSchool' and method 'onViewClicked'");
    target.lvGetAllSchool = Utils.castView(view, R.id.lvGetAllSchool, "field 'lvGetAllSchool'", ConstraintLayout.class);
    lvGetAllSchoolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.partnerSchoolValue = Utils.findRequiredViewAsType(source, R.id.partnerSchoolValue, "field 'partnerSchoolValue'", AppCompatCheckBox.class);
    target.pb_search_school = Utils.findRequiredViewAsType(source, R.id.pb_search_school, "field 'pb_search_school'", ProgressBar.class);
    // llMoreFilter and tvAddSchool are bound only for clicks. The fragment gets no field for them,
    // and only the listener ties them to onViewClicked.
    view = Utils.findRequiredView(source, R.id.llMoreFilter, "method 'onViewClicked'");
    llMoreFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddSchool, "method 'onViewClicked'");
    tvAddSchoolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the remaining statements can
    // still null its fields after this.target becomes null.
    SchoolFilterFragment target = this.target;
    // Guards against a second unbind. Without it, the field-clearing below would throw
    // NullPointerException on the already-null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the view tree, so the views can be
    // collected while the fragment instance lives on.
    target.rvPreferredBoard = null;
    target.rvStudentMix = null;
    target.rvPreferredSchoolTYpe = null;
    target.rvSchools = null;
    target.rvStudentGrade = null;
    target.tvAddress = null;
    target.etSchoolName = null;
    target.searchCity = null;
    target.lvNoSchoolFound = null;
    target.llSchoolView = null;
    target.searchResultView = null;
    target.imgClose = null;
    target.rvCity = null;
    target.llContentMoreFilter = null;
    target.btnSearch = null;
    target.imgInfo = null;
    target.clContainer = null;
    target.lvTitle = null;
    target.tv_moreListCount = null;
    target.textViewThird = null;
    target.textViewFirst = null;
    target.ivMoreFilter = null;
    target.lvSchoolSearch = null;
    target.imgLocation = null;
    target.vLocation = null;
    target.nsRoot = null;
    target.lvGetAllSchool = null;
    target.partnerSchoolValue = null;
    target.pb_search_school = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // captured target. Nulling the stored view then drops this binding's own reference to it.
    imgCloseClickView.setOnClickListener(null);
    imgCloseClickView = null;
    btnSearchClickView.setOnClickListener(null);
    btnSearchClickView = null;
    lvTitleClickView.setOnClickListener(null);
    lvTitleClickView = null;
    imgLocationClickView.setOnClickListener(null);
    imgLocationClickView = null;
    lvGetAllSchoolClickView.setOnClickListener(null);
    lvGetAllSchoolClickView = null;
    llMoreFilterClickView.setOnClickListener(null);
    llMoreFilterClickView = null;
    tvAddSchoolClickView.setOnClickListener(null);
    tvAddSchoolClickView = null;
  }
}
