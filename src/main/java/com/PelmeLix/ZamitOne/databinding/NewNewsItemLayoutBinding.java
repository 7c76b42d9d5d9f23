/*
 * Gives typed fields for the views of the new_news_item_layout resource, whose root is a
 * LinearLayout. A binding is made in one of two ways: an inflate overload inflates that layout and
 * forwards to bind, or bind is called directly on a tree that already exists. bind checks nineteen
 * child ids in a fixed order, from advertisementlayout to sourcetext. It then either builds the
 * binding from all of them or throws, naming the first id it could not find. bind assigns the root
 * only to the private field, and callers reach it through getRoot.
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

/**
 * Every field is final and non-null once built, so holders of this binding can use any view
 * without their own null checks.
 */
public final class NewNewsItemLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; bind's final cast requires the layout's root element to
   * be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout advertisementlayout;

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
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeImageLayout;

  @NonNull
  public final LinearLayout sourcelayout;

  @NonNull
  public final TextView sourcelink;

  @NonNull
  public final TextView sourcetext;

  /**
   * Only bind calls this private constructor, so a binding with a missing view cannot exist.
   */
  private NewNewsItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout advertisementlayout, @NonNull ImageView imgAudio,
      @NonNull ImageView ivMore, @NonNull TextView listen, @NonNull FrameLayout listenFrameLayout,
      @NonNull ImageView newsImage, @NonNull TextView newsPreview, @NonNull TextView newsText,
      @NonNull TextView newsType, @NonNull JZVideoPlayerStandard newsVideo,
      @NonNull TextView newsdesc, @NonNull LinearLayout newslayout, @NonNull TextView newspostdate,
      @NonNull LinearLayout polllayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeImageLayout, @NonNull LinearLayout sourcelayout,
      @NonNull TextView sourcelink, @NonNull TextView sourcetext) {
    this.rootView = rootView;
    this.advertisementlayout = advertisementlayout;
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
    this.polllayout = polllayout;
    this.recyclerView = recyclerView;
    this.relativeImageLayout = relativeImageLayout;
    this.sourcelayout = sourcelayout;
    this.sourcelink = sourcelink;
    this.sourcetext = sourcetext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
    // on the root without a cast.
    return rootView;
  }

  @NonNull
  public static NewNewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewNewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, then calls addView
    // itself. This way bind always gets the inflated root, not the parent. attachToParent true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.new_news_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewNewsItemLayoutBinding bind(@NonNull View rootView) {
    // Updated before every findViewById, so that when control leaves the block early it names the
    // lookup that failed.
    int id;
    // A break from here skips the return and falls through to the throw below. Lookups after the
    // first failure never run, so only one missing id is ever reported.
    missingId: {
      id = R.id.advertisementlayout;
      LinearLayout advertisementlayout = rootView.findViewById(id);
      if (advertisementlayout == null) {
        break missingId;
      }

      // Resource ids and field names differ in form: img_audio gives imgAudio, news_image gives
      // newsImage and recycler_view gives recyclerView. Search the layout by the id, not the field
      // name.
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
      // The local's type fixes the expected class: a view with this id of another class throws
      // ClassCastException on assignment, and this null check does not catch it.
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

      // The root is cast only here, after all nineteen lookups succeed; a non-LinearLayout root
      // throws ClassCastException, not the missing-view exception.
      return new NewNewsItemLayoutBinding((LinearLayout) rootView, advertisementlayout, imgAudio,
          ivMore, listen, listenFrameLayout, newsImage, newsPreview, newsText, newsType, newsVideo,
          newsdesc, newslayout, newspostdate, polllayout, recyclerView, relativeImageLayout,
          sourcelayout, sourcelink, sourcetext);
    }
    // getResourceName converts the stored numeric id into its full resource name, so the message
    // shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
