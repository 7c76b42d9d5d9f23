/*
 * Holds typed references to the views of the competition landing layout. Its RelativeLayout root
 * holds an action bar area, back and skip controls, a header card, a title, a RecyclerView, a
 * swipe-refresh container and a tv_noCompetition text view. inflate produces the view tree and
 * passes the root to bind. bind looks up each required child by ID in a fixed order and either
 * returns a binding holding all of them or throws naming the first one it could not find.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityCompetitionLandingPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  /**
   * This holds the same root RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final CardView headerlayout;

  @NonNull
  public final RecyclerView rvCompetition;

  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshActivity;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNoCompetition;

  @NonNull
  public final TextView tvSkip;

  private ActivityCompetitionLandingPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull RelativeLayout activityMain,
      @NonNull LinearLayout backLayout, @NonNull CardView headerlayout,
      @NonNull RecyclerView rvCompetition, @NonNull LinearLayout skipLayout,
      @NonNull SwipeRefreshLayout swipeRefreshActivity, @NonNull TextView title,
      @NonNull TextView tvNoCompetition, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.activityMain = activityMain;
    this.backLayout = backLayout;
    this.headerlayout = headerlayout;
    this.rvCompetition = rvCompetition;
    this.skipLayout = skipLayout;
    this.swipeRefreshActivity = swipeRefreshActivity;
    this.title = title;
    this.tvNoCompetition = tvNoCompetition;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // This calls the three-argument overload with a null parent and false, so the result is
    // detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // findViewById in bind searches the whole inflated subtree, so IDs in nested views of this
    // layout are found as well.
    View root = inflater.inflate(R.layout.activity_competition__landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionLandingPageBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here first, so after a break it names the view that was not found.
    int id;
    missingId: {
      // actionBarLayout is checked first, so if it is absent, that is reported ahead of any other
      // problem, including a root of the wrong type.
      id = R.id.actionBarLayout;
      RelativeLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of the exception below.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      CardView headerlayout = rootView.findViewById(id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.rv_competition;
      RecyclerView rvCompetition = rootView.findViewById(id);
      if (rvCompetition == null) {
        break missingId;
      }

      id = R.id.skipLayout;
      LinearLayout skipLayout = rootView.findViewById(id);
      if (skipLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshActivity;
      SwipeRefreshLayout swipeRefreshActivity = rootView.findViewById(id);
      if (swipeRefreshActivity == null) {
        break missingId;
      }

      // The title ID may appear in other layouts too, but findViewById only searches this
      // rootView, so a match elsewhere cannot satisfy this check.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_noCompetition;
      TextView tvNoCompetition = rootView.findViewById(id);
      if (tvNoCompetition == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      return new ActivityCompetitionLandingPageBinding((RelativeLayout) rootView, actionBarLayout,
          activityMain, backLayout, headerlayout, rvCompetition, skipLayout,
          swipeRefreshActivity, title, tvNoCompetition, tvSkip);
    }
    // For example, if tvSkip is absent, the message is the fixed prefix followed by that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
