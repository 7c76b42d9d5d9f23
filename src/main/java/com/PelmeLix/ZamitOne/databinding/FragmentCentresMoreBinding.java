/*
 * Connects the views of the fragment_centres_more layout to typed, final fields so that fragment
 * code can use them without its own findViewById calls. Callers either call inflate, which builds
 * the layout and then delegates to bind, or call bind directly on a view tree that is already
 * inflated. bind looks up every required ID below the root and wraps each included sub-layout in
 * its own nested binding. Only when all of them are found does it call the private constructor, so
 * every field of a finished instance is non-null. If any lookup fails, bind throws instead of
 * returning a partial binding.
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
 * Instances come only from bind, because the constructor is private. Each instance holds
 * references to one inflated view tree, and its fields stay bound to that tree for its whole life.
 */
public final class FragmentCentresMoreBinding implements ViewBinding {
  /**
   * Holds the same object as clContainer: bind casts the root view once for this field and once
   * for clContainer, so both fields point at a single ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, because the layout includes a separate hint
   * layout here. Reach that layout's child views through this object, not through findViewById on
   * the root.
   */
  @NonNull
  public final HintViewRightBinding LocationIconHint;

  @NonNull
  public final AppCompatButton btnSearch;

  /**
   * Is not looked up by ID. bind takes it straight from the root view, so it is the fragment's
   * top-level layout and not a child of it.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRootCenter;

  @NonNull
  public final AppCompatEditText etSchoolName;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final AppCompatImageView ivDummyArrowRight;

  @NonNull
  public final AppCompatImageView ivHighestArrow;

  @NonNull
  public final AppCompatImageView ivMoreFilter;

  @NonNull
  public final AppCompatImageView ivSubjectArrowRight;

  @NonNull
  public final LinearLayoutCompat llCoachingType;

  @NonNull
  public final RelativeLayout llContentMoreFilter;

  @NonNull
  public final LinearLayoutCompat llMoreFilter;

  /**
   * Shares its binding type with tvScoreViewHint, but the two are separate instances wrapping two
   * different included views. Changes made through one do not affect the other.
   */
  @NonNull
  public final HintViewLeftBinding locationEnterHint;

  @NonNull
  public final RelativeLayout lvDummy;

  @NonNull
  public final RelativeLayout lvSchoolSearch;

  @NonNull
  public final RelativeLayout lvSubject;

  @NonNull
  public final LinearLayout lvTitle;

  @NonNull
  public final ProgressBar pbSearchSchool;

  @NonNull
  public final RecyclerView rvBoardTitlee;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvGradeTitle;

  /**
   * The three search fields below are nested bindings over included layouts. Their inner views
   * were checked by their own bind calls before this object was built.
   */
  @NonNull
  public final SearchCitySuggestionsViewBinding searchCity;

  @NonNull
  public final SearchInterestSuggestionsViewNewBinding searchInterest;

  @NonNull
  public final SearchSchoolsBinding searchResultView;

  @NonNull
  public final AppCompatSpinner spCoachingType;

  @NonNull
  public final RelativeLayout srZqValue;

  @NonNull
  public final AppCompatEditText tvAddress;

  @NonNull
  public final AppCompatTextView tvBoardTitlee;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvDummy;

  @NonNull
  public final AppCompatTextView tvGradeTitle;

  @NonNull
  public final AppCompatTextView tvScoreView;

  @NonNull
  public final HintViewLeftBinding tvScoreViewHint;

  @NonNull
  public final AppCompatTextView tvSubjects;

  @NonNull
  public final RelativeLayout vLocation;

