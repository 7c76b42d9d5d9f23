/*
 * Binds the over_all_rating_items layout, whose root LinearLayout is exposed both through getRoot
 * and as the layoutL1 field. Inflation always runs detached and optionally adds the root to a
 * parent before bind resolves the option layout, the rating image, and the title and value texts
 * by id. A missing child makes bind throw a NullPointerException carrying that child's resource
 * name.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class OverAllRatingItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layOption1;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking a child up.
   */
  @NonNull
  public final LinearLayout layoutL1;

  @NonNull
  public final ImageView rateImg;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final TextView tvRateValue;

  private OverAllRatingItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layOption1, @NonNull LinearLayout layoutL1,
      @NonNull ImageView rateImg, @NonNull TextView tvRateTitle, @NonNull TextView tvRateValue) {
    this.rootView = rootView;
    this.layOption1 = layOption1;
    this.layoutL1 = layoutL1;
    this.rateImg = rateImg;
    this.tvRateTitle = tvRateTitle;
    this.tvRateValue = tvRateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverAllRatingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverAllRatingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; the addView below attaches, and it
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.over_all_rating_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverAllRatingItemsBinding bind(@NonNull View rootView) {
    int id;
    // The checks run on lay_option_1, rate_img, tv_rate_title and tv_rate_value in that order, and
    // the first absent one decides the id named in the exception.
    missingId: {
      id = R.id.lay_option_1;
      LinearLayout layOption1 = rootView.findViewById(id);
      if (layOption1 == null) {
        break missingId;
      }

      // No lookup is done for layoutL1: the root is cast directly. This throws ClassCastException
      // if the root is not a LinearLayout, and it happens after lay_option_1 has already been
      // checked.
      LinearLayout layoutL1 = (LinearLayout) rootView;

      id = R.id.rate_img;
      ImageView rateImg = rootView.findViewById(id);
      if (rateImg == null) {
        break missingId;
      }

      id = R.id.tv_rate_title;
      TextView tvRateTitle = rootView.findViewById(id);
      if (tvRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_rate_value;
      TextView tvRateValue = rootView.findViewById(id);
      if (tvRateValue == null) {
        break missingId;
      }

      return new OverAllRatingItemsBinding((LinearLayout) rootView, layOption1, layoutL1, rateImg,
          tvRateTitle, tvRateValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
