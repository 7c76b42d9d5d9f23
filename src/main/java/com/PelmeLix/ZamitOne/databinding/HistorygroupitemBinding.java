/*
 * Gives typed access to the views of the historygroupitem layout, whose root is a LinearLayout.
 * The inflate overloads inflate that layout and delegate to bind. bind looks up ten required
 * descendants one after another and passes them with the root to the private constructor. Binding
 * either yields an object with every field non-null or throws, naming the first missing id. The
 * layout holds two CircularProgressBar views and two percentage texts, one pair with plain names
 * and one pair with child_ names, and each is kept under its own field.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class HistorygroupitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childGrowpercentage;

  @NonNull
  public final CircularProgressBar childProgressBar;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout framelayout;

  @NonNull
  public final TextView frinamegroup;

  @NonNull
  public final TextView growpercentage;

  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final LinearLayout linearCircle;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final ImageView share;

  /**
   * Private so that instances come only through bind, after all ten views have been checked.
   */
  private HistorygroupitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childGrowpercentage, @NonNull CircularProgressBar childProgressBar,
      @NonNull TextView date, @NonNull RelativeLayout framelayout, @NonNull TextView frinamegroup,
      @NonNull TextView growpercentage, @NonNull ImageView imageExpand,
      @NonNull LinearLayout linearCircle, @NonNull CircularProgressBar progressBar,
      @NonNull ImageView share) {
    this.rootView = rootView;
    this.childGrowpercentage = childGrowpercentage;
    this.childProgressBar = childProgressBar;
    this.date = date;
    this.framelayout = framelayout;
    this.frinamegroup = frinamegroup;
    this.growpercentage = growpercentage;
    this.imageExpand = imageExpand;
    this.linearCircle = linearCircle;
    this.progressBar = progressBar;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistorygroupitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row: no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistorygroupitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the result is the layout's root and not parent, so bind gets the right view.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.historygroupitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistorygroupitemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookup order fixes which id is reported when several views are missing. child_growpercentage
    // is checked first and share last.
    missingId: {
      id = R.id.child_growpercentage;
      TextView childGrowpercentage = rootView.findViewById(id);
      if (childGrowpercentage == null) {
        break missingId;
      }

      id = R.id.child_progressBar;
      CircularProgressBar childProgressBar = rootView.findViewById(id);
      if (childProgressBar == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.framelayout;
      RelativeLayout framelayout = rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.frinamegroup;
      TextView frinamegroup = rootView.findViewById(id);
      if (frinamegroup == null) {
        break missingId;
      }

      id = R.id.growpercentage;
      TextView growpercentage = rootView.findViewById(id);
      if (growpercentage == null) {
        break missingId;
      }

      id = R.id.image_expand;
      ImageView imageExpand = rootView.findViewById(id);
      if (imageExpand == null) {
        break missingId;
      }

      id = R.id.linear_circle;
      LinearLayout linearCircle = rootView.findViewById(id);
      if (linearCircle == null) {
        break missingId;
      }

      // progressBar and child_progressBar are separate ids, so each bar is looked up and checked
      // on its own.
      id = R.id.progressBar;
      CircularProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException rather than the missing-view error.
      return new HistorygroupitemBinding((LinearLayout) rootView, childGrowpercentage,
          childProgressBar, date, framelayout, frinamegroup, growpercentage, imageExpand,
          linearCircle, progressBar, share);
    }
    // Tracing a missing image_expand: the first six lookups succeed, id becomes R.id.image_expand,
    // the null check breaks, and the message ends with the name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
