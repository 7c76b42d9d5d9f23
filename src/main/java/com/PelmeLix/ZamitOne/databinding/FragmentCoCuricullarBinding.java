/*
 * Binds the views of the fragment_co_curicullar layout to typed final fields so callers can reach
 * them without their own lookups. A caller either inflates the layout through an inflate method,
 * which then passes the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up every required id under the root and wraps the four included sub-layouts in their
 * own binding classes. It then builds the instance through the private constructor, so each field
 * is set once and none is null. If a required view is absent, bind throws instead of returning a
 * partial binding.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Holds one reference per view. Instances come only from bind, because the constructor is private,
 * and every field is final, so a binding can't be pointed at other views after creation.
 */
public final class FragmentCoCuricullarBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind also stores this same object in
   * clContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding of an included layout rather than a raw view. bind builds it with
   * HintViewRightBinding.bind on the view found at R.id.LocationIconHint.
   */
  @NonNull
  public final HintViewRightBinding LocationIconHint;

  @NonNull
  public final AppCompatButton btnSearch;

  /**
   * Not found by id. bind fills it with the root view itself, so clContainer and getRoot() are the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRootCoCu;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivGradeArrow;

  @NonNull
  public final AppCompatImageView ivHighestArrow;

  @NonNull
  public final AppCompatImageView ivMoreFilter;

  @NonNull
  public final RelativeLayout llContentMoreFilter;

  @NonNull
  public final LinearLayoutCompat llCurrentTeachingGrade;

  @NonNull
  public final LinearLayoutCompat llHighestAcademic;

  @NonNull
  public final LinearLayoutCompat llMoreFilter;

  @NonNull
  public final HintViewLeftBinding locationEnterHint;

  @NonNull
  public final RelativeLayout lvSubject;

  @NonNull
  public final LinearLayout lvTitle;

  @NonNull
  public final ProgressBar pbSearchSchool;

  @NonNull
  public final RecyclerView rvGrades;

  @NonNull
  public final SearchCitySuggestionsViewBinding searchCity;

  @NonNull
  public final SearchInterestSuggestionsViewBinding searchInterest;

  @NonNull
  public final AppCompatSpinner spCategory;

  @NonNull
  public final AppCompatSpinner spPartciption;

  @NonNull
  public final RelativeLayout srZqValue;

  @NonNull
  public final AppCompatEditText tvAddress;

  @NonNull
  public final AppCompatTextView tvGradeTitle;

  @NonNull
  public final AppCompatTextView tvScoreView;

  @NonNull
  public final AppCompatEditText tvSubject;

  @NonNull
  public final RelativeLayout vLocation;

  /**
   * Only stores its arguments, in the order bind passes them. Adding a view means changing the
   * field, this parameter list and the call at the end of bind together.
   */
  private FragmentCoCuricullarBinding(@NonNull ConstraintLayout rootView,
      @NonNull HintViewRightBinding LocationIconHint, @NonNull AppCompatButton btnSearch,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clRootCoCu,
      @NonNull AppCompatImageView imgClose, @NonNull ImageView imgInfo,
      @NonNull AppCompatImageView imgLocation, @NonNull AppCompatImageView ivArrowRight,
      @NonNull AppCompatImageView ivGradeArrow, @NonNull AppCompatImageView ivHighestArrow,
      @NonNull AppCompatImageView ivMoreFilter, @NonNull RelativeLayout llContentMoreFilter,
      @NonNull LinearLayoutCompat llCurrentTeachingGrade,
      @NonNull LinearLayoutCompat llHighestAcademic, @NonNull LinearLayoutCompat llMoreFilter,
      @NonNull HintViewLeftBinding locationEnterHint, @NonNull RelativeLayout lvSubject,
      @NonNull LinearLayout lvTitle, @NonNull ProgressBar pbSearchSchool,
      @NonNull RecyclerView rvGrades, @NonNull SearchCitySuggestionsViewBinding searchCity,
      @NonNull SearchInterestSuggestionsViewBinding searchInterest,
      @NonNull AppCompatSpinner spCategory, @NonNull AppCompatSpinner spPartciption,
      @NonNull RelativeLayout srZqValue, @NonNull AppCompatEditText tvAddress,
      @NonNull AppCompatTextView tvGradeTitle, @NonNull AppCompatTextView tvScoreView,
      @NonNull AppCompatEditText tvSubject, @NonNull RelativeLayout vLocation) {
    this.rootView = rootView;
    this.LocationIconHint = LocationIconHint;
    this.btnSearch = btnSearch;
    this.clContainer = clContainer;
    this.clRootCoCu = clRootCoCu;
    this.imgClose = imgClose;
    this.imgInfo = imgInfo;
    this.imgLocation = imgLocation;
    this.ivArrowRight = ivArrowRight;
    this.ivGradeArrow = ivGradeArrow;
    this.ivHighestArrow = ivHighestArrow;
    this.ivMoreFilter = ivMoreFilter;
    this.llContentMoreFilter = llContentMoreFilter;
    this.llCurrentTeachingGrade = llCurrentTeachingGrade;
    this.llHighestAcademic = llHighestAcademic;
    this.llMoreFilter = llMoreFilter;
    this.locationEnterHint = locationEnterHint;
    this.lvSubject = lvSubject;
    this.lvTitle = lvTitle;
    this.pbSearchSchool = pbSearchSchool;
    this.rvGrades = rvGrades;
    this.searchCity = searchCity;
    this.searchInterest = searchInterest;
    this.spCategory = spCategory;
    this.spPartciption = spPartciption;
    this.srZqValue = srZqValue;
    this.tvAddress = tvAddress;
    this.tvGradeTitle = tvGradeTitle;
    this.tvScoreView = tvScoreView;
    this.tvSubject = tvSubject;
    this.vLocation = vLocation;
  }

  /**
   * Returns the view that was passed to bind. Its declared type narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the inflater has no container to
   * build layout parameters for the root, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static FragmentCoCuricullarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoCuricullarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent. A non-null parent still supplies layout parameters. Attaching, when asked for, is
    // done by hand just below.
    View root = inflater.inflate(R.layout.fragment_co_curicullar, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated fragment_co_curicullar layout. The root must be a
   * ConstraintLayout, or the casts below throw ClassCastException. For example, if every view but
   * R.id.imgInfo is present, lookups stop at imgInfo, id still holds R.id.imgInfo, and the thrown
   * message names that id.
   */
  @NonNull
  public static FragmentCoCuricullarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Labelled block: each break jumps past the return to the error code below. The variable id is
    // left holding the id of the view that was not found.
    missingId: {
      id = R.id.LocationIconHint;
      View LocationIconHint = rootView.findViewById(id);
      if (LocationIconHint == null) {
        break missingId;
      }
      // The found view is handed to its own binding class. The field therefore exposes that
      // binding's typed views rather than the bare container view.
      HintViewRightBinding binding_LocationIconHint = HintViewRightBinding.bind(LocationIconHint);

      id = R.id.btnSearch;
      AppCompatButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // No lookup is needed here: clContainer is the root view cast, so it can't be missing and is
      // never named in the exception.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.clRootCoCu;
      ConstraintLayout clRootCoCu = rootView.findViewById(id);
      if (clRootCoCu == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      AppCompatImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      AppCompatImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivGradeArrow;
      AppCompatImageView ivGradeArrow = rootView.findViewById(id);
      if (ivGradeArrow == null) {
        break missingId;
      }

      id = R.id.ivHighestArrow;
      AppCompatImageView ivHighestArrow = rootView.findViewById(id);
      if (ivHighestArrow == null) {
        break missingId;
      }

      id = R.id.ivMoreFilter;
      AppCompatImageView ivMoreFilter = rootView.findViewById(id);
      if (ivMoreFilter == null) {
        break missingId;
      }

      id = R.id.llContentMoreFilter;
      RelativeLayout llContentMoreFilter = rootView.findViewById(id);
      if (llContentMoreFilter == null) {
        break missingId;
      }

      // Ids written in snake_case, such as ll_current_teaching_grade, map to camelCase fields. A
      // rename on either side must be matched in this lookup.
      id = R.id.ll_current_teaching_grade;
      LinearLayoutCompat llCurrentTeachingGrade = rootView.findViewById(id);
      if (llCurrentTeachingGrade == null) {
        break missingId;
      }

      id = R.id.ll_highest_academic;
      LinearLayoutCompat llHighestAcademic = rootView.findViewById(id);
      if (llHighestAcademic == null) {
        break missingId;
      }

      id = R.id.llMoreFilter;
      LinearLayoutCompat llMoreFilter = rootView.findViewById(id);
      if (llMoreFilter == null) {
        break missingId;
      }

      id = R.id.locationEnterHint;
      View locationEnterHint = rootView.findViewById(id);
      if (locationEnterHint == null) {
        break missingId;
      }
      // Uses the same wrapping as LocationIconHint, here with the left-hint binding class around
      // the view at R.id.locationEnterHint.
      HintViewLeftBinding binding_locationEnterHint = HintViewLeftBinding.bind(locationEnterHint);

      id = R.id.lvSubject;
      RelativeLayout lvSubject = rootView.findViewById(id);
      if (lvSubject == null) {
        break missingId;
      }

      id = R.id.lvTitle;
      LinearLayout lvTitle = rootView.findViewById(id);
      if (lvTitle == null) {
        break missingId;
      }

      id = R.id.pb_search_school;
      ProgressBar pbSearchSchool = rootView.findViewById(id);
      if (pbSearchSchool == null) {
        break missingId;
      }

      id = R.id.rvGrades;
      RecyclerView rvGrades = rootView.findViewById(id);
      if (rvGrades == null) {
        break missingId;
      }

      id = R.id.searchCity;
      View searchCity = rootView.findViewById(id);
      if (searchCity == null) {
        break missingId;
      }
      // searchCity and the searchInterest view found next likewise become binding objects over the
      // views at their ids.
      SearchCitySuggestionsViewBinding binding_searchCity = SearchCitySuggestionsViewBinding.bind(searchCity);

      id = R.id.searchInterest;
      View searchInterest = rootView.findViewById(id);
      if (searchInterest == null) {
        break missingId;
      }
      SearchInterestSuggestionsViewBinding binding_searchInterest = SearchInterestSuggestionsViewBinding.bind(searchInterest);

      id = R.id.sp_category;
      AppCompatSpinner spCategory = rootView.findViewById(id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.sp_partciption;
      AppCompatSpinner spPartciption = rootView.findViewById(id);
      if (spPartciption == null) {
        break missingId;
      }

      id = R.id.srZqValue;
      RelativeLayout srZqValue = rootView.findViewById(id);
      if (srZqValue == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatEditText tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvGradeTitle;
      AppCompatTextView tvGradeTitle = rootView.findViewById(id);
      if (tvGradeTitle == null) {
        break missingId;
      }

      id = R.id.tvScoreView;
      AppCompatTextView tvScoreView = rootView.findViewById(id);
      if (tvScoreView == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      AppCompatEditText tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.vLocation;
      RelativeLayout vLocation = rootView.findViewById(id);
      if (vLocation == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout again for
      // the root field, so the first two constructor arguments refer to one object.
      return new FragmentCoCuricullarBinding((ConstraintLayout) rootView, binding_LocationIconHint,
          btnSearch, clContainer, clRootCoCu, imgClose, imgInfo, imgLocation, ivArrowRight,
          ivGradeArrow, ivHighestArrow, ivMoreFilter, llContentMoreFilter, llCurrentTeachingGrade,
          llHighestAcademic, llMoreFilter, binding_locationEnterHint, lvSubject, lvTitle,
          pbSearchSchool, rvGrades, binding_searchCity, binding_searchInterest, spCategory,
          spPartciption, srZqValue, tvAddress, tvGradeTitle, tvScoreView, tvSubject, vLocation);
    }
    // Runs only after a break. getResourceName turns the integer in id into its full resource
    // name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an exception carrying that name, never as a null return, which keeps
    // the @NonNull result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
