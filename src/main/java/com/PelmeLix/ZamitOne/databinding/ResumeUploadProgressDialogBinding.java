/*
 * Binds the resume upload progress dialog layout, holding its progress bar, heading, file-name,
 * message and tvNo text views. inflate creates the layout and hands its root to bind, which looks
 * up each child by ID and stops at the first one missing. The root is stored twice, privately for
 * getRoot and in the public rootView field, and both hold the same object.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ResumeUploadProgressDialogBinding implements ViewBinding {
  /**
   * getRoot returns this field; the public rootView field holds the very same view, because bind
   * passes the cast root as both arguments.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final TextView heading;

  /**
   * Public alias of the root, identical to what getRoot returns, so no separate lookup backs it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textFileName;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView tvNo;

  /**
   * Argument order matters: the first argument becomes the private root and the fourth becomes the
   * public rootView, although bind supplies the same view for both.
   */
  private ResumeUploadProgressDialogBinding(@NonNull RelativeLayout rootView_,
      @NonNull ProgressBar circularProgressbar, @NonNull TextView heading,
      @NonNull RelativeLayout rootView, @NonNull TextView textFileName,
      @NonNull TextView textMessage, @NonNull TextView tvNo) {
    this.rootView_ = rootView_;
    this.circularProgressbar = circularProgressbar;
    this.heading = heading;
    this.rootView = rootView;
    this.textFileName = textFileName;
    this.textMessage = textMessage;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ResumeUploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; attachToParent true adds the root
   * afterwards and needs a non-null parent.
   */
  @NonNull
  public static ResumeUploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.resume_upload_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeUploadProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = rootView.findViewById(id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      // Taken directly from the root without a lookup; this cast runs after the progress bar and
      // heading checks, so a wrong root type is reported only if those two views are found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.text_file_Name;
      TextView textFileName = rootView.findViewById(id);
      if (textFileName == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      return new ResumeUploadProgressDialogBinding((RelativeLayout) rootView, circularProgressbar,
          heading, rootView_, textFileName, textMessage, tvNo);
    }
    // id still holds the ID of the first required lookup that returned null, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
