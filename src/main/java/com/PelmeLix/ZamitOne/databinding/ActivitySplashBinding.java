/*
 * Binds the activity_splash layout, which has a LinearLayout root and five required children.
 * inflate produces the root and bind resolves each child by ID. bind throws NullPointerException
 * naming the first missing ID; otherwise every field of the result is non-null.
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

import com.PelmeLix.ZamitOne.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the view with ID linear_splashOne must be a RelativeLayout or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearSplashOne;

  @NonNull
  public final LinearLayout linearSplashTwo;

  @NonNull
  public final TextView textConnecting;

  @NonNull
  public final TextView tvMashlogo;

  @NonNull
  public final TextView tvVirtualText;

  private ActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout linearSplashOne, @NonNull LinearLayout linearSplashTwo,
      @NonNull TextView textConnecting, @NonNull TextView tvMashlogo,
      @NonNull TextView tvVirtualText) {
    this.rootView = rootView;
    this.linearSplashOne = linearSplashOne;
    this.linearSplashTwo = linearSplashTwo;
    this.textConnecting = textConnecting;
    this.tvMashlogo = tvMashlogo;
    this.tvVirtualText = tvVirtualText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root. A given parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.linear_splashOne;
      RelativeLayout linearSplashOne = rootView.findViewById(id);
      if (linearSplashOne == null) {
        break missingId;
      }

      id = R.id.linear_splashTwo;
      LinearLayout linearSplashTwo = rootView.findViewById(id);
      if (linearSplashTwo == null) {
        break missingId;
      }

      id = R.id.text_connecting;
      TextView textConnecting = rootView.findViewById(id);
      if (textConnecting == null) {
        break missingId;
      }

      id = R.id.tv_Mashlogo;
      TextView tvMashlogo = rootView.findViewById(id);
      if (tvMashlogo == null) {
        break missingId;
      }

      id = R.id.tv_VirtualText;
      TextView tvVirtualText = rootView.findViewById(id);
      if (tvVirtualText == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups. A non-LinearLayout root therefore
      // fails with ClassCastException at this point.
      return new ActivitySplashBinding((LinearLayout) rootView, linearSplashOne, linearSplashTwo,
          textConnecting, tvMashlogo, tvVirtualText);
    }
    // Converts the failing ID into its resource name, such as
    // com.PelmeLix.ZamitOne:id/text_connecting, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
