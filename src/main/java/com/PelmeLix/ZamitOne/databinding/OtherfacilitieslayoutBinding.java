/*
 * Gives typed access to the RecyclerView and header TextView of the otherfacilitieslayout layout.
 * inflate creates the layout without attaching it, optionally adds it to a parent, and passes the
 * root to bind. bind finds both children by id and returns a binding that wraps them with the root
 * RelativeLayout, or throws a NullPointerException naming the first id not found.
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

public final class OtherfacilitieslayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView otherfacililitieslist;

  @NonNull
  public final TextView tvOtherfacilitiesHeader;

  private OtherfacilitieslayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView otherfacililitieslist,
      @NonNull TextView tvOtherfacilitiesHeader) {
    this.rootView = rootView;
    this.otherfacililitieslist = otherfacililitieslist;
    this.tvOtherfacilitiesHeader = tvOtherfacilitiesHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherfacilitieslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherfacilitieslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only contributes layout params because attachToRoot is false; the
    // addView below does the attaching. With attachToParent true and a null parent, that addView
    // throws.
    View root = inflater.inflate(R.layout.otherfacilitieslayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherfacilitieslayoutBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the header, so if both are absent the error names
    // otherfacililitieslist.
    missingId: {
      id = R.id.otherfacililitieslist;
      RecyclerView otherfacililitieslist = rootView.findViewById(id);
      if (otherfacililitieslist == null) {
        break missingId;
      }

      id = R.id.tv_otherfacilities_header;
      TextView tvOtherfacilitiesHeader = rootView.findViewById(id);
      if (tvOtherfacilitiesHeader == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a RelativeLayout; this
      // is reached only after both lookups succeed.
      return new OtherfacilitieslayoutBinding((RelativeLayout) rootView, otherfacililitieslist,
          tvOtherfacilitiesHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
