/*
 * Gives typed, final access to a single FrameLayout inside the activity_zqmain layout, whose root
 * is a RelativeLayout. inflate builds the tree and calls bind. bind finds frameLayoutZQ anywhere
 * under the root and throws, naming that id, if it is absent.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityZqmainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutZQ;

  private ActivityZqmainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutZQ) {
    this.rootView = rootView;
    this.frameLayoutZQ = frameLayoutZQ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZqmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZqmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens at most once below, and a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_zqmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZqmainBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.frameLayoutZQ;
      FrameLayout frameLayoutZQ = rootView.findViewById(id);
      if (frameLayoutZQ == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout throws ClassCastException here, after the
      // frame has been found.
      return new ActivityZqmainBinding((RelativeLayout) rootView, frameLayoutZQ);
    }
    // With one lookup, id can only be R.id.frameLayoutZQ here, so the message always ends in
    // ":id/frameLayoutZQ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
