/*
 * Binds the teacher and tutor search screen's inflated layout to typed, final references so
 * callers can reach its views without their own ID lookups. `inflate` builds the view tree from
 * `R.layout.fragment_teacher_n_tutor` and hands the root to `bind`, which finds each required
 * child by ID in a fixed order. Included sub-layouts are wrapped in their own binding classes
 * rather than exposed as plain views. The root must be a `ConstraintLayout`, and it fills both
 * `rootView` and `clContainer`. If any required ID is absent, `bind` throws a
 * `NullPointerException` that names the resource, so no half-filled binding is ever returned.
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
 * Implements `ViewBinding`, so generic code can call `getRoot` to reach the inflated tree; every
 * field is final and set once, so one instance always describes exactly one inflated tree.
 */
public final class FragmentTeacherNTutorBinding implements ViewBinding {
  /**
   * The same object as `clContainer`, because both come from casting the view passed to `bind`; it
   * is private and is reached through `getRoot`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for an included layout, not a View; the hint's own views are reached through that
   * binding's fields, and its root is reached through its own `getRoot`.
   */
  @NonNull
  public final HintViewRightBinding LocationIconHint;

  @NonNull
  public final AppCompatButton btnSearch;

  /**
   * `bind` never looks this up by ID: it is the root view cast to `ConstraintLayout`, so changing
   * its properties also changes what `getRoot` returns.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRootTecher;

  @NonNull
  public final AppCompatEditText etTeacherName;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivExamArrowRight;

  @NonNull
  public final AppCompatImageView ivGradeArrow;

  @NonNull
  public final AppCompatImageView ivHighestArrow;

  @NonNull
  public final AppCompatImageView ivMoreFilter;

  @NonNull
  public final RelativeLayout linMoreFilter;

  @NonNull
  public final RelativeLayout llContentMoreFilter;

  @NonNull
  public final LinearLayoutCompat llCurrentTeachingGrade;

  @NonNull
  public final LinearLayoutCompat llHighestAcademic;

  @NonNull
  public final LinearLayoutCompat llMoreFilter;

  /**
   * Like `LocationIconHint`, this holds a child binding built from the included view with ID
   * `locationEnterHint`, not the view itself.
   */
  @NonNull
  public final HintViewLeftBinding locationEnterHint;

  @NonNull
  public final RelativeLayout lvExam;

  @NonNull
  public final RelativeLayout lvSubject;

  @NonNull
  public final LinearLayout lvTitle;

  @NonNull
  public final RelativeLayout lvTutorSearch;

  @NonNull
  public final ProgressBar pbSearchTeacher;

  @NonNull
  public final RecyclerView rvBoards;

  @NonNull
  public final RecyclerView rvGrades;

  /**
   * This and the next four fields hold child bindings, each built by the matching class's static
   * `bind` from the view found under the same-named ID.
   */
  @NonNull
  public final SearchCitySuggestionsViewBinding searchCity;

  @NonNull
  public final SearchExamSuggestionsViewBinding searchExam;

  @NonNull
  public final SearchInterestSuggestionsViewBinding searchInterest;

  /**
   * The field name differs from its type, `SearchSchoolsBinding`; the type comes from the included
   * layout and the name from the ID `searchResultView`.
   */
  @NonNull
  public final SearchSchoolsBinding searchResultView;

  @NonNull
  public final SearchSubjectSuggestionsViewBinding searchSubject;

  @NonNull
  public final AppCompatSpinner spCurrentTeachingGrade;

  @NonNull
  public final AppCompatSpinner spHighestAcademic;

  @NonNull
  public final RelativeLayout srZqValue;

  /**
   * Typed as `AppCompatEditText`, so it accepts typed input despite its prefix; code that reads it
   * should treat its text as user-editable.
   */
  @NonNull
  public final AppCompatEditText tvAddress;

  @NonNull
  public final AppCompatTextView tvBoardTitle;

  @NonNull
  public final AppCompatTextView tvExam;

  @NonNull
  public final AppCompatTextView tvExamTitle;

  @NonNull
  public final AppCompatTextView tvGradeTitle;

  @NonNull
  public final AppCompatTextView tvScoreView;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvSubjectsTitle;

  @NonNull
  public final RelativeLayout vLocation;

