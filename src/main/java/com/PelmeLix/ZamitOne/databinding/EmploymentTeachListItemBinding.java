/*
 * Binds the employment_teach_list_item layout, whose LinearLayout root is also exposed as
 * linearRelative, together with its single subject TextView. The inflate overloads build the tree
 * and pass it to bind, which looks up the TextView by ID and throws with that ID's name if it is
 * absent.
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

public final class EmploymentTeachListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout linearRelative;

  @NonNull
  public final TextView tvSubjectName;

  private EmploymentTeachListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearRelative, @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.linearRelative = linearRelative;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmploymentTeachListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmploymentTeachListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.employment_teach_list_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to LinearLayout before any lookup, so a root of another type throws
   * ClassCastException before tv_subjectName is checked.
   */
  @NonNull
  public static EmploymentTeachListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout linearRelative = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_subjectName;
      TextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      return new EmploymentTeachListItemBinding((LinearLayout) rootView, linearRelative,
          tvSubjectName);
    }
    // tv_subjectName is the only lookup that can break, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
