/*
 * Binds the socialitemview layout, holding its LinearLayout root and one ImageView found by id.
 * Both inflate overloads end in bind, which returns the binding when the sociallink child exists
 * and otherwise throws with that id's resource name.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SocialitemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sociallink;

  private SocialitemviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView sociallink) {
    this.rootView = rootView;
    this.sociallink = sociallink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialitemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialitemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root; when attachToParent is true a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.socialitemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialitemviewBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break only when the lookup fails, so code after it always sees id set
    // to R.id.sociallink.
    missingId: {
      id = R.id.sociallink;
      ImageView sociallink = rootView.findViewById(id);
      if (sociallink == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new SocialitemviewBinding((LinearLayout) rootView, sociallink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
