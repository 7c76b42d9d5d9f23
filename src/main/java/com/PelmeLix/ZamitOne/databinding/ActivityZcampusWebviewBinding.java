/*
 * Wraps the web screen layout, exposing a back container, title text, top container and WebView
 * through final fields, plus the root again as mainRelativeLayout. inflate builds the tree from
 * activity_zcampus_webview and hands it to bind. bind checks four children by id in order, takes
 * mainRelativeLayout from the root itself, and throws naming the first id not found.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityZcampusWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * Same object as rootView; bind never looks it up by id.
   */
  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout upperlayout;

  @NonNull
  public final WebView webViewLogin;

  private ActivityZcampusWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull RelativeLayout mainRelativeLayout,
      @NonNull TextView title, @NonNull RelativeLayout upperlayout, @NonNull WebView webViewLogin) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.mainRelativeLayout = mainRelativeLayout;
    this.title = title;
    this.upperlayout = upperlayout;
    this.webViewLogin = webViewLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZcampusWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZcampusWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so bind receives the layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_zcampus_webview, parent, false);
    // Calling with true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZcampusWebviewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root of another type throws ClassCastException here,
      // after back_layout has already been found.
      RelativeLayout mainRelativeLayout = (RelativeLayout) rootView;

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

      id = R.id.webViewLogin;
      // bind only checks that the WebView exists and applies no settings to it.
      WebView webViewLogin = rootView.findViewById(id);
      if (webViewLogin == null) {
        break missingId;
      }

      return new ActivityZcampusWebviewBinding((RelativeLayout) rootView, backLayout,
          mainRelativeLayout, title, upperlayout, webViewLogin);
    }
    // Example: with title missing, back_layout resolves, the cast passes, and the message ends in
    // id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
