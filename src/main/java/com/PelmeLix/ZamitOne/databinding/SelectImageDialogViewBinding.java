/*
 * Binds the select_image_dialog_view tree, a LinearLayout root with four required TextViews:
 * choosegalery, takepicture, textcancel and textheader. inflate produces the tree and passes it to
 * bind. bind looks up each text view by ID, stops at the first absent one, and throws
 * NullPointerException naming it. A successful bind therefore yields a holder whose four fields
 * are all non-null.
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

public final class SelectImageDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choosegalery;

  @NonNull
  public final TextView takepicture;

  @NonNull
  public final TextView textcancel;

  @NonNull
  public final TextView textheader;

  /**
   * Only bind creates instances, and only once every lookup has succeeded.
   */
  private SelectImageDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView choosegalery, @NonNull TextView takepicture, @NonNull TextView textcancel,
      @NonNull TextView textheader) {
    this.rootView = rootView;
    this.choosegalery = choosegalery;
    this.takepicture = takepicture;
    this.textcancel = textcancel;
    this.textheader = textheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImageDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent-typed layout params. These come
    // from the container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImageDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that attaching happens only through the explicit addView below. The
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.select_image_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImageDialogViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed check it still names the text view that was not
    // found.
    int id;
    missingId: {
      id = R.id.choosegalery;
      TextView choosegalery = rootView.findViewById(id);
      if (choosegalery == null) {
        break missingId;
      }

      id = R.id.takepicture;
      TextView takepicture = rootView.findViewById(id);
      if (takepicture == null) {
        break missingId;
      }

      id = R.id.textcancel;
      TextView textcancel = rootView.findViewById(id);
      if (textcancel == null) {
        break missingId;
      }

      id = R.id.textheader;
      TextView textheader = rootView.findViewById(id);
      if (textheader == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a LinearLayout; otherwise ClassCastException
      // is thrown here.
      return new SelectImageDialogViewBinding((LinearLayout) rootView, choosegalery, takepicture,
          textcancel, textheader);
    }
    // Turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
