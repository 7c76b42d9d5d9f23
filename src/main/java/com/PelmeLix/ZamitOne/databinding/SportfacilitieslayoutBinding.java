/*
 * Binds sportfacilitieslayout, holding its RelativeLayout root, a RecyclerView and a TextView
 * found by id. Callers inflate through one of the two overloads or pass an existing tree to bind.
 * bind looks up the list first and the header second and throws on the first that is missing, so a
 * layout lacking both reports only the list's id.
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

public final class SportfacilitieslayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView sportfacililitieslist;

  @NonNull
  public final TextView tvFacilitiesHeader;

  private SportfacilitieslayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView sportfacililitieslist, @NonNull TextView tvFacilitiesHeader) {
    this.rootView = rootView;
    this.sportfacililitieslist = sportfacililitieslist;
    this.tvFacilitiesHeader = tvFacilitiesHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportfacilitieslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportfacilitieslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the returned view; attaching, if requested, is
    // done by hand next.
    View root = inflater.inflate(R.layout.sportfacilitieslayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportfacilitieslayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sportfacililitieslist;
      RecyclerView sportfacililitieslist = rootView.findViewById(id);
      if (sportfacililitieslist == null) {
        break missingId;
      }

      id = R.id.tv_facilities_header;
      TextView tvFacilitiesHeader = rootView.findViewById(id);
      if (tvFacilitiesHeader == null) {
        break missingId;
      }

      // Both children are non-null here; the cast throws a ClassCastException if the top element
      // is not a RelativeLayout.
      return new SportfacilitieslayoutBinding((RelativeLayout) rootView, sportfacililitieslist,
          tvFacilitiesHeader);
    }
    // Example: if the list is found but tv_facilities_header is not, id equals
    // R.id.tv_facilities_header and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
