/*
 * Gives typed access to the headerlayout views: a CardView root holding a back button container, a
 * divider line, a title and an upper RelativeLayout. Both inflate methods end in bind, which looks
 * up four children by id and uses the root itself for the headerlayout field. Because of that,
 * getRoot and headerlayout refer to the same CardView object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class HeaderlayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * Refers to the same object as rootView; bind never looks it up.
   */
  @NonNull
  public final CardView headerlayout;

  /**
   * Typed only as View, so any view kind with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout upperlayout;

  private HeaderlayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout backLayout,
      @NonNull CardView headerlayout, @NonNull View line, @NonNull TextView title,
      @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.headerlayout = headerlayout;
    this.line = line;
    this.title = title;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the CardView root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.headerlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks back_layout, line, title and upperlayout in that order and stops at the first one
   * missing; headerlayout never causes a failure because it is the root.
   */
  @NonNull
  public static HeaderlayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      // Casts the root to CardView; a root of another type throws ClassCastException here, before
      // line, title and upperlayout are looked up.
      CardView headerlayout = (CardView) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      return new HeaderlayoutBinding((CardView) rootView, backLayout, headerlayout, line, title,
          upperlayout);
    }
    // Only a break reaches this point, and id then names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
