/*
 * Holds typed references to the two buttons, hidden text view and image view of the
 * activity_screenshot layout, plus its LinearLayout root. inflate builds the tree and delegates to
 * bind. bind finds each id under the root and throws naming the first one that is absent;
 * otherwise it builds the instance. rootContent is the root itself, obtained by a cast, so
 * getRoot() and rootContent return the same object.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityScreenshotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button customPageScreenshot;

  @NonNull
  public final Button fullPageScreenshot;

  @NonNull
  public final TextView hiddenText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rootContent;

  private ActivityScreenshotBinding(@NonNull LinearLayout rootView,
      @NonNull Button customPageScreenshot, @NonNull Button fullPageScreenshot,
      @NonNull TextView hiddenText, @NonNull ImageView imageView,
      @NonNull LinearLayout rootContent) {
    this.rootView = rootView;
    this.customPageScreenshot = customPageScreenshot;
    this.fullPageScreenshot = fullPageScreenshot;
    this.hiddenText = hiddenText;
    this.imageView = imageView;
    this.rootContent = rootContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own top view; it is added to parent only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenshotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recent lookup's id, so a break carries the missing one to the
    // exception. For example, if image_view is absent, the three earlier views were found and the
    // message names image_view.
    missingId: {
      id = R.id.custom_page_screenshot;
      Button customPageScreenshot = rootView.findViewById(id);
      if (customPageScreenshot == null) {
        break missingId;
      }

      id = R.id.full_page_screenshot;
      Button fullPageScreenshot = rootView.findViewById(id);
      if (fullPageScreenshot == null) {
        break missingId;
      }

      id = R.id.hidden_text;
      TextView hiddenText = rootView.findViewById(id);
      if (hiddenText == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Cast, not looked up, so it cannot trigger the missing-id path; a non-LinearLayout root
      // throws a ClassCastException here instead.
      LinearLayout rootContent = (LinearLayout) rootView;

      return new ActivityScreenshotBinding((LinearLayout) rootView, customPageScreenshot,
          fullPageScreenshot, hiddenText, imageView, rootContent);
    }
    // Converts the numeric id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
