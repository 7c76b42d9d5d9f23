/*
 * Binds the duplicate_homepage_itemlayout layout, a LinearLayout holding four LinearLayout
 * sections, to typed fields. Both inflate overloads lead to bind, which finds advertisementlayout,
 * nopodcastlayout, podcastlayout and polllayout by id in that order and throws on the first one
 * missing, so an instance exists only when all four were found.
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

public final class DuplicateHomepageItemlayoutBinding implements ViewBinding {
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

  private DuplicateHomepageItemlayoutBinding(@NonNull LinearLayout rootView,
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
  public static DuplicateHomepageItemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuplicateHomepageItemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below only when asked, and then addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.duplicate_homepage_itemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuplicateHomepageItemlayoutBinding bind(@NonNull View rootView) {
    // id records each lookup before its null check, so the exception after the block names the
    // view that was missing first.
    int id;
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

      return new DuplicateHomepageItemlayoutBinding((LinearLayout) rootView, advertisementlayout,
          nopodcastlayout, podcastlayout, polllayout);
    }
    // For example, a layout without polllayout passes the first three checks, breaks with id set
    // to R.id.polllayout, and the message ends with id/polllayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
