/*
 * Binds the activity_image_slide_show layout, a LinearLayout root with a page indicator and a
 * ViewPager, to typed fields. Both inflate methods lead to bind, which finds the two views by ID
 * and throws a NullPointerException naming the first missing one.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityImageSlideShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the circleindicator library's CircleIndicator, so the view with this ID must be that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager pagerView;

  private ActivityImageSlideShowBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull ViewPager pagerView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pagerView = pagerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSlideShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so attachToParent true requires a non-null parent
   * for addView.
   */
  @NonNull
  public static ActivityImageSlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_slide_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSlideShowBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      // Both lookups have passed here, so the LinearLayout cast of the root is the only remaining
      // way for bind to fail.
      return new ActivityImageSlideShowBinding((LinearLayout) rootView, indicator, pagerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
