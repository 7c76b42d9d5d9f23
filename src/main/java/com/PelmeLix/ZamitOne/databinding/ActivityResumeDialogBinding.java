/*
 * Binds the activity_resume_dialog layout. inflate builds it and passes the root to bind, which
 * finds five required children by id and throws a NullPointerException naming the first one
 * missing, so a returned instance has no null field. The root is cast to RelativeLayout and
 * returned by getRoot.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityResumeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvTextPausedText;

  private ActivityResumeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutOption, @NonNull TextView tvExit, @NonNull TextView tvHelp,
      @NonNull TextView tvResume, @NonNull TextView tvTextPausedText) {
    this.rootView = rootView;
    this.layoutOption = layoutOption;
    this.tvExit = tvExit;
    this.tvHelp = tvHelp;
    this.tvResume = tvResume;
    this.tvTextPausedText = tvTextPausedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when attachToParent is true, and it throws a
    // NullPointerException if parent is null in that case.
    View root = inflater.inflate(R.layout.activity_resume_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order shown, so if both tvExit and tvHelp are missing, the message names
    // tvExit.
    missingId: {
      id = R.id.layoutOption;
      LinearLayout layoutOption = rootView.findViewById(id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvResume;
      TextView tvResume = rootView.findViewById(id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tvTextPausedText;
      TextView tvTextPausedText = rootView.findViewById(id);
      if (tvTextPausedText == null) {
        break missingId;
      }

      // The root is cast unchecked here, so a root that is not a RelativeLayout throws
      // ClassCastException, but only after all five lookups succeed.
      return new ActivityResumeDialogBinding((RelativeLayout) rootView, layoutOption, tvExit, tvHelp,
          tvResume, tvTextPausedText);
    }
    // Reached only through a break, so id is the lookup that failed. getResourceName turns it into
    // the package:type/entry form, such as com.PelmeLix.ZamitOne:id/tvHelp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
