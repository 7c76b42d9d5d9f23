/*
 * Wraps the show_userimage layout: a RelativeLayout root with two ImageViews, closeProfile and
 * ivUserImage, exposed as typed fields. The inflate overloads build the tree and pass it to bind,
 * which requires both ids before constructing the binding.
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

public final class ShowUserimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeProfile;

  @NonNull
  public final ImageView ivUserImage;

  private ShowUserimageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeProfile,
      @NonNull ImageView ivUserImage) {
    this.rootView = rootView;
    this.closeProfile = closeProfile;
    this.ivUserImage = ivUserImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowUserimageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowUserimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's own root. addView then attaches it
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.show_userimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowUserimageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_profile;
      ImageView closeProfile = rootView.findViewById(id);
      if (closeProfile == null) {
        break missingId;
      }

      id = R.id.iv_userImage;
      ImageView ivUserImage = rootView.findViewById(id);
      if (ivUserImage == null) {
        break missingId;
      }

      return new ShowUserimageBinding((RelativeLayout) rootView, closeProfile, ivUserImage);
    }
    // Reached only through a break. id is then close_profile or iv_userImage, whichever lookup
    // failed first, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
