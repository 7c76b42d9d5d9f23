/*
 * Gives typed, direct access to the views of the fragment_school_filter layout, so callers need no
 * lookups of their own. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves each required id in a fixed order, wraps the two included sub-layouts in their own
 * binding objects, and hands every reference to the private constructor. All fields are final and
 * set once, so a binding always describes the one tree it was built from, and inflating again
 * yields a separate binding. If any id is missing, bind throws a NullPointerException naming that
 * id, and no binding is built.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Implements ViewBinding so that getRoot exposes the top view. Every view field is public and
 * final, so callers read them directly and cannot reassign them.
 */
public final class FragmentSchoolFilterBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. The same object is also exposed through
   * clContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSearch;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and rootView always
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clparent;

  @NonNull
  public final AppCompatEditText etSchoolName;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final AppCompatImageView ivMoreFilter;

  @NonNull
  public final RelativeLayout llContentMoreFilter;

  @NonNull
  public final LinearLayoutCompat llMoreFilter;

  @NonNull
  public final ConstraintLayout lvPercentView;

  @NonNull
  public final RelativeLayout lvSchoolSearch;

  @NonNull
  public final LinearLayout lvTitle;

  @NonNull
  public final NestedScrollView nsRoot;

  @NonNull
  public final AppCompatCheckBox partnerSchoolValue;

  @NonNull
  public final ProgressBar pbSearchSchool;

  @NonNull
  public final RecyclerView rvPreferredBoard;

  @NonNull
  public final RecyclerView rvPreferredSchoolTYpe;

  @NonNull
  public final RecyclerView rvStudentGrade;

  @NonNull
  public final RecyclerView rvStudentMix;

  /**
   * Binding for the included city suggestions layout. Views inside that layout are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final SearchCitySuggestionsViewBinding searchCity;

  /**
   * Binding for the included search results layout. Like searchCity, it wraps the included view
   * rather than exposing it as a plain View.
   */
  @NonNull
  public final SearchSchoolsBinding searchResultView;

  @NonNull
  public final RelativeLayout srZqValue;

  @NonNull
  public final AppCompatEditText tvAddress;

  @NonNull
  public final AppCompatTextView tvBorderTitle;

  @NonNull
  public final AppCompatTextView tvDescription1;

  @NonNull
  public final AppCompatTextView tvDescription2;

  @NonNull
  public final AppCompatTextView tvDescription3;

  @NonNull
  public final AppCompatTextView tvDescription4;

  @NonNull
  public final AppCompatTextView tvPartnerSchool;

  @NonNull
  public final AppCompatTextView tvPreferredSchoolTYpe;

  @NonNull
  public final AppCompatTextView tvScoreView;

  @NonNull
  public final AppCompatTextView tvStudentGrate;

  @NonNull
  public final AppCompatTextView tvStudentMix;

  @NonNull
  public final RelativeLayout vLocation;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null. The constructor only stores them.
   */
  private FragmentSchoolFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clparent, @NonNull AppCompatEditText etSchoolName,
      @NonNull AppCompatImageView imgClose, @NonNull ImageView imgInfo,
      @NonNull AppCompatImageView imgLocation, @NonNull AppCompatImageView ivMoreFilter,
      @NonNull RelativeLayout llContentMoreFilter, @NonNull LinearLayoutCompat llMoreFilter,
      @NonNull ConstraintLayout lvPercentView, @NonNull RelativeLayout lvSchoolSearch,
      @NonNull LinearLayout lvTitle, @NonNull NestedScrollView nsRoot,
      @NonNull AppCompatCheckBox partnerSchoolValue, @NonNull ProgressBar pbSearchSchool,
      @NonNull RecyclerView rvPreferredBoard, @NonNull RecyclerView rvPreferredSchoolTYpe,
      @NonNull RecyclerView rvStudentGrade, @NonNull RecyclerView rvStudentMix,
      @NonNull SearchCitySuggestionsViewBinding searchCity,
      @NonNull SearchSchoolsBinding searchResultView, @NonNull RelativeLayout srZqValue,
      @NonNull AppCompatEditText tvAddress, @NonNull AppCompatTextView tvBorderTitle,
      @NonNull AppCompatTextView tvDescription1, @NonNull AppCompatTextView tvDescription2,
      @NonNull AppCompatTextView tvDescription3, @NonNull AppCompatTextView tvDescription4,
      @NonNull AppCompatTextView tvPartnerSchool, @NonNull AppCompatTextView tvPreferredSchoolTYpe,
      @NonNull AppCompatTextView tvScoreView, @NonNull AppCompatTextView tvStudentGrate,
      @NonNull AppCompatTextView tvStudentMix, @NonNull RelativeLayout vLocation) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.clContainer = clContainer;
    this.clparent = clparent;
    this.etSchoolName = etSchoolName;
    this.imgClose = imgClose;
    this.imgInfo = imgInfo;
    this.imgLocation = imgLocation;
    this.ivMoreFilter = ivMoreFilter;
    this.llContentMoreFilter = llContentMoreFilter;
    this.llMoreFilter = llMoreFilter;
    this.lvPercentView = lvPercentView;
    this.lvSchoolSearch = lvSchoolSearch;
    this.lvTitle = lvTitle;
    this.nsRoot = nsRoot;
    this.partnerSchoolValue = partnerSchoolValue;
    this.pbSearchSchool = pbSearchSchool;
    this.rvPreferredBoard = rvPreferredBoard;
    this.rvPreferredSchoolTYpe = rvPreferredSchoolTYpe;
    this.rvStudentGrade = rvStudentGrade;
    this.rvStudentMix = rvStudentMix;
    this.searchCity = searchCity;
    this.searchResultView = searchResultView;
    this.srZqValue = srZqValue;
    this.tvAddress = tvAddress;
    this.tvBorderTitle = tvBorderTitle;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvDescription4 = tvDescription4;
    this.tvPartnerSchool = tvPartnerSchool;
    this.tvPreferredSchoolTYpe = tvPreferredSchoolTYpe;
    this.tvScoreView = tvScoreView;
    this.tvStudentGrate = tvStudentGrate;
    this.tvStudentMix = tvStudentMix;
    this.vLocation = vLocation;
  }

  /**
   * Returns the same root that bind received. A fragment typically returns this from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentSchoolFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced by addView.
   */
  @NonNull
  public static FragmentSchoolFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but a non-null parent still supplies layout params.
    // Attaching is done by hand below, only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_school_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, not only on one produced by inflate. The
   * labeled block is the single failure exit: breaking out of it skips the return and falls
   * through to the throw.
   */
  @NonNull
  public static FragmentSchoolFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so when a break happens it still holds the id that failed
      // and can name it in the error.
      id = R.id.btnSearch;
      AppCompatButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      // The root itself is used here, and id is not updated. If rootView is not a
      // ConstraintLayout, the cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.clparent;
      ConstraintLayout clparent = rootView.findViewById(id);
      if (clparent == null) {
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

      id = R.id.llMoreFilter;
      LinearLayoutCompat llMoreFilter = rootView.findViewById(id);
      if (llMoreFilter == null) {
        break missingId;
      }

      id = R.id.lvPercentView;
      ConstraintLayout lvPercentView = rootView.findViewById(id);
      if (lvPercentView == null) {
        break missingId;
      }

      id = R.id.lvSchoolSearch;
      RelativeLayout lvSchoolSearch = rootView.findViewById(id);
      if (lvSchoolSearch == null) {
        break missingId;
      }

      id = R.id.lvTitle;
      LinearLayout lvTitle = rootView.findViewById(id);
      if (lvTitle == null) {
        break missingId;
      }

      id = R.id.nsRoot;
      NestedScrollView nsRoot = rootView.findViewById(id);
      if (nsRoot == null) {
        break missingId;
      }

      id = R.id.partnerSchoolValue;
      AppCompatCheckBox partnerSchoolValue = rootView.findViewById(id);
      if (partnerSchoolValue == null) {
        break missingId;
      }

      // The lookup goes by the resource id pb_search_school, which differs in spelling from the
      // field name pbSearchSchool.
      id = R.id.pb_search_school;
      ProgressBar pbSearchSchool = rootView.findViewById(id);
      if (pbSearchSchool == null) {
        break missingId;
      }

      id = R.id.rvPreferredBoard;
      RecyclerView rvPreferredBoard = rootView.findViewById(id);
      if (rvPreferredBoard == null) {
        break missingId;
      }

      id = R.id.rvPreferredSchoolTYpe;
      RecyclerView rvPreferredSchoolTYpe = rootView.findViewById(id);
      if (rvPreferredSchoolTYpe == null) {
        break missingId;
      }

      id = R.id.rvStudentGrade;
      RecyclerView rvStudentGrade = rootView.findViewById(id);
      if (rvStudentGrade == null) {
        break missingId;
      }

      id = R.id.rvStudentMix;
      RecyclerView rvStudentMix = rootView.findViewById(id);
      if (rvStudentMix == null) {
        break missingId;
      }

      // An included layout is found as a plain View and then handed to
      // SearchCitySuggestionsViewBinding.bind, which resolves its inner views.
      id = R.id.searchCity;
      View searchCity = rootView.findViewById(id);
      if (searchCity == null) {
        break missingId;
      }
      SearchCitySuggestionsViewBinding binding_searchCity = SearchCitySuggestionsViewBinding.bind(searchCity);

      // The same pattern as searchCity: the null check covers only the included root, and the
      // nested binding handles everything inside it.
      id = R.id.searchResultView;
      View searchResultView = rootView.findViewById(id);
      if (searchResultView == null) {
        break missingId;
      }
      SearchSchoolsBinding binding_searchResultView = SearchSchoolsBinding.bind(searchResultView);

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

      id = R.id.tvBorderTitle;
      AppCompatTextView tvBorderTitle = rootView.findViewById(id);
      if (tvBorderTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      AppCompatTextView tvDescription1 = rootView.findViewById(id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      AppCompatTextView tvDescription2 = rootView.findViewById(id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvDescription3;
      AppCompatTextView tvDescription3 = rootView.findViewById(id);
      if (tvDescription3 == null) {
        break missingId;
      }

      id = R.id.tvDescription4;
      AppCompatTextView tvDescription4 = rootView.findViewById(id);
      if (tvDescription4 == null) {
        break missingId;
      }

      id = R.id.tvPartnerSchool;
      AppCompatTextView tvPartnerSchool = rootView.findViewById(id);
      if (tvPartnerSchool == null) {
        break missingId;
      }

      id = R.id.tvPreferredSchoolTYpe;
      AppCompatTextView tvPreferredSchoolTYpe = rootView.findViewById(id);
      if (tvPreferredSchoolTYpe == null) {
        break missingId;
      }

      id = R.id.tvScoreView;
      AppCompatTextView tvScoreView = rootView.findViewById(id);
      if (tvScoreView == null) {
        break missingId;
      }

      id = R.id.tvStudentGrate;
      AppCompatTextView tvStudentGrate = rootView.findViewById(id);
      if (tvStudentGrate == null) {
        break missingId;
      }

      id = R.id.tvStudentMix;
      AppCompatTextView tvStudentMix = rootView.findViewById(id);
      if (tvStudentMix == null) {
        break missingId;
      }

      // Last lookup. Checks stop at the first missing view, so once one id fails the ids after it
      // are never tested.
      id = R.id.vLocation;
      RelativeLayout vLocation = rootView.findViewById(id);
      if (vLocation == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, and the nested bindings take the place of the raw included views.
      return new FragmentSchoolFilterBinding((ConstraintLayout) rootView, btnSearch, clContainer,
          clparent, etSchoolName, imgClose, imgInfo, imgLocation, ivMoreFilter,
          llContentMoreFilter, llMoreFilter, lvPercentView, lvSchoolSearch, lvTitle, nsRoot,
          partnerSchoolValue, pbSearchSchool, rvPreferredBoard, rvPreferredSchoolTYpe,
          rvStudentGrade, rvStudentMix, binding_searchCity, binding_searchResultView, srZqValue,
          tvAddress, tvBorderTitle, tvDescription1, tvDescription2, tvDescription3, tvDescription4,
          tvPartnerSchool, tvPreferredSchoolTYpe, tvScoreView, tvStudentGrate, tvStudentMix,
          vLocation);
    }
    // Reached only through a break. Turns the failing id into its full resource name, of the form
    // package:id/entry, so a missing btnSearch is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
