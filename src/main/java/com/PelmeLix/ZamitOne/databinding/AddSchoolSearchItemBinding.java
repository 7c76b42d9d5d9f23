/*
 * Binds the add_school_search_item layout, whose root is a MaterialRippleLayout wrapping the
 * item's content. bind finds six required children by id in a set order and builds the binding
 * only when every one is found. A missing view stops the search and raises a NullPointerException
 * carrying its resource name. The inflate overloads create the tree from the layout resource,
 * attach it to the parent only on request, and pass it to bind.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.balysv.materialripple.MaterialRippleLayout;

public final class AddSchoolSearchItemBinding implements ViewBinding {
  /**
   * The ripple wrapper is the root, so getRoot returns it rather than either inner RelativeLayout.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView imgSchool;

  @NonNull
  public final RelativeLayout relativeSchoolSearch;

  @NonNull
  public final RelativeLayout relativeView;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView tvSchoolAddress;

  @NonNull
  public final View view1;

  private AddSchoolSearchItemBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView imgSchool, @NonNull RelativeLayout relativeSchoolSearch,
      @NonNull RelativeLayout relativeView, @NonNull TextView schoolName,
      @NonNull TextView tvSchoolAddress, @NonNull View view1) {
    this.rootView = rootView;
    this.imgSchool = imgSchool;
    this.relativeSchoolSearch = relativeSchoolSearch;
    this.relativeView = relativeView;
    this.schoolName = schoolName;
    this.tvSchoolAddress = tvSchoolAddress;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSchoolSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSchoolSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; given a parent, the inflater still derives layout params
    // from it, and only the addView call below attaches the view.
    View root = inflater.inflate(R.layout.add_school_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSchoolSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the first null breaks out with id naming that view.
    // findViewById also searches nested children, so the two RelativeLayouts and their contents
    // can sit at any depth.
    missingId: {
      id = R.id.img_school;
      ImageView imgSchool = rootView.findViewById(id);
      if (imgSchool == null) {
        break missingId;
      }

      id = R.id.relative_school_search;
      RelativeLayout relativeSchoolSearch = rootView.findViewById(id);
      if (relativeSchoolSearch == null) {
        break missingId;
      }

      id = R.id.relative_view;
      RelativeLayout relativeView = rootView.findViewById(id);
      if (relativeView == null) {
        break missingId;
      }

      id = R.id.school_name;
      TextView schoolName = rootView.findViewById(id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.tv_school_address;
      TextView tvSchoolAddress = rootView.findViewById(id);
      if (tvSchoolAddress == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Casting to MaterialRippleLayout throws ClassCastException if the inflated or supplied root
      // is any other type.
      return new AddSchoolSearchItemBinding((MaterialRippleLayout) rootView, imgSchool,
          relativeSchoolSearch, relativeView, schoolName, tvSchoolAddress, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
