/*
 * Gives typed access to the views of the activity_frame_compositor_test layout: an action bar with
 * three TextViews, two image views, a progress area, and numbered groups of five item layouts,
 * five close images and five item images. Both inflate overloads end in bind. bind looks up every
 * child id in a fixed order and throws naming the first one absent. Only when all are found does
 * it cast the root to RelativeLayout and call the private constructor. The object holds final
 * references only and exposes the root through getRoot.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityFrameCompositorTestBinding implements ViewBinding {
  /**
   * Private root with no public alias, unlike the two forgot-password bindings; code outside
   * reaches it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView buttonExit;

  @NonNull
  public final TextView buttonUpload;

  @NonNull
  public final RelativeLayout fullCameraContent;

  @NonNull
  public final LinearLayout hello;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView imageViewFoto;

  @NonNull
  public final ImageView imageViewPhoto;

  /**
   * First of five close images; each of imgClose1 to imgClose5 has its own field and lookup. The
   * number is fixed by this code, so a layout without any one of these ids makes bind throw.
   */
  @NonNull
  public final ImageView imgClose1;

  @NonNull
  public final ImageView imgClose2;

  @NonNull
  public final ImageView imgClose3;

  @NonNull
  public final ImageView imgClose4;

  @NonNull
  public final ImageView imgClose5;

  @NonNull
  public final TextView islemValueTextView;

  /**
   * First of five item layouts, bound one field per id in the same way as the close images. Adding
   * a sixth needs a field, a constructor parameter, a lookup and an argument in the constructor
   * call.
   */
  @NonNull
  public final RelativeLayout itemLayout1;

  @NonNull
  public final RelativeLayout itemLayout2;

  @NonNull
  public final RelativeLayout itemLayout3;

  @NonNull
  public final RelativeLayout itemLayout4;

  @NonNull
  public final RelativeLayout itemLayout5;

  /**
   * First of five item images; like the other numbered groups, each one is required by bind.
   */
  @NonNull
  public final ImageView ivCompItem1;

  @NonNull
  public final ImageView ivCompItem2;

  @NonNull
  public final ImageView ivCompItem3;

  @NonNull
  public final ImageView ivCompItem4;

  @NonNull
  public final ImageView ivCompItem5;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final LinearLayout pictureContentParentViewHost;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RelativeLayout relLayout;

  @NonNull
  public final TextView textViewReferan;

  /**
   * Private; only bind calls it, with 33 arguments in declaration order. Long runs of the same
   * type share this list, such as the ten ImageViews for the close and item images. A shifted
   * argument would still compile but store the wrong view in a field.
   */
  private ActivityFrameCompositorTestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull RelativeLayout actionbar,
      @NonNull TextView btnBack, @NonNull TextView buttonExit, @NonNull TextView buttonUpload,
      @NonNull RelativeLayout fullCameraContent, @NonNull LinearLayout hello,
      @NonNull LinearLayout imageLayout, @NonNull ImageView imageViewFoto,
      @NonNull ImageView imageViewPhoto, @NonNull ImageView imgClose1, @NonNull ImageView imgClose2,
      @NonNull ImageView imgClose3, @NonNull ImageView imgClose4, @NonNull ImageView imgClose5,
      @NonNull TextView islemValueTextView, @NonNull RelativeLayout itemLayout1,
      @NonNull RelativeLayout itemLayout2, @NonNull RelativeLayout itemLayout3,
      @NonNull RelativeLayout itemLayout4, @NonNull RelativeLayout itemLayout5,
      @NonNull ImageView ivCompItem1, @NonNull ImageView ivCompItem2,
      @NonNull ImageView ivCompItem3, @NonNull ImageView ivCompItem4,
      @NonNull ImageView ivCompItem5, @NonNull ImageView ivTest,
      @NonNull LinearLayout pictureContentParentViewHost, @NonNull ProgressBar progressBar1,
      @NonNull LinearLayout progressLayout, @NonNull RelativeLayout relLayout,
      @NonNull TextView textViewReferan) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.actionbar = actionbar;
    this.btnBack = btnBack;
    this.buttonExit = buttonExit;
    this.buttonUpload = buttonUpload;
    this.fullCameraContent = fullCameraContent;
    this.hello = hello;
    this.imageLayout = imageLayout;
    this.imageViewFoto = imageViewFoto;
    this.imageViewPhoto = imageViewPhoto;
    this.imgClose1 = imgClose1;
    this.imgClose2 = imgClose2;
    this.imgClose3 = imgClose3;
    this.imgClose4 = imgClose4;
    this.imgClose5 = imgClose5;
    this.islemValueTextView = islemValueTextView;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayout4 = itemLayout4;
    this.itemLayout5 = itemLayout5;
    this.ivCompItem1 = ivCompItem1;
    this.ivCompItem2 = ivCompItem2;
    this.ivCompItem3 = ivCompItem3;
    this.ivCompItem4 = ivCompItem4;
    this.ivCompItem5 = ivCompItem5;
    this.ivTest = ivTest;
    this.pictureContentParentViewHost = pictureContentParentViewHost;
    this.progressBar1 = progressBar1;
    this.progressLayout = progressLayout;
    this.relLayout = relLayout;
    this.textViewReferan = textViewReferan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameCompositorTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameCompositorTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout root, not the parent, is what bind receives. The parent only
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_frame_compositor_test, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at addView, since there is no null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameCompositorTestBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; after a break it identifies the lookup that returned null.
    int id;
    // Every null result breaks to the exception after this block. With 32 lookups in the fixed
    // order below, the message names only the first absent id, so one run can hide further absent
    // ones.
    missingId: {
      id = R.id.RelativeLayout1;
      RelativeLayout RelativeLayout1 = rootView.findViewById(id);
      if (RelativeLayout1 == null) {
        break missingId;
      }

      id = R.id.actionbar;
      RelativeLayout actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.button_exit;
      TextView buttonExit = rootView.findViewById(id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.button_Upload;
      TextView buttonUpload = rootView.findViewById(id);
      if (buttonUpload == null) {
        break missingId;
      }

      id = R.id.full_camera_content;
      RelativeLayout fullCameraContent = rootView.findViewById(id);
      if (fullCameraContent == null) {
        break missingId;
      }

      id = R.id.hello;
      LinearLayout hello = rootView.findViewById(id);
      if (hello == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      LinearLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView_foto;
      ImageView imageViewFoto = rootView.findViewById(id);
      if (imageViewFoto == null) {
        break missingId;
      }

      id = R.id.imageView_photo;
      ImageView imageViewPhoto = rootView.findViewById(id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.img_close1;
      ImageView imgClose1 = rootView.findViewById(id);
      if (imgClose1 == null) {
        break missingId;
      }

      id = R.id.img_close2;
      ImageView imgClose2 = rootView.findViewById(id);
      if (imgClose2 == null) {
        break missingId;
      }

      id = R.id.img_close3;
      ImageView imgClose3 = rootView.findViewById(id);
      if (imgClose3 == null) {
        break missingId;
      }

      id = R.id.img_close4;
      ImageView imgClose4 = rootView.findViewById(id);
      if (imgClose4 == null) {
        break missingId;
      }

      id = R.id.img_close5;
      ImageView imgClose5 = rootView.findViewById(id);
      if (imgClose5 == null) {
        break missingId;
      }

      id = R.id.islem_value_textView;
      TextView islemValueTextView = rootView.findViewById(id);
      if (islemValueTextView == null) {
        break missingId;
      }

      id = R.id.itemLayout1;
      RelativeLayout itemLayout1 = rootView.findViewById(id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.itemLayout2;
      RelativeLayout itemLayout2 = rootView.findViewById(id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = R.id.itemLayout3;
      RelativeLayout itemLayout3 = rootView.findViewById(id);
      if (itemLayout3 == null) {
        break missingId;
      }

      id = R.id.itemLayout4;
      RelativeLayout itemLayout4 = rootView.findViewById(id);
      if (itemLayout4 == null) {
        break missingId;
      }

      id = R.id.itemLayout5;
      RelativeLayout itemLayout5 = rootView.findViewById(id);
      if (itemLayout5 == null) {
        break missingId;
      }

      id = R.id.ivCompItem1;
      ImageView ivCompItem1 = rootView.findViewById(id);
      if (ivCompItem1 == null) {
        break missingId;
      }

      id = R.id.ivCompItem2;
      ImageView ivCompItem2 = rootView.findViewById(id);
      if (ivCompItem2 == null) {
        break missingId;
      }

      id = R.id.ivCompItem3;
      ImageView ivCompItem3 = rootView.findViewById(id);
      if (ivCompItem3 == null) {
        break missingId;
      }

      id = R.id.ivCompItem4;
      ImageView ivCompItem4 = rootView.findViewById(id);
      if (ivCompItem4 == null) {
        break missingId;
      }

      id = R.id.ivCompItem5;
      ImageView ivCompItem5 = rootView.findViewById(id);
      if (ivCompItem5 == null) {
        break missingId;
      }

      id = R.id.ivTest;
      ImageView ivTest = rootView.findViewById(id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.picture_content_parent_view_host;
      LinearLayout pictureContentParentViewHost = rootView.findViewById(id);
      if (pictureContentParentViewHost == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rel_layout;
      RelativeLayout relLayout = rootView.findViewById(id);
      if (relLayout == null) {
        break missingId;
      }

      id = R.id.textViewReferan;
      TextView textViewReferan = rootView.findViewById(id);
      if (textViewReferan == null) {
        break missingId;
      }

      // The root is cast only here, after all 32 lookups have succeeded. A root that is not a
      // RelativeLayout therefore throws ClassCastException only when every child was found.
      return new ActivityFrameCompositorTestBinding((RelativeLayout) rootView, RelativeLayout1,
          actionbar, btnBack, buttonExit, buttonUpload, fullCameraContent, hello, imageLayout,
          imageViewFoto, imageViewPhoto, imgClose1, imgClose2, imgClose3, imgClose4, imgClose5,
          islemValueTextView, itemLayout1, itemLayout2, itemLayout3, itemLayout4, itemLayout5,
          ivCompItem1, ivCompItem2, ivCompItem3, ivCompItem4, ivCompItem5, ivTest,
          pictureContentParentViewHost, progressBar1, progressLayout, relLayout, textViewReferan);
    }
    // Converts the failing numeric id to its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
