/*
 * Binds the activity_demo_autocomplete layout's auto-complete text field and a text view. It
 * follows the same path as the other bindings: inflate, then bind by ID lookup, then construct. A
 * missing view ends in an exception instead of a binding.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityDemoAutocompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final TextView textView;

  private ActivityDemoAutocompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional addView below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_demo_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoAutocompleteBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so a break sends the missing view's ID to the error
    // message.
    int id;
    missingId: {
      id = R.id.autoCompleteTextView;
      // Checked first, so if both views are absent only autoCompleteTextView is reported.
      AppCompatAutoCompleteTextView autoCompleteTextView = rootView.findViewById(id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new ActivityDemoAutocompleteBinding((RelativeLayout) rootView, autoCompleteTextView,
          textView);
    }
    // Builds a name ending in id/textView when only the second lookup fails, which becomes the
    // suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
