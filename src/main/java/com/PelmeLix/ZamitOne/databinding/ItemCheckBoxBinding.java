/*
 * Holds typed references to the views of the item_check_box layout: a LinearLayoutCompat root, an
 * image view and a text view. Both inflate overloads inflate that layout and pass the result to
 * bind, and callers can also call bind directly on a view they inflated elsewhere. bind looks up
 * each child by ID and either returns a binding with every field filled in or throws.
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

public final class ItemCheckBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The root view under a second name; bind passes the same object for this field and for
   * rootView.
   */
  @NonNull
  public final LinearLayoutCompat clRootCheckBox;

  @NonNull
  public final AppCompatImageView ivcheckBoxIcon;

  @NonNull
  public final AppCompatTextView tvcheckBoxTitle;

  private ItemCheckBoxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clRootCheckBox, @NonNull AppCompatImageView ivcheckBoxIcon,
      @NonNull AppCompatTextView tvcheckBoxTitle) {
    this.rootView = rootView;
    this.clRootCheckBox = clRootCheckBox;
    this.ivcheckBoxIcon = ivcheckBoxIcon;
    this.tvcheckBoxTitle = tvcheckBoxTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params; the view is added
    // manually below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckBoxBinding bind(@NonNull View rootView) {


     // The root itself becomes clRootCheckBox; this cast throws ClassCastException if the root is
     // not a LinearLayoutCompat.
     LinearLayoutCompat clRootCheckBox = (LinearLayoutCompat) rootView;

     int id;
    // id is set before each lookup so the error below can name whichever child was missing first.
    id = R.id.ivcheckBoxIcon;

    AppCompatImageView ivcheckBoxIcon = rootView.findViewById(R.id.ivcheckBoxIcon);
    if (ivcheckBoxIcon != null) {
      id = R.id.tvcheckBoxTitle;
     AppCompatTextView tvcheckBoxTitle = rootView.findViewById(R.id.tvcheckBoxTitle);
      if (tvcheckBoxTitle != null) {
        return new ItemCheckBoxBinding((LinearLayoutCompat) rootView, clRootCheckBox, ivcheckBoxIcon,
            tvcheckBoxTitle);
      }
    }
    // Reached only when a lookup returned null. For example, if the icon is found but the title is
    // not, id holds R.id.tvcheckBoxTitle and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
