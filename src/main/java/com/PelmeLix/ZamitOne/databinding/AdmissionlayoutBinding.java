/*
 * Binds the admissionlayout layout, a RelativeLayout root with a RecyclerView and a TextView, to
 * typed fields. inflate builds the tree unattached, adds it to the parent only when asked, then
 * calls bind. bind requires both ids and throws a NullPointerException naming the first one
 * missing; otherwise the instance exposes the two views and the root.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class AdmissionlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvAdmissionlist;

  @NonNull
  public final TextView tvAdmissionIncludeHeader;

  private AdmissionlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvAdmissionlist, @NonNull TextView tvAdmissionIncludeHeader) {
    this.rootView = rootView;
    this.rvAdmissionlist = rvAdmissionlist;
    this.tvAdmissionIncludeHeader = tvAdmissionIncludeHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmissionlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmissionlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind always gets the inflated root and not the
    // parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.admissionlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmissionlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_admissionlist;
      RecyclerView rvAdmissionlist = rootView.findViewById(id);
      if (rvAdmissionlist == null) {
        break missingId;
      }

      id = R.id.tv_admission_include_header;
      TextView tvAdmissionIncludeHeader = rootView.findViewById(id);
      if (tvAdmissionIncludeHeader == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast still throws a ClassCastException
      // if the given view is not a RelativeLayout.
      return new AdmissionlayoutBinding((RelativeLayout) rootView, rvAdmissionlist,
          tvAdmissionIncludeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
