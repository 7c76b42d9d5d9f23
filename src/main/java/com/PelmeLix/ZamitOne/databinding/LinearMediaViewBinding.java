/*
 * Gives typed, final references to the views of the linear_media_view layout: a RecyclerView, a
 * LinearLayout container, six ImageViews and three TextViews, all under a RelativeLayout root.
 * Both inflate overloads build the view tree and pass it to bind. bind calls findViewById once per
 * child, in a fixed order, and constructs the holder only when all eleven children are present.
 * The first lookup that comes back null stops the search and is reported by resource name in a
 * NullPointerException, so a layout edit that drops or renames an ID fails at bind time rather
 * than on later use.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class LinearMediaViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerMedia;

  @NonNull
  public final LinearLayout moreImage;

  @NonNull
  public final TextView moretextmedia;

  @NonNull
  public final ImageView schoolImage1;

  @NonNull
  public final ImageView schoolImage2;

  @NonNull
  public final ImageView schoolImage3;

  @NonNull
  public final ImageView schoolImage4;

  @NonNull
  public final ImageView schoolImage5;

  @NonNull
  public final ImageView schoolImage6;

  @NonNull
  public final TextView tvMediaHeader;

  @NonNull
  public final TextView tvMoreCount;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private LinearMediaViewBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView itemRecyclerMedia,
      @NonNull LinearLayout moreImage, @NonNull TextView moretextmedia,
      @NonNull ImageView schoolImage1, @NonNull ImageView schoolImage2,
      @NonNull ImageView schoolImage3, @NonNull ImageView schoolImage4,
      @NonNull ImageView schoolImage5, @NonNull ImageView schoolImage6,
      @NonNull TextView tvMediaHeader, @NonNull TextView tvMoreCount) {
    this.rootView = rootView;
    this.itemRecyclerMedia = itemRecyclerMedia;
    this.moreImage = moreImage;
    this.moretextmedia = moretextmedia;
    this.schoolImage1 = schoolImage1;
    this.schoolImage2 = schoolImage2;
    this.schoolImage3 = schoolImage3;
    this.schoolImage4 = schoolImage4;
    this.schoolImage5 = schoolImage5;
    this.schoolImage6 = schoolImage6;
    this.tvMediaHeader = tvMediaHeader;
    this.tvMoreCount = tvMoreCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is created without layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. attachToRoot
    // stays false and the attach is done by hand, so root is always the layout's own top view and
    // never the parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.linear_media_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearMediaViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, which the error path reports.
    int id;
    missingId: {
      id = R.id.item_recycler_media;
      RecyclerView itemRecyclerMedia = (RecyclerView) rootView.findViewById(id);
      if (itemRecyclerMedia == null) {
        break missingId;
      }

      id = R.id.more_image;
      LinearLayout moreImage = (LinearLayout) rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.moretextmedia;
      TextView moretextmedia = (TextView) rootView.findViewById(id);
      if (moretextmedia == null) {
        break missingId;
      }

      id = R.id.school_image1;
      ImageView schoolImage1 = (ImageView) rootView.findViewById(id);
      if (schoolImage1 == null) {
        break missingId;
      }

      id = R.id.school_image2;
      ImageView schoolImage2 = (ImageView) rootView.findViewById(id);
      if (schoolImage2 == null) {
        break missingId;
      }

      id = R.id.school_image3;
      ImageView schoolImage3 = (ImageView) rootView.findViewById(id);
      if (schoolImage3 == null) {
        break missingId;
      }

      id = R.id.school_image4;
      ImageView schoolImage4 = (ImageView) rootView.findViewById(id);
      if (schoolImage4 == null) {
        break missingId;
      }

      id = R.id.school_image5;
      ImageView schoolImage5 = (ImageView) rootView.findViewById(id);
      if (schoolImage5 == null) {
        break missingId;
      }

      id = R.id.school_image6;
      ImageView schoolImage6 = (ImageView) rootView.findViewById(id);
      if (schoolImage6 == null) {
        break missingId;
      }

      id = R.id.tv_media_header;
      TextView tvMediaHeader = (TextView) rootView.findViewById(id);
      if (tvMediaHeader == null) {
        break missingId;
      }

      id = R.id.tv_more_count;
      TextView tvMoreCount = (TextView) rootView.findViewById(id);
      if (tvMoreCount == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another type surfaces
      // here as a ClassCastException.
      return new LinearMediaViewBinding((RelativeLayout) rootView, itemRecyclerMedia, moreImage,
          moretextmedia, schoolImage1, schoolImage2, schoolImage3, schoolImage4, schoolImage5,
          schoolImage6, tvMediaHeader, tvMoreCount);
    }
    // getResourceName yields the full name in the form package:id/entry, for instance ending in
    // id/tv_more_count when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