  /**
   * Only stores the references it is given and runs no checks. Non-null values depend on bind
   * having confirmed each view first, so any new caller must meet the same precondition.
   */
  private FragmentCentresMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull HintViewRightBinding LocationIconHint, @NonNull AppCompatButton btnSearch,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clRootCenter,
      @NonNull AppCompatEditText etSchoolName, @NonNull AppCompatImageView imgClose,
      @NonNull ImageView imgInfo, @NonNull AppCompatImageView imgLocation,
      @NonNull AppCompatImageView ivDummyArrowRight, @NonNull AppCompatImageView ivHighestArrow,
      @NonNull AppCompatImageView ivMoreFilter, @NonNull AppCompatImageView ivSubjectArrowRight,
      @NonNull LinearLayoutCompat llCoachingType, @NonNull RelativeLayout llContentMoreFilter,
      @NonNull LinearLayoutCompat llMoreFilter, @NonNull HintViewLeftBinding locationEnterHint,
      @NonNull RelativeLayout lvDummy, @NonNull RelativeLayout lvSchoolSearch,
      @NonNull RelativeLayout lvSubject, @NonNull LinearLayout lvTitle,
      @NonNull ProgressBar pbSearchSchool, @NonNull RecyclerView rvBoardTitlee,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvGradeTitle,
      @NonNull SearchCitySuggestionsViewBinding searchCity,
      @NonNull SearchInterestSuggestionsViewNewBinding searchInterest,
      @NonNull SearchSchoolsBinding searchResultView, @NonNull AppCompatSpinner spCoachingType,
      @NonNull RelativeLayout srZqValue, @NonNull AppCompatEditText tvAddress,
      @NonNull AppCompatTextView tvBoardTitlee, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvDummy, @NonNull AppCompatTextView tvGradeTitle,
      @NonNull AppCompatTextView tvScoreView, @NonNull HintViewLeftBinding tvScoreViewHint,
      @NonNull AppCompatTextView tvSubjects, @NonNull RelativeLayout vLocation) {
    this.rootView = rootView;
    this.LocationIconHint = LocationIconHint;
    this.btnSearch = btnSearch;
    this.clContainer = clContainer;
    this.clRootCenter = clRootCenter;
    this.etSchoolName = etSchoolName;
    this.imgClose = imgClose;
    this.imgInfo = imgInfo;
    this.imgLocation = imgLocation;
    this.ivDummyArrowRight = ivDummyArrowRight;
    this.ivHighestArrow = ivHighestArrow;
    this.ivMoreFilter = ivMoreFilter;
    this.ivSubjectArrowRight = ivSubjectArrowRight;
    this.llCoachingType = llCoachingType;
    this.llContentMoreFilter = llContentMoreFilter;
    this.llMoreFilter = llMoreFilter;
    this.locationEnterHint = locationEnterHint;
    this.lvDummy = lvDummy;
    this.lvSchoolSearch = lvSchoolSearch;
    this.lvSubject = lvSubject;
    this.lvTitle = lvTitle;
    this.pbSearchSchool = pbSearchSchool;
    this.rvBoardTitlee = rvBoardTitlee;
    this.rvCategory = rvCategory;
    this.rvGradeTitle = rvGradeTitle;
    this.searchCity = searchCity;
    this.searchInterest = searchInterest;
    this.searchResultView = searchResultView;
    this.spCoachingType = spCoachingType;
    this.srZqValue = srZqValue;
    this.tvAddress = tvAddress;
    this.tvBoardTitlee = tvBoardTitlee;
    this.tvCategory = tvCategory;
    this.tvDummy = tvDummy;
    this.tvGradeTitle = tvGradeTitle;
    this.tvScoreView = tvScoreView;
    this.tvScoreViewHint = tvScoreViewHint;
    this.tvSubjects = tvSubjects;
    this.vLocation = vLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that the fragment should show; it is the same object as clContainer.
    return rootView;
  }

  @NonNull
  public static FragmentCentresMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. LayoutInflater then does not apply the root
    // element's layout parameters until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCentresMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. When attachToParent is true,
    // the caller must supply a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_centres_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment. The lookups search only the subtree under root, so attaching
    // first does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentCentresMoreBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress. When a lookup fails and control breaks out of the
    // block, this value names the view that was not found.
    int id;
    // A labelled block works as a single exit for failure: any break skips the constructor call
    // and goes to the error path after the block. The order of lookups decides which ID gets
    // reported. For example, if both imgClose and vLocation are missing, only imgClose is named,
    // because it is checked first.
    missingId: {
      id = R.id.LocationIconHint;
      View LocationIconHint = rootView.findViewById(id);
      if (LocationIconHint == null) {
        break missingId;
      }
      // Binding the included layout right away means a missing child inside it fails here. It may
      // throw from HintViewRightBinding.bind before the rest of this layout is checked.
      HintViewRightBinding binding_LocationIconHint = HintViewRightBinding.bind(LocationIconHint);

      id = R.id.btnSearch;
      AppCompatButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // Casting the root rather than searching for it means that a layout whose root is not a
      // ConstraintLayout fails with a ClassCastException. It does not fail with the missing-ID
      // message.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.clRootCenter;
      ConstraintLayout clRootCenter = rootView.findViewById(id);
      if (clRootCenter == null) {
        break missingId;
      }

      id = R.id.etSchoolName;
      AppCompatEditText etSchoolName = rootView.findViewById(id);
      if (etSchoolName == null) {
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

      id = R.id.ivDummyArrowRight;
      AppCompatImageView ivDummyArrowRight = rootView.findViewById(id);
      if (ivDummyArrowRight == null) {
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

      id = R.id.ivSubjectArrowRight;
      AppCompatImageView ivSubjectArrowRight = rootView.findViewById(id);
      if (ivSubjectArrowRight == null) {
        break missingId;
      }

      // The resource ID uses underscores while the field name is camelCase. If the ID is renamed
      // in the XML, this reference must change to match, or the build fails on R.id.
      id = R.id.ll_coaching_type;
      LinearLayoutCompat llCoachingType = rootView.findViewById(id);
      if (llCoachingType == null) {
        break missingId;
      }

      id = R.id.llContentMoreFilter;
      RelativeLayout llContentMoreFilter = rootView.findViewById(id);
      if (llContentMoreFilter == null) {
        break missingId;
      }

      id = R.id.llMoreFilter;
      LinearLayoutCompat llMoreFilter = rootView.findViewById(id);
      if (llMoreFilter == null) {
        break missingId;
      }

      id = R.id.locationEnterHint;
      // Found as a plain View because its concrete type belongs to the included layout.
      // HintViewLeftBinding.bind then resolves that layout's own children.
      View locationEnterHint = rootView.findViewById(id);
      if (locationEnterHint == null) {
        break missingId;
      }
      HintViewLeftBinding binding_locationEnterHint = HintViewLeftBinding.bind(locationEnterHint);

      id = R.id.lvDummy;
      RelativeLayout lvDummy = rootView.findViewById(id);
      if (lvDummy == null) {
        break missingId;
      }

      id = R.id.lvSchoolSearch;
      RelativeLayout lvSchoolSearch = rootView.findViewById(id);
      if (lvSchoolSearch == null) {
        break missingId;
      }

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

      // This is another underscore resource ID that maps to a camelCase field, pbSearchSchool, so
      // it carries the same renaming rule as ll_coaching_type.
      id = R.id.pb_search_school;
      ProgressBar pbSearchSchool = rootView.findViewById(id);
      if (pbSearchSchool == null) {
        break missingId;
      }

      id = R.id.rvBoardTitlee;
      RecyclerView rvBoardTitlee = rootView.findViewById(id);
      if (rvBoardTitlee == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvGradeTitle;
      RecyclerView rvGradeTitle = rootView.findViewById(id);
      if (rvGradeTitle == null) {
        break missingId;
      }

      id = R.id.searchCity;
      View searchCity = rootView.findViewById(id);
      if (searchCity == null) {
        break missingId;
      }
      SearchCitySuggestionsViewBinding binding_searchCity = SearchCitySuggestionsViewBinding.bind(searchCity);

      id = R.id.searchInterest;
      View searchInterest = rootView.findViewById(id);
      if (searchInterest == null) {
        break missingId;
      }
      SearchInterestSuggestionsViewNewBinding binding_searchInterest = SearchInterestSuggestionsViewNewBinding.bind(searchInterest);

      id = R.id.searchResultView;
      // If this view exists but the included layout lacks any view that SearchSchoolsBinding
      // requires, the exception comes from that nested bind. In that case the missing ID reported
      // is one from the included layout, not from this one.
      View searchResultView = rootView.findViewById(id);
      if (searchResultView == null) {
        break missingId;
      }
      SearchSchoolsBinding binding_searchResultView = SearchSchoolsBinding.bind(searchResultView);

      // The spinner's ID also uses underscores, so renaming it in the XML requires changing this
      // R.id reference too.
      id = R.id.sp_coaching_type;
      AppCompatSpinner spCoachingType = rootView.findViewById(id);
      if (spCoachingType == null) {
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

      id = R.id.tvBoardTitlee;
      AppCompatTextView tvBoardTitlee = rootView.findViewById(id);
      if (tvBoardTitlee == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDummy;
      AppCompatTextView tvDummy = rootView.findViewById(id);
      if (tvDummy == null) {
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

      id = R.id.tvScoreViewHint;
      // The lookup and binding step repeats the pattern used for locationEnterHint. A failure here
      // reports tvScoreViewHint, or an inner ID from HintViewLeftBinding.
      View tvScoreViewHint = rootView.findViewById(id);
      if (tvScoreViewHint == null) {
        break missingId;
      }
      HintViewLeftBinding binding_tvScoreViewHint = HintViewLeftBinding.bind(tvScoreViewHint);

      id = R.id.tvSubjects;
      AppCompatTextView tvSubjects = rootView.findViewById(id);
      if (tvSubjects == null) {
        break missingId;
      }

      id = R.id.vLocation;
      RelativeLayout vLocation = rootView.findViewById(id);
      if (vLocation == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a non-null view. The argument order must
      // match the constructor's parameter list exactly, because many neighbouring parameters share
      // a type, and a swap would still compile.
      return new FragmentCentresMoreBinding((ConstraintLayout) rootView, binding_LocationIconHint,
          btnSearch, clContainer, clRootCenter, etSchoolName, imgClose, imgInfo, imgLocation,
          ivDummyArrowRight, ivHighestArrow, ivMoreFilter, ivSubjectArrowRight, llCoachingType,
          llContentMoreFilter, llMoreFilter, binding_locationEnterHint, lvDummy, lvSchoolSearch,
          lvSubject, lvTitle, pbSearchSchool, rvBoardTitlee, rvCategory, rvGradeTitle,
          binding_searchCity, binding_searchInterest, binding_searchResultView, spCoachingType,
          srZqValue, tvAddress, tvBoardTitlee, tvCategory, tvDummy, tvGradeTitle, tvScoreView,
          binding_tvScoreViewHint, tvSubjects, vLocation);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/name, so the
    // message names the view. For instance, a missing vLocation yields a name ending in
    // id/vLocation.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time makes a layout that does not match this class fail as soon as binding
    // happens. Otherwise the fault would only show up later, when a null field was used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
