/*
 * Binds the item_dropdown_date_selected layout, whose LinearLayout root must contain a TextView
 * with the ID txt_value. inflate builds the view and calls bind, which returns a binding holding
 * that text view or throws naming the missing ID.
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

public final class ItemDropdownDateSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtValue;

  private ItemDropdownDateSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownDateSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so it starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownDateSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the LinearLayout root; attaching is done
    // afterwards by addView.
    View root = inflater.inflate(R.layout.item_dropdown_date_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownDateSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.txt_value;
      TextView txtValue = rootView.findViewById(id);
      if (txtValue == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new ItemDropdownDateSelectedBinding((LinearLayout) rootView, txtValue);
    }
    // With a single lookup, id can only be R.id.txt_value when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
