/*
 * Gives typed access to the fragment_game_activity layout, whose root is a RelativeLayout. Either
 * inflate overload inflates the layout and hands the root to bind. bind finds three required
 * children by id, uses the root itself as maingamelayout, and passes all of them to the private
 * constructor. A missing child aborts binding with a NullPointerException naming its id.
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

public final class FragmentGameActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout maingamelayout;

  @NonNull
  public final RecyclerView recyclerViewGame;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutActivity;

  @NonNull
  public final TextView tvNoData;

  private FragmentGameActivityBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentGameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so root is the layout's own root; attaching is done
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      // maingamelayout needs no lookup because it is the root view, so it can never be reported
      // missing; a root that is not a RelativeLayout fails this cast before any child is searched.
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

      return new FragmentGameActivityBinding((RelativeLayout) rootView, maingamelayout,
          recyclerViewGame, swipeRefreshLayoutActivity, tvNoData);
    }
    // Example: if tv_no_data is absent, the first two lookups succeed, id is left as
    // R.id.tv_no_data, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
