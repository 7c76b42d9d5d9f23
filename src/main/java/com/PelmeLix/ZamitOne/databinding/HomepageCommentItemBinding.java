/*
 * Binds the homepage_comment_item layout. inflate creates the view tree, and bind finds three
 * LinearLayout sections and a RecyclerView below the root. bind returns a holder whose fields are
 * all non-null, or throws with the first ID it could not find. getRoot gives back the LinearLayout
 * passed to bind.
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

public final class HomepageCommentItemBinding implements ViewBinding {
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

  private HomepageCommentItemBinding(@NonNull LinearLayout rootView,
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
  public static HomepageCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, then adds the view itself; in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.homepage_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageCommentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.nopodcastlayout;
      // Lookups run in this fixed order, so when several views are absent only the first of them,
      // nopodcastlayout before podcastlayout and so on, is named in the error.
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

      // The cast to LinearLayout comes only after all four lookups, so a root of another type
      // throws ClassCastException only once every child is found.
      return new HomepageCommentItemBinding((LinearLayout) rootView, nopodcastlayout, podcastlayout,
          polllayout, recyclerView);
    }
    // getResourceName turns the int ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
