/*
 * Holds typed references to the views of the feed_filter layout, including three RecyclerViews and
 * their labels. inflate builds the layout and passes its root to bind, and bind can also be given
 * a view tree inflated elsewhere. bind takes the root itself as mainScroll, then looks up nine
 * children in order. It throws naming the first missing one, so a returned binding has every field
 * set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class FeedFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private root: bind casts the root view into this field instead of searching
   * for it.
   */
  @NonNull
  public final RelativeLayout mainScroll;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  @NonNull
  public final RecyclerView recyclerViewRegion;

  @NonNull
  public final RecyclerView recyclerViewRelease;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvClearFeedFilter;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRelease;

  /**
   * Private so that construction goes through bind, which has already checked every view argument
   * against null.
   */
  private FeedFilterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainScroll,
      @NonNull LinearLayout parentLayout, @NonNull RecyclerView recyclerViewCategories,
      @NonNull RecyclerView recyclerViewRegion, @NonNull RecyclerView recyclerViewRelease,
      @NonNull TextView tvCategories, @NonNull TextView tvClearFeedFilter,
      @NonNull TextView tvFilter, @NonNull TextView tvRegion, @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.mainScroll = mainScroll;
    this.parentLayout = parentLayout;
    this.recyclerViewCategories = recyclerViewCategories;
    this.recyclerViewRegion = recyclerViewRegion;
    this.recyclerViewRelease = recyclerViewRelease;
    this.tvCategories = tvCategories;
    this.tvClearFeedFilter = tvClearFeedFilter;
    this.tvFilter = tvFilter;
    this.tvRegion = tvRegion;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedFilterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Cast, not looked up: a root that is not a RelativeLayout throws ClassCastException before
      // any id is checked.
      RelativeLayout mainScroll = (RelativeLayout) rootView;

      // Each step records the id before searching, so a break leaves id naming the failed view.
      // With parent_layout missing, the message names it and no later id is tried.
      id = R.id.parent_layout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategories;
      RecyclerView recyclerViewCategories = rootView.findViewById(id);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      id = R.id.recyclerViewRegion;
      RecyclerView recyclerViewRegion = rootView.findViewById(id);
      if (recyclerViewRegion == null) {
        break missingId;
      }

      id = R.id.recyclerViewRelease;
      RecyclerView recyclerViewRelease = rootView.findViewById(id);
      if (recyclerViewRelease == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      TextView tvCategories = rootView.findViewById(id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvClearFeedFilter;
      TextView tvClearFeedFilter = rootView.findViewById(id);
      if (tvClearFeedFilter == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvRelease;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed; rootView is passed twice, once as the private
      // root and once as mainScroll.
      return new FeedFilterBinding((RelativeLayout) rootView, mainScroll, parentLayout,
          recyclerViewCategories, recyclerViewRegion, recyclerViewRelease, tvCategories,
          tvClearFeedFilter, tvFilter, tvRegion, tvRelease);
    }
    // Runs only after a break, turning the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
