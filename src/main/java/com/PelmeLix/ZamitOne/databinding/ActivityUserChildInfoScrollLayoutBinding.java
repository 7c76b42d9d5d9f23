/*
 * Inflates the activity_user_child_info_scroll_layout layout and binds its toolbar include and its
 * RecyclerView. Both inflate overloads end in bind. bind looks up those two children, wraps the
 * toolbar view in its own binding and casts the root to ConstraintLayout. A missing child causes a
 * NullPointerException naming its id.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityUserChildInfoScrollLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCustomToolbarBinding layToolBar;

  /**
   * Not looked up; bind sets it to the cast root, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvChildViewDataList;

  private ActivityUserChildInfoScrollLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCustomToolbarBinding layToolBar, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvChildViewDataList) {
    this.rootView = rootView;
    this.layToolBar = layToolBar;
    this.rootLayout = rootLayout;
    this.rvChildViewDataList = rvChildViewDataList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserChildInfoScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserChildInfoScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_child_info_scroll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserChildInfoScrollLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // Only two children are looked up, the toolbar first, so a missing toolbar is reported even
    // when the list is also absent.
    missingId: {
      id = R.id.layToolBar;
      View layToolBar = rootView.findViewById(id);
      if (layToolBar == null) {
        break missingId;
      }
      LayoutCustomToolbarBinding binding_layToolBar = LayoutCustomToolbarBinding.bind(layToolBar);

      // This cast throws ClassCastException for a root of another type, which can only happen
      // after the toolbar lookup succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvChildViewDataList;
      RecyclerView rvChildViewDataList = rootView.findViewById(id);
      if (rvChildViewDataList == null) {
        break missingId;
      }

      // The root is cast again here, so the private root and the public rootLayout refer to the
      // same view.
      return new ActivityUserChildInfoScrollLayoutBinding((ConstraintLayout) rootView,
          binding_layToolBar, rootLayout, rvChildViewDataList);
    }
    // getResourceName supplies the full name of the missing id, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
