/*
 * Binds a one-image item layout. inflate builds the tree from its layout resource, and bind finds
 * the single ImageView under the RelativeLayout root. If that view is absent, bind fails with a
 * NullPointerException that names its id.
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

public final class MediaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView schoolImage;

  private MediaItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView schoolImage) {
    this.rootView = rootView;
    this.schoolImage = schoolImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The add happens below when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.school_image;
      ImageView schoolImage = rootView.findViewById(id);
      if (schoolImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree passed to bind does not start with a
      // RelativeLayout.
      return new MediaItemBinding((RelativeLayout) rootView, schoolImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
