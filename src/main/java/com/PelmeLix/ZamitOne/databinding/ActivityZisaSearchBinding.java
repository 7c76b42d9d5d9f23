/*
 * Gives typed, final access to the views the code expects in the activity_zisa_search layout.
 * These include a RecyclerView, a SwipeRefreshLayout, and separate banner and no-result containers
 * under a RelativeLayout root. The inflate overloads create the tree and pass it to bind. bind
 * looks up each id under the root in order, takes mainschoollayout from the root itself, and
 * builds the binding only after all checks pass; otherwise it throws.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityZisaSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityState;

  @NonNull
  public final CardView headerfix;

  /**
   * Typed as plain View, as is line2, so bind accepts a view of any class under these ids and
   * checks only that one is present.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * Same object as the root: bind casts rootView instead of searching for it.
   */
  @NonNull
  public final RelativeLayout mainschoollayout;

  @NonNull
  public final RelativeLayout relativeBanner;

  @NonNull
  public final RelativeLayout relativeNoResult;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutHome;

  @NonNull
  public final TextView tvAddSchool;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvZisa;

  @NonNull
  public final RelativeLayout upperlayout;

  /**
   * Private; only bind calls it. Arguments map to fields by position, so this order and bind's
   * call must agree.
   */
  private ActivityZisaSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityState,
      @NonNull CardView headerfix, @NonNull View line, @NonNull View line2,
      @NonNull RelativeLayout mainschoollayout, @NonNull RelativeLayout relativeBanner,
      @NonNull RelativeLayout relativeNoResult, @NonNull RecyclerView searchRecycler,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutHome, @NonNull TextView tvAddSchool,
      @NonNull TextView tvNoRecord, @NonNull TextView tvZisa, @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.cityState = cityState;
    this.headerfix = headerfix;
    this.line = line;
    this.line2 = line2;
    this.mainschoollayout = mainschoollayout;
    this.relativeBanner = relativeBanner;
    this.relativeNoResult = relativeNoResult;
    this.searchRecycler = searchRecycler;
    this.swipeRefreshLayoutHome = swipeRefreshLayoutHome;
    this.tvAddSchool = tvAddSchool;
    this.tvNoRecord = tvNoRecord;
    this.tvZisa = tvZisa;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZisaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZisaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the optional addView below does it once.
    View root = inflater.inflate(R.layout.activity_zisa_search, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZisaSearchBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.cityState;
      TextView cityState = rootView.findViewById(id);
      if (cityState == null) {
        break missingId;
      }

      id = R.id.headerfix;
      CardView headerfix = rootView.findViewById(id);
      if (headerfix == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // The cast runs after the first four views are found. A root of another class throws
      // ClassCastException here, not the missing-view exception.
      RelativeLayout mainschoollayout = (RelativeLayout) rootView;

      // The XML id relative_banner maps to the field relativeBanner, so the Java name differs from
      // the XML name.
      id = R.id.relative_banner;
      RelativeLayout relativeBanner = rootView.findViewById(id);
      if (relativeBanner == null) {
        break missingId;
      }

      id = R.id.relative_no_result;
      RelativeLayout relativeNoResult = rootView.findViewById(id);
      if (relativeNoResult == null) {
        break missingId;
      }

      id = R.id.searchRecycler;
      RecyclerView searchRecycler = rootView.findViewById(id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutHome;
      SwipeRefreshLayout swipeRefreshLayoutHome = rootView.findViewById(id);
      if (swipeRefreshLayoutHome == null) {
        break missingId;
      }

      id = R.id.tv_addSchool;
      TextView tvAddSchool = rootView.findViewById(id);
      if (tvAddSchool == null) {
        break missingId;
      }

      id = R.id.tv_no_record;
      TextView tvNoRecord = rootView.findViewById(id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tv_zisa;
      TextView tvZisa = rootView.findViewById(id);
      if (tvZisa == null) {
        break missingId;
      }

      id = R.id.upperlayout;
      RelativeLayout upperlayout = rootView.findViewById(id);
      if (upperlayout == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field; this cannot fail, because the
      // mainschoollayout cast already passed.
      return new ActivityZisaSearchBinding((RelativeLayout) rootView, cityState, headerfix, line,
          line2, mainschoollayout, relativeBanner, relativeNoResult, searchRecycler,
          swipeRefreshLayoutHome, tvAddSchool, tvNoRecord, tvZisa, upperlayout);
    }
    // Only the first missing view in lookup order is named, e.g.
    // "com.PelmeLix.ZamitOne:id/tv_no_record" when only tv_no_record is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
