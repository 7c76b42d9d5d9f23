/*
 * Looks up the views of the activity_dots_and_box layout once and keeps them in typed final
 * fields, so callers can use each view without their own findViewById call and cast. Control
 * reaches bind in one of two ways: through either inflate overload, which inflates the layout with
 * LayoutInflater first, or directly, for a view tree the caller already has. bind finds all 18
 * child views by id in a fixed order and calls the private constructor only after every lookup has
 * succeeded. A missing view makes bind throw a NullPointerException that names the id, so no
 * instance ever has a null field. Instances share nothing, and each field is set once and never
 * reassigned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDotsAndBoxBinding implements ViewBinding {
  /**
   * The root of the tree passed to bind. bind casts it to RelativeLayout, so the layout's top
   * element must stay that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView MobileImage;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final ImageView ivPauseButton;

  @NonNull
  public final LinearLayout linearParent;

  /**
   * Filled from the layout id recycler_view1, not recyclerView1. When renaming, search the layout
   * for the underscored id.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final LinearLayout scoreLayout1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textViewGameName;

  @NonNull
  public final TextView tvInvalidateView;

  @NonNull
  public final TextView tvSystemName;

  @NonNull
  public final TextView tvSystemScore;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserScore;

  /**
   * Typed as the hdodenhof CircleImageView. If this id sits on a view of another type, the
   * assignment in bind throws a ClassCastException instead of taking the null branch.
   */
  @NonNull
  public final CircleImageView userimage;

  @NonNull
  public final View viewEnd;

  private ActivityDotsAndBoxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView MobileImage,
      @NonNull RelativeLayout actionbar, @NonNull ImageView ivPauseButton,
      @NonNull LinearLayout linearParent, @NonNull RecyclerView recyclerView1,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull LinearLayout scoreLayout,
      @NonNull LinearLayout scoreLayout1, @NonNull NestedScrollView scrollView,
      @NonNull TextView textViewGameName, @NonNull TextView tvInvalidateView,
      @NonNull TextView tvSystemName, @NonNull TextView tvSystemScore, @NonNull TextView tvUserName,
      @NonNull TextView tvUserScore, @NonNull CircleImageView userimage, @NonNull View viewEnd) {
    this.rootView = rootView;
    this.MobileImage = MobileImage;
    this.actionbar = actionbar;
    this.ivPauseButton = ivPauseButton;
    this.linearParent = linearParent;
    this.recyclerView1 = recyclerView1;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.scoreLayout = scoreLayout;
    this.scoreLayout1 = scoreLayout1;
    this.scrollView = scrollView;
    this.textViewGameName = textViewGameName;
    this.tvInvalidateView = tvInvalidateView;
    this.tvSystemName = tvSystemName;
    this.tvSystemScore = tvSystemScore;
    this.tvUserName = tvUserName;
    this.tvUserScore = tvUserScore;
    this.userimage = userimage;
    this.viewEnd = viewEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDotsAndBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDotsAndBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams of the parent's type. attachToRoot
    // stays false because attaching is done below, under the caller's flag.
    View root = inflater.inflate(R.layout.activity_dots_and_box, parent, false);
    // Callers must pass a non-null parent whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDotsAndBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skips the return, and lands on the
    // throw below, so only the first missing id is reported. For example, if the layout lacks
    // ivPauseButton, the first two lookups succeed, id is left holding R.id.ivPauseButton, and the
    // remaining fifteen lookups never run.
    missingId: {
      id = R.id.MobileImage;
      ImageView MobileImage = rootView.findViewById(id);
      if (MobileImage == null) {
        break missingId;
      }

      id = R.id.actionbar;
      RelativeLayout actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.ivPauseButton;
      ImageView ivPauseButton = rootView.findViewById(id);
      if (ivPauseButton == null) {
        break missingId;
      }

      id = R.id.linearParent;
      LinearLayout linearParent = rootView.findViewById(id);
      if (linearParent == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.scoreLayout1;
      LinearLayout scoreLayout1 = rootView.findViewById(id);
      if (scoreLayout1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewGameName;
      TextView textViewGameName = rootView.findViewById(id);
      if (textViewGameName == null) {
        break missingId;
      }

      id = R.id.tvInvalidateView;
      TextView tvInvalidateView = rootView.findViewById(id);
      if (tvInvalidateView == null) {
        break missingId;
      }

      id = R.id.tvSystemName;
      TextView tvSystemName = rootView.findViewById(id);
      if (tvSystemName == null) {
        break missingId;
      }

      id = R.id.tvSystemScore;
      TextView tvSystemScore = rootView.findViewById(id);
      if (tvSystemScore == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserScore;
      TextView tvUserScore = rootView.findViewById(id);
      if (tvUserScore == null) {
        break missingId;
      }

      id = R.id.userimage;
      CircleImageView userimage = rootView.findViewById(id);
      if (userimage == null) {
        break missingId;
      }

      id = R.id.viewEnd;
      View viewEnd = rootView.findViewById(id);
      if (viewEnd == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has succeeded. It throws ClassCastException if
      // the view passed to bind is not a RelativeLayout.
      return new ActivityDotsAndBoxBinding((RelativeLayout) rootView, MobileImage, actionbar,
          ivPauseButton, linearParent, recyclerView1, rl1, rl2, scoreLayout, scoreLayout1,
          scrollView, textViewGameName, tvInvalidateView, tvSystemName, tvSystemScore, tvUserName,
          tvUserScore, userimage, viewEnd);
    }
    // Converts the numeric id left from the failed lookup into its package:type/entry resource
    // name, so the message names the absent element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
