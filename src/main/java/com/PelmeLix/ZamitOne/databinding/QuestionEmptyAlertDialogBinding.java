/*
 * Binds the five views of the question_empty_alert_dialog layout, a title, a description, two text
 * views and a separator, to typed fields on one object. inflate inflates the layout and calls
 * bind; bind finds each child by id in a fixed order and throws with the first missing id's name,
 * otherwise it builds the binding. The object only holds final references after creation.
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

public final class QuestionEmptyAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind once all five lookups have returned non-null views.
   */
  private QuestionEmptyAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull View separator2, @NonNull TextView tvDesc, @NonNull TextView tvNo,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.separator2 = separator2;
    this.tvDesc = tvDesc;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionEmptyAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionEmptyAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, with parent used only
    // for layout parameters; attaching is done separately just below.
    View root = inflater.inflate(R.layout.question_empty_alert_dialog, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionEmptyAlertDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Checks separator2, tvDesc, tvNo, tvOk and tvTitle in that order; if tvNo is missing, id is
    // left as R.id.tvNo and the later two are never searched.
    missingId: {
      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView here means a root that is not a RelativeLayout fails with
      // ClassCastException, but only after all children were found.
      return new QuestionEmptyAlertDialogBinding((RelativeLayout) rootView, separator2, tvDesc,
          tvNo, tvOk, tvTitle);
    }
    // Builds the message from the id that was left when the lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
