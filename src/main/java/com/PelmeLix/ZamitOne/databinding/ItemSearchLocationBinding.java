/*
 * Binds the item_search_location layout, exposing its radio icon and location title. Unlike the
 * similar radio bindings, the root gets no named field and is reachable only through getRoot. bind
 * looks up both children by id and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ItemSearchLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivRadioIcon;

  @NonNull
  public final AppCompatTextView tvLocationTitle;

  private ItemSearchLocationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivRadioIcon, @NonNull AppCompatTextView tvLocationTitle) {
    this.rootView = rootView;
    this.ivRadioIcon = ivRadioIcon;
    this.tvLocationTitle = tvLocationTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below through addView, so bind gets the item root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup, so a missing ivRadioIcon is reported even when tvLocationTitle
      // is also absent.
      id = R.id.ivRadioIcon;
      AppCompatImageView ivRadioIcon = rootView.findViewById(id);
      if (ivRadioIcon == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      AppCompatTextView tvLocationTitle = rootView.findViewById(id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A missing child is therefore
      // reported before a root of the wrong type would raise ClassCastException.
      return new ItemSearchLocationBinding((LinearLayoutCompat) rootView, ivRadioIcon,
          tvLocationTitle);
    }
    // id holds the lookup that failed; for example, a missing tvLocationTitle puts its resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
