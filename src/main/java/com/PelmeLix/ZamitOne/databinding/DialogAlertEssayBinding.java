/*
 * Exposes the views of the dialog_alert_essay layout, which has a RelativeLayout root: three
 * message TextViews, a TextView named dialogButtonChange, and two plain separator Views. Callers
 * obtain an instance through inflate, which passes the fresh tree to bind, or by calling bind on
 * an existing tree. bind requires all six children and checks them in the order the fields are
 * declared. A missing one ends the lookup with an exception that names its resource.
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

public final class DialogAlertEssayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is declared as a TextView, not a Button, so only TextView methods are available through
   * this field.
   */
  @NonNull
  public final TextView dialogButtonChange;

  /**
   * The separators are kept as plain View, so any view class at these IDs is accepted.
   */
  @NonNull
  public final View separator2;

  @NonNull
  public final View separatorr;

  @NonNull
  public final TextView textMessag;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textMessage2;

  private DialogAlertEssayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogButtonChange, @NonNull View separator2, @NonNull View separatorr,
      @NonNull TextView textMessag, @NonNull TextView textMessage, @NonNull TextView textMessage2) {
    this.rootView = rootView;
    this.dialogButtonChange = dialogButtonChange;
    this.separator2 = separator2;
    this.separatorr = separatorr;
    this.textMessag = textMessag;
    this.textMessage = textMessage;
    this.textMessage2 = textMessage2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so root is the RelativeLayout itself; addView below
    // does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.dialog_alert_essay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertEssayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null. For example, with separatorr and text_message2 both
      // missing, the reported ID is separatorr.
      id = R.id.dialogButtonChange;
      TextView dialogButtonChange = rootView.findViewById(id);
      if (dialogButtonChange == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separatorr;
      View separatorr = rootView.findViewById(id);
      if (separatorr == null) {
        break missingId;
      }

      // The resource IDs text_messag, text_message and text_message2 map to the fields textMessag,
      // textMessage and textMessage2.
      id = R.id.text_messag;
      TextView textMessag = rootView.findViewById(id);
      if (textMessag == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_message2;
      TextView textMessage2 = rootView.findViewById(id);
      if (textMessage2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all six views are found. A root of another type
      // throws ClassCastException instead of the missing-ID exception.
      return new DialogAlertEssayBinding((RelativeLayout) rootView, dialogButtonChange, separator2,
          separatorr, textMessag, textMessage, textMessage2);
    }
    // The message uses the full resource name of the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
