/*
 * Binds the main_test_activity layout, a RelativeLayout root, to one final public field per child
 * view: a FrameLayout, two RelativeLayout bars, a LinearLayout, four ImageViews, a horizontal
 * ProgressBar and three TextViews. Both inflate overloads inflate the layout without attaching it
 * and then call bind. bind makes twelve ID lookups in a fixed order and stops at the first miss
 * with an exception naming the missing ID. The root appears twice, privately for getRoot and as
 * the public activityMainFront field, which bind fills from the root instead of by an ID lookup.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class MainTestActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its name with its class, so callers reach it as binding.FrameLayout.
   */
  @NonNull
  public final FrameLayout FrameLayout;

  @NonNull
  public final RelativeLayout actionWhite;

  @NonNull
  public final RelativeLayout actionbarNew;

  /**
   * This is the same object that getRoot returns: bind assigns the root to it without looking up
   * any ID.
   */
  @NonNull
  public final RelativeLayout activityMainFront;

  @NonNull
  public final ImageView backToMain;

  @NonNull
  public final LinearLayout closeProfile;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  @NonNull
  public final ImageView ivPauseButton;

  @NonNull
  public final TextView lableText;

  @NonNull
  public final ImageView oldcloseProfile;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView tvMainHeading;

  @NonNull
  public final TextView tvTimeShow;

  private MainTestActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FrameLayout, @NonNull RelativeLayout actionWhite,
      @NonNull RelativeLayout actionbarNew, @NonNull RelativeLayout activityMainFront,
      @NonNull ImageView backToMain, @NonNull LinearLayout closeProfile,
      @NonNull ProgressBar horizontalProgressBar, @NonNull ImageView ivPauseButton,
      @NonNull TextView lableText, @NonNull ImageView oldcloseProfile, @NonNull ImageView search,
      @NonNull TextView tvMainHeading, @NonNull TextView tvTimeShow) {
    this.rootView = rootView;
    this.FrameLayout = FrameLayout;
    this.actionWhite = actionWhite;
    this.actionbarNew = actionbarNew;
    this.activityMainFront = activityMainFront;
    this.backToMain = backToMain;
    this.closeProfile = closeProfile;
    this.horizontalProgressBar = horizontalProgressBar;
    this.ivPauseButton = ivPauseButton;
    this.lableText = lableText;
    this.oldcloseProfile = oldcloseProfile;
    this.search = search;
    this.tvMainHeading = tvMainHeading;
    this.tvTimeShow = tvTimeShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root without container layout params; the caller
    // must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves layout params against the parent but still
    // returns the inflated root, which bind requires.
    View root = inflater.inflate(R.layout.main_test_activity, parent, false);
    // With attachToParent true, parent must be non-null, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTestActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the failed ID. For example, if
    // horizontal_progress_bar is missing, the five lookups before it succeed, id holds
    // R.id.horizontal_progress_bar, and the exception names that resource.
    missingId: {
      id = R.id.Frame_Layout;
      FrameLayout FrameLayout = (FrameLayout) rootView.findViewById(id);
      if (FrameLayout == null) {
        break missingId;
      }

      id = R.id.actionWhite;
      RelativeLayout actionWhite = (RelativeLayout) rootView.findViewById(id);
      if (actionWhite == null) {
        break missingId;
      }

      id = R.id.actionbarNew;
      RelativeLayout actionbarNew = (RelativeLayout) rootView.findViewById(id);
      if (actionbarNew == null) {
        break missingId;
      }

      // The root is cast here, after the actionbarNew lookup. A non-RelativeLayout root therefore
      // throws ClassCastException before any later lookup runs, while a missing view among the
      // first three is reported first.
      RelativeLayout activityMainFront = (RelativeLayout) rootView;

      id = R.id.back_toMain;
      ImageView backToMain = (ImageView) rootView.findViewById(id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.close_profile;
      LinearLayout closeProfile = (LinearLayout) rootView.findViewById(id);
      if (closeProfile == null) {
        break missingId;
      }

      id = R.id.horizontal_progress_bar;
      ProgressBar horizontalProgressBar = (ProgressBar) rootView.findViewById(id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.ivPauseButton;
      ImageView ivPauseButton = (ImageView) rootView.findViewById(id);
      if (ivPauseButton == null) {
        break missingId;
      }

      id = R.id.lable_text;
      TextView lableText = (TextView) rootView.findViewById(id);
      if (lableText == null) {
        break missingId;
      }

      id = R.id.oldclose_profile;
      ImageView oldcloseProfile = (ImageView) rootView.findViewById(id);
      if (oldcloseProfile == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = (ImageView) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvMainHeading;
      TextView tvMainHeading = (TextView) rootView.findViewById(id);
      if (tvMainHeading == null) {
        break missingId;
      }

      id = R.id.tvTimeShow;
      TextView tvTimeShow = (TextView) rootView.findViewById(id);
      if (tvTimeShow == null) {
        break missingId;
      }

      // The root is cast again and passed as the first and fifth arguments, so getRoot() and
      // activityMainFront return the same object.
      return new MainTestActivityBinding((RelativeLayout) rootView, FrameLayout, actionWhite,
          actionbarNew, activityMainFront, backToMain, closeProfile, horizontalProgressBar,
          ivPauseButton, lableText, oldcloseProfile, search, tvMainHeading, tvTimeShow);
    }
    // This line is reached only through a break. It turns the last ID stored in id into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
