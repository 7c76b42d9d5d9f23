/*
 * Binds the activity_game_resume_dialog layout: inflate creates the tree and hands it to bind,
 * which finds three TextViews by id and stores them, with the LinearLayout root, in final fields.
 * A failed lookup ends bind with a NullPointerException naming that id, so no holder ever exists
 * with only some of its views.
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

public final class ActivityGameResumeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextViewContinue;

  @NonNull
  public final TextView tvTextViewHome;

  @NonNull
  public final TextView tvTextViewRestart;

  private ActivityGameResumeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextViewContinue, @NonNull TextView tvTextViewHome,
      @NonNull TextView tvTextViewRestart) {
    this.rootView = rootView;
    this.tvTextViewContinue = tvTextViewContinue;
    this.tvTextViewHome = tvTextViewHome;
    this.tvTextViewRestart = tvTextViewRestart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameResumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameResumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_resume_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameResumeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If tvTextViewHome is absent, the break leaves id at R.id.tvTextViewHome and
    // tvTextViewRestart is never searched.
    missingId: {
      id = R.id.tvTextViewContinue;
      TextView tvTextViewContinue = rootView.findViewById(id);
      if (tvTextViewContinue == null) {
        break missingId;
      }

      id = R.id.tvTextViewHome;
      TextView tvTextViewHome = rootView.findViewById(id);
      if (tvTextViewHome == null) {
        break missingId;
      }

      id = R.id.tvTextViewRestart;
      TextView tvTextViewRestart = rootView.findViewById(id);
      if (tvTextViewRestart == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityGameResumeDialogBinding((LinearLayout) rootView, tvTextViewContinue,
          tvTextViewHome, tvTextViewRestart);
    }
    // The full resource name, not the integer id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
