/*
 * Binds the additional_info_layout: a RelativeLayout root with a RecyclerView list and a header
 * TextView. bind requires both children and throws naming the first one missing. The inflate
 * overloads create the tree, attach it only when asked, and hand it to bind.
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

public final class AdditionalInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The list exactly as found in the layout; this class sets neither an adapter nor a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView additionalInfolist;

  @NonNull
  public final TextView tvAdditionalInfoHeader;

  private AdditionalInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView additionalInfolist, @NonNull TextView tvAdditionalInfoHeader) {
    this.rootView = rootView;
    this.additionalInfolist = additionalInfolist;
    this.tvAdditionalInfoHeader = tvAdditionalInfoHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching through addView keeps attachment in one place, while a non-null
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.additional_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked before the header, so when both are missing the message names
    // additionalInfolist, because the block exits at the first failure.
    missingId: {
      id = R.id.additionalInfolist;
      RecyclerView additionalInfolist = rootView.findViewById(id);
      if (additionalInfolist == null) {
        break missingId;
      }

      id = R.id.tv_additionalInfo_header;
      TextView tvAdditionalInfoHeader = rootView.findViewById(id);
      if (tvAdditionalInfoHeader == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new AdditionalInfoLayoutBinding((RelativeLayout) rootView, additionalInfolist,
          tvAdditionalInfoHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
