/*
 * Gives typed access to the criticalinformationlayout tree: a RelativeLayout root with a
 * RecyclerView list and a header TextView. The inflate overloads create that tree and delegate to
 * bind, which needs both ids to be present. bind looks up criticalinformationlist, then
 * tv_criticalinformation_header, and throws a NullPointerException naming whichever it finds
 * absent first.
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

public final class CriticalinformationlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed exactly as found: bind sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView criticalinformationlist;

  @NonNull
  public final TextView tvCriticalinformationHeader;

  private CriticalinformationlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView criticalinformationlist,
      @NonNull TextView tvCriticalinformationHeader) {
    this.rootView = rootView;
    this.criticalinformationlist = criticalinformationlist;
    this.tvCriticalinformationHeader = tvCriticalinformationHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CriticalinformationlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CriticalinformationlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, then attaches only on request.
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.criticalinformationlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast to RelativeLayout comes last, in the constructor call, so a missing id is
   * reported ahead of a wrong root type. With both ids absent, only criticalinformationlist is
   * named.
   */
  @NonNull
  public static CriticalinformationlayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.criticalinformationlist;
      RecyclerView criticalinformationlist = rootView.findViewById(id);
      if (criticalinformationlist == null) {
        break missingId;
      }

      id = R.id.tv_criticalinformation_header;
      TextView tvCriticalinformationHeader = rootView.findViewById(id);
      if (tvCriticalinformationHeader == null) {
        break missingId;
      }

      return new CriticalinformationlayoutBinding((RelativeLayout) rootView, criticalinformationlist,
          tvCriticalinformationHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
