/*
 * Holds typed references to the views of one inflated layout whose root is a CardView: a
 * LinearLayout, a line View, three TextViews, a RelativeLayout, and the root itself a second time
 * under another name. Both inflate overloads end in bind. bind looks up each child once and either
 * returns a complete instance or throws, and the private constructor means no partly filled
 * binding can exist. The references are fixed at bind time and are never looked up again.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class FilterHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final CardView headerlayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textApply;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout upperlayout;

  private FilterHeaderLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout backLayout,
      @NonNull CardView headerlayout, @NonNull View line, @NonNull TextView textApply,
      @NonNull TextView textCancel, @NonNull TextView title, @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.headerlayout = headerlayout;
    this.line = line;
    this.textApply = textApply;
    this.textCancel = textCancel;
    this.title = title;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and the caller
    // must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so inflate returns the layout's own root rather than
    // parent, which bind needs; parent still supplies layout params. attachToParent set to true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.filter_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its ID in id and breaks out of this block. If several views are
    // missing, the first one checked is the one reported.
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      CardView headerlayout = (CardView) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textApply;
      TextView textApply = rootView.findViewById(id);
      if (textApply == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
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

      return new FilterHeaderLayoutBinding((CardView) rootView, backLayout, headerlayout, line,
          textApply, textCancel, title, upperlayout);
    }
    // Turns the numeric ID into its package:type/name form so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
