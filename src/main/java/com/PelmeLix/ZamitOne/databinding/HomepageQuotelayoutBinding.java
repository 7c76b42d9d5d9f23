/*
 * Wraps the homepage_quotelayout view tree with seven final typed references: six found by ID and
 * the root itself as quotelayout. The inflate overloads inflate the tree and hand it to bind,
 * which checks the IDs in order and builds the binding only if all six are present. Otherwise it
 * throws a NullPointerException naming the first one missing.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class HomepageQuotelayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView postdate;

  @NonNull
  public final TextView quotePreview;

  @NonNull
  public final TextView quoteText;

  @NonNull
  public final TextView quoteType;

  /**
   * Same object as the root from getRoot; bind assigns it by casting, not by lookup.
   */
  @NonNull
  public final RelativeLayout quotelayout;

  @NonNull
  public final RelativeLayout quotetextlayout;

  @NonNull
  public final TextView saidby;

  private HomepageQuotelayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView postdate,
      @NonNull TextView quotePreview, @NonNull TextView quoteText, @NonNull TextView quoteType,
      @NonNull RelativeLayout quotelayout, @NonNull RelativeLayout quotetextlayout,
      @NonNull TextView saidby) {
    this.rootView = rootView;
    this.postdate = postdate;
    this.quotePreview = quotePreview;
    this.quoteText = quoteText;
    this.quoteType = quoteType;
    this.quotelayout = quotelayout;
    this.quotetextlayout = quotetextlayout;
    this.saidby = saidby;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageQuotelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout attributes give no LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageQuotelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root is returned. A requested attach is done
    // below and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.homepage_quotelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageQuotelayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break leaves id on the ID that failed. Only when all six lookups succeed is the return
    // inside this block reached.
    missingId: {
      id = R.id.postdate;
      TextView postdate = rootView.findViewById(id);
      if (postdate == null) {
        break missingId;
      }

      id = R.id.quote_preview;
      TextView quotePreview = rootView.findViewById(id);
      if (quotePreview == null) {
        break missingId;
      }

      id = R.id.quote_text;
      TextView quoteText = rootView.findViewById(id);
      if (quoteText == null) {
        break missingId;
      }

      id = R.id.quote_type;
      TextView quoteType = rootView.findViewById(id);
      if (quoteType == null) {
        break missingId;
      }

      // Leaves id unchanged; a root that is not a RelativeLayout throws ClassCastException here,
      // before quotetextlayout and saidby are checked.
      RelativeLayout quotelayout = (RelativeLayout) rootView;

      id = R.id.quotetextlayout;
      RelativeLayout quotetextlayout = rootView.findViewById(id);
      if (quotetextlayout == null) {
        break missingId;
      }

      id = R.id.saidby;
      TextView saidby = rootView.findViewById(id);
      if (saidby == null) {
        break missingId;
      }

      return new HomepageQuotelayoutBinding((RelativeLayout) rootView, postdate, quotePreview,
          quoteText, quoteType, quotelayout, quotetextlayout, saidby);
    }
    // Example: with postdate through quote_type found but quotetextlayout absent, id is
    // R.id.quotetextlayout and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
