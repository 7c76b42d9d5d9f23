/*
 * Binds the duplicate_homepage_comment_item layout, a LinearLayout holding three LinearLayout
 * sections and one RecyclerView, to typed fields. Both inflate methods hand the inflated view to
 * bind, which finds the four children by id in field order. On the first null it throws a
 * NullPointerException naming that id, so only a complete set reaches the private constructor.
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

public final class DuplicateHomepageCommentItemBinding implements ViewBinding {
  /**
   * The root LinearLayout, cast from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nopodcastlayout;

  @NonNull
  public final LinearLayout podcastlayout;

  @NonNull
  public final LinearLayout polllayout;

  @NonNull
  public final RecyclerView recyclerView;

  private DuplicateHomepageCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nopodcastlayout, @NonNull LinearLayout podcastlayout,
      @NonNull LinearLayout polllayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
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

  @NonNull
  public static DuplicateHomepageCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuplicateHomepageCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, if any, only supplies layout params, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.duplicate_homepage_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuplicateHomepageCommentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The cast requires the root to be a LinearLayout.
      return new DuplicateHomepageCommentItemBinding((LinearLayout) rootView, nopodcastlayout,
          podcastlayout, polllayout, recyclerView);
    }
    // id still holds the failed lookup, for example R.id.polllayout when polllayout is absent, so
    // the message ends with id/polllayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
