/*
 * Binds the zisa_search_headerlayout layout, whose CardView root holds the LinearLayouts
 * backLayout and searchIcon, the searchImage image, a title text, a plain View named line and the
 * upperlayout RelativeLayout. The inflate overloads inflate it without attaching it and pass it to
 * bind. bind looks up six children by id and takes headerlayout from the root itself. It then
 * builds the object or throws, naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ZisaSearchHeaderlayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; headerlayout holds the same CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final CardView headerlayout;

  /**
   * Typed as a plain View, so the lookup accepts any kind of view under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout searchIcon;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout upperlayout;

  private ZisaSearchHeaderlayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout backLayout, @NonNull CardView headerlayout, @NonNull View line,
      @NonNull LinearLayout searchIcon, @NonNull ImageView searchImage, @NonNull TextView title,
      @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.headerlayout = headerlayout;
    this.line = line;
    this.searchIcon = searchIcon;
    this.searchImage = searchImage;
    this.title = title;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZisaSearchHeaderlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZisaSearchHeaderlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the header root; the parent only supplies the layout
    // params.
    View root = inflater.inflate(R.layout.zisa_search_headerlayout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZisaSearchHeaderlayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      // Cast from the root instead of looked up. A root that is not a CardView throws
      // ClassCastException here, after back_layout has already been found.
      CardView headerlayout = (CardView) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      LinearLayout searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = rootView.findViewById(id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upperlayout;
      RelativeLayout upperlayout = rootView.findViewById(id);
      if (upperlayout == null) {
        break missingId;
      }

      return new ZisaSearchHeaderlayoutBinding((CardView) rootView, backLayout, headerlayout, line,
          searchIcon, searchImage, title, upperlayout);
    }
    // id holds the id of the lookup that returned null, for example R.id.title if only the title
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
