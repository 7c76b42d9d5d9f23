/*
 * Binds the add_compare_menu layout: a LinearLayout root that also serves as popupElement, plus
 * one required TextView. bind looks that child up by id and either returns a complete binding or
 * throws, naming the missing view. The inflate overloads only create the view tree and hand it to
 * bind.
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

public final class AddCompareMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView one;

  @NonNull
  public final LinearLayout popupElement;

  private AddCompareMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView one,
      @NonNull LinearLayout popupElement) {
    this.rootView = rootView;
    this.one = one;
    this.popupElement = popupElement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCompareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCompareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_compare_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCompareMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the id that was not
    // found, so the message after the block can name it; for example, a layout without R.id.one
    // ends in an exception that reports that resource name.
    missingId: {
      id = R.id.one;
      TextView one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      LinearLayout popupElement = (LinearLayout) rootView;

      return new AddCompareMenuBinding((LinearLayout) rootView, one, popupElement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
