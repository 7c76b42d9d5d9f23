/*
 * Gives typed access to the views of the new_homepage_newslayout resource, whose top view is a
 * RelativeLayout. The inflate methods inflate that layout and hand the root to bind. bind looks up
 * each required child ID in a fixed order and calls the private constructor only when all are
 * found. The newslayout field is not looked up: bind stores the root itself there, so it is the
 * same object getRoot() returns. The first missing ID stops the lookups and is named in a thrown
 * NullPointerException.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;

public final class NewHomepageNewslayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView ivMore;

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

  /**
   * Player of the app's JZVideoPlayerStandard class, found under news_video; any other view class
   * there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final JZVideoPlayerStandard newsVideo;

  @NonNull
  public final TextView newsdesc;

  /**
   * Same object as rootView, assigned in bind from the root rather than searched for.
   */
  @NonNull
  public final RelativeLayout newslayout;

  @NonNull
  public final TextView newspostdate;

  @NonNull
  public final RelativeLayout relativeNewsImagevideolayout;

  /**
   * Private and reached only from bind after all lookups succeed, so every field is non-null.
   */
  private NewHomepageNewslayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAudio, @NonNull ImageView ivMore, @NonNull TextView listen,
      @NonNull FrameLayout listenFrameLayout, @NonNull ImageView newsImage,
      @NonNull TextView newsPreview, @NonNull TextView newsText, @NonNull TextView newsType,
      @NonNull JZVideoPlayerStandard newsVideo, @NonNull TextView newsdesc,
      @NonNull RelativeLayout newslayout, @NonNull TextView newspostdate,
      @NonNull RelativeLayout relativeNewsImagevideolayout) {
    this.rootView = rootView;
    this.imgAudio = imgAudio;
    this.ivMore = ivMore;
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
    this.relativeNewsImagevideolayout = relativeNewsImagevideolayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and does not attach; the caller places getRoot() itself.
   */
  @NonNull
  public static NewHomepageNewslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters to inflate. The root is added through addView when
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static NewHomepageNewslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind casts, and
    // not parent.
    View root = inflater.inflate(R.layout.new_homepage_newslayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout inflated from this layout; both the cast for newslayout and
   * the cast in the constructor call depend on it.
   */
  @NonNull
  public static NewHomepageNewslayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Failed lookups break here with id naming the absent view; success returns inside, so the
    // code after the block runs only on failure.
    missingId: {
      id = R.id.img_audio;
      ImageView imgAudio = rootView.findViewById(id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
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

      // No null check is needed, since rootView is the view being bound. A root of the wrong type
      // throws ClassCastException here, before the remaining two lookups.
      RelativeLayout newslayout = (RelativeLayout) rootView;

      id = R.id.newspostdate;
      TextView newspostdate = rootView.findViewById(id);
      if (newspostdate == null) {
        break missingId;
      }

      id = R.id.relative_news_imagevideolayout;
      RelativeLayout relativeNewsImagevideolayout = rootView.findViewById(id);
      if (relativeNewsImagevideolayout == null) {
        break missingId;
      }

      return new NewHomepageNewslayoutBinding((RelativeLayout) rootView, imgAudio, ivMore, listen,
          listenFrameLayout, newsImage, newsPreview, newsText, newsType, newsVideo, newsdesc,
          newslayout, newspostdate, relativeNewsImagevideolayout);
    }
    // Example: with img_audio present but no ivMore child, id holds R.id.ivMore and the message
    // ends in a name of the form package:id/ivMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
