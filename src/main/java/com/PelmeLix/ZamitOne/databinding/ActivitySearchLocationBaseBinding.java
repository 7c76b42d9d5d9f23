/*
 * Binds the activity_search_location_base layout to typed references. inflate builds the view tree
 * and passes its root to bind, which looks up each required child by id in a fixed order, wraps
 * the llToolbar include in a ToolbarMainSearchBarBinding, and passes everything to the private
 * constructor. Callers can also skip inflate and call bind on a root they inflated themselves. The
 * returned object only stores references, and getRoot gives back the RelativeLayout at the top of
 * the tree.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivitySearchLocationBaseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed root to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final HorizontalScrollView hsView;

  @NonNull
  public final LinearLayout llSearchResult;

  /**
   * Holds a nested binding rather than a plain view, so the toolbar's own children are reached
   * through the fields of llToolbar.
   */
  @NonNull
  public final ToolbarMainSearchBarBinding llToolbar;

  @NonNull
  public final ConstraintLayout srZqValue;

  @NonNull
  public final AppCompatTextView textFilter;

  @NonNull
  public final AppCompatTextView textSearchSelectTile;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBusFacility;

  @NonNull
  public final AppCompatTextView tvNearBy;

  @NonNull
  public final AppCompatTextView tvNotEnoughLabel;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvSQ;

  @NonNull
  public final AppCompatTextView tvTopZQ;

  private ActivitySearchLocationBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull HorizontalScrollView hsView,
      @NonNull LinearLayout llSearchResult, @NonNull ToolbarMainSearchBarBinding llToolbar,
      @NonNull ConstraintLayout srZqValue, @NonNull AppCompatTextView textFilter,
      @NonNull AppCompatTextView textSearchSelectTile,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvBusFacility, @NonNull AppCompatTextView tvNearBy,
      @NonNull AppCompatTextView tvNotEnoughLabel, @NonNull AppCompatTextView tvResult,
      @NonNull AppCompatTextView tvSQ, @NonNull AppCompatTextView tvTopZQ) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.hsView = hsView;
    this.llSearchResult = llSearchResult;
    this.llToolbar = llToolbar;
    this.srZqValue = srZqValue;
    this.textFilter = textFilter;
    this.textSearchSelectTile = textSearchSelectTile;
    this.toolbarLayout = toolbarLayout;
    this.tvAddress = tvAddress;
    this.tvBusFacility = tvBusFacility;
    this.tvNearBy = tvNearBy;
    this.tvNotEnoughLabel = tvNotEnoughLabel;
    this.tvResult = tvResult;
    this.tvSQ = tvSQ;
    this.tvTopZQ = tvTopZQ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLocationBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is returned unattached; the caller must add getRoot() to a hierarchy
    // or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLocationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself rather than
    // parent; the explicit addView below does the attaching, and attachToParent true with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_location_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLocationBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // id is set before each lookup, so after a break it names the first view in this order that
    // was not found: with app_bar present and hsView absent, the second check breaks and the
    // message names hsView.
    missingId: {
      id = R.id.app_bar;
      // findViewById's result is cast to the local's type, so a view with this id but another
      // class throws ClassCastException instead of the missing-view error.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.hsView;
      HorizontalScrollView hsView = rootView.findViewById(id);
      if (hsView == null) {
        break missingId;
      }

      id = R.id.llSearchResult;
      LinearLayout llSearchResult = rootView.findViewById(id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      View llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }
      // The include is bound only after its null check, so the nested bind always receives a
      // non-null view.
      ToolbarMainSearchBarBinding binding_llToolbar = ToolbarMainSearchBarBinding.bind(llToolbar);

      id = R.id.srZqValue;
      ConstraintLayout srZqValue = rootView.findViewById(id);
      if (srZqValue == null) {
        break missingId;
      }

      id = R.id.textFilter;
      AppCompatTextView textFilter = rootView.findViewById(id);
      if (textFilter == null) {
        break missingId;
      }

      id = R.id.textSearchSelectTile;
      AppCompatTextView textSearchSelectTile = rootView.findViewById(id);
      if (textSearchSelectTile == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBusFacility;
      AppCompatTextView tvBusFacility = rootView.findViewById(id);
      if (tvBusFacility == null) {
        break missingId;
      }

      id = R.id.tvNearBy;
      AppCompatTextView tvNearBy = rootView.findViewById(id);
      if (tvNearBy == null) {
        break missingId;
      }

      id = R.id.tvNotEnoughLabel;
      AppCompatTextView tvNotEnoughLabel = rootView.findViewById(id);
      if (tvNotEnoughLabel == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSQ;
      AppCompatTextView tvSQ = rootView.findViewById(id);
      if (tvSQ == null) {
        break missingId;
      }

      id = R.id.tvTopZQ;
      AppCompatTextView tvTopZQ = rootView.findViewById(id);
      if (tvTopZQ == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every child lookup has succeeded, so a wrong
      // root type surfaces here as a ClassCastException.
      return new ActivitySearchLocationBaseBinding((RelativeLayout) rootView, appBar, hsView,
          llSearchResult, binding_llToolbar, srZqValue, textFilter, textSearchSelectTile,
          toolbarLayout, tvAddress, tvBusFacility, tvNearBy, tvNotEnoughLabel, tvResult, tvSQ,
          tvTopZQ);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
