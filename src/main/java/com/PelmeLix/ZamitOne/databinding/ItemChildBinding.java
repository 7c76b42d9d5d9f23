/*
 * Gives typed access to the views of the item_child layout: a ConstraintLayout root, a radio
 * button and two text views. The inflate overloads inflate the layout and pass it to bind, which
 * also works on any view already inflated from it. bind casts the root, then looks up each child
 * by ID and throws on the first one missing. The root is exposed through both getRoot and
 * clRootRadio.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootRadio;

  @NonNull
  public final AppCompatRadioButton rbChild;

  @NonNull
  public final AppCompatTextView tvChiildCityName;

  @NonNull
  public final AppCompatTextView tvChild;

  private ItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootRadio, @NonNull AppCompatRadioButton rbChild,
      @NonNull AppCompatTextView tvChiildCityName, @NonNull AppCompatTextView tvChild) {
    this.rootView = rootView;
    this.clRootRadio = clRootRadio;
    this.rbChild = rbChild;
    this.tvChiildCityName = tvChiildCityName;
    this.tvChild = tvChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it after a
    // detached inflation.
    View root = inflater.inflate(R.layout.item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup, so a root that is not a ConstraintLayout fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.

    ConstraintLayout clRootRadio = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Children are checked in the order rbChild, tvChiildCityName, tvChild, and each lookup
      // first stores its ID in id.
      id = R.id.rbChild;
      AppCompatRadioButton rbChild = rootView.findViewById(id);
      if (rbChild == null) {
        break missingId;
      }

      // If rbChild is found but this lookup returns null, id still holds R.id.tvChiildCityName
      // when the break reaches the error, so the message names that view and not tvChild.
      id = R.id.tvChiildCityName;
     AppCompatTextView tvChiildCityName = rootView.findViewById(id);
      if (tvChiildCityName == null) {
        break missingId;
      }

      id = R.id.tvChild;
     AppCompatTextView tvChild = rootView.findViewById(id);
      if (tvChild == null) {
        break missingId;
      }

      return new ItemChildBinding((ConstraintLayout) rootView, clRootRadio, rbChild, tvChiildCityName,
          tvChild);
    }
    // Reached only through a break. The full resource name of the missing view is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
