/*
 * Binds the add_subject_view layout, whose root is a ScrollView containing several TextViews, an
 * AutoCompleteTextView and a plain View. bind looks up all seven children in a fixed order and
 * builds the binding only when each is found; otherwise it throws with the resource name of the
 * first one missing. The inflate overloads inflate the layout without letting the inflater attach
 * it, add it to the parent if asked, then bind.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class AddSubjectViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addSubject;

  /**
   * Typed as AutoCompleteTextView so callers can give it a suggestion adapter directly.
   */
  @NonNull
  public final AutoCompleteTextView autocompleteTextViewSubject;

  @NonNull
  public final TextView textViewClass;

  @NonNull
  public final TextView tvAddSub;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvSbject;

  /**
   * Only a View, not a TextView, so it has no text setters.
   */
  @NonNull
  public final View view1;

  private AddSubjectViewBinding(@NonNull ScrollView rootView, @NonNull TextView addSubject,
      @NonNull AutoCompleteTextView autocompleteTextViewSubject, @NonNull TextView textViewClass,
      @NonNull TextView tvAddSub, @NonNull TextView tvClass, @NonNull TextView tvSbject,
      @NonNull View view1) {
    this.rootView = rootView;
    this.addSubject = addSubject;
    this.autocompleteTextViewSubject = autocompleteTextViewSubject;
    this.textViewClass = textViewClass;
    this.tvAddSub = tvAddSub;
    this.tvClass = tvClass;
    this.tvSbject = tvSbject;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSubjectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSubjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_subject_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSubjectViewBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before calling findViewById, and a null result breaks out with id left
    // at the unresolved view. For example, a layout that has addSubject and
    // autocomplete_textView_subject but lacks textView_class ends with getResourceName on
    // textView_class.
    missingId: {
      id = R.id.addSubject;
      TextView addSubject = rootView.findViewById(id);
      if (addSubject == null) {
        break missingId;
      }

      id = R.id.autocomplete_textView_subject;
      AutoCompleteTextView autocompleteTextViewSubject = rootView.findViewById(id);
      if (autocompleteTextViewSubject == null) {
        break missingId;
      }

      id = R.id.textView_class;
      TextView textViewClass = rootView.findViewById(id);
      if (textViewClass == null) {
        break missingId;
      }

      id = R.id.tv_add_sub;
      TextView tvAddSub = rootView.findViewById(id);
      if (tvAddSub == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_sbject;
      TextView tvSbject = rootView.findViewById(id);
      if (tvSbject == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // A root other than a ScrollView makes this cast throw ClassCastException, even after all
      // lookups have succeeded.
      return new AddSubjectViewBinding((ScrollView) rootView, addSubject,
          autocompleteTextViewSubject, textViewClass, tvAddSub, tvClass, tvSbject, view1);
    }
    // getResourceName turns id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
