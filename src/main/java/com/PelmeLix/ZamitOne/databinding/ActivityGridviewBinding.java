/*
 * Binds the activity_gridview layout, a RelativeLayout root holding two required children (a
 * TextView and a FrameLayout), to typed fields. Both inflate methods end in bind, which finds the
 * children by ID and throws a NullPointerException naming the first one absent.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityGridviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView selectedText;

  @NonNull
  public final FrameLayout viewFrame;

  private ActivityGridviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView selectedText, @NonNull FrameLayout viewFrame) {
    this.rootView = rootView;
    this.selectedText = selectedText;
    this.viewFrame = viewFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView separately keeps attaching under the
   * caller's flag. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static ActivityGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // With only two lookups, selectedText is the one reported when both are absent, because its
    // lookup runs first.
    missingId: {
      id = R.id.selectedText;
      TextView selectedText = rootView.findViewById(id);
      if (selectedText == null) {
        break missingId;
      }

      id = R.id.view_frame;
      FrameLayout viewFrame = rootView.findViewById(id);
      if (viewFrame == null) {
        break missingId;
      }

      return new ActivityGridviewBinding((RelativeLayout) rootView, selectedText, viewFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
