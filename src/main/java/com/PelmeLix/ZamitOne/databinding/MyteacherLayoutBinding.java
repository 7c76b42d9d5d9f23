/*
 * Binds a RelativeLayout root to typed references for one RecyclerView and one TextView inside it.
 * The inflate overloads build the view from the layout resource and hand it to bind. bind can also
 * take a view inflated elsewhere. It checks that both children exist before constructing the
 * object.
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

public final class MyteacherLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerMyteacher;

  @NonNull
  public final TextView tvTeacher;

  private MyteacherLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemRecyclerMyteacher, @NonNull TextView tvTeacher) {
    this.rootView = rootView;
    this.itemRecyclerMyteacher = itemRecyclerMyteacher;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyteacherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyteacherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here even though attaching waits until after inflation.
    View root = inflater.inflate(R.layout.myteacher_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyteacherLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // item_recycler_myteacher is checked before tv_teacher, so if both are absent the error
      // names the RecyclerView id.
      id = R.id.item_recycler_myteacher;
      RecyclerView itemRecyclerMyteacher = rootView.findViewById(id);
      if (itemRecyclerMyteacher == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view error.
      return new MyteacherLayoutBinding((RelativeLayout) rootView, itemRecyclerMyteacher,
          tvTeacher);
    }
    // The numeric id is turned back into its resource name so the message shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
