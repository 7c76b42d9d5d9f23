/*
 * Wraps the row_school_subtype layout, a LinearLayoutCompat root holding one title text view,
 * behind typed fields. inflate creates the tree and bind resolves the title by id, throwing with
 * its resource name when it is not there.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class RowSchoolSubtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvSubListTitle;

  private RowSchoolSubtypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvSubListTitle) {
    this.rootView = rootView;
    this.tvSubListTitle = tvSubListTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSchoolSubtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSchoolSubtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater. addView below attaches only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_school_subtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSchoolSubtypeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always leaves id equal to R.id.tvSubListTitle. A root that is
    // not a LinearLayoutCompat fails at the cast in the return, not here.
    missingId: {
      id = R.id.tvSubListTitle;
      AppCompatTextView tvSubListTitle = rootView.findViewById(id);
      if (tvSubListTitle == null) {
        break missingId;
      }

      return new RowSchoolSubtypeBinding((LinearLayoutCompat) rootView, tvSubListTitle);
    }
    // The message reads Missing required view with ID: com.PelmeLix.ZamitOne:id/tvSubListTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
