/*
 * Holds typed references to the five required children of the new_homepage_itemlayout resource,
 * whose root is a LinearLayout. The inflate methods inflate that layout and pass the root to bind.
 * bind finds each child by ID and breaks out at the first missing one to throw a
 * NullPointerException that names it; otherwise it builds the binding through the private
 * constructor.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class NewHomepageItemlayoutBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, once every child has been found, so no field is null.
   */
  private NewHomepageItemlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout advertisementlayout, @NonNull LinearLayout nopodcastlayout,
      @NonNull LinearLayout podcastlayout, @NonNull LinearLayout polllayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.advertisementlayout = advertisementlayout;
    this.nopodcastlayout = nopodcastlayout;
    this.podcastlayout = podcastlayout;
    this.polllayout = polllayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach; the caller adds getRoot() to a view tree.
   */
  @NonNull
  public static NewHomepageItemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only. It receives the root through addView when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static NewHomepageItemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so inflate returns the layout's own root for bind, not parent.
    View root = inflater.inflate(R.layout.new_homepage_itemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomepageItemlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to its ID; the success path returns inside, so
    // the code after the block handles only failure.
    missingId: {
      id = R.id.advertisementlayout;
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child is
      // present.
      return new NewHomepageItemlayoutBinding((LinearLayout) rootView, advertisementlayout,
          nopodcastlayout, podcastlayout, polllayout, recyclerView);
    }
    // Example: with advertisementlayout present but no nopodcastlayout child, the lookups stop
    // there and the message ends with a name of the form package:id/nopodcastlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
