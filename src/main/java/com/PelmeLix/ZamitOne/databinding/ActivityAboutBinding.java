/*
 * Holds typed references to the views of the activity_about layout: a RelativeLayout root, a
 * CardView, three GifImageView fields, four other ImageView fields, two LinearLayouts and eight
 * TextViews. inflate creates the tree and passes its root to bind. bind looks up eighteen children
 * one by one and throws a NullPointerException naming the first one that is absent. The remaining
 * public field, mainaboutlayout, is the root itself, so 18 of the 19 public fields come from
 * lookups.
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

import pl.droidsonroids.gif.GifImageView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRatePlayStore;

  @NonNull
  public final LinearLayout layoutLikeDislike;

  @NonNull
  public final LinearLayout layoutRatePlayStore;

  @NonNull
  public final RelativeLayout mainaboutlayout;

  @NonNull
  public final CardView maincard;

  @NonNull
  public final TextView messagetext;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library. The view under rateDown in the
   * layout must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView rateDown;

  @NonNull
  public final ImageView rateDown1;

  @NonNull
  public final GifImageView rateNeutral;

  @NonNull
  public final ImageView rateNeutral1;

  @NonNull
  public final GifImageView rateUp;

  @NonNull
  public final ImageView rateUp1;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAboutShortDesc;

  @NonNull
  public final TextView tvAboutText;

  @NonNull
  public final TextView tvAverageRate;

  @NonNull
  public final TextView tvBadRate;

  @NonNull
  public final TextView tvGoodRate;

  @NonNull
  public final TextView tvRatePlayStoreText;

  /**
   * Takes all twenty views by position. Many neighbouring parameters share a type, so swapping two
   * TextView or ImageView arguments in the call from bind would still compile and quietly assign
   * views to the wrong fields.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRatePlayStore,
      @NonNull LinearLayout layoutLikeDislike, @NonNull LinearLayout layoutRatePlayStore,
      @NonNull RelativeLayout mainaboutlayout, @NonNull CardView maincard,
      @NonNull TextView messagetext, @NonNull GifImageView rateDown, @NonNull ImageView rateDown1,
      @NonNull GifImageView rateNeutral, @NonNull ImageView rateNeutral1,
      @NonNull GifImageView rateUp, @NonNull ImageView rateUp1, @NonNull TextView tvAbout,
      @NonNull TextView tvAboutShortDesc, @NonNull TextView tvAboutText,
      @NonNull TextView tvAverageRate, @NonNull TextView tvBadRate, @NonNull TextView tvGoodRate,
      @NonNull TextView tvRatePlayStoreText) {
    this.rootView = rootView;
    this.ivRatePlayStore = ivRatePlayStore;
    this.layoutLikeDislike = layoutLikeDislike;
    this.layoutRatePlayStore = layoutRatePlayStore;
    this.mainaboutlayout = mainaboutlayout;
    this.maincard = maincard;
    this.messagetext = messagetext;
    this.rateDown = rateDown;
    this.rateDown1 = rateDown1;
    this.rateNeutral = rateNeutral;
    this.rateNeutral1 = rateNeutral1;
    this.rateUp = rateUp;
    this.rateUp1 = rateUp1;
    this.tvAbout = tvAbout;
    this.tvAboutShortDesc = tvAboutShortDesc;
    this.tvAboutText = tvAboutText;
    this.tvAverageRate = tvAverageRate;
    this.tvBadRate = tvBadRate;
    this.tvGoodRate = tvGoodRate;
    this.tvRatePlayStoreText = tvRatePlayStoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false the returned view is this layout's root, which bind then casts to
   * RelativeLayout. A null parent is accepted only when attachToParent is false.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets each of the eighteen checks exit with a single break to the shared
    // throw below, instead of repeating the throw.
    missingId: {
      id = R.id.ivRatePlayStore;
      // findViewById takes its return type from the variable. A view of the wrong class under this
      // id therefore throws ClassCastException here, not the missing-view exception.
      ImageView ivRatePlayStore = rootView.findViewById(id);
      if (ivRatePlayStore == null) {
        break missingId;
      }

      id = R.id.layoutLikeDislike;
      LinearLayout layoutLikeDislike = rootView.findViewById(id);
      if (layoutLikeDislike == null) {
        break missingId;
      }

      id = R.id.layoutRatePlayStore;
      LinearLayout layoutRatePlayStore = rootView.findViewById(id);
      if (layoutRatePlayStore == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so no id is recorded for it and it can never
      // be the one named in the exception.
      RelativeLayout mainaboutlayout = (RelativeLayout) rootView;

      id = R.id.maincard;
      CardView maincard = rootView.findViewById(id);
      if (maincard == null) {
        break missingId;
      }

      id = R.id.messagetext;
      TextView messagetext = rootView.findViewById(id);
      if (messagetext == null) {
        break missingId;
      }

      id = R.id.rateDown;
      GifImageView rateDown = rootView.findViewById(id);
      if (rateDown == null) {
        break missingId;
      }

      id = R.id.rateDown1;
      ImageView rateDown1 = rootView.findViewById(id);
      if (rateDown1 == null) {
        break missingId;
      }

      id = R.id.rateNeutral;
      GifImageView rateNeutral = rootView.findViewById(id);
      if (rateNeutral == null) {
        break missingId;
      }

      id = R.id.rateNeutral1;
      ImageView rateNeutral1 = rootView.findViewById(id);
      if (rateNeutral1 == null) {
        break missingId;
      }

      id = R.id.rateUp;
      GifImageView rateUp = rootView.findViewById(id);
      if (rateUp == null) {
        break missingId;
      }

      id = R.id.rateUp1;
      ImageView rateUp1 = rootView.findViewById(id);
      if (rateUp1 == null) {
        break missingId;
      }

      id = R.id.tv_About;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_About_ShortDesc;
      TextView tvAboutShortDesc = rootView.findViewById(id);
      if (tvAboutShortDesc == null) {
        break missingId;
      }

      id = R.id.tvAboutText;
      TextView tvAboutText = rootView.findViewById(id);
      if (tvAboutText == null) {
        break missingId;
      }

      id = R.id.tvAverageRate;
      TextView tvAverageRate = rootView.findViewById(id);
      if (tvAverageRate == null) {
        break missingId;
      }

      id = R.id.tvBadRate;
      TextView tvBadRate = rootView.findViewById(id);
      if (tvBadRate == null) {
        break missingId;
      }

      id = R.id.tvGoodRate;
      TextView tvGoodRate = rootView.findViewById(id);
      if (tvGoodRate == null) {
        break missingId;
      }

      id = R.id.tvRatePlayStoreText;
      TextView tvRatePlayStoreText = rootView.findViewById(id);
      if (tvRatePlayStoreText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root is cast again here, so rootView
      // and mainaboutlayout reference one object.
      return new ActivityAboutBinding((RelativeLayout) rootView, ivRatePlayStore, layoutLikeDislike,
          layoutRatePlayStore, mainaboutlayout, maincard, messagetext, rateDown, rateDown1,
          rateNeutral, rateNeutral1, rateUp, rateUp1, tvAbout, tvAboutShortDesc, tvAboutText,
          tvAverageRate, tvBadRate, tvGoodRate, tvRatePlayStoreText);
    }
    // Example: if layoutLikeDislike is absent, id still equals the layoutLikeDislike id because
    // the later lookups never ran. The message then ends with that resource's package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
