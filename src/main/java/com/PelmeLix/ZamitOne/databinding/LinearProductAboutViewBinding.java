/*
 * Keeps final references to the three required children of the linear_product_about_view layout,
 * an owner LinearLayout and two TextViews, beneath a RelativeLayout root. inflate builds the tree
 * and defers to bind, which looks the children up in declaration order and throws a
 * NullPointerException naming the first missing ID.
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

import com.PelmeLix.ZamitOne.R;

public final class LinearProductAboutViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ownerlayout;

  @NonNull
  public final TextView ownertext;

  @NonNull
  public final TextView tvAboutHeader;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private LinearProductAboutViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ownerlayout, @NonNull TextView ownertext,
      @NonNull TextView tvAboutHeader) {
    this.rootView = rootView;
    this.ownerlayout = ownerlayout;
    this.ownertext = ownertext;
    this.tvAboutHeader = tvAboutHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearProductAboutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearProductAboutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies only layout parameters; attachment, if
    // asked for, follows through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.linear_product_about_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearProductAboutViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ownerlayout;
      LinearLayout ownerlayout = (LinearLayout) rootView.findViewById(id);
      if (ownerlayout == null) {
        break missingId;
      }

      id = R.id.ownertext;
      TextView ownertext = (TextView) rootView.findViewById(id);
      if (ownertext == null) {
        break missingId;
      }

      id = R.id.tv_about_header;
      TextView tvAboutHeader = (TextView) rootView.findViewById(id);
      if (tvAboutHeader == null) {
        break missingId;
      }

      return new LinearProductAboutViewBinding((RelativeLayout) rootView, ownerlayout, ownertext,
          tvAboutHeader);
    }
    // If ownertext alone is absent, id is still R.id.ownertext at the break, so the message names
    // that ID and not ownerlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
