/*
 * Keeps typed handles to the views of the faq_groupadapter layout, whose root is a CardView.
 * Either inflate method builds the layout and routes its root into bind, and bind can also take a
 * view tree inflated elsewhere. bind looks up ten children in a fixed order. It either returns a
 * binding holding all of them or throws naming the first one it could not find, so a returned
 * binding never holds a null view.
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

public final class FaqGroupadapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout arrowimage;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout expandlayout;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final ImageView likedimage;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final LinearLayout viewLike;

  @NonNull
  public final LinearLayout viewmainlayout;

  /**
   * Private so that instances come only from bind, after each argument has been checked against
   * null.
   */
  private FaqGroupadapterBinding(@NonNull CardView rootView, @NonNull RelativeLayout arrowimage,
      @NonNull TextView date, @NonNull TextView description, @NonNull LinearLayout expandlayout,
      @NonNull TextView heading, @NonNull ImageView imageExpand, @NonNull ImageView likedimage,
      @NonNull TextView tvLikeNumber, @NonNull LinearLayout viewLike,
      @NonNull LinearLayout viewmainlayout) {
    this.rootView = rootView;
    this.arrowimage = arrowimage;
    this.date = date;
    this.description = description;
    this.expandlayout = expandlayout;
    this.heading = heading;
    this.imageExpand = imageExpand;
    this.likedimage = likedimage;
    this.tvLikeNumber = tvLikeNumber;
    this.viewLike = viewLike;
    this.viewmainlayout = viewmainlayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root that holds every child field.
    return rootView;
  }

  @NonNull
  public static FaqGroupadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqGroupadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout parameters without the
    // inflater adding the view; attaching is done below instead.
    View root = inflater.inflate(R.layout.faq_groupadapter, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqGroupadapterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is set before each lookup so it still names the failing view after a break. For
      // example, if date is absent the block stops at date and the message names it, even when
      // later views are missing too.
      id = R.id.arrowimage;
      RelativeLayout arrowimage = rootView.findViewById(id);
      if (arrowimage == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expandlayout;
      LinearLayout expandlayout = rootView.findViewById(id);
      if (expandlayout == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image_expand;
      ImageView imageExpand = rootView.findViewById(id);
      if (imageExpand == null) {
        break missingId;
      }

      id = R.id.likedimage;
      ImageView likedimage = rootView.findViewById(id);
      if (likedimage == null) {
        break missingId;
      }

      id = R.id.tv_like_number;
      TextView tvLikeNumber = rootView.findViewById(id);
      if (tvLikeNumber == null) {
        break missingId;
      }

      id = R.id.view_like;
      LinearLayout viewLike = rootView.findViewById(id);
      if (viewLike == null) {
        break missingId;
      }

      id = R.id.viewmainlayout;
      LinearLayout viewmainlayout = rootView.findViewById(id);
      if (viewmainlayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; casting the root to CardView throws
      // ClassCastException for any other root type.
      return new FaqGroupadapterBinding((CardView) rootView, arrowimage, date, description,
          expandlayout, heading, imageExpand, likedimage, tvLikeNumber, viewLike, viewmainlayout);
    }
    // Resolves the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
