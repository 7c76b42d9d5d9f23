/*
 * Gives typed access to the views in searchselectschool_item, a RelativeLayout root with eight
 * required children: linear and constraint containers, a RecyclerView and several text views.
 * inflate produces the tree and passes it to bind, which resolves each child by ID. No child is
 * optional, so a bind that succeeds means every field is non-null. When a lookup fails, bind
 * throws a NullPointerException naming the first missing ID in lookup order.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SearchselectschoolItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSchoolView;

  @NonNull
  public final ConstraintLayout lvGetAllSchool;

  @NonNull
  public final LinearLayout lvNoSchoolFound;

  @NonNull
  public final TextView moreResult;

  @NonNull
  public final RecyclerView rvSchools;

  @NonNull
  public final TextView tvAddSchool;

  @NonNull
  public final TextView tvSchoolFinder;

  /**
   * Declared as AppCompatTextView, not TextView. If the view with this ID in the layout is not
   * that class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind after all eight lookups have returned views. That is what lets callers
   * use these fields without null checks.
   */
  private SearchselectschoolItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSchoolView, @NonNull ConstraintLayout lvGetAllSchool,
      @NonNull LinearLayout lvNoSchoolFound, @NonNull TextView moreResult,
      @NonNull RecyclerView rvSchools, @NonNull TextView tvAddSchool,
      @NonNull TextView tvSchoolFinder, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llSchoolView = llSchoolView;
    this.lvGetAllSchool = lvGetAllSchool;
    this.lvNoSchoolFound = lvNoSchoolFound;
    this.moreResult = moreResult;
    this.rvSchools = rvSchools;
    this.tvAddSchool = tvAddSchool;
    this.tvSchoolFinder = tvSchoolFinder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchselectschoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout params come from whatever container
    // the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchselectschoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call below decides attachment. The parent still gives the root
    // matching layout params.
    View root = inflater.inflate(R.layout.searchselectschool_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchselectschoolItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. A failed null check leaves it pointing at the view that
    // was not found, and the message after the block uses it.
    int id;
    missingId: {
      id = R.id.llSchoolView;
      LinearLayout llSchoolView = rootView.findViewById(id);
      if (llSchoolView == null) {
        break missingId;
      }

      id = R.id.lvGetAllSchool;
      // Requires a ConstraintLayout at this ID. A view of another class fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout lvGetAllSchool = rootView.findViewById(id);
      if (lvGetAllSchool == null) {
        break missingId;
      }

      id = R.id.lvNoSchoolFound;
      LinearLayout lvNoSchoolFound = rootView.findViewById(id);
      if (lvNoSchoolFound == null) {
        break missingId;
      }

      id = R.id.moreResult;
      TextView moreResult = rootView.findViewById(id);
      if (moreResult == null) {
        break missingId;
      }

      id = R.id.rvSchools;
      RecyclerView rvSchools = rootView.findViewById(id);
      if (rvSchools == null) {
        break missingId;
      }

      id = R.id.tvAddSchool;
      TextView tvAddSchool = rootView.findViewById(id);
      if (tvAddSchool == null) {
        break missingId;
      }

      id = R.id.tvSchoolFinder;
      TextView tvSchoolFinder = rootView.findViewById(id);
      if (tvSchoolFinder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new SearchselectschoolItemBinding((RelativeLayout) rootView, llSchoolView, lvGetAllSchool,
          lvNoSchoolFound, moreResult, rvSchools, tvAddSchool, tvSchoolFinder, tvTitle);
    }
    // Converts the numeric ID into its resource name so the exception identifies which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
