/*
 * Binds the activity_benifit_webview layout, whose RelativeLayout root contains a LinearLayout, a
 * TextView, a nested RelativeLayout and a WebView. Instances come from inflate, which inflates the
 * layout and hands its root to bind, or from bind called directly. bind resolves four children by
 * id, reuses the root itself as mainRelativeLayout, and constructs the binding only when all four
 * are present; otherwise it throws naming the first missing id.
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

public final class ActivityBenifitWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout upperlayout;

  @NonNull
  public final WebView webView;

  private ActivityBenifitWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull RelativeLayout mainRelativeLayout,
      @NonNull TextView title, @NonNull RelativeLayout upperlayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.mainRelativeLayout = mainRelativeLayout;
    this.title = title;
    this.upperlayout = upperlayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenifitWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenifitWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the layout root; the parent only supplies
    // LayoutParams and is added to below when attachToParent is true, which then needs it
    // non-null.
    View root = inflater.inflate(R.layout.activity_benifit_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenifitWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      // Taken from the root with no id lookup, so the cast is the only check and a
      // non-RelativeLayout root throws ClassCastException here.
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

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityBenifitWebviewBinding((RelativeLayout) rootView, backLayout,
          mainRelativeLayout, title, upperlayout, webView);
    }
    // Example: if back_layout and title resolve but upperlayout does not, id is R.id.upperlayout
    // here and the web_view lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
