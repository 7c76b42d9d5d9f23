/*
 * Binds the filelist_activity layout, a RelativeLayout root holding one RecyclerView. inflate
 * builds the tree and passes the root to bind. bind returns a binding only when the RecyclerView
 * is found, and otherwise throws with its resource name.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class FilelistActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView filelist;

  private FilelistActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView filelist) {
    this.rootView = rootView;
    this.filelist = filelist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilelistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilelistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. Attaching is done below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.filelist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilelistActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.filelist;
      RecyclerView filelist = rootView.findViewById(id);
      if (filelist == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout unchecked, so another root type throws
      // ClassCastException.
      return new FilelistActivityBinding((RelativeLayout) rootView, filelist);
    }
    // With a single lookup, id here can only be R.id.filelist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
