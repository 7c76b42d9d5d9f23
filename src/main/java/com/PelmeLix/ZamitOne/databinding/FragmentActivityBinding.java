/*
 * Wraps a layout whose LinearLayout root holds one RecyclerView. inflate builds the tree and calls
 * bind. bind finds the RecyclerView or throws, so the public field is never null on a constructed
 * instance.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class FragmentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewActivityList;

  private FragmentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewActivityList) {
    this.rootView = rootView;
    this.recyclerViewActivityList = recyclerViewActivityList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the layout root itself; an attachToParent of true
    // adds it to parent afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null result from findViewById breaks out with id still set, which skips the constructor
    // and reaches the throw.
    missingId: {
      id = R.id.recyclerViewActivityList;
      RecyclerView recyclerViewActivityList = rootView.findViewById(id);
      if (recyclerViewActivityList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentActivityBinding((LinearLayout) rootView, recyclerViewActivityList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
