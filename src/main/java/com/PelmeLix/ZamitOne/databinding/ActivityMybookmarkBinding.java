/*
 * Binds activity_mybookmark, a RelativeLayout root holding a FrameLayout content area and an
 * included tab header. bind checks the frame and then the header, and wraps the header view in a
 * TabheaderlayoutBinding. The instance is built only when both are found; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityMybookmarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container found under framelayoutmainpage; the cast in bind requires a FrameLayout or a
   * subclass.
   */
  @NonNull
  public final FrameLayout framelayoutmainpage;

  /**
   * Nested binding for the included header; its child views are reached through this field.
   */
  @NonNull
  public final TabheaderlayoutBinding viewHeader;

  private ActivityMybookmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout framelayoutmainpage, @NonNull TabheaderlayoutBinding viewHeader) {
    this.rootView = rootView;
    this.framelayoutmainpage = framelayoutmainpage;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMybookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMybookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mybookmark, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMybookmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.framelayoutmainpage;
      FrameLayout framelayoutmainpage = (FrameLayout) rootView.findViewById(id);
      if (framelayoutmainpage == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }
      // The header's own child lookups happen inside TabheaderlayoutBinding.bind, after this class
      // has confirmed the include exists.
      TabheaderlayoutBinding binding_viewHeader = TabheaderlayoutBinding.bind(viewHeader);

      return new ActivityMybookmarkBinding((RelativeLayout) rootView, framelayoutmainpage,
          binding_viewHeader);
    }
    // Example: if framelayoutmainpage is missing, the block exits at the first check with id equal
    // to R.id.framelayoutmainpage, and the header is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
