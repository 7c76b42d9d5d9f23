/*
 * Binds the academialayout layout's RelativeLayout root to its RecyclerView list and its header
 * TextView. inflate builds the tree and hands its root to bind. bind checks both children and
 * either throws naming the missing one or returns an instance holding all three views.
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

public final class AcademialayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView academialist;

  @NonNull
  public final TextView tvAcademiaHeader;

  private AcademialayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView academialist, @NonNull TextView tvAcademiaHeader) {
    this.rootView = rootView;
    this.academialist = academialist;
    this.tvAcademiaHeader = tvAcademiaHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademialayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so the parent only shapes layout parameters. With
   * attachToParent true, a null parent fails at addView.
   */
  @NonNull
  public static AcademialayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.academialayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademialayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.academialist;
      RecyclerView academialist = rootView.findViewById(id);
      if (academialist == null) {
        break missingId;
      }

      id = R.id.tv_academia_header;
      TextView tvAcademiaHeader = rootView.findViewById(id);
      if (tvAcademiaHeader == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here, after both children were found.
      return new AcademialayoutBinding((RelativeLayout) rootView, academialist, tvAcademiaHeader);
    }
    // If academialist is absent, tv_academia_header is never searched, so only the first missing
    // id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
