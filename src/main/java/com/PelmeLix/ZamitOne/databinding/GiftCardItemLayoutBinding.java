/*
 * Binds a gift_card_item_layout tree, a CardView holding an icon and three text views, to final
 * typed fields. bind checks the four children in order and throws naming the first one it cannot
 * find. The inflate methods create the tree and pass it straight to bind.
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

public final class GiftCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: it is the root itself, so giftCardItem and getRoot() return the same
   * CardView.
   */
  @NonNull
  public final CardView giftCardItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftOff;

  @NonNull
  public final TextView tvGiftPrice;

  private GiftCardItemLayoutBinding(@NonNull CardView rootView, @NonNull CardView giftCardItem,
      @NonNull ImageView ivIcon, @NonNull TextView tvGiftName, @NonNull TextView tvGiftOff,
      @NonNull TextView tvGiftPrice) {
    this.rootView = rootView;
    this.giftCardItem = giftCardItem;
    this.ivIcon = ivIcon;
    this.tvGiftName = tvGiftName;
    this.tvGiftOff = tvGiftOff;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Leaves the new root detached, with no parent to derive layout parameters from.
   */
  @NonNull
  public static GiftCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false builds matching layout parameters; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.gift_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before missing children are checked.
      CardView giftCardItem = (CardView) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftOff;
      TextView tvGiftOff = rootView.findViewById(id);
      if (tvGiftOff == null) {
        break missingId;
      }

      id = R.id.tvGiftPrice;
      TextView tvGiftPrice = rootView.findViewById(id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      return new GiftCardItemLayoutBinding((CardView) rootView, giftCardItem, ivIcon, tvGiftName,
          tvGiftOff, tvGiftPrice);
    }
    // Example: with tvGiftOff absent, id holds R.id.tvGiftOff here and the icon and name already
    // found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
