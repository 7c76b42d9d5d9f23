/*
 * Binds the activity_capure_image_send_message layout, whose root is a FrameLayout, giving typed
 * access to twelve children: two ConstraintLayouts, an AppCompatEditText, three
 * AppCompatImageViews, a ProgressBar, a WebView and four text views. inflate inflates the layout
 * and passes the root to bind, which resolves each child by id in the order the fields are
 * declared. If any id is absent, bind throws with that id's resource name instead of returning;
 * otherwise the private constructor stores every reference in a final field, and getRoot hands
 * back the FrameLayout.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityCapureImageSendMessageBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so bind's cast requires the layout's top-level element to be a
   * FrameLayout or subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomBtn;

  @NonNull
  public final ConstraintLayout clEditDoc;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatImageView ivAddMessageFile;

  @NonNull
  public final AppCompatImageView ivRetackClose;

  @NonNull
  public final AppCompatImageView ivUploadFile;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView tvEditDoc;

  /**
   * Declared as AppCompatTextView while the other text views are plain TextView, so the element
   * with id tv_error_Message must be an AppCompatTextView or subclass; a plain TextView there
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvErrorMessage;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvPreviewDoc;

  @NonNull
  public final WebView wbDocLoader;

  /**
   * Private; it stores references without checks because bind only calls it after every lookup
   * returned non-null.
   */
  private ActivityCapureImageSendMessageBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBottomBtn, @NonNull ConstraintLayout clEditDoc,
      @NonNull AppCompatEditText etMessage, @NonNull AppCompatImageView ivAddMessageFile,
      @NonNull AppCompatImageView ivRetackClose, @NonNull AppCompatImageView ivUploadFile,
      @NonNull ProgressBar pbLoader, @NonNull TextView tvEditDoc,
      @NonNull AppCompatTextView tvErrorMessage, @NonNull TextView tvFileName,
      @NonNull TextView tvPreviewDoc, @NonNull WebView wbDocLoader) {
    this.rootView = rootView;
    this.clBottomBtn = clBottomBtn;
    this.clEditDoc = clEditDoc;
    this.etMessage = etMessage;
    this.ivAddMessageFile = ivAddMessageFile;
    this.ivRetackClose = ivRetackClose;
    this.ivUploadFile = ivUploadFile;
    this.pbLoader = pbLoader;
    this.tvEditDoc = tvEditDoc;
    this.tvErrorMessage = tvErrorMessage;
    this.tvFileName = tvFileName;
    this.tvPreviewDoc = tvPreviewDoc;
    this.wbDocLoader = wbDocLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, which narrows ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ActivityCapureImageSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapureImageSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself for bind; the
    // parent is still passed so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_capure_image_send_message, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapureImageSendMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.clBottomBtn;
      ConstraintLayout clBottomBtn = rootView.findViewById(id);
      if (clBottomBtn == null) {
        break missingId;
      }

      id = R.id.clEditDoc;
      ConstraintLayout clEditDoc = rootView.findViewById(id);
      if (clEditDoc == null) {
        break missingId;
      }

      id = R.id.etMessage;
      AppCompatEditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivAddMessageFile;
      AppCompatImageView ivAddMessageFile = rootView.findViewById(id);
      if (ivAddMessageFile == null) {
        break missingId;
      }

      id = R.id.ivRetackClose;
      AppCompatImageView ivRetackClose = rootView.findViewById(id);
      if (ivRetackClose == null) {
        break missingId;
      }

      id = R.id.ivUploadFile;
      AppCompatImageView ivUploadFile = rootView.findViewById(id);
      if (ivUploadFile == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = rootView.findViewById(id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.tvEditDoc;
      TextView tvEditDoc = rootView.findViewById(id);
      if (tvEditDoc == null) {
        break missingId;
      }

      id = R.id.tv_error_Message;
      AppCompatTextView tvErrorMessage = rootView.findViewById(id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvPreviewDoc;
      TextView tvPreviewDoc = rootView.findViewById(id);
      if (tvPreviewDoc == null) {
        break missingId;
      }

      // The WebView is resolved like any other view; bind sets no WebView settings and loads no
      // content.
      id = R.id.wbDocLoader;
      WebView wbDocLoader = rootView.findViewById(id);
      if (wbDocLoader == null) {
        break missingId;
      }

      // Only here is the root cast to FrameLayout, after all twelve child lookups have succeeded.
      return new ActivityCapureImageSendMessageBinding((FrameLayout) rootView, clBottomBtn,
          clEditDoc, etMessage, ivAddMessageFile, ivRetackClose, ivUploadFile, pbLoader, tvEditDoc,
          tvErrorMessage, tvFileName, tvPreviewDoc, wbDocLoader);
    }
    // Example: if every view through ivUploadFile is found but pbLoader is not, id is
    // R.id.pbLoader here and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
