/*
 * Provides typed fields for the views of the fragment_listining_type layout, whose root is a
 * ScrollView, including a ShapeRipple and a NonScrollExpandableListView. Either inflate overload
 * produces the view tree and passes its root to bind. bind looks up eleven required children by id
 * and, only if all of them exist, passes them with the root to the private constructor. The first
 * missing child in lookup order ends bind with a NullPointerException naming its id, and the
 * children after it are not looked up.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Ripple.ShapeRipple;
import com.PelmeLix.ZamitOne.Util.NonScrollExpandableListView;

public final class FragmentListiningTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it searched to ScrollView and stores it here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout actionbar1;

  @NonNull
  public final RelativeLayout activitySplash;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnRePlay;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final NonScrollExpandableListView lvExp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeRipple ripple;

  @NonNull
  public final TextView textviewplayStatus;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView tvFinish;

  /**
   * Private: instances come only from bind, after each argument was checked to be non-null.
   */
  private FragmentListiningTypeBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout actionbar1, @NonNull RelativeLayout activitySplash,
      @NonNull Button btnPlay, @NonNull Button btnRePlay, @NonNull FrameLayout framelayout,
      @NonNull NonScrollExpandableListView lvExp, @NonNull ProgressBar progressBar,
      @NonNull ShapeRipple ripple, @NonNull TextView textviewplayStatus, @NonNull TextView timer,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.actionbar1 = actionbar1;
    this.activitySplash = activitySplash;
    this.btnPlay = btnPlay;
    this.btnRePlay = btnRePlay;
    this.framelayout = framelayout;
    this.lvExp = lvExp;
    this.progressBar = progressBar;
    this.ripple = ripple;
    this.textviewplayStatus = textviewplayStatus;
    this.timer = timer;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FragmentListiningTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListiningTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; when
    // attachToParent is true, the root is then added through parent.addView, so parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_listining_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListiningTypeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out with its id.
    int id;
    // Each field here needs a successful lookup; no field is taken from the root itself.
    missingId: {
      id = R.id.actionbar1;
      RelativeLayout actionbar1 = rootView.findViewById(id);
      if (actionbar1 == null) {
        break missingId;
      }

      id = R.id.activity_splash;
      RelativeLayout activitySplash = rootView.findViewById(id);
      if (activitySplash == null) {
        break missingId;
      }

      id = R.id.btn_play;
      Button btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_rePlay;
      Button btnRePlay = rootView.findViewById(id);
      if (btnRePlay == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.lvExp;
      NonScrollExpandableListView lvExp = rootView.findViewById(id);
      if (lvExp == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ripple;
      ShapeRipple ripple = rootView.findViewById(id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.textviewplay_status;
      TextView textviewplayStatus = rootView.findViewById(id);
      if (textviewplayStatus == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root that is not a ScrollView
      // throws ClassCastException here rather than the missing-view exception.
      return new FragmentListiningTypeBinding((ScrollView) rootView, actionbar1, activitySplash,
          btnPlay, btnRePlay, framelayout, lvExp, progressBar, ripple, textviewplayStatus, timer,
          tvFinish);
    }
    // Example: if btn_play is absent, actionbar1 and activity_splash were already found, id is
    // R.id.btn_play, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
