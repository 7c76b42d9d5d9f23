/*
 * Binds the activity_pdfshow layout, whose RelativeLayout root holds a close image and a WebView.
 * bind takes the root itself as activityListening, then resolves the two child ids in order. It
 * throws on the first missing one; otherwise it builds the instance through the private
 * constructor.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityPdfshowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than by id
   * lookup.
   */
  @NonNull
  public final RelativeLayout activityListening;

  @NonNull
  public final ImageView ivClosePage;

  @NonNull
  public final WebView webViewLogin;

  private ActivityPdfshowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityListening, @NonNull ImageView ivClosePage,
      @NonNull WebView webViewLogin) {
    this.rootView = rootView;
    this.activityListening = activityListening;
    this.ivClosePage = ivClosePage;
    this.webViewLogin = webViewLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdfshow, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfshowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Taken from the root by cast, not found by id, so it cannot lead to the missing-id path. A
      // root that is not a RelativeLayout throws ClassCastException here, before any id has been
      // checked.
      RelativeLayout activityListening = (RelativeLayout) rootView;

      id = R.id.ivClosePage;
      ImageView ivClosePage = rootView.findViewById(id);
      if (ivClosePage == null) {
        break missingId;
      }

      id = R.id.webViewLogin;
      WebView webViewLogin = rootView.findViewById(id);
      if (webViewLogin == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root appears twice, as rootView and as
      // activityListening.
      return new ActivityPdfshowBinding((RelativeLayout) rootView, activityListening, ivClosePage,
          webViewLogin);
    }
    // getResourceName gives the failed id's resource name, so the exception names ivClosePage or
    // webViewLogin rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
