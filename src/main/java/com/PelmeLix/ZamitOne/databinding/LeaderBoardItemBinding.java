/*
 * Holds typed references to the views of the leader_board_item layout: a RelativeLayout root with
 * five TextViews and one CircleImageView. Both inflate methods build the view tree and pass it to
 * bind. bind looks up each child by id in a fixed order. It either returns a binding with every
 * field set or throws a NullPointerException that names the first id it could not find.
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

public final class LeaderBoardItemBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all six
   * lookups have returned non-null views.
   */
  private LeaderBoardItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMyMoves,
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
  public static LeaderBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so those settings are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent produce the root's layout params without adding
    // the view. The view is added on the next line only on request, so attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.leader_board_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderBoardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_my_moves;
      TextView tvMyMoves = (TextView) rootView.findViewById(id);
      if (tvMyMoves == null) {
        break missingId;
      }

      id = R.id.tv_my_score;
      TextView tvMyScore = (TextView) rootView.findViewById(id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.tv_my_time;
      TextView tvMyTime = (TextView) rootView.findViewById(id);
      if (tvMyTime == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = (TextView) rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_image;
      CircleImageView userImage = (CircleImageView) rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout, even when every child
      // was found.
      return new LeaderBoardItemBinding((RelativeLayout) rootView, tvMyMoves, tvMyScore, tvMyTime,
          tvRank, tvUserName, userImage);
    }
    // getResourceName returns the package:type/entry form; for example, a missing tv_my_score
    // makes the message end in id/tv_my_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
