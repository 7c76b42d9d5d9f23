/*
 * Holds typed references to the rating header's views so callers can read them as fields. The
 * inflate overloads create the layout and pass its root to bind, which looks up each view under
 * that root once, in a fixed order. The search stops at the first missing required view, which is
 * reported by resource name in a NullPointerException.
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

public final class RatingHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final View firstline;

  /**
   * Same object as the view returned by getRoot, because bind fills it from the root itself rather
   * than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout headerlayout;

  @NonNull
  public final TextView textFinish;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout upperlayout;

  private RatingHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull View firstline,
      @NonNull RelativeLayout headerlayout, @NonNull TextView textFinish, @NonNull TextView title,
      @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.firstline = firstline;
    this.headerlayout = headerlayout;
    this.textFinish = textFinish;
    this.title = title;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and then added by hand, so bind receives the layout's own
   * root rather than the parent. A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static RatingHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingHeaderLayoutBinding bind(@NonNull View rootView) {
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

      // No lookup or null check is needed because the header is the root itself; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout headerlayout = (RelativeLayout) rootView;

      id = R.id.text_finish;
      TextView textFinish = rootView.findViewById(id);
      if (textFinish == null) {
        break missingId;
      }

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

      return new RatingHeaderLayoutBinding((RelativeLayout) rootView, backLayout, firstline,
          headerlayout, textFinish, title, upperlayout);
    }
    // Reached only through a break, with id still holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
