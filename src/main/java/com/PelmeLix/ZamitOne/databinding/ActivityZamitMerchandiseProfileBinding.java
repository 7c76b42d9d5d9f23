/*
 * Wraps the merchandise detail layout, holding final references to its banner, rate container,
 * colour and size rows, two divider views and several text views. inflate builds the tree from
 * activity_zamit_merchandise_profile and passes it to bind. bind searches for eleven children one
 * at a time, stopping at the first id findViewById cannot resolve and turning it into an exception
 * that names that id. Only when all eleven are found does it cast the root and build the holder.
 * Nothing is shared between instances; each bind call produces a new holder over the given tree.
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

public final class ActivityZamitMerchandiseProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  /**
   * Typed as plain View, so bind accepts any widget carrying this id; code that needs a specific
   * subtype must cast it itself.
   */
  @NonNull
  public final View colornumberline;

  @NonNull
  public final RelativeLayout layoutProductRate;

  @NonNull
  public final LinearLayout linearLayoutSelectColor;

  @NonNull
  public final TextView productSize;

  @NonNull
  public final LinearLayout sizeLinearLayout;

  @NonNull
  public final TextView sizeNo;

  /**
   * Like colornumberline, accepted as any View type.
   */
  @NonNull
  public final View sizenumberline;

  @NonNull
  public final TextView tvColorImg;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvSelectColor;

  /**
   * Private, so bind is the only way to obtain an instance, which guarantees no field is null.
   */
  private ActivityZamitMerchandiseProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout banner, @NonNull View colornumberline,
      @NonNull RelativeLayout layoutProductRate, @NonNull LinearLayout linearLayoutSelectColor,
      @NonNull TextView productSize, @NonNull LinearLayout sizeLinearLayout,
      @NonNull TextView sizeNo, @NonNull View sizenumberline, @NonNull TextView tvColorImg,
      @NonNull TextView tvProductTitle, @NonNull TextView tvSelectColor) {
    this.rootView = rootView;
    this.banner = banner;
    this.colornumberline = colornumberline;
    this.layoutProductRate = layoutProductRate;
    this.linearLayoutSelectColor = linearLayoutSelectColor;
    this.productSize = productSize;
    this.sizeLinearLayout = sizeLinearLayout;
    this.sizeNo = sizeNo;
    this.sizenumberline = sizenumberline;
    this.tvColorImg = tvColorImg;
    this.tvProductTitle = tvProductTitle;
    this.tvSelectColor = tvSelectColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZamitMerchandiseProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and false, so the result is unattached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZamitMerchandiseProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root because attaching is off; bind depends on that root
    // to resolve every id.
    View root = inflater.inflate(R.layout.activity_zamit_merchandise_profile, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZamitMerchandiseProfileBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run top to bottom; the id variable is overwritten before each one, so when a
      // lookup fails it still holds that lookup's id.
      id = R.id.banner;
      RelativeLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.colornumberline;
      // A null here breaks out before any TextView lookups, so later missing views go unreported
      // until this one exists.
      View colornumberline = rootView.findViewById(id);
      if (colornumberline == null) {
        break missingId;
      }

      id = R.id.layout_product_rate;
      RelativeLayout layoutProductRate = rootView.findViewById(id);
      if (layoutProductRate == null) {
        break missingId;
      }

      id = R.id.linearLayoutSelectColor;
      LinearLayout linearLayoutSelectColor = rootView.findViewById(id);
      if (linearLayoutSelectColor == null) {
        break missingId;
      }

      id = R.id.product_size;
      TextView productSize = rootView.findViewById(id);
      if (productSize == null) {
        break missingId;
      }

      id = R.id.sizeLinearLayout;
      LinearLayout sizeLinearLayout = rootView.findViewById(id);
      if (sizeLinearLayout == null) {
        break missingId;
      }

      id = R.id.size_no;
      TextView sizeNo = rootView.findViewById(id);
      if (sizeNo == null) {
        break missingId;
      }

      id = R.id.sizenumberline;
      View sizenumberline = rootView.findViewById(id);
      if (sizenumberline == null) {
        break missingId;
      }

      id = R.id.tv_color_img;
      TextView tvColorImg = rootView.findViewById(id);
      if (tvColorImg == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_selectColor;
      TextView tvSelectColor = rootView.findViewById(id);
      if (tvSelectColor == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the last check; a layout whose root is a different type
      // passes all eleven lookups and then fails with ClassCastException.
      return new ActivityZamitMerchandiseProfileBinding((RelativeLayout) rootView, banner,
          colornumberline, layoutProductRate, linearLayoutSelectColor, productSize,
          sizeLinearLayout, sizeNo, sizenumberline, tvColorImg, tvProductTitle, tvSelectColor);
    }
    // Example: if only tv_selectColor is missing, ten lookups succeed, the eleventh breaks out,
    // and the message ends in id/tv_selectColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
