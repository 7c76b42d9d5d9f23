/*
 * Gives typed access to the nine required children of the dialog_doc_not_upload layout, whose root
 * is a LinearLayoutCompat. inflate creates the tree without attaching it, optionally adds it to a
 * parent, and passes it to bind. bind walks the children in a fixed order; the first absent ID
 * stops it and is reported in a NullPointerException. An instance therefore exists only when every
 * button, image, layout and text view is present, and its fields stay fixed afterwards.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class DialogDocNotUploadBinding implements ViewBinding {
  /**
   * The root type is LinearLayoutCompat, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnSaveAdDraft;

  @NonNull
  public final Button btnUploadNow;

  @NonNull
  public final ImageView ivDocNotClose;

  @NonNull
  public final ImageView ivExclamationMarkAlert;

  @NonNull
  public final LinearLayout llGuidLineUPlaodDoc;

  @NonNull
  public final TextView textNotSure;

  @NonNull
  public final TextView textUploadGuidelines;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView txtOr;

  /**
   * The constructor is private, so bind is the only way in; that keeps the all-present rule in one
   * place.
   */
  private DialogDocNotUploadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnSaveAdDraft, @NonNull Button btnUploadNow, @NonNull ImageView ivDocNotClose,
      @NonNull ImageView ivExclamationMarkAlert, @NonNull LinearLayout llGuidLineUPlaodDoc,
      @NonNull TextView textNotSure, @NonNull TextView textUploadGuidelines,
      @NonNull TextView tvDesc, @NonNull TextView txtOr) {
    this.rootView = rootView;
    this.btnSaveAdDraft = btnSaveAdDraft;
    this.btnUploadNow = btnUploadNow;
    this.ivDocNotClose = ivDocNotClose;
    this.ivExclamationMarkAlert = ivExclamationMarkAlert;
    this.llGuidLineUPlaodDoc = llGuidLineUPlaodDoc;
    this.textNotSure = textNotSure;
    this.textUploadGuidelines = textUploadGuidelines;
    this.tvDesc = tvDesc;
    this.txtOr = txtOr;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocNotUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocNotUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes root the LinearLayoutCompat itself. Attaching here would
    // return the parent, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.dialog_doc_not_upload, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocNotUploadBinding bind(@NonNull View rootView) {
    // id keeps the last attempted ID across the break, and the error message below depends on it.
    int id;
    missingId: {
      // The check order is btnSaveAdDraft, btnUploadNow, ivDocNotClose, ivExclamationMarkAlert,
      // llGuidLineUPlaodDoc, textNotSure, textUploadGuidelines, tvDesc, txtOr. If both tvDesc and
      // btnUploadNow are absent, the message names btnUploadNow.
      id = R.id.btnSaveAdDraft;
      Button btnSaveAdDraft = rootView.findViewById(id);
      if (btnSaveAdDraft == null) {
        break missingId;
      }

      id = R.id.btnUploadNow;
      Button btnUploadNow = rootView.findViewById(id);
      if (btnUploadNow == null) {
        break missingId;
      }

      id = R.id.ivDocNotClose;
      ImageView ivDocNotClose = rootView.findViewById(id);
      if (ivDocNotClose == null) {
        break missingId;
      }

      id = R.id.ivExclamationMarkAlert;
      ImageView ivExclamationMarkAlert = rootView.findViewById(id);
      if (ivExclamationMarkAlert == null) {
        break missingId;
      }

      // The field types must match the views in the layout. findViewById is generic, so a view of
      // another class at this ID throws ClassCastException on assignment, not a missing-view
      // error.
      id = R.id.llGuidLineUPlaodDoc;
      LinearLayout llGuidLineUPlaodDoc = rootView.findViewById(id);
      if (llGuidLineUPlaodDoc == null) {
        break missingId;
      }

      id = R.id.textNotSure;
      TextView textNotSure = rootView.findViewById(id);
      if (textNotSure == null) {
        break missingId;
      }

      id = R.id.textUploadGuidelines;
      TextView textUploadGuidelines = rootView.findViewById(id);
      if (textUploadGuidelines == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.txtOr;
      TextView txtOr = rootView.findViewById(id);
      if (txtOr == null) {
        break missingId;
      }

      // The root cast runs only after all nine children are found. A root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new DialogDocNotUploadBinding((LinearLayoutCompat) rootView, btnSaveAdDraft,
          btnUploadNow, ivDocNotClose, ivExclamationMarkAlert, llGuidLineUPlaodDoc, textNotSure,
          textUploadGuidelines, tvDesc, txtOr);
    }
    // Reached only through a break, so id is always the one ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
