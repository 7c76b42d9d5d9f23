/*
 * Wraps the recent-suggestion item layout and exposes its name text and image as fields. bind
 * finds both views under the given root and inflate supplies a freshly inflated root. If either
 * view is missing, bind throws a NullPointerException that names it.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class RecentSuggestionitemviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView searchedName;

  @NonNull
  public final ImageView suggestitem;

  private RecentSuggestionitemviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView searchedName, @NonNull ImageView suggestitem) {
    this.rootView = rootView;
    this.searchedName = searchedName;
    this.suggestitem = suggestitem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSuggestionitemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters for the root, and the
   * caller decides when to add it. A value of true requires a non-null parent.
   */
  @NonNull
  public static RecentSuggestionitemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recent_suggestionitemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSuggestionitemviewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the message after the block can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.searched_name;
      TextView searchedName = rootView.findViewById(id);
      if (searchedName == null) {
        break missingId;
      }

      id = R.id.suggestitem;
      ImageView suggestitem = rootView.findViewById(id);
      if (suggestitem == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a RelativeLayout throws ClassCastException only
      // after both lookups succeed.
      return new RecentSuggestionitemviewBinding((RelativeLayout) rootView, searchedName,
          suggestitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
