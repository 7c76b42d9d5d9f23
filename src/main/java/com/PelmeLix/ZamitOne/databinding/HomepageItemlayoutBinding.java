/*
 * Binds the homepage_itemlayout layout by finding four LinearLayout sections beneath a
 * LinearLayout root. inflate builds the tree, and bind either returns a holder with all four
 * sections set or throws, naming the first missing ID.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class HomepageItemlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout advertisementlayout;

  @NonNull
  public final LinearLayout nopodcastlayout;

  @NonNull
  public final LinearLayout podcastlayout;

  @NonNull
  public final LinearLayout polllayout;

  private HomepageItemlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout advertisementlayout, @NonNull LinearLayout nopodcastlayout,
      @NonNull LinearLayout podcastlayout, @NonNull LinearLayout polllayout) {
    this.rootView = rootView;
    this.advertisementlayout = advertisementlayout;
    this.nopodcastlayout = nopodcastlayout;
    this.podcastlayout = podcastlayout;
    this.polllayout = polllayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageItemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageItemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root, not the parent, goes to bind; setting
    // attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.homepage_itemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageItemlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.advertisementlayout;
      // IDs are checked in a fixed order, advertisementlayout first, so when several sections are
      // absent only the earliest is reported.
      LinearLayout advertisementlayout = rootView.findViewById(id);
      if (advertisementlayout == null) {
        break missingId;
      }

      id = R.id.nopodcastlayout;
      LinearLayout nopodcastlayout = rootView.findViewById(id);
      if (nopodcastlayout == null) {
        break missingId;
      }

      id = R.id.podcastlayout;
      LinearLayout podcastlayout = rootView.findViewById(id);
      if (podcastlayout == null) {
        break missingId;
      }

      id = R.id.polllayout;
      LinearLayout polllayout = rootView.findViewById(id);
      if (polllayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four sections are found; a root of
      // another type throws ClassCastException.
      return new HomepageItemlayoutBinding((LinearLayout) rootView, advertisementlayout,
          nopodcastlayout, podcastlayout, polllayout);
    }
    // Example: if only polllayout is absent, id still holds R.id.polllayout, and getResourceName
    // turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
