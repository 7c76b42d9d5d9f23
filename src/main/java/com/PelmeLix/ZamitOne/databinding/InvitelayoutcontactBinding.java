/*
 * Binds R.layout.invitelayoutcontact: a RelativeLayout root with one ImageView, cbItem, and two
 * TextViews, itemNumber and itemname. inflate builds the tree and bind looks up the three children
 * by ID. bind then returns a binding holding all three, or throws a NullPointerException naming
 * the first ID it could not find.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class InvitelayoutcontactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbItem;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView itemname;

  /**
   * Private, so instances come only from bind after all three lookups have succeeded.
   */
  private InvitelayoutcontactBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cbItem,
      @NonNull TextView itemNumber, @NonNull TextView itemname) {
    this.rootView = rootView;
    this.cbItem = cbItem;
    this.itemNumber = itemNumber;
    this.itemname = itemname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is left detached.
   */
  @NonNull
  public static InvitelayoutcontactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitelayoutcontactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.invitelayoutcontact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitelayoutcontactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order cb_item, itemNumber, itemname; id always holds the most recently tried
    // ID, so the message names the first one missing.
    missingId: {
      id = R.id.cb_item;
      ImageView cbItem = rootView.findViewById(id);
      if (cbItem == null) {
        break missingId;
      }

      id = R.id.itemNumber;
      TextView itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.itemname;
      TextView itemname = rootView.findViewById(id);
      if (itemname == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A non-RelativeLayout root with all IDs
      // present fails here with ClassCastException.
      return new InvitelayoutcontactBinding((RelativeLayout) rootView, cbItem, itemNumber, itemname);
    }
    // getResourceName gives the full name of the missing ID, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
