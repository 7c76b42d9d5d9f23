/*
 * Gives typed access to the views of the row_ask_expert_detail layout, whose root is a
 * LinearLayout. Callers inflate the layout or pass an existing root to bind. bind looks up thirty
 * child views by ID, one after another, and hands them to the private constructor in field order.
 * The first absent ID stops the lookups and raises a NullPointerException naming that resource, so
 * an instance exists only when all thirty were found. Image, progress, layout and text views sit
 * side by side as one flat set of fields.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Holds one row's views; every field is final and set once in the constructor, so a binding keeps
 * pointing at the same row's views for its whole life.
 */
public final class RowAskExpertDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root passed in to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the capital first letter of its ID, R.id.ItemLayout, unlike most other
   * fields, which are camel-cased from snake_case IDs such as frame_doc_progress. It is found by
   * ID rather than taken from the root.
   */
  @NonNull
  public final LinearLayout ItemLayout;

  @NonNull
  public final FrameLayout frameDocProgress;

  @NonNull
  public final FrameLayout frameVideoProgress;

  /**
   * imageFileType and the other ImageViews are exposed directly; this class holds only references,
   * so setting images or visibility on them is done by callers.
   */
  @NonNull
  public final ImageView imageFileType;

  @NonNull
  public final ImageView imagePdf;

  @NonNull
  public final ImageView imageViewVideoDownload;

  @NonNull
  public final ImageView imgRetry;

  @NonNull
  public final ImageView ivDownloadIcon;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout layoutPostData;

  /**
   * progressBar, progressBarDoc and progressBarVideo share one type under three IDs, so code
   * updating one must pick the field by its ID, and the compiler will not catch a mix-up.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarDoc;

  @NonNull
  public final ProgressBar progressBarVideo;

  /**
   * The five RelativeLayouts come from separate IDs; relativeMediaVideo and relativeMediaViewVideo
   * are distinct IDs despite their similar names, so they are two separate references.
   */
  @NonNull
  public final RelativeLayout relativeImeDocView;

  @NonNull
  public final RelativeLayout relativeMediaVideo;

  @NonNull
  public final RelativeLayout relativeMediaViewAudio;

  @NonNull
  public final RelativeLayout relativeMediaViewVideo;

  @NonNull
  public final RelativeLayout relativePdfDocView;

  @NonNull
  public final RelativeLayout relativeProgress;

  /**
   * SeekBar is a ProgressBar subclass, so this view takes setProgress calls as well as user drags.
   */
  @NonNull
  public final SeekBar sbProgress;

  /**
   * The TextViews from textViewMessage through tvVideoFileSize are looked up in this field order
   * in bind, so an absent earlier one is the one reported.
   */
  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView tvFileLength;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvImgFileSize;

  @NonNull
  public final TextView tvPdfFileName;

  @NonNull
  public final TextView tvPdfFileSize;

  @NonNull
  public final TextView tvProgressCount;

  @NonNull
  public final TextView tvVideoFileSize;

  @NonNull
  public final ImageView vdoThumb;

  /**
   * Takes thirty-one references in the order bind passes them; many share a type, so swapping two
   * arguments of the same type would still compile. The argument list in bind must match this
   * order exactly.
   */
  private RowAskExpertDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ItemLayout, @NonNull FrameLayout frameDocProgress,
      @NonNull FrameLayout frameVideoProgress, @NonNull ImageView imageFileType,
      @NonNull ImageView imagePdf, @NonNull ImageView imageViewVideoDownload,
      @NonNull ImageView imgRetry, @NonNull ImageView ivDownloadIcon,
      @NonNull ImageView ivImageView, @NonNull ImageView ivPlayPause,
      @NonNull LinearLayout layoutPostData, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarDoc, @NonNull ProgressBar progressBarVideo,
      @NonNull RelativeLayout relativeImeDocView, @NonNull RelativeLayout relativeMediaVideo,
      @NonNull RelativeLayout relativeMediaViewAudio,
      @NonNull RelativeLayout relativeMediaViewVideo,
      @NonNull RelativeLayout relativePdfDocView, @NonNull RelativeLayout relativeProgress,
      @NonNull SeekBar sbProgress, @NonNull TextView textViewMessage, @NonNull TextView tvFileLength,
      @NonNull TextView tvFileSize, @NonNull TextView tvImgFileSize, @NonNull TextView tvPdfFileName,
      @NonNull TextView tvPdfFileSize, @NonNull TextView tvProgressCount,
      @NonNull TextView tvVideoFileSize, @NonNull ImageView vdoThumb) {
    this.rootView = rootView;
    this.ItemLayout = ItemLayout;
    this.frameDocProgress = frameDocProgress;
    this.frameVideoProgress = frameVideoProgress;
    this.imageFileType = imageFileType;
    this.imagePdf = imagePdf;
    this.imageViewVideoDownload = imageViewVideoDownload;
    this.imgRetry = imgRetry;
    this.ivDownloadIcon = ivDownloadIcon;
    this.ivImageView = ivImageView;
    this.ivPlayPause = ivPlayPause;
    this.layoutPostData = layoutPostData;
    this.progressBar = progressBar;
    this.progressBarDoc = progressBarDoc;
    this.progressBarVideo = progressBarVideo;
    this.relativeImeDocView = relativeImeDocView;
    this.relativeMediaVideo = relativeMediaVideo;
    this.relativeMediaViewAudio = relativeMediaViewAudio;
    this.relativeMediaViewVideo = relativeMediaViewVideo;
    this.relativePdfDocView = relativePdfDocView;
    this.relativeProgress = relativeProgress;
    this.sbProgress = sbProgress;
    this.textViewMessage = textViewMessage;
    this.tvFileLength = tvFileLength;
    this.tvFileSize = tvFileSize;
    this.tvImgFileSize = tvImgFileSize;
    this.tvPdfFileName = tvPdfFileName;
    this.tvPdfFileSize = tvPdfFileSize;
    this.tvProgressCount = tvProgressCount;
    this.tvVideoFileSize = tvVideoFileSize;
    this.vdoThumb = vdoThumb;
  }

  /**
   * Returns the narrowed LinearLayout type, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAskExpertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAskExpertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.row_ask_expert_detail, parent, false);
    // attachToParent of true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAskExpertDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break occurs it still holds the ID that failed.
    int id;
    // Every null check breaks out of this block to the throw below; only a run with all thirty
    // lookups present reaches the return.
    missingId: {
      id = R.id.ItemLayout;
      // Found through findViewById, which searches the root and its descendants for this ID.
      LinearLayout ItemLayout = rootView.findViewById(R.id.ItemLayout);
      if (ItemLayout == null) {
        break missingId;
      }

      id = R.id.frame_doc_progress;
      FrameLayout frameDocProgress = rootView.findViewById(R.id.frame_doc_progress);
      if (frameDocProgress == null) {
        break missingId;
      }

      id = R.id.frame_video_progress;
      FrameLayout frameVideoProgress = rootView.findViewById(R.id.frame_video_progress);
      if (frameVideoProgress == null) {
        break missingId;
      }

      id = R.id.image_file_type;
      ImageView imageFileType = rootView.findViewById(R.id.image_file_type);
      if (imageFileType == null) {
        break missingId;
      }

      id = R.id.image_pdf;
      ImageView imagePdf = rootView.findViewById(R.id.image_pdf);
      if (imagePdf == null) {
        break missingId;
      }

      id = R.id.imageView_video_download;
      ImageView imageViewVideoDownload = rootView.findViewById(R.id.imageView_video_download);
      if (imageViewVideoDownload == null) {
        break missingId;
      }

      id = R.id.img_retry;
      ImageView imgRetry = rootView.findViewById(R.id.img_retry);
      if (imgRetry == null) {
        break missingId;
      }

      id = R.id.iv_download_icon;
      ImageView ivDownloadIcon = rootView.findViewById(R.id.iv_download_icon);
      if (ivDownloadIcon == null) {
        break missingId;
      }

      id = R.id.ivImageView;
      ImageView ivImageView = rootView.findViewById(R.id.ivImageView);
      if (ivImageView == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = rootView.findViewById(R.id.ivPlayPause);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.layout_post_data;
      LinearLayout layoutPostData = rootView.findViewById(R.id.layout_post_data);
      if (layoutPostData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The lookups go on one ID after another; a layout that lacks any of them, such as
      // progressBarVideo, makes every bind of this row fail.
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarDoc;
      ProgressBar progressBarDoc = rootView.findViewById(R.id.progressBarDoc);
      if (progressBarDoc == null) {
        break missingId;
      }

      id = R.id.progressBarVideo;
      ProgressBar progressBarVideo = rootView.findViewById(R.id.progressBarVideo);
      if (progressBarVideo == null) {
        break missingId;
      }

      id = R.id.relative_ime_doc_view;
      RelativeLayout relativeImeDocView = rootView.findViewById(R.id.relative_ime_doc_view);
      if (relativeImeDocView == null) {
        break missingId;
      }

      id = R.id.relative_media_video;
      RelativeLayout relativeMediaVideo = rootView.findViewById(R.id.relative_media_video);
      if (relativeMediaVideo == null) {
        break missingId;
      }

      id = R.id.relative_media_view_audio;
      RelativeLayout relativeMediaViewAudio = rootView.findViewById(R.id.relative_media_view_audio);
      if (relativeMediaViewAudio == null) {
        break missingId;
      }

      id = R.id.relative_media_view_video;
      RelativeLayout relativeMediaViewVideo = rootView.findViewById(R.id.relative_media_view_video);
      if (relativeMediaViewVideo == null) {
        break missingId;
      }

      id = R.id.relative_pdf_doc_view;
      RelativeLayout relativePdfDocView = rootView.findViewById(R.id.relative_pdf_doc_view);
      if (relativePdfDocView == null) {
        break missingId;
      }

      id = R.id.relative_progress;
      RelativeLayout relativeProgress = rootView.findViewById(R.id.relative_progress);
      if (relativeProgress == null) {
        break missingId;
      }

      id = R.id.sbProgress;
      // findViewById is generic, so a view with this ID that is not a SeekBar fails with
      // ClassCastException at this assignment instead of returning null.
      SeekBar sbProgress = rootView.findViewById(R.id.sbProgress);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = rootView.findViewById(R.id.textViewMessage);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.tv_file_length;
      TextView tvFileLength = rootView.findViewById(R.id.tv_file_length);
      if (tvFileLength == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = rootView.findViewById(R.id.tv_file_size);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_img_file_size;
      TextView tvImgFileSize = rootView.findViewById(R.id.tv_img_file_size);
      if (tvImgFileSize == null) {
        break missingId;
      }

      id = R.id.tv_pdf_file_name;
      TextView tvPdfFileName = rootView.findViewById(R.id.tv_pdf_file_name);
      if (tvPdfFileName == null) {
        break missingId;
      }

      id = R.id.tv_pdf_file_size;
      TextView tvPdfFileSize = rootView.findViewById(R.id.tv_pdf_file_size);
      if (tvPdfFileSize == null) {
        break missingId;
      }

      id = R.id.tv_progress_count;
      TextView tvProgressCount = rootView.findViewById(R.id.tv_progress_count);
      if (tvProgressCount == null) {
        break missingId;
      }

      id = R.id.tv_video_file_size;
      TextView tvVideoFileSize = rootView.findViewById(R.id.tv_video_file_size);
      if (tvVideoFileSize == null) {
        break missingId;
      }

      id = R.id.vdo_thumb;
      ImageView vdoThumb = rootView.findViewById(R.id.vdo_thumb);
      if (vdoThumb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException only once every child has been found.
      return new RowAskExpertDetailBinding((LinearLayout) rootView, ItemLayout, frameDocProgress,
          frameVideoProgress, imageFileType, imagePdf, imageViewVideoDownload, imgRetry,
          ivDownloadIcon, ivImageView, ivPlayPause, layoutPostData, progressBar, progressBarDoc,
          progressBarVideo, relativeImeDocView, relativeMediaVideo, relativeMediaViewAudio,
          relativeMediaViewVideo, relativePdfDocView, relativeProgress, sbProgress, textViewMessage,
          tvFileLength, tvFileSize, tvImgFileSize, tvPdfFileName, tvPdfFileSize, tvProgressCount,
          tvVideoFileSize, vdoThumb);
    }
    // Worked case: if the first twenty-nine lookups succeed and vdo_thumb is absent, id is
    // R.id.vdo_thumb, and getResourceName gives its full name, ending in id/vdo_thumb after the
    // package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Raising the exception inside bind means a caller setting up the row sees the failure
    // immediately, not as a null field during later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
