/*
 * Wraps the view tree of the activity_add_existing_child layout so its eight child views can be
 * reached as typed final fields. Either inflate overload creates the tree and hands it to bind.
 * bind looks up each child by id and throws a NullPointerException naming the first id it cannot
 * find; otherwise it builds the instance through the private constructor. The root must be a
 * RelativeLayout, because bind casts it and getRoot returns it as one.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityAddExistingChildBinding implements ViewBinding {
  /**
   * Root of the bound tree, readable only through getRoot; bind fills it with the very view it was
   * given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout linearAddThem;

  @NonNull
  public final RelativeLayout linearBackDob;

  @NonNull
  public final RecyclerView recyclerChildList;

  @NonNull
  public final TextView tvAddSchool;

  @NonNull
  public final TextView tvCantFind;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityAddExistingChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout linearAddThem,
      @NonNull RelativeLayout linearBackDob, @NonNull RecyclerView recyclerChildList,
      @NonNull TextView tvAddSchool, @NonNull TextView tvCantFind, @NonNull TextView tvHeader,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.linearAddThem = linearAddThem;
    this.linearBackDob = linearBackDob;
    this.recyclerChildList = recyclerChildList;
    this.tvAddSchool = tvAddSchool;
    this.tvCantFind = tvCantFind;
    this.tvHeader = tvHeader;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddExistingChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddExistingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is always done separately below. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_existing_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddExistingChildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so when a break leaves the block, id still holds
    // the id of the first view not found, in declaration order.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.linear_addThem;
      LinearLayout linearAddThem = rootView.findViewById(id);
      if (linearAddThem == null) {
        break missingId;
      }

      id = R.id.linear_back_dob;
      RelativeLayout linearBackDob = rootView.findViewById(id);
      if (linearBackDob == null) {
        break missingId;
      }

      id = R.id.recycler_childList;
      RecyclerView recyclerChildList = rootView.findViewById(id);
      if (recyclerChildList == null) {
        break missingId;
      }

      id = R.id.tv_addSchool;
      TextView tvAddSchool = rootView.findViewById(id);
      if (tvAddSchool == null) {
        break missingId;
      }

      id = R.id.tv_cantFind;
      TextView tvCantFind = rootView.findViewById(id);
      if (tvCantFind == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityAddExistingChildBinding((RelativeLayout) rootView, backButton,
          linearAddThem, linearBackDob, recyclerChildList, tvAddSchool, tvCantFind, tvHeader,
          tvNext);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view's
    // entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
