/*
 * Binds the competition_board_item layout, whose root is a RelativeLayout, to six child views:
 * five TextViews and a CircleImageView from the de.hdodenhof library. inflate builds the tree and
 * calls bind, which finds each view by id and either returns a binding with every field set or
 * throws with the name of the first id it could not find.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CompetitionBoardItemBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMyMoves;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvMyTime;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CircleImageView userImage;

  private CompetitionBoardItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMyMoves,
      @NonNull TextView tvMyScore, @NonNull TextView tvMyTime, @NonNull TextView tvRank,
      @NonNull TextView tvUserName, @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.tvMyMoves = tvMyMoves;
    this.tvMyScore = tvMyScore;
    this.tvMyTime = tvMyTime;
    this.tvRank = tvRank;
    this.tvUserName = tvUserName;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent supplies layout parameters while
    // the returned view stays the inflated root. If attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.competition_board_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionBoardItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // Each break skips the return. For example, if tv_my_moves is found but tv_my_score is not, id
    // holds R.id.tv_my_score at the throw.
    missingId: {
      id = R.id.tv_my_moves;
      TextView tvMyMoves = rootView.findViewById(id);
      if (tvMyMoves == null) {
        break missingId;
      }

      id = R.id.tv_my_score;
      TextView tvMyScore = rootView.findViewById(id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.tv_my_time;
      TextView tvMyTime = rootView.findViewById(id);
      if (tvMyTime == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_image;
      // If user_image names a view that is not a CircleImageView, the assignment throws
      // ClassCastException instead of reaching the null check.
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root throws
      // ClassCastException here.
      return new CompetitionBoardItemBinding((RelativeLayout) rootView, tvMyMoves, tvMyScore,
          tvMyTime, tvRank, tvUserName, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
