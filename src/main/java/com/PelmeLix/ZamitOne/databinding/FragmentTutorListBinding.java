/*
 * Holds typed references to the views of the fragment_tutor_list layout, so callers do not repeat
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind can also be
 * called on a tree that is already inflated. It finds each required child by id and throws if any
 * is absent. Every reference is fixed once in the private constructor, and getRoot returns the
 * same top-level RelativeLayout each time.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class FragmentTutorListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clickLayout;

  @NonNull
  public final FrameLayout frameFab;

  @NonNull
  public final ImageView imageFabButton;

  @NonNull
  public final LinearLayout linearAddNewSchool;

  /**
   * bind does not look this up by id. It assigns the root view itself, so this is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout mainschoollayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewSchoolList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAddSchool;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FragmentTutorListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickLayout, @NonNull FrameLayout frameFab,
      @NonNull ImageView imageFabButton, @NonNull LinearLayout linearAddNewSchool,
      @NonNull RelativeLayout mainschoollayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewSchoolList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAddSchool, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.frameFab = frameFab;
    this.imageFabButton = imageFabButton;
    this.linearAddNewSchool = linearAddNewSchool;
    this.mainschoollayout = mainschoollayout;
    this.progressBar = progressBar;
    this.recyclerViewSchoolList = recyclerViewSchoolList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddSchool = tvAddSchool;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. The root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a parent supply layout params while still returning the layout root
    // rather than the parent. Attaching is then done by hand. attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tutor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    // Labelled block. Any failed lookup breaks past the return to the error path below, so the
    // constructor is reached only when every view is found.
    missingId: {
      id = R.id.clickLayout;
      RelativeLayout clickLayout = rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.frame_fab;
      FrameLayout frameFab = rootView.findViewById(id);
      if (frameFab == null) {
        break missingId;
      }

      id = R.id.image_fabButton;
      ImageView imageFabButton = rootView.findViewById(id);
      if (imageFabButton == null) {
        break missingId;
      }

      id = R.id.linear_add_newSchool;
      LinearLayout linearAddNewSchool = rootView.findViewById(id);
      if (linearAddNewSchool == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it needs no id and never leads to the error path. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout mainschoollayout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_school_list;
      RecyclerView recyclerViewSchoolList = rootView.findViewById(id);
      if (recyclerViewSchoolList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_addSchool;
      TextView tvAddSchool = rootView.findViewById(id);
      if (tvAddSchool == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentTutorListBinding((RelativeLayout) rootView, clickLayout, frameFab,
          imageFabButton, linearAddNewSchool, mainschoollayout, progressBar,
          recyclerViewSchoolList, swipeRefreshLayout, tvAddSchool, tvNoData);
    }
    // Turns the numeric id into its resource name. For example, a missing frame_fab gives a
    // message ending in :id/frame_fab. Lookups run in the order above, so only the first absent
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
