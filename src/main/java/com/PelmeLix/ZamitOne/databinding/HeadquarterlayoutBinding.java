/*
 * Binds the headquarterlayout views: a RelativeLayout root holding three text views. The inflate
 * methods call bind, which looks up the three texts in order and builds the binding only when all
 * of them exist, so callers can set their text directly.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class HeadquarterlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headMobileNumber;

  @NonNull
  public final TextView headquarterheader;

  @NonNull
  public final TextView headquatertext;

  private HeadquarterlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headMobileNumber, @NonNull TextView headquarterheader,
      @NonNull TextView headquatertext) {
    this.rootView = rootView;
    this.headMobileNumber = headMobileNumber;
    this.headquarterheader = headquarterheader;
    this.headquatertext = headquatertext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadquarterlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadquarterlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the RelativeLayout root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.headquarterlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up head_mobileNumber, headquarterheader and headquatertext in that order; if the first
   * is missing, the other two are never searched and the message ends in id/head_mobileNumber.
   */
  @NonNull
  public static HeadquarterlayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.head_mobileNumber;
      TextView headMobileNumber = rootView.findViewById(id);
      if (headMobileNumber == null) {
        break missingId;
      }

      id = R.id.headquarterheader;
      TextView headquarterheader = rootView.findViewById(id);
      if (headquarterheader == null) {
        break missingId;
      }

      id = R.id.headquatertext;
      TextView headquatertext = rootView.findViewById(id);
      if (headquatertext == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type throws ClassCastException here.
      return new HeadquarterlayoutBinding((RelativeLayout) rootView, headMobileNumber,
          headquarterheader, headquatertext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
