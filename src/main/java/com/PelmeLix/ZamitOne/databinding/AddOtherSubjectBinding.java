/*
 * Binds the add_other_subject layout, exposing a LinearLayout root and five required children,
 * among them an EditText and a nested LinearLayout. bind resolves the children one after another
 * and builds the binding only when all of them are present. Otherwise it throws with the resource
 * name of the first one missing. The inflate overloads just produce the view tree, attach it if
 * asked, and call bind.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class AddOtherSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editOtherSubject;

  @NonNull
  public final LinearLayout linearAddSubjectView;

  @NonNull
  public final TextView textViewOther;

  @NonNull
  public final TextView tvSbjectOther;

  /**
   * Held as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View view1;

  private AddOtherSubjectBinding(@NonNull LinearLayout rootView, @NonNull EditText editOtherSubject,
      @NonNull LinearLayout linearAddSubjectView, @NonNull TextView textViewOther,
      @NonNull TextView tvSbjectOther, @NonNull View view1) {
    this.rootView = rootView;
    this.editOtherSubject = editOtherSubject;
    this.linearAddSubjectView = linearAddSubjectView;
    this.textViewOther = textViewOther;
    this.tvSbjectOther = tvSbjectOther;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOtherSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOtherSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a parent shape the layout params without adding the
    // view; the explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.add_other_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOtherSubjectBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and each one sets id first, so a break leaves id pointing
    // at the first absent view. If edit_other_subject exists but linear_add_subject_view does not,
    // the block exits at the second lookup and the message names linear_add_subject_view.
    missingId: {
      id = R.id.edit_other_subject;
      EditText editOtherSubject = rootView.findViewById(id);
      if (editOtherSubject == null) {
        break missingId;
      }

      id = R.id.linear_add_subject_view;
      LinearLayout linearAddSubjectView = rootView.findViewById(id);
      if (linearAddSubjectView == null) {
        break missingId;
      }

      id = R.id.textView_other;
      TextView textViewOther = rootView.findViewById(id);
      if (textViewOther == null) {
        break missingId;
      }

      id = R.id.tv_sbject_other;
      TextView tvSbjectOther = rootView.findViewById(id);
      if (tvSbjectOther == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new AddOtherSubjectBinding((LinearLayout) rootView, editOtherSubject,
          linearAddSubjectView, textViewOther, tvSbjectOther, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
