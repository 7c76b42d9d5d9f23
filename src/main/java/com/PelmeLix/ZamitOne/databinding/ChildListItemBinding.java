/*
 * Binds the child_list_item layout, whose root is a CardView, to an object with typed references
 * to its ImageView and two TextViews. inflate builds the tree and passes it to bind, which finds
 * the three child views in order and throws, naming the first one that is absent.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ChildListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the private rootView; bind fills both from the root itself rather than from
   * a lookup.
   */
  @NonNull
  public final CardView cardViewChild;

  @NonNull
  public final ImageView imageViewChild;

  @NonNull
  public final TextView tvChildClass;

  @NonNull
  public final TextView tvChildName;

  private ChildListItemBinding(@NonNull CardView rootView, @NonNull CardView cardViewChild,
      @NonNull ImageView imageViewChild, @NonNull TextView tvChildClass,
      @NonNull TextView tvChildName) {
    this.rootView = rootView;
    this.cardViewChild = cardViewChild;
    this.imageViewChild = imageViewChild;
    this.tvChildClass = tvChildClass;
    this.tvChildName = tvChildName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.child_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This cast is not a lookup, so it cannot reach the missing-id path; a root that is not a
      // CardView throws ClassCastException here instead.
      CardView cardViewChild = (CardView) rootView;

      id = R.id.imageView_child;
      ImageView imageViewChild = rootView.findViewById(id);
      if (imageViewChild == null) {
        break missingId;
      }

      id = R.id.tv_child_class;
      TextView tvChildClass = rootView.findViewById(id);
      if (tvChildClass == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      return new ChildListItemBinding((CardView) rootView, cardViewChild, imageViewChild,
          tvChildClass, tvChildName);
    }
    // id is the last value assigned before the break, e.g. R.id.tv_child_class when the image was
    // found but the class text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
