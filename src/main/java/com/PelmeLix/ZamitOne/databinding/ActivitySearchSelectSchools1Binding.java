/*
 * Gives typed, non-null access to every widget of the activity_search_select_schools_1 layout,
 * which includes a search row with an edit field, clear and search icons, a title text and a
 * no-data container. Callers obtain an instance from either inflate overload, which inflates the
 * layout and hands its root to bind, or from bind on an already inflated tree. bind checks 23
 * required ids in a fixed order and aborts at the first absent one with a NullPointerException
 * naming it. The included toolbar is wrapped in its own LayoutCustomToolbarBinding, and the
 * instance holds references only.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Instances exist only through bind, which calls the private constructor after every lookup has
 * returned a view, so each public field is guaranteed non-null.
 */
public final class ActivitySearchSelectSchools1Binding implements ViewBinding {
  /**
   * Outermost view of the tree; bind casts the passed root to ConstraintLayout, so the layout must
   * start with that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clFeeAndSelect;

  /**
   * Typed ConstraintLayout here; the type has to match the widget actually declared under
   * clFilterOption, since the generic lookup result is cast when assigned.
   */
  @NonNull
  public final ConstraintLayout clFilterOption;

  @NonNull
  public final ConstraintLayout clNodata;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSearchTip;

  /**
   * An AppCompatEditText, so code reading the search text gets an editable field whose getText
   * returns an Editable.
   */
  @NonNull
  public final AppCompatEditText etSearchSchool;

  /**
   * Typed FrameLayout; any other widget class under fmSearch makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout fmSearch;

  @NonNull
  public final ImageView ivAboubt;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * Nested binding for the included toolbar; callers go through its fields to reach the toolbar's
   * widgets.
   */
  @NonNull
  public final LayoutCustomToolbarBinding layToolBar;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvSearchScools;

  @NonNull
  public final TextView textBookMark;

  @NonNull
  public final TextView textFilter;

  @NonNull
  public final TextView textNearBy;

  @NonNull
  public final TextView textSchoolFee;

  @NonNull
  public final TextView textSchoolFeeTitle;

  @NonNull
  public final TextView textSchoolSelected;

  @NonNull
  public final TextView textSearchSelectTile;

