/*
 * Wraps an inflated edit_tutor_list_item layout so callers reach its views through typed final
 * fields: a RelativeLayout root plus one ImageView, two LinearLayouts, five TextViews and one
 * plain View. Either inflate overload builds the view tree and passes it to bind. Bind resolves
 * each child by ID and only then calls the private constructor, so every instance leaves bind with
 * all fields set. A missing child stops bind with an exception that names the first absent ID.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class EditTutorListItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewSchool;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final LinearLayout linearRemoveChange;

  @NonNull
  public final TextView tvAssociatedSince;

  @NonNull
  public final TextView tvChangeMyschool;

  @NonNull
  public final TextView tvRemoveMyschool;

  @NonNull
  public final TextView tvSchoolAddress;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which passes the views in the same order as the
   * fields are declared.
   */
  private EditTutorListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewSchool, @NonNull LinearLayout linearMain,
      @NonNull LinearLayout linearRemoveChange, @NonNull TextView tvAssociatedSince,
      @NonNull TextView tvChangeMyschool, @NonNull TextView tvRemoveMyschool,
      @NonNull TextView tvSchoolAddress, @NonNull TextView tvSchoolName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageViewSchool = imageViewSchool;
    this.linearMain = linearMain;
    this.linearRemoveChange = linearRemoveChange;
    this.tvAssociatedSince = tvAssociatedSince;
    this.tvChangeMyschool = tvChangeMyschool;
    this.tvRemoveMyschool = tvRemoveMyschool;
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvSchoolName = tvSchoolName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTutorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-supplied layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTutorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so a non-null parent only shapes the root's layout
    // parameters and attachment is left to the next step.
    View root = inflater.inflate(R.layout.edit_tutor_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTutorListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null, it still holds the ID
      // that failed; for example, if tv_associated_since is absent, the first three lookups pass,
      // id stays at R.id.tv_associated_since and the exception names that resource.
      id = R.id.imageView_school;
      ImageView imageViewSchool = rootView.findViewById(id);
      if (imageViewSchool == null) {
        break missingId;
      }

      id = R.id.linear_main;
      LinearLayout linearMain = rootView.findViewById(id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.linear_remove_change;
      LinearLayout linearRemoveChange = rootView.findViewById(id);
      if (linearRemoveChange == null) {
        break missingId;
      }

      id = R.id.tv_associated_since;
      TextView tvAssociatedSince = rootView.findViewById(id);
      if (tvAssociatedSince == null) {
        break missingId;
      }

      id = R.id.tv_changeMyschool;
      TextView tvChangeMyschool = rootView.findViewById(id);
      if (tvChangeMyschool == null) {
        break missingId;
      }

      id = R.id.tv_removeMyschool;
      TextView tvRemoveMyschool = rootView.findViewById(id);
      if (tvRemoveMyschool == null) {
        break missingId;
      }

      id = R.id.tv_schoolAddress;
      TextView tvSchoolAddress = rootView.findViewById(id);
      if (tvSchoolAddress == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new EditTutorListItemBinding((RelativeLayout) rootView, imageViewSchool, linearMain,
          linearRemoveChange, tvAssociatedSince, tvChangeMyschool, tvRemoveMyschool, tvSchoolAddress,
          tvSchoolName, viewLine);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
