/*
 * Wraps the homepage_newslayout view tree, inflated here or supplied by the caller, with final
 * typed references to twelve of its views, among them a JZVideoPlayerStandard. The inflate
 * overloads build the tree and pass it to bind, which resolves eleven views by ID in a fixed order
 * and uses the root itself as newslayout. A binding exists only when every lookup succeeded. The
 * first absent view ends binding with a NullPointerException that names its resource.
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

public final class HomepageNewslayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Same object as the root returned by getRoot; bind sets it with a cast, not an ID lookup.
   */
  @NonNull
  public final RelativeLayout newslayout;

  @NonNull
  public final TextView newspostdate;

  @NonNull
  public final RelativeLayout relativeNewsImagevideolayout;

  /**
   * Called only from bind once all lookups succeeded, so every argument is a view found in the
   * tree.
   */
  private HomepageNewslayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAudio,
      @NonNull TextView listen, @NonNull FrameLayout listenFrameLayout,
      @NonNull ImageView newsImage, @NonNull TextView newsPreview, @NonNull TextView newsText,
      @NonNull TextView newsType, @NonNull JZVideoPlayerStandard newsVideo,
      @NonNull TextView newsdesc, @NonNull RelativeLayout newslayout,
      @NonNull TextView newspostdate,
      @NonNull RelativeLayout relativeNewsImagevideolayout) {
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
    this.relativeNewsImagevideolayout = relativeNewsImagevideolayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageNewslayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root are not turned into LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageNewslayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams and is never attached here; the manual addView
    // below keeps the value passed to bind as the inflated root.
    View root = inflater.inflate(R.layout.homepage_newslayout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, after the tree
      // has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageNewslayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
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
      // The view at news_video must be a JZVideoPlayerStandard or a subclass of it. Any other type
      // fails with ClassCastException, not with the missing-view message.
      JZVideoPlayerStandard newsVideo = rootView.findViewById(id);
      if (newsVideo == null) {
        break missingId;
      }

      id = R.id.newsdesc;
      TextView newsdesc = rootView.findViewById(id);
      if (newsdesc == null) {
        break missingId;
      }

      // The cast sits between lookups and leaves id untouched; a root that is not a RelativeLayout
      // fails here, before newspostdate is checked.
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

      return new HomepageNewslayoutBinding((RelativeLayout) rootView, imgAudio, listen,
          listenFrameLayout, newsImage, newsPreview, newsText, newsType, newsVideo, newsdesc,
          newslayout, newspostdate, relativeNewsImagevideolayout);
    }
    // Reached only by break, with id set to the first ID whose lookup returned null. For example,
    // if newsdesc is missing but all views checked before it were found, the message names
    // newsdesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
