/*
 * Binds the present_detail_item layout, whose root is a CardView, to one ImageView and two
 * TextViews found by id. inflate creates the tree and delegates to bind. bind checks the three
 * children in a fixed order and either returns a holder with all of them set or throws a
 * NullPointerException naming the first absent id.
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

public final class PresentDetailItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPresenterPic;

  @NonNull
  public final TextView tvPresenterDesc;

  @NonNull
  public final TextView tvPresenterName;

  private PresentDetailItemBinding(@NonNull CardView rootView, @NonNull ImageView ivPresenterPic,
      @NonNull TextView tvPresenterDesc, @NonNull TextView tvPresenterName) {
    this.rootView = rootView;
    this.ivPresenterPic = ivPresenterPic;
    this.tvPresenterDesc = tvPresenterDesc;
    this.tvPresenterName = tvPresenterName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that depend on a container are not applied
    // during inflation, and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.present_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentDetailItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in "id".
    int id;
    missingId: {
      // Example: if iv_presenter_pic and tv_presenter_desc resolve but tv_presenter_name does not,
      // id still holds R.id.tv_presenter_name when the block is left, and the exception text
      // becomes the prefix followed by that id's resource name.
      id = R.id.iv_presenter_pic;
      ImageView ivPresenterPic = rootView.findViewById(id);
      if (ivPresenterPic == null) {
        break missingId;
      }

      id = R.id.tv_presenter_desc;
      TextView tvPresenterDesc = rootView.findViewById(id);
      if (tvPresenterDesc == null) {
        break missingId;
      }

      id = R.id.tv_presenter_name;
      TextView tvPresenterName = rootView.findViewById(id);
      if (tvPresenterName == null) {
        break missingId;
      }

      return new PresentDetailItemBinding((CardView) rootView, ivPresenterPic, tvPresenterDesc,
          tvPresenterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
