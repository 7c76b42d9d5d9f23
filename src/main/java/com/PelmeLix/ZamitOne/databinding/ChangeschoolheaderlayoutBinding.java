/*
 * Binds the changeschoolheaderlayout layout: a RelativeLayout root, also exposed as upperlayout,
 * with a back_layout container and a title text view as required children. inflate produces the
 * tree and defers to bind. bind finds the two children in order and throws naming the first one
 * missing.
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

public final class ChangeschoolheaderlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching for an id.
   */
  @NonNull
  public final RelativeLayout upperlayout;

  private ChangeschoolheaderlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull TextView title,
      @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.title = title;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeschoolheaderlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeschoolheaderlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the header root itself, with the parent used only for layout
    // params. Attaching happens through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.changeschoolheaderlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeschoolheaderlayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before each search; e.g. if both back_layout and title are absent, the
    // break happens at back_layout, so only that id is reported.
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even though both
      // children were found.
      RelativeLayout upperlayout = (RelativeLayout) rootView;

      return new ChangeschoolheaderlayoutBinding((RelativeLayout) rootView, backLayout, title,
          upperlayout);
    }
    // Only reached via break; getResourceName expands the id into its full name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
