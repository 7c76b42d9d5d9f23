/*
 * Holds typed references to the datepicker_dialog layout: a DatePicker and two LinearLayouts under
 * a LinearLayout root. inflate creates the tree and forwards it to bind. bind can also wrap a tree
 * inflated elsewhere. The lookups run in a fixed order, and the first absent ID aborts with an
 * exception naming it, so an instance always has all three children.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class DatepickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker dpResult;

  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final LinearLayout layoutOk;

  private DatepickerDialogBinding(@NonNull LinearLayout rootView, @NonNull DatePicker dpResult,
      @NonNull LinearLayout layoutCancel, @NonNull LinearLayout layoutOk) {
    this.rootView = rootView;
    this.dpResult = dpResult;
    this.layoutCancel = layoutCancel;
    this.layoutOk = layoutOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatepickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatepickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below, so the returned root is the dialog
    // layout rather than its parent.
    View root = inflater.inflate(R.layout.datepicker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatepickerDialogBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value can still be read after a
    // break.
    int id;
    missingId: {
      // The order is dpResult, layoutCancel, layoutOk. If only layoutOk were missing, both earlier
      // lookups would succeed and the message would name layoutOk.
      id = R.id.dpResult;
      DatePicker dpResult = rootView.findViewById(id);
      if (dpResult == null) {
        break missingId;
      }

      id = R.id.layoutCancel;
      LinearLayout layoutCancel = rootView.findViewById(id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layoutOk;
      LinearLayout layoutOk = rootView.findViewById(id);
      if (layoutOk == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout root has that type. Any other root type throws
      // ClassCastException once all three lookups succeed.
      return new DatepickerDialogBinding((LinearLayout) rootView, dpResult, layoutCancel, layoutOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
