/*
 * Binds the facilitiesitemlistview layout. inflate builds the view tree and hands it to bind,
 * which finds the two required children and stores them with the RelativeLayout root. If a child
 * is missing, bind throws with that child's resource name instead of returning.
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

public final class FacilitiesitemlistviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView facilities;

  @NonNull
  public final LinearLayout facilitiesitemlayout;

  private FacilitiesitemlistviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView facilities, @NonNull LinearLayout facilitiesitemlayout) {
    this.rootView = rootView;
    this.facilities = facilities;
    this.facilitiesitemlayout = facilitiesitemlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacilitiesitemlistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacilitiesitemlistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view is added to it below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.facilitiesitemlistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacilitiesitemlistviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // facilities is checked before facilitiesitemlayout, so if both are absent the message names
      // facilities.
      id = R.id.facilities;
      TextView facilities = rootView.findViewById(id);
      if (facilities == null) {
        break missingId;
      }

      id = R.id.facilitiesitemlayout;
      LinearLayout facilitiesitemlayout = rootView.findViewById(id);
      if (facilitiesitemlayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout unchecked, so a root of another type fails with
      // ClassCastException.
      return new FacilitiesitemlistviewBinding((RelativeLayout) rootView, facilities,
          facilitiesitemlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
