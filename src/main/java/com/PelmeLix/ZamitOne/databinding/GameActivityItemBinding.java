/*
 * Holds typed references to the views of one inflated game_activity_item layout, a CardView with a
 * banner image, four action icons, a like row and several text views. Callers either inflate the
 * layout here or hand an existing root to bind. bind looks up all thirteen child ids in a fixed
 * order and builds the binding only when every lookup succeeds. The fields never change after
 * that, so a holder can keep one binding per item and reach each view without searching the tree
 * again.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * The constructor is private, so every instance comes out of bind and no binding exists with a
 * view left unset.
 */
public final class GameActivityItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView activityBanner;

  @NonNull
  public final ImageView ivGraphActivity;

  @NonNull
  public final ImageView ivLeaderBoard;

  @NonNull
  public final ImageView ivPlayActivity;

  @NonNull
  public final ImageView ivShareActivity;

  @NonNull
  public final ImageView likedimage;

  @NonNull
  public final RelativeLayout relativeParentView;

  @NonNull
  public final TextView tvActivityDesc;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvPlayBuy;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final LinearLayout viewLike;

  private GameActivityItemBinding(@NonNull CardView rootView, @NonNull ImageView activityBanner,
      @NonNull ImageView ivGraphActivity, @NonNull ImageView ivLeaderBoard,
      @NonNull ImageView ivPlayActivity, @NonNull ImageView ivShareActivity,
      @NonNull ImageView likedimage, @NonNull RelativeLayout relativeParentView,
      @NonNull TextView tvActivityDesc, @NonNull TextView tvActivityName,
      @NonNull TextView tvLikeNumber, @NonNull TextView tvPlayBuy, @NonNull TextView tvPreview,
      @NonNull LinearLayout viewLike) {
    this.rootView = rootView;
    this.activityBanner = activityBanner;
    this.ivGraphActivity = ivGraphActivity;
    this.ivLeaderBoard = ivLeaderBoard;
    this.ivPlayActivity = ivPlayActivity;
    this.ivShareActivity = ivShareActivity;
    this.likedimage = likedimage;
    this.relativeParentView = relativeParentView;
    this.tvActivityDesc = tvActivityDesc;
    this.tvActivityName = tvActivityName;
    this.tvLikeNumber = tvLikeNumber;
    this.tvPlayBuy = tvPlayBuy;
    this.tvPreview = tvPreview;
    this.viewLike = viewLike;
  }

  /**
   * Returns the CardView that bind received, the outermost view of the layout, which is what gets
   * added to a container.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root is inflated with no container to take layout parameters from and
   * is left detached.
   */
  @NonNull
  public static GameActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the parent only supplies layout parameters; attaching is done
   * by the explicit addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static GameActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Binding straight after inflation makes a layout that lacks any required id fail at creation
    // rather than on first use.
    View root = inflater.inflate(R.layout.game_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameActivityItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // findViewById searches the root and all its descendants; a view found under an id but of
    // another class fails with ClassCastException at the assignment, not with the exception below.
    missingId: {
      id = R.id.activity_banner;
      ImageView activityBanner = rootView.findViewById(id);
      if (activityBanner == null) {
        break missingId;
      }

      id = R.id.ivGraphActivity;
      ImageView ivGraphActivity = rootView.findViewById(id);
      if (ivGraphActivity == null) {
        break missingId;
      }

      id = R.id.ivLeaderBoard;
      ImageView ivLeaderBoard = rootView.findViewById(id);
      if (ivLeaderBoard == null) {
        break missingId;
      }

      id = R.id.ivPlayActivity;
      ImageView ivPlayActivity = rootView.findViewById(id);
      if (ivPlayActivity == null) {
        break missingId;
      }

      id = R.id.ivShareActivity;
      ImageView ivShareActivity = rootView.findViewById(id);
      if (ivShareActivity == null) {
        break missingId;
      }

      id = R.id.likedimage;
      ImageView likedimage = rootView.findViewById(id);
      if (likedimage == null) {
        break missingId;
      }

      id = R.id.relative_parent_view;
      RelativeLayout relativeParentView = rootView.findViewById(id);
      if (relativeParentView == null) {
        break missingId;
      }

      id = R.id.tvActivityDesc;
      TextView tvActivityDesc = rootView.findViewById(id);
      if (tvActivityDesc == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      // Example: if tv_like_number is absent, the break leaves id at R.id.tv_like_number, the nine
      // views already found are discarded, and the message names that id.
      id = R.id.tv_like_number;
      TextView tvLikeNumber = rootView.findViewById(id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.tvPlayBuy;
      TextView tvPlayBuy = rootView.findViewById(id);
      if (tvPlayBuy == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.view_like;
      LinearLayout viewLike = rootView.findViewById(id);
      if (viewLike == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a CardView throws ClassCastException, but only
      // after all thirteen lookups pass.
      return new GameActivityItemBinding((CardView) rootView, activityBanner, ivGraphActivity,
          ivLeaderBoard, ivPlayActivity, ivShareActivity, likedimage, relativeParentView,
          tvActivityDesc, tvActivityName, tvLikeNumber, tvPlayBuy, tvPreview, viewLike);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
