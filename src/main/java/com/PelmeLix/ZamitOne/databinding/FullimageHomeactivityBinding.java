/*
 * Binds the fullimage_homeactivity layout: a LinearLayout, a TouchImageView, a TextView and two
 * RelativeLayouts, all found by id under a RelativeLayout root. Both inflate overloads end in
 * bind, which throws on the first child missing, so a returned instance has every field set.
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

import com.PelmeLix.ZamitOne.App.TouchImageView;
import com.PelmeLix.ZamitOne.R;

public final class FullimageHomeactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout imageBackLayout;

  /**
   * Typed as the app's TouchImageView. Assigning the findViewById result inserts a cast, so a view
   * under img_touch of another class throws ClassCastException in bind.
   */
  @NonNull
  public final TouchImageView imgTouch;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout upperlayout;

  private FullimageHomeactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout imageBackLayout, @NonNull TouchImageView imgTouch,
      @NonNull RelativeLayout relativeParent, @NonNull TextView title,
      @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.imageBackLayout = imageBackLayout;
    this.imgTouch = imgTouch;
    this.relativeParent = relativeParent;
    this.title = title;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullimageHomeactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullimageHomeactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fullimage_homeactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullimageHomeactivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A null result breaks here to the exception, so lookups after the
    // missing one are skipped.
    missingId: {
      id = R.id.image_back_layout;
      LinearLayout imageBackLayout = rootView.findViewById(id);
      if (imageBackLayout == null) {
        break missingId;
      }

      id = R.id.img_touch;
      TouchImageView imgTouch = rootView.findViewById(id);
      if (imgTouch == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      RelativeLayout relativeParent = rootView.findViewById(id);
      if (relativeParent == null) {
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

      // The cast requires the layout root to be a RelativeLayout. relativeParent and upperlayout
      // are separate children, not the root.
      return new FullimageHomeactivityBinding((RelativeLayout) rootView, imageBackLayout, imgTouch,
          relativeParent, title, upperlayout);
    }
    // Example: a missing upperlayout, with the four earlier views found, gives a message ending in
    // :id/upperlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