  private FragmentTeacherNTutorBinding(@NonNull ConstraintLayout rootView,
      @NonNull HintViewRightBinding LocationIconHint, @NonNull AppCompatButton btnSearch,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clRootTecher,
      @NonNull AppCompatEditText etTeacherName, @NonNull AppCompatImageView imgClose,
      @NonNull ImageView imgInfo, @NonNull AppCompatImageView imgLocation,
      @NonNull AppCompatImageView ivArrowRight, @NonNull AppCompatImageView ivExamArrowRight,
      @NonNull AppCompatImageView ivGradeArrow, @NonNull AppCompatImageView ivHighestArrow,
      @NonNull AppCompatImageView ivMoreFilter, @NonNull RelativeLayout linMoreFilter,
      @NonNull RelativeLayout llContentMoreFilter,
      @NonNull LinearLayoutCompat llCurrentTeachingGrade,
      @NonNull LinearLayoutCompat llHighestAcademic, @NonNull LinearLayoutCompat llMoreFilter,
      @NonNull HintViewLeftBinding locationEnterHint, @NonNull RelativeLayout lvExam,
      @NonNull RelativeLayout lvSubject, @NonNull LinearLayout lvTitle,
      @NonNull RelativeLayout lvTutorSearch, @NonNull ProgressBar pbSearchTeacher,
      @NonNull RecyclerView rvBoards, @NonNull RecyclerView rvGrades,
      @NonNull SearchCitySuggestionsViewBinding searchCity,
      @NonNull SearchExamSuggestionsViewBinding searchExam,
      @NonNull SearchInterestSuggestionsViewBinding searchInterest,
      @NonNull SearchSchoolsBinding searchResultView,
      @NonNull SearchSubjectSuggestionsViewBinding searchSubject,
      @NonNull AppCompatSpinner spCurrentTeachingGrade, @NonNull AppCompatSpinner spHighestAcademic,
      @NonNull RelativeLayout srZqValue, @NonNull AppCompatEditText tvAddress,
      @NonNull AppCompatTextView tvBoardTitle, @NonNull AppCompatTextView tvExam,
      @NonNull AppCompatTextView tvExamTitle, @NonNull AppCompatTextView tvGradeTitle,
      @NonNull AppCompatTextView tvScoreView, @NonNull AppCompatTextView tvSubject,
      @NonNull AppCompatTextView tvSubjectsTitle, @NonNull RelativeLayout vLocation) {
    // The constructor only assigns and does no validation; its parameter order must match the
    // argument order in `bind`'s final `new` call, or same-typed views could be silently swapped.
    this.rootView = rootView;
    this.LocationIconHint = LocationIconHint;
    this.btnSearch = btnSearch;
    this.clContainer = clContainer;
    this.clRootTecher = clRootTecher;
    this.etTeacherName = etTeacherName;
    this.imgClose = imgClose;
    this.imgInfo = imgInfo;
    this.imgLocation = imgLocation;
    this.ivArrowRight = ivArrowRight;
    this.ivExamArrowRight = ivExamArrowRight;
    this.ivGradeArrow = ivGradeArrow;
    this.ivHighestArrow = ivHighestArrow;
    this.ivMoreFilter = ivMoreFilter;
    this.linMoreFilter = linMoreFilter;
    this.llContentMoreFilter = llContentMoreFilter;
    this.llCurrentTeachingGrade = llCurrentTeachingGrade;
    this.llHighestAcademic = llHighestAcademic;
    this.llMoreFilter = llMoreFilter;
    this.locationEnterHint = locationEnterHint;
    this.lvExam = lvExam;
    this.lvSubject = lvSubject;
    this.lvTitle = lvTitle;
    this.lvTutorSearch = lvTutorSearch;
    this.pbSearchTeacher = pbSearchTeacher;
    this.rvBoards = rvBoards;
    this.rvGrades = rvGrades;
    this.searchCity = searchCity;
    this.searchExam = searchExam;
    this.searchInterest = searchInterest;
    this.searchResultView = searchResultView;
    this.searchSubject = searchSubject;
    this.spCurrentTeachingGrade = spCurrentTeachingGrade;
    this.spHighestAcademic = spHighestAcademic;
    this.srZqValue = srZqValue;
    this.tvAddress = tvAddress;
    this.tvBoardTitle = tvBoardTitle;
    this.tvExam = tvExam;
    this.tvExamTitle = tvExamTitle;
    this.tvGradeTitle = tvGradeTitle;
    this.tvScoreView = tvScoreView;
    this.tvSubject = tvSubject;
    this.tvSubjectsTitle = tvSubjectsTitle;
    this.vLocation = vLocation;
  }

