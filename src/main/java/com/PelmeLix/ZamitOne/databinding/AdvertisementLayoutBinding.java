/*
 * Binds the advertisement_layout layout, a RelativeLayout root with image, text and layout
 * children, to typed fields. bind checks the required ids in field order and throws a
 * NullPointerException naming the first absent one. It looks up viewComment and
 * viewCommentadvertisementlayout without any check, so those two fields may hold null while every
 * other field is non-null. inflate creates the tree unattached, optionally adds it to the parent,
 * then delegates to bind; getRoot returns the RelativeLayout root that bind was given.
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
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class AdvertisementLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adLikedimage;

  @NonNull
  public final TextView adLikenumber;

  @NonNull
  public final TextView advertisementDescription;

  @NonNull
  public final ImageView advertisementimage;

  @NonNull
  public final ImageView advertisementshare;

  @NonNull
  public final TextView advertisementtext;

  @NonNull
  public final RelativeLayout imagelayout;

  @NonNull
  public final LinearLayout likeadvertisementlayout;

  @NonNull
  public final TextView sponsoredtext;

  @NonNull
  public final TextView tvCommentNumber;

  /**
   * Null when the bound tree has no view with this id. Unlike the required fields, code using this
   * field must check it before calling anything on it, and the same holds for
   * viewCommentadvertisementlayout below.
   */
  @Nullable
  public final LinearLayout viewComment;

  @Nullable
  public final RelativeLayout viewCommentadvertisementlayout;

  @NonNull
  public final LinearLayout websitelayout;

  @NonNull
  public final TextView websitetext;

  /**
   * Private. bind passes its two unchecked lookups through unchanged, so only viewComment and
   * viewCommentadvertisementlayout can reach an instance as null.
   */
  private AdvertisementLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adLikedimage, @NonNull TextView adLikenumber,
      @NonNull TextView advertisementDescription, @NonNull ImageView advertisementimage,
      @NonNull ImageView advertisementshare, @NonNull TextView advertisementtext,
      @NonNull RelativeLayout imagelayout, @NonNull LinearLayout likeadvertisementlayout,
      @NonNull TextView sponsoredtext, @NonNull TextView tvCommentNumber,
      @Nullable LinearLayout viewComment,
      @Nullable RelativeLayout viewCommentadvertisementlayout,
      @NonNull LinearLayout websitelayout, @NonNull TextView websitetext) {
    this.rootView = rootView;
    this.adLikedimage = adLikedimage;
    this.adLikenumber = adLikenumber;
    this.advertisementDescription = advertisementDescription;
    this.advertisementimage = advertisementimage;
    this.advertisementshare = advertisementshare;
    this.advertisementtext = advertisementtext;
    this.imagelayout = imagelayout;
    this.likeadvertisementlayout = likeadvertisementlayout;
    this.sponsoredtext = sponsoredtext;
    this.tvCommentNumber = tvCommentNumber;
    this.viewComment = viewComment;
    this.viewCommentadvertisementlayout = viewCommentadvertisementlayout;
    this.websitelayout = websitelayout;
    this.websitetext = websitetext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching by hand below keeps the inflated root as the value
    // passed to bind, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.advertisement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisementLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first failed check decides the message. For example, if tv_comment_number and
    // websitetext are both missing, tv_comment_number is checked first and is the one named. A
    // missing viewComment never causes an exception.
    missingId: {
      id = R.id.ad_likedimage;
      ImageView adLikedimage = rootView.findViewById(id);
      if (adLikedimage == null) {
        break missingId;
      }

      id = R.id.ad_likenumber;
      TextView adLikenumber = rootView.findViewById(id);
      if (adLikenumber == null) {
        break missingId;
      }

      id = R.id.advertisement_description;
      TextView advertisementDescription = rootView.findViewById(id);
      if (advertisementDescription == null) {
        break missingId;
      }

      id = R.id.advertisementimage;
      ImageView advertisementimage = rootView.findViewById(id);
      if (advertisementimage == null) {
        break missingId;
      }

      id = R.id.advertisementshare;
      ImageView advertisementshare = rootView.findViewById(id);
      if (advertisementshare == null) {
        break missingId;
      }

      id = R.id.advertisementtext;
      TextView advertisementtext = rootView.findViewById(id);
      if (advertisementtext == null) {
        break missingId;
      }

      id = R.id.imagelayout;
      RelativeLayout imagelayout = rootView.findViewById(id);
      if (imagelayout == null) {
        break missingId;
      }

      id = R.id.likeadvertisementlayout;
      LinearLayout likeadvertisementlayout = rootView.findViewById(id);
      if (likeadvertisementlayout == null) {
        break missingId;
      }

      id = R.id.sponsoredtext;
      TextView sponsoredtext = rootView.findViewById(id);
      if (sponsoredtext == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      // These two views are optional and may be absent from the layout.
      LinearLayout viewComment = rootView.findViewById(R.id.viewComment);

      // Unlike the required lookups, neither optional lookup assigns id, and a null result here
      // does not exit the block. Execution goes on to websitelayout, and id is still the
      // tv_comment_number id until the next required check sets it.
      RelativeLayout viewCommentadvertisementlayout = rootView.findViewById(R.id.viewCommentadvertisementlayout);

      id = R.id.websitelayout;
      LinearLayout websitelayout = rootView.findViewById(id);
      if (websitelayout == null) {
        break missingId;
      }

      id = R.id.websitetext;
      TextView websitetext = rootView.findViewById(id);
      if (websitetext == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The two optional views are passed as
      // found, and rootView must be a RelativeLayout or the cast throws a ClassCastException.
      return new AdvertisementLayoutBinding((RelativeLayout) rootView, adLikedimage, adLikenumber,
          advertisementDescription, advertisementimage, advertisementshare, advertisementtext,
          imagelayout, likeadvertisementlayout, sponsoredtext, tvCommentNumber, viewComment,
          viewCommentadvertisementlayout, websitelayout, websitetext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
