/*
 * Binds the fullimage_activity layout, whose RelativeLayout root holds a single ImageView. bind
 * throws if that view is missing.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class FullimageActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTouch;

  private FullimageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTouch) {
    this.rootView = rootView;
    this.imgTouch = imgTouch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullimageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullimageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fullimage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullimageActivityBinding bind(@NonNull View rootView) {
    int id;
    // The only required lookup. If it fails, control breaks to the exception below.
    missingId: {
      id = R.id.img_touch;
      ImageView imgTouch = rootView.findViewById(id);
      if (imgTouch == null) {
        break missingId;
      }

      // The root is cast, so a root of another type throws ClassCastException.
      return new FullimageActivityBinding((RelativeLayout) rootView, imgTouch);
    }
    // With one lookup, the message can only end in :id/img_touch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
