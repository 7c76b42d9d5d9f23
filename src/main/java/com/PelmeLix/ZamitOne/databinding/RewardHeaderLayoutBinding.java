/*
 * Holds typed references to the reward header's views, which callers read as fields. The inflate
 * overloads create the layout and pass its root to bind, which looks up each view once, in a fixed
 * order. If a required view is missing, bind stops at that view and throws a NullPointerException
 * with its resource name.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class RewardHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final View firstline;

  /**
   * Refers to the same view as getRoot, because bind fills it from the root and not by ID.
   */
  @NonNull
  public final RelativeLayout headerlayout;

  @NonNull
  public final TextView textRedeem;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout upperlayout;

  private RewardHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull View firstline,
      @NonNull RelativeLayout headerlayout, @NonNull TextView textRedeem, @NonNull TextView title,
      @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.firstline = firstline;
    this.headerlayout = headerlayout;
    this.textRedeem = textRedeem;
    this.title = title;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching it so the inflater returns its root, which bind
   * requires, and it is added to the parent afterwards on request; true with a null parent throws
   * at addView.
   */
  @NonNull
  public static RewardHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.firstline;
      View firstline = rootView.findViewById(id);
      if (firstline == null) {
        break missingId;
      }

      // The header is the root itself, so there is no null check here; a root that is not a
      // RelativeLayout throws ClassCastException before text_redeem is looked up.
      RelativeLayout headerlayout = (RelativeLayout) rootView;

      id = R.id.text_redeem;
      TextView textRedeem = rootView.findViewById(id);
      if (textRedeem == null) {
        break missingId;
      }

      // The title is checked after text_redeem, so if both are absent the error names text_redeem.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upperlayout;
      RelativeLayout upperlayout = rootView.findViewById(id);
      if (upperlayout == null) {
        break missingId;
      }

      return new RewardHeaderLayoutBinding((RelativeLayout) rootView, backLayout, firstline,
          headerlayout, textRedeem, title, upperlayout);
    }
    // Only a break reaches this line; id is the ID of the first required lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
