/*
 * Holds typed references to the views of the searchandnavigation_layout resource, so callers reach
 * them without doing their own lookups. Either inflate overload builds the view tree and passes it
 * to bind. For a view that is already inflated, callers can call bind directly. bind resolves each
 * child by ID under a RelativeLayout root and creates the immutable holder. imageViewFilter and
 * layoutFilter may be null, and every other child must exist, so any code that uses those two
 * fields has to check them first.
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
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SearchandnavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView badgeNotification;

  /**
   * Null when the inflated tree has no view with this ID, because bind stores the lookup result
   * without checking it and never fails because of it.
   */
  @Nullable
  public final ImageView imageViewFilter;

  @NonNull
  public final ImageView imageViewNotification;

  /**
   * Null under the same condition as imageViewFilter: bind passes the lookup result straight
   * through.
   */
  @Nullable
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final LinearLayout notificationlayout;

  @NonNull
  public final LinearLayout searchIcon;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final LinearLayout upperlayout;

  private SearchandnavigationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull TextView badgeNotification,
      @Nullable ImageView imageViewFilter, @NonNull ImageView imageViewNotification,
      @Nullable LinearLayout layoutFilter, @NonNull LinearLayout layoutNotification,
      @NonNull ImageView navigation, @NonNull LinearLayout notificationlayout,
      @NonNull LinearLayout searchIcon, @NonNull ImageView searchImage, @NonNull TextView tvHeading,
      @NonNull LinearLayout upperlayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.badgeNotification = badgeNotification;
    this.imageViewFilter = imageViewFilter;
    this.imageViewNotification = imageViewNotification;
    this.layoutFilter = layoutFilter;
    this.layoutNotification = layoutNotification;
    this.navigation = navigation;
    this.notificationlayout = notificationlayout;
    this.searchIcon = searchIcon;
    this.searchImage = searchImage;
    this.tvHeading = tvHeading;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchandnavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchandnavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can still build layout params
    // of the parent's type for the root. Attaching is left to the lines below, and bind sees the
    // same tree whether or not it is attached.
    View root = inflater.inflate(R.layout.searchandnavigation_layout, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchandnavigationLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. A failed check breaks out of the labeled
    // block with id unchanged, and the code after the block reports that ID. For example, if
    // navigation is missing, the loop breaks with id == R.id.navigation, and only that first
    // missing view is named.
    int id;
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.badge_notification;
      TextView badgeNotification = rootView.findViewById(id);
      if (badgeNotification == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      ImageView imageViewFilter = rootView.findViewById(R.id.imageViewFilter);

      id = R.id.imageViewNotification;
      ImageView imageViewNotification = rootView.findViewById(id);
      if (imageViewNotification == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      LinearLayout layoutFilter = rootView.findViewById(R.id.layoutFilter);

      id = R.id.layoutNotification;
      LinearLayout layoutNotification = rootView.findViewById(id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.navigation;
      ImageView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.notificationlayout;
      LinearLayout notificationlayout = rootView.findViewById(id);
      if (notificationlayout == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      LinearLayout searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = rootView.findViewById(id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.upperlayout;
      LinearLayout upperlayout = rootView.findViewById(id);
      if (upperlayout == null) {
        break missingId;
      }

      // Assumes the layout's root element is a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all lookups have succeeded.
      return new SearchandnavigationLayoutBinding((RelativeLayout) rootView, backLayout,
          badgeNotification, imageViewFilter, imageViewNotification, layoutFilter,
          layoutNotification, navigation, notificationlayout, searchIcon, searchImage, tvHeading,
          upperlayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the exception
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
