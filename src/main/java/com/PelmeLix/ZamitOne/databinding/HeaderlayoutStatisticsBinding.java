/*
 * Binds the headerlayout_statistics views: a RelativeLayout root with a back button container, a
 * first line, a title, a replay text and an upper RelativeLayout. Both inflate paths end in bind,
 * which resolves five children by id and sets headerlayout to the root itself. The root is
 * therefore reachable both through getRoot and through the public headerlayout field.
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

public final class HeaderlayoutStatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final View firstline;

  /**
   * Refers to the same RelativeLayout as rootView; it is taken from the root rather than looked
   * up.
   */
  @NonNull
  public final RelativeLayout headerlayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final RelativeLayout upperlayout;

  private HeaderlayoutStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull View firstline,
      @NonNull RelativeLayout headerlayout, @NonNull TextView title, @NonNull TextView tvReplay,
      @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.firstline = firstline;
    this.headerlayout = headerlayout;
    this.title = title;
    this.tvReplay = tvReplay;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderlayoutStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderlayoutStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that inflate returns the layout root; with true it would return
    // the parent and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.headerlayout_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks back_layout, firstline, title, tv_replay and upperlayout in that order; a missing
   * title, for example, skips the last two lookups and the error names title.
   */
  @NonNull
  public static HeaderlayoutStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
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

      // Casts the root to RelativeLayout; a different root type throws ClassCastException here,
      // after only back_layout and firstline have been found.
      RelativeLayout headerlayout = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = rootView.findViewById(id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.upperlayout;
      RelativeLayout upperlayout = rootView.findViewById(id);
      if (upperlayout == null) {
        break missingId;
      }

      return new HeaderlayoutStatisticsBinding((RelativeLayout) rootView, backLayout, firstline,
          headerlayout, title, tvReplay, upperlayout);
    }
    // Only reachable through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
