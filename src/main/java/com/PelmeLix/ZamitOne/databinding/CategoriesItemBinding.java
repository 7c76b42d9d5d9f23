/*
 * Binds the categories_item layout, a CardView root with five required children, to typed
 * references. inflate builds the view tree from the layout resource, optionally adds it to a
 * parent, and passes the root to bind. bind looks up each child by id, and it throws an error
 * naming the first id it cannot find. Callers then read views through the final fields instead of
 * repeating findViewById.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class CategoriesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout categoryFrame;

  @NonNull
  public final ImageView imageViewCentre;

  @NonNull
  public final ImageView imageViewRegionFlag;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking up a child by
   * id.
   */
  @NonNull
  public final CardView nearbyschoolitem;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvCircle;

  private CategoriesItemBinding(@NonNull CardView rootView,
      @NonNull FrameLayout categoryFrame, @NonNull ImageView imageViewCentre,
      @NonNull ImageView imageViewRegionFlag, @NonNull CardView nearbyschoolitem,
      @NonNull TextView textName, @NonNull TextView tvCircle) {
    this.rootView = rootView;
    this.categoryFrame = categoryFrame;
    this.imageViewCentre = imageViewCentre;
    this.imageViewRegionFlag = imageViewRegionFlag;
    this.nearbyschoolitem = nearbyschoolitem;
    this.textName = textName;
    this.tvCircle = tvCircle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and inflate returns
    // the layout root rather than the parent. Attaching is done by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it holding the
    // first missing view's id; e.g. if imageViewRegionFlag is absent, textName and tv_circle are
    // never searched and the error names imageViewRegionFlag.
    missingId: {
      id = R.id.category_frame;
      FrameLayout categoryFrame = rootView.findViewById(id);
      if (categoryFrame == null) {
        break missingId;
      }

      id = R.id.imageViewCentre;
      ImageView imageViewCentre = rootView.findViewById(id);
      if (imageViewCentre == null) {
        break missingId;
      }

      id = R.id.imageViewRegionFlag;
      ImageView imageViewRegionFlag = rootView.findViewById(id);
      if (imageViewRegionFlag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView, even when every
      // child exists.
      CardView nearbyschoolitem = (CardView) rootView;

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      return new CategoriesItemBinding((CardView) rootView, categoryFrame, imageViewCentre,
          imageViewRegionFlag, nearbyschoolitem, textName, tvCircle);
    }
    // Reached only through break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
