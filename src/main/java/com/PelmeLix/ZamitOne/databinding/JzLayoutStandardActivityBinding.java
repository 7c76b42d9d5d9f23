/*
 * Binds the views of the jz_layout_standard_activity layout resource to typed final fields, so
 * callers reach each child without doing their own lookups. A binding comes either from inflate,
 * which inflates the layout and then passes its root to bind, or from bind called directly on a
 * root that is already inflated. bind looks up all twenty-two child ids in a fixed order and stops
 * at the first one that is absent, throwing with that id's resource name. Only when every lookup
 * succeeds does bind build the object through the private constructor. The root must be a
 * RelativeLayout, and getRoot returns it.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Instances never change: every field is final and set once in the constructor, so a binding stays
 * tied to the root it was built from. Call bind again on a new root to get fresh references.
 */
public final class JzLayoutStandardActivityBinding implements ViewBinding {
  /**
   * The root of the inflated layout is kept private and reached only through getRoot, which is the
   * accessor the ViewBinding interface defines.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the child that bind found under the id whose name matches it in
   * the layout, for example R.id.back_tinyactivity for this one. None of them is null once the
   * object exists.
   */
  @NonNull
  public final ImageView backTinyactivity;

  @NonNull
  public final ImageView backactivity;

  @NonNull
  public final ImageView batteryLevelactivity;

  @NonNull
  public final LinearLayout batteryTimeLayoutactivity;

  @NonNull
  public final ProgressBar bottomProgressactivity;

  @NonNull
  public final SeekBar bottomSeekProgressactivity;

  @NonNull
  public final TextView clarityactivity;

  @NonNull
  public final TextView currentactivity;

  @NonNull
  public final ImageView fullscreenactivity;

  @NonNull
  public final LinearLayout layoutBottomactivity;

  @NonNull
  public final RelativeLayout layoutTopactivity;

  @NonNull
  public final ProgressBar loadingactivity;

  @NonNull
  public final TextView replayTextactivity;

  @NonNull
  public final TextView retryBtnactivity;

  @NonNull
  public final LinearLayout retryLayoutactivity;

  @NonNull
  public final LinearLayout startLayoutactivity;

  @NonNull
  public final ImageView startactivity;

  @NonNull
  public final FrameLayout surfaceContaineractivity;

  @NonNull
  public final ImageView thumbactivity;

  @NonNull
  public final TextView titleactivity;

  @NonNull
  public final TextView totalactivity;

