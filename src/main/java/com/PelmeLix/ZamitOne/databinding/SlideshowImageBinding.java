/*
 * Binds slideshow_image, holding its RelativeLayout root plus a LinearLayout, a CircleIndicator, a
 * ViewPager, a TextView and two further RelativeLayouts found by id. Callers either inflate
 * through one of the two overloads or pass an already built tree to bind, and both paths yield the
 * same kind of binding. bind checks the children in the order the fields are declared and throws
 * on the first absent one, so the layout must define all six ids before any binding can be made.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.R;

import me.relex.circleindicator.CircleIndicator;

public final class SlideshowImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout imageBackLayout;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager pagerView;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout upperlayout;

  private SlideshowImageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout imageBackLayout, @NonNull CircleIndicator indicator,
      @NonNull ViewPager pagerView, @NonNull RelativeLayout relativeParent,
      @NonNull TextView title, @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.imageBackLayout = imageBackLayout;
    this.indicator = indicator;
    this.pagerView = pagerView;
    this.relativeParent = relativeParent;
    this.title = title;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideshowImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the inflated root gets no layout parameters
    // from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideshowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root, which bind
    // then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.slideshow_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideshowImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so whichever check breaks out leaves exactly that
    // id for the error below.
    missingId: {
      id = R.id.image_back_layout;
      LinearLayout imageBackLayout = rootView.findViewById(id);
      if (imageBackLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager_view;
      ViewPager pagerView = rootView.findViewById(id);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      RelativeLayout relativeParent = rootView.findViewById(id);
      if (relativeParent == null) {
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

      // All six children are non-null here; the root cast fails with a ClassCastException if the
      // top element is not a RelativeLayout.
      return new SlideshowImageBinding((RelativeLayout) rootView, imageBackLayout, indicator,
          pagerView, relativeParent, title, upperlayout);
    }
    // Example: with image_back_layout and indicator present but pager_view absent, the block
    // breaks at the third check, id equals R.id.pager_view and the exception names it;
    // relative_parent, title and upperlayout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
