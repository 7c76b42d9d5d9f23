/*
 * Maps the linear_about_view layout to named fields: a RelativeLayout root holding two
 * LinearLayouts and six TextViews. Either inflate builds the hierarchy and passes it to bind. bind
 * resolves the eight children by id in a fixed sequence. All must be present; the first missing
 * one is reported by name in a NullPointerException. The resulting object only holds references,
 * and callers read and update those views through its public final fields.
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

public final class LinearAboutViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout establishedlayout;

  @NonNull
  public final LinearLayout ownerlayout;

  @NonNull
  public final TextView ownername;

  @NonNull
  public final TextView ownertext;

  @NonNull
  public final TextView tvAboutHeader;

  @NonNull
  public final TextView tvEstablished;

  @NonNull
  public final TextView tvEstablishedDate;

  @NonNull
  public final TextView tvSchoolDetails;

  /**
   * Called only by bind once every lookup has succeeded. Six parameters share the TextView type,
   * so a reordered argument list would compile yet bind text fields to the wrong views.
   */
  private LinearAboutViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout establishedlayout, @NonNull LinearLayout ownerlayout,
      @NonNull TextView ownername, @NonNull TextView ownertext, @NonNull TextView tvAboutHeader,
      @NonNull TextView tvEstablished, @NonNull TextView tvEstablishedDate,
      @NonNull TextView tvSchoolDetails) {
    this.rootView = rootView;
    this.establishedlayout = establishedlayout;
    this.ownerlayout = ownerlayout;
    this.ownername = ownername;
    this.ownertext = ownertext;
    this.tvAboutHeader = tvAboutHeader;
    this.tvEstablished = tvEstablished;
    this.tvEstablishedDate = tvEstablishedDate;
    this.tvSchoolDetails = tvSchoolDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearAboutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached and its XML
    // layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearAboutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps control of attachment here; the parent only
    // supplies layout params. addView then runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.linear_about_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearAboutViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups proceed in this order, and only the first absent id is reported; for example, if
      // both establishedlayout and ownerlayout are missing, the error names establishedlayout.
      id = R.id.establishedlayout;
      LinearLayout establishedlayout = (LinearLayout) rootView.findViewById(id);
      if (establishedlayout == null) {
        break missingId;
      }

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

      id = R.id.tv_established;
      TextView tvEstablished = (TextView) rootView.findViewById(id);
      if (tvEstablished == null) {
        break missingId;
      }

      id = R.id.tv_established_date;
      TextView tvEstablishedDate = (TextView) rootView.findViewById(id);
      if (tvEstablishedDate == null) {
        break missingId;
      }

      id = R.id.tv_school_details;
      TextView tvSchoolDetails = (TextView) rootView.findViewById(id);
      if (tvSchoolDetails == null) {
        break missingId;
      }

      // All eight children were found; the root cast throws ClassCastException if bind was given a
      // view other than a RelativeLayout.
      return new LinearAboutViewBinding((RelativeLayout) rootView, establishedlayout, ownerlayout,
          ownername, ownertext, tvAboutHeader, tvEstablished, tvEstablishedDate, tvSchoolDetails);
    }
    // getResourceName yields the package:type/entry form; for example, a missing
    // tv_established_date gives a message ending in id/tv_established_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