  /**
   * Returns the tree's top view, which is the same instance as `clContainer`; fragments return
   * this from their view-creation callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the inflater has no parent from which to build the
   * root's layout parameters; the caller must set or supply them when adding the view.
   */
  @NonNull
  public static FragmentTeacherNTutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes `false` to the inflater, so the returned `View` is the inflated root and not the
   * parent; when attaching is requested, the root is added by hand afterwards.
   */
  @NonNull
  public static FragmentTeacherNTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher_n_tutor, parent, false);
    // This branch requires a non-null `parent`; calling with `attachToParent` true and a null
    // `parent` throws a `NullPointerException` at `addView`, after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so any missing-ID exception from `bind` leaves
    // the view already added to `parent`.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as it is a `ConstraintLayout` that
   * contains every required ID; `findViewById` searches the view and its descendants and returns
   * the first match found.
   */
  @NonNull
  public static FragmentTeacherNTutorBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so that after a `break` it still names the view
    // that failed, for the error message.
    int id;
    // The labeled block turns each failed lookup into a jump past the `return` to the `throw`
    // below; only a full pass through every lookup reaches the constructor.
    missingId: {
      id = R.id.LocationIconHint;
      View LocationIconHint = rootView.findViewById(id);
      if (LocationIconHint == null) {
        break missingId;
      }
      // Binds the included layout's children at once, so a required view missing inside the
      // include makes that child's `bind` throw, even though this lookup succeeded.
      HintViewRightBinding locationIconHintBinding = HintViewRightBinding.bind(LocationIconHint);

      id = R.id.btnSearch;
      AppCompatButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // A root that is not a `ConstraintLayout` fails here with a `ClassCastException`, not the
      // missing-ID exception, but only after the first two lookups have passed.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.clRootTecher;
      ConstraintLayout clRootTecher = rootView.findViewById(id);
      if (clRootTecher == null) {
        break missingId;
      }

      id = R.id.etTeacherName;
      AppCompatEditText etTeacherName = rootView.findViewById(id);
      if (etTeacherName == null) {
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

      id = R.id.ivExamArrowRight;
      AppCompatImageView ivExamArrowRight = rootView.findViewById(id);
      if (ivExamArrowRight == null) {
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

      // The XML ID `lin_MoreFilter` maps to the field `linMoreFilter`; renaming the ID in the
      // layout changes this `R.id` constant, and this line then no longer compiles.
      id = R.id.lin_MoreFilter;
      RelativeLayout linMoreFilter = rootView.findViewById(id);
      if (linMoreFilter == null) {
        break missingId;
      }

      id = R.id.llContentMoreFilter;
      RelativeLayout llContentMoreFilter = rootView.findViewById(id);
      if (llContentMoreFilter == null) {
        break missingId;
      }

      // The underscore ID maps to a camel-case field; for example `ll_current_teaching_grade`
      // becomes `llCurrentTeachingGrade` by dropping each underscore and capitalising the letter
      // after it.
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
      // Binds the second hint include, just as at the top of the method; both hint bindings are
      // created before the constructor call, so each is fully formed when stored.
      HintViewLeftBinding locationEnterHintBinding = HintViewLeftBinding.bind(locationEnterHint);

      id = R.id.lvExam;
      RelativeLayout lvExam = rootView.findViewById(id);
      if (lvExam == null) {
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

      id = R.id.lvTutorSearch;
      RelativeLayout lvTutorSearch = rootView.findViewById(id);
      if (lvTutorSearch == null) {
        break missingId;
      }

      // `pb_search_teacher` follows the same underscore-to-camel-case mapping as the grade ID
      // above, giving `pbSearchTeacher`.
      id = R.id.pb_search_teacher;
      ProgressBar pbSearchTeacher = rootView.findViewById(id);
      if (pbSearchTeacher == null) {
        break missingId;
      }

      id = R.id.rvBoards;
      RecyclerView rvBoards = rootView.findViewById(id);
      if (rvBoards == null) {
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
      // Each suggestion include here is checked with `findViewById`, then bound; a null check
      // comes before each child `bind` call, so that call is never passed null.
      SearchCitySuggestionsViewBinding searchCityBinding = SearchCitySuggestionsViewBinding.bind(searchCity);

      id = R.id.searchExam;
      View searchExam = rootView.findViewById(id);
      if (searchExam == null) {
        break missingId;
      }
      SearchExamSuggestionsViewBinding searchExamBinding = SearchExamSuggestionsViewBinding.bind(searchExam);

      id = R.id.searchInterest;
      View searchInterest = rootView.findViewById(id);
      if (searchInterest == null) {
        break missingId;
      }
      SearchInterestSuggestionsViewBinding searchInterestBinding = SearchInterestSuggestionsViewBinding.bind(searchInterest);

      id = R.id.searchResultView;
      View searchResultView = rootView.findViewById(id);
      if (searchResultView == null) {
        break missingId;
      }
      // The view found under `searchResultView` is bound with `SearchSchoolsBinding`, so it must
      // have that layout's structure, or its `bind` throws.
      SearchSchoolsBinding searchResultViewBinding = SearchSchoolsBinding.bind(searchResultView);

      id = R.id.searchSubject;
      View searchSubject = rootView.findViewById(id);
      if (searchSubject == null) {
        break missingId;
      }
      SearchSubjectSuggestionsViewBinding searchSubjectBinding = SearchSubjectSuggestionsViewBinding.bind(searchSubject);

      // The two spinners are only located here; their adapters and selection listeners are not set
      // by the binding.
      id = R.id.sp_current_teaching_grade;
      AppCompatSpinner spCurrentTeachingGrade = rootView.findViewById(id);
      if (spCurrentTeachingGrade == null) {
        break missingId;
      }

      id = R.id.sp_highest_academic;
      AppCompatSpinner spHighestAcademic = rootView.findViewById(id);
      if (spHighestAcademic == null) {
        break missingId;
      }

      id = R.id.srZqValue;
      RelativeLayout srZqValue = rootView.findViewById(id);
      if (srZqValue == null) {
        break missingId;
      }

      // Looked up as `AppCompatEditText`; if the layout declares this ID on a different view
      // class, the assignment throws a `ClassCastException` instead of a null result.
      id = R.id.tvAddress;
      AppCompatEditText tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBoardTitle;
      AppCompatTextView tvBoardTitle = rootView.findViewById(id);
      if (tvBoardTitle == null) {
        break missingId;
      }

      id = R.id.tvExam;
      AppCompatTextView tvExam = rootView.findViewById(id);
      if (tvExam == null) {
        break missingId;
      }

      id = R.id.tvExamTitle;
      AppCompatTextView tvExamTitle = rootView.findViewById(id);
      if (tvExamTitle == null) {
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
      AppCompatTextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvSubjectsTitle;
      AppCompatTextView tvSubjectsTitle = rootView.findViewById(id);
      if (tvSubjectsTitle == null) {
        break missingId;
      }

      // This is the last lookup; only when it succeeds does control reach the constructor call
      // below.
      id = R.id.vLocation;
      RelativeLayout vLocation = rootView.findViewById(id);
      if (vLocation == null) {
        break missingId;
      }

      // Casts the root a second time, so `rootView` and `clContainer` receive the same object; the
      // argument list must stay in the constructor's parameter order.
      return new FragmentTeacherNTutorBinding((ConstraintLayout) rootView, locationIconHintBinding,
          btnSearch, clContainer, clRootTecher, etTeacherName, imgClose, imgInfo, imgLocation,
          ivArrowRight, ivExamArrowRight, ivGradeArrow, ivHighestArrow, ivMoreFilter,
          linMoreFilter, llContentMoreFilter, llCurrentTeachingGrade, llHighestAcademic,
          llMoreFilter, locationEnterHintBinding, lvExam, lvSubject, lvTitle, lvTutorSearch,
          pbSearchTeacher, rvBoards, rvGrades, searchCityBinding, searchExamBinding,
          searchInterestBinding, searchResultViewBinding, searchSubjectBinding,
          spCurrentTeachingGrade, spHighestAcademic, srZqValue, tvAddress, tvBoardTitle, tvExam,
          tvExamTitle, tvGradeTitle, tvScoreView, tvSubject, tvSubjectsTitle, vLocation);
    }
    // Runs only after a `break`; `getResourceName` converts the stored ID into text, in a form
    // such as `com.PelmeLix.ZamitOne:id/btnSearch`, naming the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a `NullPointerException`, so callers that want to catch a
    // layout mismatch must catch that type, not a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
