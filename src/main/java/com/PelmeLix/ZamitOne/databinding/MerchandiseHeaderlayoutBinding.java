/*
 * Holds typed references into a CardView header layout with a back control, divider, title, upper
 * container and a price row. The inflate overloads build the tree and call bind, which checks each
 * child by id in a fixed order. Only when every check passes does bind run the private
 * constructor. A missing child ends in a NullPointerException naming its id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class MerchandiseHeaderlayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final View line;

  /**
   * The root card itself, set in bind without a lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CardView merchandiseHeaderlayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RelativeLayout upperlayout;

  private MerchandiseHeaderlayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout backLayout, @NonNull View line,
      @NonNull CardView merchandiseHeaderlayout, @NonNull LinearLayout priceLayout,
      @NonNull TextView title, @NonNull TextView tvPrice, @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.line = line;
    this.merchandiseHeaderlayout = merchandiseHeaderlayout;
    this.priceLayout = priceLayout;
    this.title = title;
    this.tvPrice = tvPrice;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchandiseHeaderlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchandiseHeaderlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so layout params come from parent; the addView below runs only for
    // attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.merchandise_headerlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchandiseHeaderlayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Assigned from the root rather than searched for, while the lookups before and after it
      // still run in order. A root that is not a CardView makes this cast throw
      // ClassCastException.
      CardView merchandiseHeaderlayout = (CardView) rootView;

      id = R.id.price_layout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // For example, if back_layout, line, price_layout and title are found but tv_price is not,
      // id holds tv_price when the block is left.
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.upperlayout;
      RelativeLayout upperlayout = rootView.findViewById(id);
      if (upperlayout == null) {
        break missingId;
      }

      return new MerchandiseHeaderlayoutBinding((CardView) rootView, backLayout, line,
          merchandiseHeaderlayout, priceLayout, title, tvPrice, upperlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
