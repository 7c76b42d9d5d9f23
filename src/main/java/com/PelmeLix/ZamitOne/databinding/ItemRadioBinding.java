/*
 * Binds the item_radio layout. inflate builds the layout and calls bind, which takes the root
 * LinearLayoutCompat itself as clRootRadio and looks up the icon and the title by id. If either
 * child is absent, bind throws a NullPointerException naming the first missing id; otherwise every
 * field is non-null.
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

public final class ItemRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat clRootRadio;

  @NonNull
  public final AppCompatImageView ivRadioIcon;

  @NonNull
  public final AppCompatTextView tvRadioTitle;

  private ItemRadioBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clRootRadio, @NonNull AppCompatImageView ivRadioIcon,
      @NonNull AppCompatTextView tvRadioTitle) {
    this.rootView = rootView;
    this.clRootRadio = clRootRadio;
    this.ivRadioIcon = ivRadioIcon;
    this.tvRadioTitle = tvRadioTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind gets the item root and not the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused, not looked up, so clRootRadio and getRoot return the same view. A root
      // of another type fails this cast with ClassCastException before any lookup runs.
      LinearLayoutCompat clRootRadio = (LinearLayoutCompat) rootView;

      id = R.id.ivRadioIcon;
      AppCompatImageView ivRadioIcon = rootView.findViewById(id);
      if (ivRadioIcon == null) {
        break missingId;
      }

      id = R.id.tvRadioTitle;
      AppCompatTextView tvRadioTitle = rootView.findViewById(id);
      if (tvRadioTitle == null) {
        break missingId;
      }

      return new ItemRadioBinding((LinearLayoutCompat) rootView, clRootRadio, ivRadioIcon,
          tvRadioTitle);
    }
    // id still holds the lookup that failed. For example, a missing tvRadioTitle yields that id's
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
