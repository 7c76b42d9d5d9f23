/*
 * Gives typed access to the views of the signinheaderlayout layout. Either inflate overload builds
 * the view tree and hands its root to bind, which finds each child by ID, throws a
 * NullPointerException naming the first absent one, and otherwise passes all views to the private
 * constructor.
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

public final class SigninheaderlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final RelativeLayout headerlayout;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout upperlayout;

  private SigninheaderlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull RelativeLayout headerlayout,
      @NonNull ImageView logoIcon, @NonNull TextView title, @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.headerlayout = headerlayout;
    this.logoIcon = logoIcon;
    this.title = title;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninheaderlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninheaderlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the inflated root rather than parent, so bind gets the
    // layout's own root; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.signinheaderlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninheaderlayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = (LinearLayout) rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, not with the
      // missing-view error.
      RelativeLayout headerlayout = (RelativeLayout) rootView;

      id = R.id.logoIcon;
      ImageView logoIcon = (ImageView) rootView.findViewById(id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upperlayout;
      RelativeLayout upperlayout = (RelativeLayout) rootView.findViewById(id);
      if (upperlayout == null) {
        break missingId;
      }

      return new SigninheaderlayoutBinding((RelativeLayout) rootView, backLayout, headerlayout,
          logoIcon, title, upperlayout);
    }
    // Example: with back_layout present and logoIcon absent, id still holds R.id.logoIcon on
    // leaving the block, so that ID is named and title and upperlayout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
