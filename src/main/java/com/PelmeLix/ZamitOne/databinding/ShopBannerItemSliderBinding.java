/*
 * Wraps the shop_banner_item_slider layout, whose root is a LinearLayout, and exposes that root
 * plus one TextView. The inflate overloads build the tree and hand it to bind, which checks for
 * the text view before constructing the binding.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ShopBannerItemSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  private ShopBannerItemSliderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopBannerItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopBannerItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_banner_item_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopBannerItemSliderBinding bind(@NonNull View rootView) {
    // The cast comes before the text view lookup, so a root of another type throws
    // ClassCastException before any missing-view check.
    LinearLayout linearLayout2 = (LinearLayout) rootView;

    int id = R.id.textView;
    TextView textView = rootView.findViewById(id);
    if (textView == null) {
      // Thrown when no view with the textView id exists under the root. The message carries that
      // id's resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ShopBannerItemSliderBinding((LinearLayout) rootView, linearLayout2, textView);
  }
}
