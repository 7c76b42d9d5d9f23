/*
 * Binds the compare_headerlayout, a CardView root holding a LinearLayout, a plain View, two
 * ImageViews, a TextView and a RelativeLayout. bind requires every child except logo and throws,
 * naming the first missing required id. A missing logo only leaves that field null. Callers must
 * null-check logo before use; the other fields are never null.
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

public final class CompareHeaderlayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * The same object as rootView, taken from a cast of the root.
   */
  @NonNull
  public final CardView headerlayout;

  @NonNull
  public final View line;

  /**
   * Null when the inflated tree has no R.id.logo view, unlike every other field here.
   */
  @Nullable
  public final ImageView logo;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout upperHead;

  private CompareHeaderlayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout backLayout, @NonNull CardView headerlayout, @NonNull View line,
      @Nullable ImageView logo, @NonNull ImageView share, @NonNull TextView title,
      @NonNull RelativeLayout upperHead) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.headerlayout = headerlayout;
    this.line = line;
    this.logo = logo;
    this.share = share;
    this.title = title;
    this.upperHead = upperHead;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareHeaderlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareHeaderlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.compare_headerlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareHeaderlayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      // Does not set id, so a root that is not a CardView throws ClassCastException here rather
      // than the missing-id error.
      CardView headerlayout = (CardView) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The logo is optional in this layout.
      ImageView logo = rootView.findViewById(R.id.logo);

      // The logo lookup left id at R.id.line; this resets it, so a missing share is reported under
      // its own id.
      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upperHead;
      RelativeLayout upperHead = rootView.findViewById(id);
      if (upperHead == null) {
        break missingId;
      }

      return new CompareHeaderlayoutBinding((CardView) rootView, backLayout, headerlayout, line,
          logo, share, title, upperHead);
    }
    // For example, with title absent the message names title's resource, never logo's, since the
    // logo lookup never breaks the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
