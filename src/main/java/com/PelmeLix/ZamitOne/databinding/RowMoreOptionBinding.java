/*
 * Gives typed access to the single text view in the row_more_option layout, whose root is a
 * LinearLayoutCompat. Inflating leads into bind, which either finds that view and builds the
 * holder or throws with its resource name.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class RowMoreOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDiver;

  private RowMoreOptionBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvDiver) {
    this.rootView = rootView;
    this.tvDiver = tvDiver;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater, only by the addView below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_more_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoreOptionBinding bind(@NonNull View rootView) {
    int id;
    // A null tvDiver breaks out with id still set to its id. The root must be a LinearLayoutCompat
    // for the cast in the return to succeed.
    missingId: {
      id = R.id.tvDiver;
      TextView tvDiver = rootView.findViewById(id);
      if (tvDiver == null) {
        break missingId;
      }

      return new RowMoreOptionBinding((LinearLayoutCompat) rootView, tvDiver);
    }
    // The error names the view as package:type/entry, here com.PelmeLix.ZamitOne:id/tvDiver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
