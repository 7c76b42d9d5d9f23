/*
 * Wraps item_tournament_leader_board, a RelativeLayout root with a LinearLayout, an image ivLike
 * and three text views: textViewName, textViewScoreLb and textViewSrNo. A caller gets an instance
 * by inflating the layout or by binding an existing root. Either way, bind has located all five
 * children, in field order, before the constructor runs, and throws otherwise.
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

public final class ItemTournamentLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout layoutdata;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewScoreLb;

  @NonNull
  public final TextView textViewSrNo;

  /**
   * Stores references only; the views stay owned by the hierarchy under rootView.
   */
  private ItemTournamentLeaderBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLike, @NonNull LinearLayout layoutdata,
      @NonNull TextView textViewName, @NonNull TextView textViewScoreLb,
      @NonNull TextView textViewSrNo) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.layoutdata = layoutdata;
    this.textViewName = textViewName;
    this.textViewScoreLb = textViewScoreLb;
    this.textViewSrNo = textViewSrNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTournamentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTournamentLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout parameters while keeping control
    // of the add in this method.
    View root = inflater.inflate(R.layout.item_tournament_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentLeaderBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivLike is absent, the block exits at the first check and id stays R.id.iv_like; later
    // views are not searched.
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layoutdata;
      LinearLayout layoutdata = rootView.findViewById(id);
      if (layoutdata == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewScoreLb;
      TextView textViewScoreLb = rootView.findViewById(id);
      if (textViewScoreLb == null) {
        break missingId;
      }

      id = R.id.textViewSrNo;
      TextView textViewSrNo = rootView.findViewById(id);
      if (textViewSrNo == null) {
        break missingId;
      }

      return new ItemTournamentLeaderBoardBinding((RelativeLayout) rootView, ivLike, layoutdata,
          textViewName, textViewScoreLb, textViewSrNo);
    }
    // Builds the error message from the id of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
