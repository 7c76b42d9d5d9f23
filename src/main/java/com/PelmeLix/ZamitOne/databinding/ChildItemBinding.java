/*
 * Wraps a child_item view tree, whose root is a MaterialRippleLayout, in an object holding direct
 * references to its seven named child views. Both inflate methods build the tree and pass it to
 * bind. bind looks up each view in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. All fields are final and set once, so a binding always matches
 * the tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.balysv.materialripple.MaterialRippleLayout;

public final class ChildItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the narrower
   * MaterialRippleLayout type.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView childClass;

  @NonNull
  public final TextView childName;

  @NonNull
  public final ImageView imgSchool;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final RelativeLayout relativeChildParent;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ChildItemBinding(@NonNull MaterialRippleLayout rootView, @NonNull TextView childClass,
      @NonNull TextView childName, @NonNull ImageView imgSchool, @NonNull LinearLayout linearMain,
      @NonNull RelativeLayout relativeChildParent, @NonNull TextView tvSchoolName,
      @NonNull View view1) {
    this.rootView = rootView;
    this.childClass = childClass;
    this.childName = childName;
    this.imgSchool = imgSchool;
    this.linearMain = linearMain;
    this.relativeChildParent = relativeChildParent;
    this.tvSchoolName = tvSchoolName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater work out layout params from it, while false leaves
    // attaching to the check below.
    View root = inflater.inflate(R.layout.child_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; reaching the return
    // means all seven views were found.
    missingId: {
      id = R.id.child_class;
      TextView childClass = rootView.findViewById(id);
      if (childClass == null) {
        break missingId;
      }

      id = R.id.child_name;
      TextView childName = rootView.findViewById(id);
      if (childName == null) {
        break missingId;
      }

      id = R.id.img_school;
      ImageView imgSchool = rootView.findViewById(id);
      if (imgSchool == null) {
        break missingId;
      }

      id = R.id.linear_main;
      LinearLayout linearMain = rootView.findViewById(id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.relative_child_parent;
      RelativeLayout relativeChildParent = rootView.findViewById(id);
      if (relativeChildParent == null) {
        break missingId;
      }

      id = R.id.tv_schoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a MaterialRippleLayout.
      return new ChildItemBinding((MaterialRippleLayout) rootView, childClass, childName, imgSchool,
          linearMain, relativeChildParent, tvSchoolName, view1);
    }
    // For example, if child_class and child_name are found but img_school is not, id still holds
    // R.id.img_school, so the message ends with a name of the form package:id/img_school.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
