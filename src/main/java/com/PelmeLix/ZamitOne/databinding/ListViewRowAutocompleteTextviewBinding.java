/*
 * Gives typed access to the two TextViews of the list_view_row_autocomplete_textview layout under
 * a LinearLayout root. inflate builds the tree and calls bind, which finds tvCustomer and then
 * tvStateCity and throws a NullPointerException naming whichever is missing first.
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

public final class ListViewRowAutocompleteTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvStateCity;

  /**
   * Private so instances are created only by bind once both TextViews are found.
   */
  private ListViewRowAutocompleteTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustomer, @NonNull TextView tvStateCity) {
    this.rootView = rootView;
    this.tvCustomer = tvCustomer;
    this.tvStateCity = tvStateCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewRowAutocompleteTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewRowAutocompleteTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the row itself; addView follows only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_view_row_autocomplete_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewRowAutocompleteTextviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCustomer;
      TextView tvCustomer = (TextView) rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvStateCity;
      TextView tvStateCity = (TextView) rootView.findViewById(id);
      if (tvStateCity == null) {
        break missingId;
      }

      // The LinearLayout cast on the root comes after both lookups, so a wrong root type fails
      // here with ClassCastException.
      return new ListViewRowAutocompleteTextviewBinding((LinearLayout) rootView, tvCustomer,
          tvStateCity);
    }
    // If both TextViews are absent, only tvCustomer is reported, because the first failed lookup
    // ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
