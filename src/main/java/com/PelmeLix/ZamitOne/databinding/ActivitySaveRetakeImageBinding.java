/*
 * Gives typed access to the save-or-retake image layout: a RelativeLayout root holding an
 * actionbar RelativeLayout, a TouchImageView and three TextViews. inflate produces the view tree
 * and delegates to bind. bind resolves each child and throws a NullPointerException naming the
 * first absent id instead of returning a partial object.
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

import com.PelmeLix.ZamitOne.App.TouchImageView;
import com.PelmeLix.ZamitOne.R;

public final class ActivitySaveRetakeImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final TextView clientLable;

  @NonNull
  public final TouchImageView img;

  @NonNull
  public final TextView tvRetake;

  @NonNull
  public final TextView tvSave;

  private ActivitySaveRetakeImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull TextView clientLable, @NonNull TouchImageView img,
      @NonNull TextView tvRetake, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.clientLable = clientLable;
    this.img = img;
    this.tvRetake = tvRetake;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveRetakeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveRetakeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only informs the root's layout params, and the
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_save_retake_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveRetakeImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run actionbar, client_lable, img, tv_retake, tv_save; a root lacking only img stops
    // at the third step with id = R.id.img, and the last two are never searched.
    missingId: {
      id = R.id.actionbar;
      RelativeLayout actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.client_lable;
      TextView clientLable = rootView.findViewById(id);
      if (clientLable == null) {
        break missingId;
      }

      id = R.id.img;
      TouchImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_retake;
      TextView tvRetake = rootView.findViewById(id);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast to RelativeLayout assumes
      // the layout's root type.
      return new ActivitySaveRetakeImageBinding((RelativeLayout) rootView, actionbar, clientLable,
          img, tvRetake, tvSave);
    }
    // getResourceName yields a name of the form package:type/entry, which makes the message
    // readable where the raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
