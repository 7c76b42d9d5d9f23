/*
 * Binds the dialog_layout hierarchy, whose root and six required children are all LinearLayouts,
 * into final fields that callers use directly. Either inflate overload creates the views and hands
 * them to bind, and bind can also be called on a view inflated elsewhere. Bind looks the six views
 * up in a fixed order and stops at the first one missing, so a binding exists only when all of
 * them are present.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAddMySchool;

  @NonNull
  public final LinearLayout layoutAddToBookMark;

  @NonNull
  public final LinearLayout layoutAddToCompare;

  @NonNull
  public final LinearLayout layoutCall;

  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final LinearLayout layoutEmail;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private DialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddMySchool, @NonNull LinearLayout layoutAddToBookMark,
      @NonNull LinearLayout layoutAddToCompare, @NonNull LinearLayout layoutCall,
      @NonNull LinearLayout layoutCancel, @NonNull LinearLayout layoutEmail) {
    this.rootView = rootView;
    this.layoutAddMySchool = layoutAddMySchool;
    this.layoutAddToBookMark = layoutAddToBookMark;
    this.layoutAddToCompare = layoutAddToCompare;
    this.layoutCall = layoutCall;
    this.layoutCancel = layoutCancel;
    this.layoutEmail = layoutEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here; addView below does the attaching, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup jumps to the exception after this block. For example, if layoutCall is
    // absent, id is R.id.layoutCall, layoutCancel and layoutEmail are never searched, and the
    // message names layoutCall.
    missingId: {
      id = R.id.layoutAddMySchool;
      LinearLayout layoutAddMySchool = rootView.findViewById(id);
      if (layoutAddMySchool == null) {
        break missingId;
      }

      id = R.id.layoutAddToBookMark;
      LinearLayout layoutAddToBookMark = rootView.findViewById(id);
      if (layoutAddToBookMark == null) {
        break missingId;
      }

      id = R.id.layoutAddToCompare;
      LinearLayout layoutAddToCompare = rootView.findViewById(id);
      if (layoutAddToCompare == null) {
        break missingId;
      }

      id = R.id.layoutCall;
      LinearLayout layoutCall = rootView.findViewById(id);
      if (layoutCall == null) {
        break missingId;
      }

      id = R.id.layoutCancel;
      LinearLayout layoutCancel = rootView.findViewById(id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      LinearLayout layoutEmail = rootView.findViewById(id);
      if (layoutEmail == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new DialogLayoutBinding((LinearLayout) rootView, layoutAddMySchool, layoutAddToBookMark,
          layoutAddToCompare, layoutCall, layoutCancel, layoutEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
