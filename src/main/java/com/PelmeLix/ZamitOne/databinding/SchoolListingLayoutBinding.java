/*
 * Binds the school_listing_layout tree. inflate builds it from the layout and passes the root to
 * bind, which finds the RecyclerView and the header TextView by ID and rejects the tree if either
 * is missing. The root must be a RelativeLayout and is what getRoot returns.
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

public final class SchoolListingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerSchoolListing;

  @NonNull
  public final TextView tvSchoolHeader;

  private SchoolListingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemRecyclerSchoolListing, @NonNull TextView tvSchoolHeader) {
    this.rootView = rootView;
    this.itemRecyclerSchoolListing = itemRecyclerSchoolListing;
    this.tvSchoolHeader = tvSchoolHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolListingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolListingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the attach flag keeps the returned view the layout root that bind casts.
    // When asked, attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.school_listing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolListingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked first, so a tree missing both views reports
      // item_recycler_schoolListing. id is set before each lookup so it names whichever lookup
      // failed.
      id = R.id.item_recycler_schoolListing;
      RecyclerView itemRecyclerSchoolListing = rootView.findViewById(id);
      if (itemRecyclerSchoolListing == null) {
        break missingId;
      }

      id = R.id.tv_school_header;
      TextView tvSchoolHeader = rootView.findViewById(id);
      if (tvSchoolHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after both
      // lookups passed.
      return new SchoolListingLayoutBinding((RelativeLayout) rootView, itemRecyclerSchoolListing,
          tvSchoolHeader);
    }
    // Turns the ID into a name such as com.PelmeLix.ZamitOne:id/tv_school_header for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
