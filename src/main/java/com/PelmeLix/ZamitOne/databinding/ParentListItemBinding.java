/*
 * Binds the parent_list_item layout, whose root CardView is also exposed as cardViewParent,
 * together with an image and the text views with ids tv_parent_name and tv_parent_relation.
 * inflate builds the tree detached, adds it to a parent only when asked, and calls bind. bind
 * looks up the three children and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class ParentListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field rather than
   * searching for a child.
   */
  @NonNull
  public final CardView cardViewParent;

  @NonNull
  public final ImageView imageViewParent;

  @NonNull
  public final TextView tvParentName;

  @NonNull
  public final TextView tvParentRelation;

  private ParentListItemBinding(@NonNull CardView rootView, @NonNull CardView cardViewParent,
      @NonNull ImageView imageViewParent, @NonNull TextView tvParentName,
      @NonNull TextView tvParentRelation) {
    this.rootView = rootView;
    this.cardViewParent = cardViewParent;
    this.imageViewParent = imageViewParent;
    this.tvParentName = tvParentName;
    this.tvParentRelation = tvParentRelation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, bind gets the CardView root even when a parent is passed. A null
    // parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.parent_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView fails with
      // ClassCastException even when all children exist.
      CardView cardViewParent = (CardView) rootView;

      // The children are checked in the order image, name, relation, so a layout missing both
      // texts reports tv_parent_name.
      id = R.id.imageView_parent;
      ImageView imageViewParent = rootView.findViewById(id);
      if (imageViewParent == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      TextView tvParentName = rootView.findViewById(id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.tv_parent_relation;
      TextView tvParentRelation = rootView.findViewById(id);
      if (tvParentRelation == null) {
        break missingId;
      }

      return new ParentListItemBinding((CardView) rootView, cardViewParent, imageViewParent,
          tvParentName, tvParentRelation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
