/*
 * Collects the resume add/remove layout's views into one holder: the change/remove container, the
 * PDF image and four text views. inflate creates the layout, and bind finds each view by ID in a
 * fixed order. The first view not found stops the search and is named in a NullPointerException.
 * Callers then read the public fields, which are final and set once in the private constructor.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ResumeAddRemoveLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout changeRemovelayout;

  @NonNull
  public final ImageView pdfView;

  @NonNull
  public final TextView tvChangeCv;

  @NonNull
  public final TextView tvRemoveCv;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvfileName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ResumeAddRemoveLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout changeRemovelayout, @NonNull ImageView pdfView,
      @NonNull TextView tvChangeCv, @NonNull TextView tvRemoveCv, @NonNull TextView tvResume,
      @NonNull TextView tvfileName) {
    this.rootView = rootView;
    this.changeRemovelayout = changeRemovelayout;
    this.pdfView = pdfView;
    this.tvChangeCv = tvChangeCv;
    this.tvRemoveCv = tvRemoveCv;
    this.tvResume = tvResume;
    this.tvfileName = tvfileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeAddRemoveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false makes the inflater return the layout root, which bind
   * needs; the manual addView then attaches it when asked, failing with NullPointerException if
   * parent is null.
   */
  @NonNull
  public static ResumeAddRemoveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.resume_add_remove_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeAddRemoveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; for example, if both tv_change_cv and tv_remove_cv are absent,
    // only tv_change_cv is reported, because the block exits at the first null.
    missingId: {
      id = R.id.changeRemovelayout;
      LinearLayout changeRemovelayout = rootView.findViewById(id);
      if (changeRemovelayout == null) {
        break missingId;
      }

      id = R.id.pdfView;
      ImageView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tv_change_cv;
      TextView tvChangeCv = rootView.findViewById(id);
      if (tvChangeCv == null) {
        break missingId;
      }

      id = R.id.tv_remove_cv;
      TextView tvRemoveCv = rootView.findViewById(id);
      if (tvRemoveCv == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      TextView tvResume = rootView.findViewById(id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tvfile_name;
      TextView tvfileName = rootView.findViewById(id);
      if (tvfileName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ResumeAddRemoveLayoutBinding((RelativeLayout) rootView, changeRemovelayout,
          pdfView, tvChangeCv, tvRemoveCv, tvResume, tvfileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
