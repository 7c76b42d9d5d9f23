/*
 * Binds the timingslayout layout: a RelativeLayout root with a RecyclerView and a header TextView.
 * inflate builds the tree and passes its root to bind, which requires both children and otherwise
 * throws a NullPointerException naming the missing id.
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

public final class TimingslayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view is bound; any adapter or layout manager has to be set on it by the caller.
   */
  @NonNull
  public final RecyclerView timingslist;

  @NonNull
  public final TextView tvTimingsHeader;

  private TimingslayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView timingslist, @NonNull TextView tvTimingsHeader) {
    this.rootView = rootView;
    this.timingslist = timingslist;
    this.tvTimingsHeader = tvTimingsHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimingslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimingslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching waits for addView, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.timingslayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimingslayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the view that was null. With both
    // views present, the return inside the block skips the throw.
    missingId: {
      id = R.id.timingslist;
      RecyclerView timingslist = rootView.findViewById(id);
      if (timingslist == null) {
        break missingId;
      }

      id = R.id.tv_timings_header;
      TextView tvTimingsHeader = rootView.findViewById(id);
      if (tvTimingsHeader == null) {
        break missingId;
      }

      return new TimingslayoutBinding((RelativeLayout) rootView, timingslist, tvTimingsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
