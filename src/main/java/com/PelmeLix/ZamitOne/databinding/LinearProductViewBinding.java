/*
 * Collects final references to the nine required children of the linear_product_view layout: two
 * LinearLayout containers and seven TextViews, under a RelativeLayout root. Either inflate
 * overload produces the tree and hands it to bind. bind looks each child up by ID in the order the
 * fields are declared and builds the holder only when none is null. A missing child stops the
 * lookups at once and is reported by resource name in a NullPointerException, so the message names
 * the earliest absent ID in that order.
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

public final class LinearProductViewBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout establishedlayout;

  @NonNull
  public final LinearLayout ownerlayout;

  @NonNull
  public final TextView ownername;

  @NonNull
  public final TextView ownertext;

  @NonNull
  public final TextView tvEstablished;

  @NonNull
  public final TextView tvEstablishedDate;

  @NonNull
  public final TextView tvProduct2Details;

  @NonNull
  public final TextView tvProductDetails;

  @NonNull
  public final TextView tvProductdetailsHeader;

  /**
   * Private: bind is the only caller, and it passes values already checked against null.
   */
  private LinearProductViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout establishedlayout, @NonNull LinearLayout ownerlayout,
      @NonNull TextView ownername, @NonNull TextView ownertext, @NonNull TextView tvEstablished,
      @NonNull TextView tvEstablishedDate, @NonNull TextView tvProduct2Details,
      @NonNull TextView tvProductDetails, @NonNull TextView tvProductdetailsHeader) {
    this.rootView = rootView;
    this.establishedlayout = establishedlayout;
    this.ownerlayout = ownerlayout;
    this.ownername = ownername;
    this.ownertext = ownertext;
    this.tvEstablished = tvEstablished;
    this.tvEstablishedDate = tvEstablishedDate;
    this.tvProduct2Details = tvProduct2Details;
    this.tvProductDetails = tvProductDetails;
    this.tvProductdetailsHeader = tvProductdetailsHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; when attachToParent
    // is true the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.linear_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearProductViewBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved so the code after the labeled block can name the one
    // that failed.
    int id;
    missingId: {
      id = R.id.establishedlayout;
      LinearLayout establishedlayout = (LinearLayout) rootView.findViewById(id);
      if (establishedlayout == null) {
        break missingId;
      }

      id = R.id.ownerlayout;
      LinearLayout ownerlayout = (LinearLayout) rootView.findViewById(id);
      if (ownerlayout == null) {
        break missingId;
      }

      id = R.id.ownername;
      TextView ownername = (TextView) rootView.findViewById(id);
      if (ownername == null) {
        break missingId;
      }

      id = R.id.ownertext;
      TextView ownertext = (TextView) rootView.findViewById(id);
      if (ownertext == null) {
        break missingId;
      }

      id = R.id.tv_established;
      TextView tvEstablished = (TextView) rootView.findViewById(id);
      if (tvEstablished == null) {
        break missingId;
      }

      id = R.id.tv_established_date;
      TextView tvEstablishedDate = (TextView) rootView.findViewById(id);
      if (tvEstablishedDate == null) {
        break missingId;
      }

      id = R.id.tv_product2_details;
      TextView tvProduct2Details = (TextView) rootView.findViewById(id);
      if (tvProduct2Details == null) {
        break missingId;
      }

      id = R.id.tv_product_details;
      TextView tvProductDetails = (TextView) rootView.findViewById(id);
      if (tvProductDetails == null) {
        break missingId;
      }

      id = R.id.tv_productdetails_header;
      TextView tvProductdetailsHeader = (TextView) rootView.findViewById(id);
      if (tvProductdetailsHeader == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast here throws ClassCastException
      // if the root is not a RelativeLayout.
      return new LinearProductViewBinding((RelativeLayout) rootView, establishedlayout, ownerlayout,
          ownername, ownertext, tvEstablished, tvEstablishedDate, tvProduct2Details,
          tvProductDetails, tvProductdetailsHeader);
    }
    // For example, if only tv_product_details is absent, the name ends in id/tv_product_details
    // and is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
