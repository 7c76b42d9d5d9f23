/*
 * Binds the pack_data_model_item layout: a LinearLayout root containing a RelativeLayout plus the
 * TextViews with ids tv_num_question, tv_PackBuyNow and tv_pack_price. The inflate overloads
 * create the tree and pass its root to bind. bind fetches the four children by id and either
 * returns a binding or throws a NullPointerException naming the first missing id.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class PackDataModelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root and typed RelativeLayout, while the root it sits under is a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvNumQuestion;

  @NonNull
  public final TextView tvPackBuyNow;

  @NonNull
  public final TextView tvPackPrice;

  private PackDataModelItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvNumQuestion,
      @NonNull TextView tvPackBuyNow, @NonNull TextView tvPackPrice) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.tvNumQuestion = tvNumQuestion;
    this.tvPackBuyNow = tvPackBuyNow;
    this.tvPackPrice = tvPackPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackDataModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackDataModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the item root, and the parent only
    // supplies layout params; attaching is left to addView below.
    View root = inflater.inflate(R.layout.pack_data_model_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackDataModelItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is relativeLayout, tv_num_question, tv_PackBuyNow and then tv_pack_price.
    // If only tv_pack_price is missing, the three earlier lookups succeed and the exception names
    // tv_pack_price.
    missingId: {
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_num_question;
      TextView tvNumQuestion = rootView.findViewById(id);
      if (tvNumQuestion == null) {
        break missingId;
      }

      id = R.id.tv_PackBuyNow;
      TextView tvPackBuyNow = rootView.findViewById(id);
      if (tvPackBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_pack_price;
      TextView tvPackPrice = rootView.findViewById(id);
      if (tvPackPrice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout, and it
      // is reached only after all four children are found.
      return new PackDataModelItemBinding((LinearLayout) rootView, relativeLayout, tvNumQuestion,
          tvPackBuyNow, tvPackPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
