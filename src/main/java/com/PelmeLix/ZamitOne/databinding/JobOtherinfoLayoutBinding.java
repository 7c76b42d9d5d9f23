/*
 * Wraps a layout whose root is a RelativeLayout holding a RecyclerView and a TextView, giving
 * typed access to both. The inflate overloads create the tree and pass it to bind, which finds
 * both views or throws naming the one that is missing.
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

public final class JobOtherinfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewOtherInfo;

  @NonNull
  public final TextView tvOtherInfo;

  private JobOtherinfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewOtherInfo, @NonNull TextView tvOtherInfo) {
    this.rootView = rootView;
    this.recyclerViewOtherInfo = recyclerViewOtherInfo;
    this.tvOtherInfo = tvOtherInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobOtherinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobOtherinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the root's layout params, and attaching happens below.
    // attachToParent set to true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.job_otherinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobOtherinfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so if both views are missing, the error names
    // recyclerViewOtherInfo, the first one checked.
    missingId: {
      id = R.id.recyclerViewOtherInfo;
      RecyclerView recyclerViewOtherInfo = rootView.findViewById(id);
      if (recyclerViewOtherInfo == null) {
        break missingId;
      }

      id = R.id.tv_otherInfo;
      TextView tvOtherInfo = rootView.findViewById(id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout.
      return new JobOtherinfoLayoutBinding((RelativeLayout) rootView, recyclerViewOtherInfo,
          tvOtherInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
