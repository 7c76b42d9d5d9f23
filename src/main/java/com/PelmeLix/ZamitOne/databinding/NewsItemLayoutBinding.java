/*
 * Binds the views of the news_item_layout resource to typed final fields, so callers can reach
 * each child view without calling findViewById again. Both inflate methods end in bind, and a
 * caller may also pass an already inflated view straight to bind. bind looks up seventeen required
 * children by id in a fixed order and builds the object only when every one is found. The first
 * missing child stops the lookup and raises a NullPointerException naming its id. The root must be
 * a LinearLayout, because bind casts it without a check.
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
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.VideoContoler.JZVideoPlayerStandard;

public final class NewsItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout instead
   * of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout advertisementlayout;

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

  /**
   * Typed as the app's own player class; if the view carrying news_video has another class, the
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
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

  @NonNull
  public final RelativeLayout relativeImageLayout;

  @NonNull
  public final LinearLayout sourcelayout;

  @NonNull
  public final TextView sourcelink;

  @NonNull
  public final TextView sourcetext;

  private NewsItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout advertisementlayout, @NonNull ImageView imgAudio,
      @NonNull TextView listen, @NonNull FrameLayout listenFrameLayout,
      @NonNull ImageView newsImage, @NonNull TextView newsPreview, @NonNull TextView newsText,
      @NonNull TextView newsType, @NonNull JZVideoPlayerStandard newsVideo,
      @NonNull TextView newsdesc, @NonNull LinearLayout newslayout,
      @NonNull TextView newspostdate, @NonNull LinearLayout polllayout,
      @NonNull RelativeLayout relativeImageLayout, @NonNull LinearLayout sourcelayout,
      @NonNull TextView sourcelink, @NonNull TextView sourcetext) {
    this.rootView = rootView;
    this.advertisementlayout = advertisementlayout;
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
    this.relativeImageLayout = relativeImageLayout;
    this.sourcelayout = sourcelayout;
    this.sourcelink = sourcelink;
    this.sourcetext = sourcetext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root
    // tag's layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it, and attachToParent is forced to false so
    // inflate returns the layout's own root; attaching is done by hand below. A true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.news_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; falling through to the
    // end of the block means every view was found.
    missingId: {
      id = R.id.advertisementlayout;
      LinearLayout advertisementlayout = rootView.findViewById(id);
      if (advertisementlayout == null) {
        break missingId;
      }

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

      id = R.id.relativeImageLayout;
      RelativeLayout relativeImageLayout = rootView.findViewById(id);
      if (relativeImageLayout == null) {
        break missingId;
      }

      id = R.id.sourcelayout;
      LinearLayout sourcelayout = rootView.findViewById(id);
      if (sourcelayout == null) {
        break missingId;
      }

      id = R.id.sourcelink;
      TextView sourcelink = rootView.findViewById(id);
      if (sourcelink == null) {
        break missingId;
      }

      id = R.id.sourcetext;
      TextView sourcetext = rootView.findViewById(id);
      if (sourcetext == null) {
        break missingId;
      }

      // The root cast is unchecked and comes only after all seventeen lookups succeed, so a root
      // of the wrong type fails here with ClassCastException.
      return new NewsItemLayoutBinding((LinearLayout) rootView, advertisementlayout, imgAudio,
          listen, listenFrameLayout, newsImage, newsPreview, newsText, newsType, newsVideo,
          newsdesc, newslayout, newspostdate, polllayout, relativeImageLayout, sourcelayout,
          sourcelink, sourcetext);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
