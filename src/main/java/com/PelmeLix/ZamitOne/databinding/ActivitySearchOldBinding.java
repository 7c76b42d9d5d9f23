/*
 * Binds the activity_search_old layout, whose top element is a LinearLayout, to typed fields for
 * its search form, filter lists, hints and result area. inflate creates the tree and hands it to
 * bind, which checks the required ids in a fixed order, binds each include view through its own
 * binding class, and passes all references to the private constructor. The first id not found
 * stops the walk and becomes a NullPointerException naming it, so no partly filled binding is ever
 * returned. The same root object is reachable as getRoot() and as llContainer, while the rootView
 * field is a separate RelativeLayout inside it.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivitySearchOldBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind hands the same passed-in root to llContainer as well, so both fields
   * refer to one object.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * A nested binding for an included view; the hint's child views are reached through this
   * object's fields, not through this class.
   */
  @NonNull
  public final HintViewRightBinding LocationIconHint;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatEditText etSchoolName;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout llContentMoreFilter;

  @NonNull
  public final LinearLayoutCompat llMoreFilter;

  @NonNull
  public final ToolbarMainSearchBarBinding llToolbar;

  /**
   * Shares its binding class with tvScoreViewHint; each is bound from its own include view, so the
   * two instances wrap different view trees.
   */
  @NonNull
  public final HintViewLeftBinding locationEnterHint;

  @NonNull
  public final ConstraintLayout lvPercentView;

  @NonNull
  public final RelativeLayout lvSchoolSearch;

  @NonNull
  public final LinearLayout lvTitle;

  @NonNull
  public final NestedScrollView nsContainer;

  @NonNull
  public final HorizontalScrollView nsItems;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Not the layout root: this is the descendant whose id is rootView, found by lookup, while
   * getRoot returns the LinearLayout passed to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPreferredBoard;

  @NonNull
  public final RecyclerView rvPreferredSchoolTYpe;

  @NonNull
  public final RecyclerView rvSearchItem;

  @NonNull
  public final RecyclerView rvStudentMix;

  @NonNull
  public final SearchCitySuggestionsViewBinding searchCity;

  @NonNull
  public final SearchSchoolsBinding searchResultView;

  @NonNull
  public final RelativeLayout srZqValue;

  /**
   * Declared as AppCompatEditText, whereas ActivitySearchLocationBaseBinding declares its
   * tvAddress as AppCompatTextView; the view in each layout must match its own declared class or
   * the lookup's cast fails.
   */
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
  public final AppCompatTextView tvPreferredSchoolTYpe;

  @NonNull
  public final AppCompatTextView tvScoreView;

  @NonNull
  public final HintViewLeftBinding tvScoreViewHint;

  @NonNull
  public final AppCompatTextView tvStudentMix;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView txtSchoolFinder;

  @NonNull
  public final RelativeLayout vLocation;

  /**
   * Only stores references; the sole caller is bind, which passes each argument after its null
   * check, so every field of a returned instance is non-null.
   */
  private ActivitySearchOldBinding(@NonNull LinearLayout root,
      @NonNull HintViewRightBinding LocationIconHint, @NonNull AppCompatButton btnSearch,
      @NonNull AppCompatEditText etSchoolName, @NonNull AppCompatImageView imgClose,
      @NonNull ImageView imgInfo, @NonNull AppCompatImageView imgLocation,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout llContentMoreFilter,
      @NonNull LinearLayoutCompat llMoreFilter, @NonNull ToolbarMainSearchBarBinding llToolbar,
      @NonNull HintViewLeftBinding locationEnterHint, @NonNull ConstraintLayout lvPercentView,
      @NonNull RelativeLayout lvSchoolSearch, @NonNull LinearLayout lvTitle,
      @NonNull NestedScrollView nsContainer, @NonNull HorizontalScrollView nsItems,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPreferredBoard, @NonNull RecyclerView rvPreferredSchoolTYpe,
      @NonNull RecyclerView rvSearchItem, @NonNull RecyclerView rvStudentMix,
      @NonNull SearchCitySuggestionsViewBinding searchCity,
      @NonNull SearchSchoolsBinding searchResultView, @NonNull RelativeLayout srZqValue,
      @NonNull AppCompatEditText tvAddress, @NonNull AppCompatTextView tvBorderTitle,
      @NonNull AppCompatTextView tvDescription1, @NonNull AppCompatTextView tvDescription2,
      @NonNull AppCompatTextView tvDescription3, @NonNull AppCompatTextView tvDescription4,
      @NonNull AppCompatTextView tvPreferredSchoolTYpe, @NonNull AppCompatTextView tvScoreView,
      @NonNull HintViewLeftBinding tvScoreViewHint, @NonNull AppCompatTextView tvStudentMix,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView txtSchoolFinder,
      @NonNull RelativeLayout vLocation) {
    this.root = root;
    this.LocationIconHint = LocationIconHint;
    this.btnSearch = btnSearch;
    this.etSchoolName = etSchoolName;
    this.imgClose = imgClose;
    this.imgInfo = imgInfo;
    this.imgLocation = imgLocation;
    this.llContainer = llContainer;
    this.llContentMoreFilter = llContentMoreFilter;
    this.llMoreFilter = llMoreFilter;
    this.llToolbar = llToolbar;
    this.locationEnterHint = locationEnterHint;
    this.lvPercentView = lvPercentView;
    this.lvSchoolSearch = lvSchoolSearch;
    this.lvTitle = lvTitle;
    this.nsContainer = nsContainer;
    this.nsItems = nsItems;
    this.rlTitle = rlTitle;
    this.rootView = rootView;
    this.rvPreferredBoard = rvPreferredBoard;
    this.rvPreferredSchoolTYpe = rvPreferredSchoolTYpe;
    this.rvSearchItem = rvSearchItem;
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
    this.tvPreferredSchoolTYpe = tvPreferredSchoolTYpe;
    this.tvScoreView = tvScoreView;
    this.tvScoreViewHint = tvScoreViewHint;
    this.tvStudentMix = tvStudentMix;
    this.tvTitle = tvTitle;
    this.txtSchoolFinder = txtSchoolFinder;
    this.vLocation = vLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySearchOldBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back unattached; the caller adds getRoot() to a hierarchy or sets it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent;
    // attaching is done below, and attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOldBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // id always holds the id currently being checked, so a break reports the first absent view in
    // this order; with LocationIconHint and btnSearch present but etSchoolName absent, id is
    // R.id.etSchoolName when the block is left.
    missingId: {
      id = R.id.LocationIconHint;
      // Include views are fetched as plain View and only wrapped after the null check, so
      // HintViewRightBinding.bind always receives a non-null view.
      View LocationIconHint = rootView.findViewById(id);
      if (LocationIconHint == null) {
        break missingId;
      }
      HintViewRightBinding binding_LocationIconHint = HintViewRightBinding.bind(LocationIconHint);

      id = R.id.btnSearch;
      // Each typed lookup casts the result implicitly, so a view with this id but another class
      // throws ClassCastException instead of the missing-view error.
      AppCompatButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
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

      // Not looked up: the root itself serves as llContainer. The cast runs here, before the
      // remaining lookups, so a root that is not a LinearLayout throws ClassCastException even
      // when every later view exists.
      LinearLayout llContainer = (LinearLayout) rootView;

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

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped with the same binding class that
      // ActivitySearchLocationBaseBinding uses for its llToolbar.
      ToolbarMainSearchBarBinding binding_llToolbar = ToolbarMainSearchBarBinding.bind(llToolbar);

      id = R.id.locationEnterHint;
      View locationEnterHint = rootView.findViewById(id);
      if (locationEnterHint == null) {
        break missingId;
      }
      HintViewLeftBinding binding_locationEnterHint = HintViewLeftBinding.bind(locationEnterHint);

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

      id = R.id.nsContainer;
      NestedScrollView nsContainer = rootView.findViewById(id);
      if (nsContainer == null) {
        break missingId;
      }

      id = R.id.nsItems;
      HorizontalScrollView nsItems = rootView.findViewById(id);
      if (nsItems == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView1 because the parameter already uses rootView; this descendant is what the
      // constructor stores in the rootView field.
      RelativeLayout rootView1 = rootView.findViewById(id);
      if (rootView1 == null) {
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

      id = R.id.rvSearchItem;
      RecyclerView rvSearchItem = rootView.findViewById(id);
      if (rvSearchItem == null) {
        break missingId;
      }

      id = R.id.rvStudentMix;
      RecyclerView rvStudentMix = rootView.findViewById(id);
      if (rvStudentMix == null) {
        break missingId;
      }

      id = R.id.searchCity;
      View searchCity = rootView.findViewById(id);
      if (searchCity == null) {
        break missingId;
      }
      // Like the other includes, the nested bind runs only after the null check above.
      SearchCitySuggestionsViewBinding binding_searchCity = SearchCitySuggestionsViewBinding.bind(searchCity);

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
      // The element with this id must be an AppCompatEditText; a plain text view would pass the
      // null check but fail the implicit cast.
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

      id = R.id.tvScoreViewHint;
      View tvScoreViewHint = rootView.findViewById(id);
      if (tvScoreViewHint == null) {
        break missingId;
      }
      // Second HintViewLeftBinding in this layout; binding_tvScoreViewHint and
      // binding_locationEnterHint wrap different include views.
      HintViewLeftBinding binding_tvScoreViewHint = HintViewLeftBinding.bind(tvScoreViewHint);

      id = R.id.tvStudentMix;
      AppCompatTextView tvStudentMix = rootView.findViewById(id);
      if (tvStudentMix == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtSchoolFinder;
      TextView txtSchoolFinder = rootView.findViewById(id);
      if (txtSchoolFinder == null) {
        break missingId;
      }

      id = R.id.vLocation;
      RelativeLayout vLocation = rootView.findViewById(id);
      if (vLocation == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; (LinearLayout) rootView repeats the cast already
      // made for llContainer, so the root field and llContainer hold the same object.
      return new ActivitySearchOldBinding((LinearLayout) rootView, binding_LocationIconHint,
          btnSearch, etSchoolName, imgClose, imgInfo, imgLocation, llContainer, llContentMoreFilter,
          llMoreFilter, binding_llToolbar, binding_locationEnterHint, lvPercentView, lvSchoolSearch,
          lvTitle, nsContainer, nsItems, rlTitle, rootView1, rvPreferredBoard,
          rvPreferredSchoolTYpe, rvSearchItem, rvStudentMix, binding_searchCity,
          binding_searchResultView, srZqValue, tvAddress, tvBorderTitle, tvDescription1,
          tvDescription2, tvDescription3, tvDescription4, tvPreferredSchoolTYpe, tvScoreView,
          binding_tvScoreViewHint, tvStudentMix, tvTitle, txtSchoolFinder, vLocation);
    }
    // getResourceName yields the package:type/entry name of the first id that failed, and the
    // exception is thrown instead of returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
