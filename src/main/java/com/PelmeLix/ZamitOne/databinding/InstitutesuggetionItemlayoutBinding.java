/*
 * Binds R.layout.institutesuggetion_itemlayout, a RelativeLayout root with one required TextView,
 * institutename. inflate builds the tree and bind finds that view by ID, or throws if it is
 * absent.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class InstitutesuggetionItemlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView institutename;

  private InstitutesuggetionItemlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView institutename) {
    this.rootView = rootView;
    this.institutename = institutename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is built detached.
   */
  @NonNull
  public static InstitutesuggetionItemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstitutesuggetionItemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches by hand. parent must therefore not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.institutesuggetion_itemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstitutesuggetionItemlayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the block either returns the binding or falls through to the throw,
    // with id still naming institutename.
    missingId: {
      id = R.id.institutename;
      TextView institutename = rootView.findViewById(id);
      if (institutename == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new InstitutesuggetionItemlayoutBinding((RelativeLayout) rootView, institutename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
