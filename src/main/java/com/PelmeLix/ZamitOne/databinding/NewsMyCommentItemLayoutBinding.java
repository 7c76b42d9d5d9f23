/*
 * Binds the views of the news_my_comment_item_layout resource to typed final fields, much as the
 * news item binding does. This one drops the advertisement and source views and adds a
 * RecyclerView. The inflate overloads inflate the layout, optionally attach it, and pass the
 * result to bind. bind checks fourteen children in order and returns a binding only when all are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent id. The root is cast to LinearLayout without a check.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;

public final class NewsMyCommentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final TextView listen;

  @NonNull
  public final FrameLayout listenFrameLayout;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsPreview;

  @NonNull
  public final TextView newsText;

  @NonNull
  public final TextView newsType;

  @NonNull
  public final JZVideoPlayerStandard newsVideo;

  @NonNull
  public final TextView newsdesc;

  @NonNull
  public final LinearLayout newslayout;

  @NonNull
  public final TextView newspostdate;

  @NonNull
  public final LinearLayout polllayout;

  /**
   * Only the view is captured here; setting an adapter or layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeImageLayout;

  private NewsMyCommentItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAudio, @NonNull TextView listen,
      @NonNull FrameLayout listenFrameLayout, @NonNull ImageView newsImage,
      @NonNull TextView newsPreview, @NonNull TextView newsText, @NonNull TextView newsType,
      @NonNull JZVideoPlayerStandard newsVideo, @NonNull TextView newsdesc,
      @NonNull LinearLayout newslayout, @NonNull TextView newspostdate,
      @NonNull LinearLayout polllayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeImageLayout) {
    this.rootView = rootView;
    this.imgAudio = imgAudio;
    this.listen = listen;
    this.listenFrameLayout = listenFrameLayout;
    this.newsImage = newsImage;
    this.newsPreview = newsPreview;
    this.newsText = newsText;
    this.newsType = newsType;
    this.newsVideo = newsVideo;
    this.newsdesc = newsdesc;
    this.newslayout = newslayout;
    this.newspostdate = newspostdate;
    this.polllayout = polllayout;
    this.recyclerView = recyclerView;
    this.relativeImageLayout = relativeImageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsMyCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsMyCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the returned view is the layout root, which bind
    // needs; when the flag is true the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.news_my_comment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsMyCommentItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable records the lookup being tried, and a break jumps past the return to
    // build the error from that id.
    missingId: {
      id = R.id.img_audio;
      ImageView imgAudio = rootView.findViewById(id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.listen;
      TextView listen = rootView.findViewById(id);
      if (listen == null) {
        break missingId;
      }

      id = R.id.listenFrameLayout;
      FrameLayout listenFrameLayout = rootView.findViewById(id);
      if (listenFrameLayout == null) {
        break missingId;
      }

      id = R.id.news_image;
      ImageView newsImage = rootView.findViewById(id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_preview;
      TextView newsPreview = rootView.findViewById(id);
      if (newsPreview == null) {
        break missingId;
      }

      id = R.id.news_text;
      TextView newsText = rootView.findViewById(id);
      if (newsText == null) {
        break missingId;
      }

      id = R.id.news_type;
      TextView newsType = rootView.findViewById(id);
      if (newsType == null) {
        break missingId;
      }

      id = R.id.news_video;
      JZVideoPlayerStandard newsVideo = rootView.findViewById(id);
      if (newsVideo == null) {
        break missingId;
      }

      id = R.id.newsdesc;
      TextView newsdesc = rootView.findViewById(id);
      if (newsdesc == null) {
        break missingId;
      }

      id = R.id.newslayout;
      LinearLayout newslayout = rootView.findViewById(id);
      if (newslayout == null) {
        break missingId;
      }

      id = R.id.newspostdate;
      TextView newspostdate = rootView.findViewById(id);
      if (newspostdate == null) {
        break missingId;
      }

      id = R.id.polllayout;
      LinearLayout polllayout = rootView.findViewById(id);
      if (polllayout == null) {
        break missingId;
      }

      // The RecyclerView uses the snake-case id recycler_view, while its field is camel case;
      // renaming either the id or the field breaks this lookup.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeImageLayout;
      RelativeLayout relativeImageLayout = rootView.findViewById(id);
      if (relativeImageLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views; a non-LinearLayout root
      // throws ClassCastException here.
      return new NewsMyCommentItemLayoutBinding((LinearLayout) rootView, imgAudio, listen,
          listenFrameLayout, newsImage, newsPreview, newsText, newsType, newsVideo, newsdesc,
          newslayout, newspostdate, polllayout, recyclerView, relativeImageLayout);
    }
    // The numeric id is converted to its resource name so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
