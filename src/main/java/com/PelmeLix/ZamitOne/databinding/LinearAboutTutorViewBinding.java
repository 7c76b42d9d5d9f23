/*
 * Gives typed access to the linear_about_tutor_view layout, a RelativeLayout root with one
 * LinearLayout and four TextViews. Inflation always goes through bind, which fetches each child by
 * id in turn. Finding them all yields an instance with final fields. A missing child stops the
 * process with a NullPointerException that names its id.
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

public final class LinearAboutTutorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ownerlayout;

  @NonNull
  public final TextView ownername;

  @NonNull
  public final TextView tvAboutHeader;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvSchoolDetails;

  /**
   * Private, so every instance comes from bind, with all five children already checked to be
   * present.
   */
  private LinearAboutTutorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ownerlayout, @NonNull TextView ownername,
      @NonNull TextView tvAboutHeader, @NonNull TextView tvExperience,
      @NonNull TextView tvSchoolDetails) {
    this.rootView = rootView;
    this.ownerlayout = ownerlayout;
    this.ownername = ownername;
    this.tvAboutHeader = tvAboutHeader;
    this.tvExperience = tvExperience;
    this.tvSchoolDetails = tvSchoolDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearAboutTutorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no layout_ attributes from the XML until a container
    // assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearAboutTutorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; attaching is done explicitly below, so a
    // null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.linear_about_tutor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearAboutTutorViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // findViewById also matches rootView itself as well as nested children; a match of the wrong
      // class throws ClassCastException at this cast.
      id = R.id.ownerlayout;
      LinearLayout ownerlayout = (LinearLayout) rootView.findViewById(id);
      if (ownerlayout == null) {
        break missingId;
      }

      id = R.id.ownername;
      TextView ownername = (TextView) rootView.findViewById(id);
      if (ownername == null) {
        break missingId;
      }

      id = R.id.tv_about_header;
      TextView tvAboutHeader = (TextView) rootView.findViewById(id);
      if (tvAboutHeader == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = (TextView) rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_school_details;
      TextView tvSchoolDetails = (TextView) rootView.findViewById(id);
      if (tvSchoolDetails == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws, regardless of the children found.
      return new LinearAboutTutorViewBinding((RelativeLayout) rootView, ownerlayout, ownername,
          tvAboutHeader, tvExperience, tvSchoolDetails);
    }
    // For example, if tv_experience is the first missing view, id still holds R.id.tv_experience,
    // and the message ends in id/tv_experience.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
