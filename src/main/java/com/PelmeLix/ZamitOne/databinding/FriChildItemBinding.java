/*
 * Binds the views of the fri_child_item layout: six children found by id under a RelativeLayout
 * root, one of them a nested RecyclerView. Inflation always ends in bind. bind checks each child
 * in turn and throws before any object is built if one is missing, so every public field is
 * non-null on a returned instance.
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

public final class FriChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout circle;

  @NonNull
  public final RecyclerView recyclerViewFri;

  @NonNull
  public final TextView tvFriDate;

  @NonNull
  public final TextView tvFriDescription;

  @NonNull
  public final TextView tvFriLevel;

  @NonNull
  public final TextView tvNumberFRI;

  private FriChildItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout circle,
      @NonNull RecyclerView recyclerViewFri, @NonNull TextView tvFriDate,
      @NonNull TextView tvFriDescription, @NonNull TextView tvFriLevel,
      @NonNull TextView tvNumberFRI) {
    this.rootView = rootView;
    this.circle = circle;
    this.recyclerViewFri = recyclerViewFri;
    this.tvFriDate = tvFriDate;
    this.tvFriDescription = tvFriDescription;
    this.tvFriLevel = tvFriLevel;
    this.tvNumberFRI = tvNumberFRI;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment. The caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, then calls addView itself. A non-null parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fri_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriChildItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path below can name the failing id.
    int id;
    missingId: {
      id = R.id.circle;
      RelativeLayout circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants depth first and returns the first
      // match, so an id reused deeper in the tree binds the first view found.
      id = R.id.recycler_view_fri;
      RecyclerView recyclerViewFri = rootView.findViewById(id);
      if (recyclerViewFri == null) {
        break missingId;
      }

      id = R.id.tv_fri_date;
      TextView tvFriDate = rootView.findViewById(id);
      if (tvFriDate == null) {
        break missingId;
      }

      id = R.id.tv_fri_description;
      TextView tvFriDescription = rootView.findViewById(id);
      if (tvFriDescription == null) {
        break missingId;
      }

      id = R.id.tv_fri_level;
      TextView tvFriLevel = rootView.findViewById(id);
      if (tvFriLevel == null) {
        break missingId;
      }

      id = R.id.tv_number_FRI;
      TextView tvNumberFRI = rootView.findViewById(id);
      if (tvNumberFRI == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a RelativeLayout. Any other type throws
      // ClassCastException instead of the missing-view error.
      return new FriChildItemBinding((RelativeLayout) rootView, circle, recyclerViewFri, tvFriDate,
          tvFriDescription, tvFriLevel, tvNumberFRI);
    }
    // Example: if tv_fri_level is absent, the three earlier lookups pass. id still holds
    // R.id.tv_fri_level, and the message ends in :id/tv_fri_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
