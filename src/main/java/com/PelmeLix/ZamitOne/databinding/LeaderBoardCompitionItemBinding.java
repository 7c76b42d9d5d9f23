/*
 * Holds typed references to the six views of the leader_board_compition_item layout, whose root is
 * a RelativeLayout. inflate builds that layout, and bind looks up tv_my_moves, tv_my_score,
 * tv_my_time, tv_rank, tv_user_name and user_image under the root in that order. It throws on the
 * first absent view, so every field of a returned object is set.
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

public final class LeaderBoardCompitionItemBinding implements ViewBinding {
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

  /**
   * Typed as the circle image view class from the de.hdodenhof library, so the view with id
   * user_image must be of that class or the lookup throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userImage;

  private LeaderBoardCompitionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMyMoves, @NonNull TextView tvMyScore, @NonNull TextView tvMyTime,
      @NonNull TextView tvRank, @NonNull TextView tvUserName, @NonNull CircleImageView userImage) {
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
  public static LeaderBoardCompitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Passing parent without attaching lets its
   * layout params apply to the root, and the separate addView keeps the returned binding rooted at
   * the item rather than at parent.
   */
  @NonNull
  public static LeaderBoardCompitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leader_board_compition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderBoardCompitionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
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
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      return new LeaderBoardCompitionItemBinding((RelativeLayout) rootView, tvMyMoves, tvMyScore,
          tvMyTime, tvRank, tvUserName, userImage);
    }
    // id is left at the first id whose lookup returned null; for example, it is R.id.tv_rank when
    // only that view is absent, after the first three lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
