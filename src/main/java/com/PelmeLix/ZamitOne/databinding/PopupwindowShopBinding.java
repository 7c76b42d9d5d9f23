/*
 * Wraps the popupwindow_shop layout in a typed holder. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each required child by id and stores
 * it in a final field. A missing child ends binding with a NullPointerException naming the first
 * absent id, so every holder that is created has all of its fields set. getRoot returns the outer
 * LinearLayout, and that same object also serves as popupLayout.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class PopupwindowShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popupLayout;

  @NonNull
  public final RecyclerView popupListView;

  @NonNull
  public final CardView tvAppLabel;

  private PopupwindowShopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupLayout, @NonNull RecyclerView popupListView,
      @NonNull CardView tvAppLabel) {
    this.rootView = rootView;
    this.popupLayout = popupLayout;
    this.popupListView = popupListView;
    this.tvAppLabel = tvAppLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view, so inflate
    // returns the inflated root itself rather than the parent; when attachment is asked for, it
    // happens explicitly on the next line.
    View root = inflater.inflate(R.layout.popupwindow_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowShopBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in "id".
    int id;
    missingId: {
      // The root itself is the popupLayout view, so no lookup is needed, but this cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout popupLayout = (LinearLayout) rootView;

      id = R.id.popup_listView;
      RecyclerView popupListView = rootView.findViewById(id);
      if (popupListView == null) {
        break missingId;
      }

      id = R.id.tv_appLabel;
      CardView tvAppLabel = rootView.findViewById(id);
      if (tvAppLabel == null) {
        break missingId;
      }

      return new PopupwindowShopBinding((LinearLayout) rootView, popupLayout, popupListView,
          tvAppLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
