/*
 * Wraps the customvideoplayerlayout layout: a FrameLayout root with a single required VideoView.
 * inflate builds the view tree and passes it to bind. bind checks that the VideoView exists before
 * the holder is created, so videoView is never null in an instance.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class CustomvideoplayerlayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView videoView;

  private CustomvideoplayerlayoutBinding(@NonNull FrameLayout rootView,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomvideoplayerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomvideoplayerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so root stays the FrameLayout that bind casts; any
    // attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.customvideoplayerlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomvideoplayerlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is videoView, but the resource it is looked up by is video_view.
      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // If the layout root is not a FrameLayout, this cast throws ClassCastException after the
      // VideoView has been found.
      return new CustomvideoplayerlayoutBinding((FrameLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
