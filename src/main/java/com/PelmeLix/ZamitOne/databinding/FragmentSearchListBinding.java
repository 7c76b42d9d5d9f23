/*
 * Gives typed access to the views of the fragment_search_list layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind. bind resolves each required id in a fixed
 * order, stops at the first one missing, and reports it by resource name in a
 * NullPointerException. Otherwise it passes every reference to the private constructor, which only
 * stores them.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class FragmentSearchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clickLayout;

  @NonNull
  public final FrameLayout frameFab;

  @NonNull
  public final ImageView imageFabButton;

  /**
   * Not looked up by id: bind uses the root itself, so this field is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout mainsearchlayout;

  /**
   * Typed as a plain View, so any kind of widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View moduledivider;

  @NonNull
  public final RelativeLayout noeventfoundlayout;

  @NonNull
  public final ProgressBar progressBarSearch;

  @NonNull
  public final RecyclerView recyclerViewSchoolList;

  @NonNull
  public final RelativeLayout songEpisode;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutHome;

  @NonNull
  public final TextView tvNoResult;

  private FragmentSearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickLayout, @NonNull FrameLayout frameFab,
      @NonNull ImageView imageFabButton, @NonNull RelativeLayout mainsearchlayout,
      @NonNull View moduledivider, @NonNull RelativeLayout noeventfoundlayout,
      @NonNull ProgressBar progressBarSearch, @NonNull RecyclerView recyclerViewSchoolList,
      @NonNull RelativeLayout songEpisode, @NonNull SwipeRefreshLayout swipeRefreshLayoutHome,
      @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.frameFab = frameFab;
    this.imageFabButton = imageFabButton;
    this.mainsearchlayout = mainsearchlayout;
    this.moduledivider = moduledivider;
    this.noeventfoundlayout = noeventfoundlayout;
    this.progressBarSearch = progressBarSearch;
    this.recyclerViewSchoolList = recyclerViewSchoolList;
    this.songEpisode = songEpisode;
    this.swipeRefreshLayoutHome = swipeRefreshLayoutHome;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays unattached.
   */
  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. The view is added afterwards, only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit: a break skips the return below, and the id
    // assigned last names the view that was not found.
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

      // Uses the root directly without touching id. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout mainsearchlayout = (RelativeLayout) rootView;

      id = R.id.moduledivider;
      View moduledivider = rootView.findViewById(id);
      if (moduledivider == null) {
        break missingId;
      }

      id = R.id.noeventfoundlayout;
      RelativeLayout noeventfoundlayout = rootView.findViewById(id);
      if (noeventfoundlayout == null) {
        break missingId;
      }

      id = R.id.progressBarSearch;
      ProgressBar progressBarSearch = rootView.findViewById(id);
      if (progressBarSearch == null) {
        break missingId;
      }

      // The same id name is also used by the school list layout. findViewById searches only within
      // this root, so the two layouts do not interfere.
      id = R.id.recyclerView_school_list;
      RecyclerView recyclerViewSchoolList = rootView.findViewById(id);
      if (recyclerViewSchoolList == null) {
        break missingId;
      }

      id = R.id.song_episode;
      RelativeLayout songEpisode = rootView.findViewById(id);
      if (songEpisode == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutHome;
      SwipeRefreshLayout swipeRefreshLayoutHome = rootView.findViewById(id);
      if (swipeRefreshLayoutHome == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = rootView.findViewById(id);
      if (tvNoResult == null) {
        break missingId;
      }

      // Runs only once every lookup has succeeded. The root is cast again for the rootView
      // parameter.
      return new FragmentSearchListBinding((RelativeLayout) rootView, clickLayout, frameFab,
          imageFabButton, mainsearchlayout, moduledivider, noeventfoundlayout, progressBarSearch,
          recyclerViewSchoolList, songEpisode, swipeRefreshLayoutHome, tvNoResult);
    }
    // Only a break reaches this point. Converts the id left from the failed step into its
    // package:id/entry name and throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
