/*
 * Binds the competition_landing_item layout, rooted at a CardView, to thirteen child views, among
 * them a JzvdStd video player. Both inflate overloads lead to bind, which searches the ids in a
 * fixed order and either builds a binding with every final field set or throws with the name of
 * the first id not found. Several ids, such as layout_main, srcVideo and videoplayer, are also
 * bound by the activity item binding. Each binding searches only the view tree handed to it, so
 * its lookups never reach the other layout.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.PelmeLix.ZamitOne.R;

public final class CompetitionLandingItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns the same CardView that bind received.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as TextView, so any TextView subclass under R.id.btPlay, a Button included, binds
   * without error.
   */
  @NonNull
  public final TextView btPlay;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutStartDate;

  @NonNull
  public final ImageView resultBanner;

  @NonNull
  public final LinearLayout srcVideo;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvDateLast;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvLastDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final JzvdStd videoplayer;

  /**
   * Callable only from bind, after every lookup has succeeded. Its parameter order must match the
   * argument list in bind's return statement.
   */
  private CompetitionLandingItemBinding(@NonNull CardView rootView, @NonNull TextView btPlay,
      @NonNull ImageView ivGif, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout layoutStartDate, @NonNull ImageView resultBanner,
      @NonNull LinearLayout srcVideo, @NonNull TextView textDesc, @NonNull TextView textTitle,
      @NonNull TextView tvDateLast, @NonNull TextView tvDateStart, @NonNull TextView tvLastDate,
      @NonNull TextView tvStartDate, @NonNull JzvdStd videoplayer) {
    this.rootView = rootView;
    this.btPlay = btPlay;
    this.ivGif = ivGif;
    this.layoutMain = layoutMain;
    this.layoutStartDate = layoutStartDate;
    this.resultBanner = resultBanner;
    this.srcVideo = srcVideo;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
    this.tvDateLast = tvDateLast;
    this.tvDateStart = tvDateStart;
    this.tvLastDate = tvLastDate;
    this.tvStartDate = tvStartDate;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionLandingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters, so the root's layout attributes
    // have no effect until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionLandingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated CardView, which bind needs; with true, inflate
    // would return parent instead. When attachToParent is true, the view is added next, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.competition_landing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionLandingItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out with id set to the id that failed. For example, if btPlay and
    // ivGif are present but layout_main is absent, the message names layout_main and no later id
    // is searched.
    missingId: {
      id = R.id.btPlay;
      TextView btPlay = rootView.findViewById(id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.ivGif;
      ImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutStartDate;
      LinearLayout layoutStartDate = rootView.findViewById(id);
      if (layoutStartDate == null) {
        break missingId;
      }

      id = R.id.result_banner;
      ImageView resultBanner = rootView.findViewById(id);
      if (resultBanner == null) {
        break missingId;
      }

      id = R.id.srcVideo;
      LinearLayout srcVideo = rootView.findViewById(id);
      if (srcVideo == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvDateLast;
      TextView tvDateLast = rootView.findViewById(id);
      if (tvDateLast == null) {
        break missingId;
      }

      id = R.id.tvDateStart;
      TextView tvDateStart = rootView.findViewById(id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tvLastDate;
      TextView tvLastDate = rootView.findViewById(id);
      if (tvLastDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      // If the view under videoplayer is not a JzvdStd, the assignment throws ClassCastException
      // rather than taking the null branch.
      JzvdStd videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The cast requires the layout root to be a
      // CardView.
      return new CompetitionLandingItemBinding((CardView) rootView, btPlay, ivGif, layoutMain,
          layoutStartDate, resultBanner, srcVideo, textDesc, textTitle, tvDateLast, tvDateStart,
          tvLastDate, tvStartDate, videoplayer);
    }
    // Turns the failing numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
