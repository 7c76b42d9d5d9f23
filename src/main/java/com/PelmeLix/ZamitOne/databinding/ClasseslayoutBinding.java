/*
 * Binds the classeslayout, a RelativeLayout root holding a RecyclerView and a header TextView.
 * inflate creates the tree and calls bind. bind looks up the list first and the header second, and
 * throws with the first missing id rather than returning a partial binding.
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

public final class ClasseslayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView classeslist;

  @NonNull
  public final TextView tvClassesHeader;

  /**
   * Private; instances come only from bind, with both children present.
   */
  private ClasseslayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView classeslist, @NonNull TextView tvClassesHeader) {
    this.rootView = rootView;
    this.classeslist = classeslist;
    this.tvClassesHeader = tvClassesHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasseslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasseslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching, if requested, is done by addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.classeslayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasseslayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null from either lookup jumps past the return to the throw, carrying the id set just
    // before it.
    missingId: {
      id = R.id.classeslist;
      RecyclerView classeslist = rootView.findViewById(id);
      if (classeslist == null) {
        break missingId;
      }

      id = R.id.tv_classes_header;
      TextView tvClassesHeader = rootView.findViewById(id);
      if (tvClassesHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ClasseslayoutBinding((RelativeLayout) rootView, classeslist, tvClassesHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
