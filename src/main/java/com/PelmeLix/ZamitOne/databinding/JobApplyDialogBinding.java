/*
 * Binds the job_apply_dialog layout, whose root is a RelativeLayout, to typed fields for its
 * heading, two message texts and two action texts. inflate produces the tree and passes it to
 * bind. bind looks up each child by id and throws on the first one that is missing. The root is
 * exposed twice, through getRoot and through the public rootView field, and both hold the same
 * object.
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

public final class JobApplyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView dialogSendAnyway;

  @NonNull
  public final TextView dialogUploadSend;

  @NonNull
  public final TextView heading;

  /**
   * Not looked up by id: bind fills it with the root itself, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textDoc;

  @NonNull
  public final TextView textMessage;

  private JobApplyDialogBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView dialogSendAnyway, @NonNull TextView dialogUploadSend,
      @NonNull TextView heading, @NonNull RelativeLayout rootView, @NonNull TextView textDoc,
      @NonNull TextView textMessage) {
    this.rootLayout = rootLayout;
    this.dialogSendAnyway = dialogSendAnyway;
    this.dialogUploadSend = dialogUploadSend;
    this.heading = heading;
    this.rootView = rootView;
    this.textDoc = textDoc;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static JobApplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the addView call below as the only place where the
    // root joins parent.
    View root = inflater.inflate(R.layout.job_apply_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobApplyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.dialogSendAnyway;
      TextView dialogSendAnyway = (TextView) rootView.findViewById(id);
      if (dialogSendAnyway == null) {
        break missingId;
      }

      id = R.id.dialogUploadSend;
      TextView dialogUploadSend = (TextView) rootView.findViewById(id);
      if (dialogUploadSend == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = (TextView) rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a RelativeLayout fails with
      // ClassCastException, even though the heading lookup has already succeeded.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.text_doc;
      TextView textDoc = (TextView) rootView.findViewById(id);
      if (textDoc == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = (TextView) rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      return new JobApplyDialogBinding((RelativeLayout) rootView, dialogSendAnyway, dialogUploadSend,
          heading, rootView1, textDoc, textMessage);
    }
    // id is last set by the lookup that failed, and the root cast never changes it, so the message
    // always names a child view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