  @NonNull
  public final TextView videoCurrentTimeactivity;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked against null. The parameters follow the order in which bind collects the views,
   * starting with back_tinyactivity.
   */
  private JzLayoutStandardActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backTinyactivity, @NonNull ImageView backactivity,
      @NonNull ImageView batteryLevelactivity, @NonNull LinearLayout batteryTimeLayoutactivity,
      @NonNull ProgressBar bottomProgressactivity, @NonNull SeekBar bottomSeekProgressactivity,
      @NonNull TextView clarityactivity, @NonNull TextView currentactivity,
      @NonNull ImageView fullscreenactivity, @NonNull LinearLayout layoutBottomactivity,
      @NonNull RelativeLayout layoutTopactivity, @NonNull ProgressBar loadingactivity,
      @NonNull TextView replayTextactivity, @NonNull TextView retryBtnactivity,
      @NonNull LinearLayout retryLayoutactivity, @NonNull LinearLayout startLayoutactivity,
      @NonNull ImageView startactivity, @NonNull FrameLayout surfaceContaineractivity,
      @NonNull ImageView thumbactivity, @NonNull TextView titleactivity,
      @NonNull TextView totalactivity, @NonNull TextView videoCurrentTimeactivity) {
    this.rootView = rootView;
    this.backTinyactivity = backTinyactivity;
    this.backactivity = backactivity;
    this.batteryLevelactivity = batteryLevelactivity;
    this.batteryTimeLayoutactivity = batteryTimeLayoutactivity;
    this.bottomProgressactivity = bottomProgressactivity;
    this.bottomSeekProgressactivity = bottomSeekProgressactivity;
    this.clarityactivity = clarityactivity;
    this.currentactivity = currentactivity;
    this.fullscreenactivity = fullscreenactivity;
    this.layoutBottomactivity = layoutBottomactivity;
    this.layoutTopactivity = layoutTopactivity;
    this.loadingactivity = loadingactivity;
    this.replayTextactivity = replayTextactivity;
    this.retryBtnactivity = retryBtnactivity;
    this.retryLayoutactivity = retryLayoutactivity;
    this.startLayoutactivity = startLayoutactivity;
    this.startactivity = startactivity;
    this.surfaceContaineractivity = surfaceContaineractivity;
    this.thumbactivity = thumbactivity;
    this.titleactivity = titleactivity;
    this.totalactivity = totalactivity;
    this.videoCurrentTimeactivity = videoCurrentTimeactivity;
  }

  /**
   * The return type is narrowed from View to RelativeLayout through a covariant override, so
   * callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. LayoutInflater then has no parent against which to
   * build the root's XML layout params.
   */
  @NonNull
  public static JzLayoutStandardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JzLayoutStandardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when the caller asked to attach, so parent only supplies
    // LayoutParams here. The addView below does the attaching, and bind always gets the layout's
    // own root rather than the parent that inflate(..., true) would return.
    View root = inflater.inflate(R.layout.jz_layout_standard_activity, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that is already inflated and whose root is this layout's root.
   * findViewById searches the root and all its descendants, so ids nested at any depth are found.
   */
  @NonNull
  public static JzLayoutStandardActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it still holds the id that failed. For
      // example, if battery_levelactivity is missing, id equals R.id.battery_levelactivity, and
      // the two views already found are discarded.
      id = R.id.back_tinyactivity;
      ImageView backTinyactivity = rootView.findViewById(id);
      if (backTinyactivity == null) {
        break missingId;
      }

      id = R.id.backactivity;
      ImageView backactivity = rootView.findViewById(id);
      if (backactivity == null) {
        break missingId;
      }

      id = R.id.battery_levelactivity;
      ImageView batteryLevelactivity = rootView.findViewById(id);
      if (batteryLevelactivity == null) {
        break missingId;
      }

      id = R.id.battery_time_layoutactivity;
      LinearLayout batteryTimeLayoutactivity = rootView.findViewById(id);
      if (batteryTimeLayoutactivity == null) {
        break missingId;
      }

      id = R.id.bottom_progressactivity;
      ProgressBar bottomProgressactivity = rootView.findViewById(id);
      if (bottomProgressactivity == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progressactivity;
      SeekBar bottomSeekProgressactivity = rootView.findViewById(id);
      if (bottomSeekProgressactivity == null) {
        break missingId;
      }

      id = R.id.clarityactivity;
      TextView clarityactivity = rootView.findViewById(id);
      if (clarityactivity == null) {
        break missingId;
      }

      id = R.id.currentactivity;
      TextView currentactivity = rootView.findViewById(id);
      if (currentactivity == null) {
        break missingId;
      }

      id = R.id.fullscreenactivity;
      ImageView fullscreenactivity = rootView.findViewById(id);
      if (fullscreenactivity == null) {
        break missingId;
      }

      id = R.id.layout_bottomactivity;
      LinearLayout layoutBottomactivity = rootView.findViewById(id);
      if (layoutBottomactivity == null) {
        break missingId;
      }

      id = R.id.layout_topactivity;
      RelativeLayout layoutTopactivity = rootView.findViewById(id);
      if (layoutTopactivity == null) {
        break missingId;
      }

      id = R.id.loadingactivity;
      ProgressBar loadingactivity = rootView.findViewById(id);
      if (loadingactivity == null) {
        break missingId;
      }

      id = R.id.replay_textactivity;
      TextView replayTextactivity = rootView.findViewById(id);
      if (replayTextactivity == null) {
        break missingId;
      }

      id = R.id.retry_btnactivity;
      TextView retryBtnactivity = rootView.findViewById(id);
      if (retryBtnactivity == null) {
        break missingId;
      }

      id = R.id.retry_layoutactivity;
      LinearLayout retryLayoutactivity = rootView.findViewById(id);
      if (retryLayoutactivity == null) {
        break missingId;
      }

      id = R.id.start_layoutactivity;
      LinearLayout startLayoutactivity = rootView.findViewById(id);
      if (startLayoutactivity == null) {
        break missingId;
      }

      id = R.id.startactivity;
      ImageView startactivity = rootView.findViewById(id);
      if (startactivity == null) {
        break missingId;
      }

      id = R.id.surface_containeractivity;
      FrameLayout surfaceContaineractivity = rootView.findViewById(id);
      if (surfaceContaineractivity == null) {
        break missingId;
      }

      id = R.id.thumbactivity;
      ImageView thumbactivity = rootView.findViewById(id);
      if (thumbactivity == null) {
        break missingId;
      }

      id = R.id.titleactivity;
      TextView titleactivity = rootView.findViewById(id);
      if (titleactivity == null) {
        break missingId;
      }

      id = R.id.totalactivity;
      TextView totalactivity = rootView.findViewById(id);
      if (totalactivity == null) {
        break missingId;
      }

      id = R.id.video_current_timeactivity;
      TextView videoCurrentTimeactivity = rootView.findViewById(id);
      if (videoCurrentTimeactivity == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null. The cast assumes the root is a
      // RelativeLayout and throws ClassCastException if it is not.
      return new JzLayoutStandardActivityBinding((RelativeLayout) rootView, backTinyactivity,
          backactivity, batteryLevelactivity, batteryTimeLayoutactivity, bottomProgressactivity,
          bottomSeekProgressactivity, clarityactivity, currentactivity, fullscreenactivity,
          layoutBottomactivity, layoutTopactivity, loadingactivity, replayTextactivity,
          retryBtnactivity, retryLayoutactivity, startLayoutactivity, startactivity,
          surfaceContaineractivity, thumbactivity, titleactivity, totalactivity,
          videoCurrentTimeactivity);
    }
    // getResourceName turns the int id back into its full name, in the form package:id/entry, so
    // the message names the missing view rather than a number. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of returning a binding with a null field, which keeps the
    // @NonNull annotations on the fields true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
