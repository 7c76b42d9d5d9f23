/*
 * Holds typed references to the views of the competition result layout. Its RelativeLayout root
 * holds a RecyclerView, a swipe-refresh container and a no-data text view. inflate builds the tree
 * and passes it to bind, which checks the three child IDs in order and throws naming the first
 * absent one.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityCompetitionResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root into both constructor slots.
   */
  @NonNull
  public final RelativeLayout maingamelayout;

  @NonNull
  public final RecyclerView recyclerViewGame;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutActivity;

  @NonNull
  public final TextView tvNoData;

  private ActivityCompetitionResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout maingamelayout, @NonNull RecyclerView recyclerViewGame,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutActivity, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.maingamelayout = maingamelayout;
    this.recyclerViewGame = recyclerViewGame;
    this.swipeRefreshLayoutActivity = swipeRefreshLayoutActivity;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetitionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_competition_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast is the first step, so a root of the wrong type fails with ClassCastException
      // before any ID is checked. id is assigned only after the cast, which causes no problem
      // because the cast cannot break out of the block.
      RelativeLayout maingamelayout = (RelativeLayout) rootView;

      id = R.id.recycler_view_game;
      RecyclerView recyclerViewGame = rootView.findViewById(id);
      if (recyclerViewGame == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutActivity;
      SwipeRefreshLayout swipeRefreshLayoutActivity = rootView.findViewById(id);
      if (swipeRefreshLayoutActivity == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityCompetitionResultBinding((RelativeLayout) rootView, maingamelayout,
          recyclerViewGame, swipeRefreshLayoutActivity, tvNoData);
    }
    // For example, if tv_no_data is absent, the exception reads "Missing required view with ID: "
    // followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
