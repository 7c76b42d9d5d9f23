/*
 * Wraps the activity_school_finder_location2 layout: a city search field, continue button,
 * location image and row, scroll container, several text views and a nested search toolbar
 * binding. inflate creates the tree and forwards it to bind, and bind can also be called on a tree
 * built elsewhere. bind looks up each of the twelve child views by id in a fixed order and throws
 * on the first one absent, so a returned instance never holds a missing reference. getRoot gives
 * the outer ConstraintLayout, to be displayed or added to a parent.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.zamitsearch.utils.CustomAutoCompleteTextView;

public final class ActivitySchoolFinderLocation2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAutoCompleteTextView autoCompleteCitySearch;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final ToolbarMainSearchBarBinding llToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView tvDetectLocation;

  @NonNull
  public final AppCompatTextView tvErrorLocation;

  @NonNull
  public final AppCompatTextView tvUser;

  @NonNull
  public final RelativeLayout vLocation;

  private ActivitySchoolFinderLocation2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAutoCompleteTextView autoCompleteCitySearch,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatImageView imgLocation,
      @NonNull ToolbarMainSearchBarBinding llToolbar, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView tvDetectLocation,
      @NonNull AppCompatTextView tvErrorLocation, @NonNull AppCompatTextView tvUser,
      @NonNull RelativeLayout vLocation) {
    this.rootView = rootView;
    this.autoCompleteCitySearch = autoCompleteCitySearch;
    this.btnContinue = btnContinue;
    this.imgLocation = imgLocation;
    this.llToolbar = llToolbar;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvDetectLocation = tvDetectLocation;
    this.tvErrorLocation = tvErrorLocation;
    this.tvUser = tvUser;
    this.vLocation = vLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolFinderLocation2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container, which
    // suits setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolFinderLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand gives one path into bind
    // whether or not the caller wants it attached. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_school_finder_location2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolFinderLocation2Binding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.autoCompleteCitySearch;
      CustomAutoCompleteTextView autoCompleteCitySearch = (CustomAutoCompleteTextView) rootView.findViewById(id);
      if (autoCompleteCitySearch == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = (AppCompatButton) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      AppCompatImageView imgLocation = (AppCompatImageView) rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      // The llToolbar id belongs to an include, so the found view is the included layout's root.
      // ToolbarMainSearchBarBinding.bind wraps it before the remaining lookups run.
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      ToolbarMainSearchBarBinding binding_llToolbar = ToolbarMainSearchBarBinding.bind(llToolbar);

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = (AppCompatTextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView4;
      AppCompatTextView textView4 = (AppCompatTextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = (AppCompatTextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvDetectLocation;
      AppCompatTextView tvDetectLocation = (AppCompatTextView) rootView.findViewById(id);
      if (tvDetectLocation == null) {
        break missingId;
      }

      // Snake-case ids such as tv_error_location and tv_user map to the camel-case fields
      // tvErrorLocation and tvUser.
      id = R.id.tv_error_location;
      AppCompatTextView tvErrorLocation = (AppCompatTextView) rootView.findViewById(id);
      if (tvErrorLocation == null) {
        break missingId;
      }

      id = R.id.tv_user;
      AppCompatTextView tvUser = (AppCompatTextView) rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.vLocation;
      RelativeLayout vLocation = (RelativeLayout) rootView.findViewById(id);
      if (vLocation == null) {
        break missingId;
      }

      // The casts of rootView and of each found view throw ClassCastException if the layout's view
      // types differ from the field types.
      return new ActivitySchoolFinderLocation2Binding((ConstraintLayout) rootView,
          autoCompleteCitySearch, btnContinue, imgLocation, binding_llToolbar, scrollView, textView1,
          textView4, textView5, tvDetectLocation, tvErrorLocation, tvUser, vLocation);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
