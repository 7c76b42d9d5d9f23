/*
 * Binds the add_selicted_item layout: a RelativeLayout root holding two TextViews and a delete
 * ImageView. bind checks each child by id and returns the binding, or throws naming the first one
 * absent. The inflate overloads only create the tree and optionally attach it before calling bind.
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

public final class AddSelictedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView classname;

  @NonNull
  public final ImageView deleteItem;

  /**
   * Same object as the root, not a separate child.
   */
  @NonNull
  public final RelativeLayout relativeSchoolSearch;

  @NonNull
  public final TextView subname;

  private AddSelictedItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView classname,
      @NonNull ImageView deleteItem, @NonNull RelativeLayout relativeSchoolSearch,
      @NonNull TextView subname) {
    this.rootView = rootView;
    this.classname = classname;
    this.deleteItem = deleteItem;
    this.relativeSchoolSearch = relativeSchoolSearch;
    this.subname = subname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSelictedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSelictedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_selicted_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSelictedItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run classname, delete_item, then subname; the first null exits the block with id
    // still set to that view's id, which feeds the message below.
    missingId: {
      id = R.id.classname;
      TextView classname = rootView.findViewById(id);
      if (classname == null) {
        break missingId;
      }

      id = R.id.delete_item;
      ImageView deleteItem = rootView.findViewById(id);
      if (deleteItem == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot fail and leaves id unchanged; if
      // subname is missing, the message still names subname because id is set just below.
      RelativeLayout relativeSchoolSearch = (RelativeLayout) rootView;

      id = R.id.subname;
      TextView subname = rootView.findViewById(id);
      if (subname == null) {
        break missingId;
      }

      return new AddSelictedItemBinding((RelativeLayout) rootView, classname, deleteItem,
          relativeSchoolSearch, subname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
