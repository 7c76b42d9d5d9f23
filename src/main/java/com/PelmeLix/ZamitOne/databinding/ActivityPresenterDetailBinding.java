/*
 * Wraps an inflated activity_presenter_detail layout in a holder of typed view references so
 * callers skip repeated lookups. Both inflate overloads end in bind, which resolves each required
 * id under the root and throws with the name of the first one missing. Only then does it build the
 * holder, whose getRoot returns the top RelativeLayout.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityPresenterDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView clRoot;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvAboutDesc;

  private ActivityPresenterDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView clRoot, @NonNull AppCompatImageView imgClose,
      @NonNull RelativeLayout rlMain, @NonNull RecyclerView rvAboutDesc) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgClose = imgClose;
    this.rlMain = rlMain;
    this.rvAboutDesc = rvAboutDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params for the root, and attaching
    // happens below. A true attachToParent therefore needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_presenter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresenterDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clRoot;
      NestedScrollView clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // rlMain is the root itself, not a child, so it and rootView are one object; the cast throws
      // ClassCastException if the top view is not a RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rvAboutDesc;
      RecyclerView rvAboutDesc = rootView.findViewById(id);
      if (rvAboutDesc == null) {
        break missingId;
      }

      return new ActivityPresenterDetailBinding((RelativeLayout) rootView, clRoot, imgClose, rlMain,
          rvAboutDesc);
    }
    // Reached only through break, so id holds the first unresolved id; a missing imgClose gives a
    // message ending in a name of the form package:id/imgClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
