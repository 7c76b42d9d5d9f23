/*
 * Binds the emailverifyheaderlayout layout to typed fields: the RelativeLayout root, a back
 * LinearLayout, a logo ImageView, a logout TextView and an inner RelativeLayout. The inflate
 * overloads build the tree and hand it to bind, which looks the children up by ID and builds the
 * instance. If a child is absent, bind throws with the name of the first missing ID.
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

public final class EmailverifyheaderlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * Refers to the same object as rootView; bind fills it from the root itself rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout headerlayout;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final TextView logout;

  @NonNull
  public final RelativeLayout upperlayout;

  private EmailverifyheaderlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull RelativeLayout headerlayout,
      @NonNull ImageView logoIcon, @NonNull TextView logout, @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.headerlayout = headerlayout;
    this.logoIcon = logoIcon;
    this.logout = logout;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailverifyheaderlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailverifyheaderlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.emailverifyheaderlayout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailverifyheaderlayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // RelativeLayout fails with ClassCastException even if the later children exist; id is not
      // changed because nothing can return null at this step.
      RelativeLayout headerlayout = (RelativeLayout) rootView;

      id = R.id.logoIcon;
      ImageView logoIcon = rootView.findViewById(id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.upperlayout;
      RelativeLayout upperlayout = rootView.findViewById(id);
      if (upperlayout == null) {
        break missingId;
      }

      return new EmailverifyheaderlayoutBinding((RelativeLayout) rootView, backLayout, headerlayout,
          logoIcon, logout, upperlayout);
    }
    // id holds the last ID tried, so the message names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
