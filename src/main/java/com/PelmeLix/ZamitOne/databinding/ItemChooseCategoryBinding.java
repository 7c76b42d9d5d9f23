/*
 * Binds the item_choose_category layout, a RelativeLayout root with a card, two image views and
 * two text views, to typed fields. The inflate overloads inflate the layout detached, optionally
 * add it to the parent, and then call bind. bind looks up the five children in a fixed order,
 * stops at the first one it cannot find, and throws with that view's resource name. Otherwise it
 * builds a binding in which every field holds a found view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ItemChooseCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardviewDisplayImage;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivDisplayImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private ItemChooseCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardviewDisplayImage, @NonNull ImageView ivCheckBox,
      @NonNull ImageView ivDisplayImage, @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardviewDisplayImage = cardviewDisplayImage;
    this.ivCheckBox = ivCheckBox;
    this.ivDisplayImage = ivDisplayImage;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and parent only supplies layout params. The addView call
    // below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can be called with any view inflated from item_choose_category. The root must be a
   * RelativeLayout for the final cast to succeed, and that cast is checked only after all five
   * lookups succeed.
   */
  @NonNull
  public static ItemChooseCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookup order is the card, the checkbox image, the display image, the description, then the
      // name. id is reassigned before each one so that a break carries the failing ID out of the
      // block.
      id = R.id.cardview_displayImage;
      CardView cardviewDisplayImage = rootView.findViewById(id);
      if (cardviewDisplayImage == null) {
        break missingId;
      }

      id = R.id.iv_checkBox;
      ImageView ivCheckBox = rootView.findViewById(id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_displayImage;
      ImageView ivDisplayImage = rootView.findViewById(id);
      if (ivDisplayImage == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Every lookup above returned non-null by this point. The cast to RelativeLayout is the only
      // remaining way this method can fail.
      return new ItemChooseCategoryBinding((RelativeLayout) rootView, cardviewDisplayImage,
          ivCheckBox, ivDisplayImage, tvDescription, tvName);
    }
    // For example, if the first four views are found but tv_name is not, id equals R.id.tv_name
    // here, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