  /**
   * Requires the view at tvNodata to be an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvNodata;

  /**
   * Stores the arguments without checks, relying on bind to have rejected every null beforehand.
   */
  private ActivitySearchSelectSchools1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextStep, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clFeeAndSelect, @NonNull ConstraintLayout clFilterOption,
      @NonNull ConstraintLayout clNodata, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clSearchTip, @NonNull AppCompatEditText etSearchSchool,
      @NonNull FrameLayout fmSearch, @NonNull ImageView ivAboubt, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearchIcon, @NonNull LayoutCustomToolbarBinding layToolBar,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvSearchScools,
      @NonNull TextView textBookMark, @NonNull TextView textFilter, @NonNull TextView textNearBy,
      @NonNull TextView textSchoolFee, @NonNull TextView textSchoolFeeTitle,
      @NonNull TextView textSchoolSelected, @NonNull TextView textSearchSelectTile,
      @NonNull AppCompatTextView tvNodata) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.clBottom = clBottom;
    this.clFeeAndSelect = clFeeAndSelect;
    this.clFilterOption = clFilterOption;
    this.clNodata = clNodata;
    this.clRoot = clRoot;
    this.clSearchTip = clSearchTip;
    this.etSearchSchool = etSearchSchool;
    this.fmSearch = fmSearch;
    this.ivAboubt = ivAboubt;
    this.ivClear = ivClear;
    this.ivSearchIcon = ivSearchIcon;
    this.layToolBar = layToolBar;
    this.rlSearch = rlSearch;
    this.rvSearchScools = rvSearchScools;
    this.textBookMark = textBookMark;
    this.textFilter = textFilter;
    this.textNearBy = textNearBy;
    this.textSchoolFee = textSchoolFee;
    this.textSchoolFeeTitle = textSchoolFeeTitle;
    this.textSchoolSelected = textSchoolSelected;
    this.textSearchSelectTile = textSearchSelectTile;
    this.tvNodata = tvNodata;
  }

  /**
   * The top-level ConstraintLayout returned here is the view an activity hands to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes produce no LayoutParams, and the view is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivitySearchSelectSchools1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so parent is required whenever
   * attaching is requested.
   */
  @NonNull
  public static ActivitySearchSelectSchools1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind needs; the parent
    // only supplies LayoutParams, and attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_search_select_schools_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing id throws while the root already sits inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSelectSchools1Binding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id.
    int id;
    // Example: if ivClear is missing, the ten lookups before it succeed, id is set to
    // R.id.ivClear, findViewById returns null, the break skips construction, and the message ends
    // in "id/ivClear"; ivSearchIcon and later ids are never examined.
    missingId: {
      id = R.id.btn_next_step;
      // findViewById searches rootView and its whole subtree, returning null instead of throwing
      // when the id is absent.
      Button btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clFeeAndSelect;
      ConstraintLayout clFeeAndSelect = rootView.findViewById(id);
      if (clFeeAndSelect == null) {
        break missingId;
      }

      id = R.id.clFilterOption;
      ConstraintLayout clFilterOption = rootView.findViewById(id);
      if (clFilterOption == null) {
        break missingId;
      }

      id = R.id.clNodata;
      ConstraintLayout clNodata = rootView.findViewById(id);
      if (clNodata == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.clSearchTip;
      ConstraintLayout clSearchTip = rootView.findViewById(id);
      if (clSearchTip == null) {
        break missingId;
      }

      id = R.id.etSearchSchool;
      AppCompatEditText etSearchSchool = rootView.findViewById(id);
      if (etSearchSchool == null) {
        break missingId;
      }

      id = R.id.fmSearch;
      FrameLayout fmSearch = rootView.findViewById(id);
      if (fmSearch == null) {
        break missingId;
      }

      id = R.id.ivAboubt;
      ImageView ivAboubt = rootView.findViewById(id);
      if (ivAboubt == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.layToolBar;
      // Only the presence of this id is checked here; the view is then handed to
      // LayoutCustomToolbarBinding.bind to resolve the toolbar's children.
      View layToolBar = rootView.findViewById(id);
      if (layToolBar == null) {
        break missingId;
      }
      // Built before the eleven lookups that follow, so if one of them fails this nested binding
      // is discarded with the rest.
      LayoutCustomToolbarBinding binding_layToolBar = LayoutCustomToolbarBinding.bind(layToolBar);

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchScools;
      RecyclerView rvSearchScools = rootView.findViewById(id);
      if (rvSearchScools == null) {
        break missingId;
      }

      id = R.id.textBookMark;
      TextView textBookMark = rootView.findViewById(id);
      if (textBookMark == null) {
        break missingId;
      }

      id = R.id.textFilter;
      TextView textFilter = rootView.findViewById(id);
      if (textFilter == null) {
        break missingId;
      }

      id = R.id.textNearBy;
      TextView textNearBy = rootView.findViewById(id);
      if (textNearBy == null) {
        break missingId;
      }

      id = R.id.textSchoolFee;
      TextView textSchoolFee = rootView.findViewById(id);
      if (textSchoolFee == null) {
        break missingId;
      }

      id = R.id.textSchoolFeeTitle;
      TextView textSchoolFeeTitle = rootView.findViewById(id);
      if (textSchoolFeeTitle == null) {
        break missingId;
      }

      id = R.id.textSchoolSelected;
      TextView textSchoolSelected = rootView.findViewById(id);
      if (textSchoolSelected == null) {
        break missingId;
      }

      id = R.id.textSearchSelectTile;
      TextView textSearchSelectTile = rootView.findViewById(id);
      if (textSearchSelectTile == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      AppCompatTextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; a root that is not a ConstraintLayout raises
      // ClassCastException at this cast, not the missing-view error.
      return new ActivitySearchSelectSchools1Binding((ConstraintLayout) rootView, btnNextStep,
          clBottom, clFeeAndSelect, clFilterOption, clNodata, clRoot, clSearchTip, etSearchSchool,
          fmSearch, ivAboubt, ivClear, ivSearchIcon, binding_layToolBar, rlSearch, rvSearchScools,
          textBookMark, textFilter, textNearBy, textSchoolFee, textSchoolFeeTitle,
          textSchoolSelected, textSearchSelectTile, tvNodata);
    }
    // Resolves to a name such as "com.PelmeLix.ZamitOne:id/btn_next_step", which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so it propagates out of bind and out of either inflate
    // overload to the code building the screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
