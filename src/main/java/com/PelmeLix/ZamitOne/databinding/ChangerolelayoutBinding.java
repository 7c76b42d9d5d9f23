/*
 * Binds the changerolelayout layout, whose RelativeLayout root holds a required CardView child.
 * bind looks up that child, stores the root itself a second time as mainlayout, and throws naming
 * maincard if the lookup fails.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ChangerolelayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView maincard;

  /**
   * Same object as rootView, set by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout mainlayout;

  private ChangerolelayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView maincard,
      @NonNull RelativeLayout mainlayout) {
    this.rootView = rootView;
    this.maincard = maincard;
    this.mainlayout = mainlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangerolelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangerolelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches it and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.changerolelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangerolelayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only id lookup, so on failure id still holds maincard's id for the message below.
      id = R.id.maincard;
      CardView maincard = rootView.findViewById(id);
      if (maincard == null) {
        break missingId;
      }

      RelativeLayout mainlayout = (RelativeLayout) rootView;

      // Both root arguments come from the same cast, which throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ChangerolelayoutBinding((RelativeLayout) rootView, maincard, mainlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
