/*
 * Wraps the share_searchheader layout, whose root is a RelativeLayout, and gives callers typed
 * references to ten of its child views. The inflate overloads build the view tree from
 * R.layout.share_searchheader and pass it to bind. Callers that already hold an inflated tree can
 * call bind directly. bind looks up each child by id in a fixed order and calls the private
 * constructor only after all of them are found, so every public field is non-null once an instance
 * exists.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ShareSearchheaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView clearsearchtext;

  @NonNull
  public final EditText edtSearchText;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView micsearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout searchlayout;

  @NonNull
  public final ImageView shareSearch;

  @NonNull
  public final LinearLayout sharelayout;

  @NonNull
  public final LinearLayout upperlayout;

  /**
   * Private, so instances come only from bind, after each reference has been checked against null.
   */
  private ShareSearchheaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull ImageView clearsearchtext,
      @NonNull EditText edtSearchText, @NonNull View line, @NonNull ImageView micsearch,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout searchlayout,
      @NonNull ImageView shareSearch, @NonNull LinearLayout sharelayout,
      @NonNull LinearLayout upperlayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.clearsearchtext = clearsearchtext;
    this.edtSearchText = edtSearchText;
    this.line = line;
    this.micsearch = micsearch;
    this.progressBar = progressBar;
    this.searchlayout = searchlayout;
    this.shareSearch = shareSearch;
    this.sharelayout = sharelayout;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSearchheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSearchheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of this layout's root. The parent is still passed so the root's layout
    // parameters are built for that container.
    View root = inflater.inflate(R.layout.share_searchheader, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSearchheaderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the first view that was not found.
    int id;
    // A failed lookup breaks out to the shared error path below, so reaching the return means all
    // ten views exist.
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.clearsearchtext;
      ImageView clearsearchtext = rootView.findViewById(id);
      if (clearsearchtext == null) {
        break missingId;
      }

      id = R.id.edt_search_text;
      EditText edtSearchText = rootView.findViewById(id);
      if (edtSearchText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.micsearch;
      ImageView micsearch = rootView.findViewById(id);
      if (micsearch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchlayout;
      LinearLayout searchlayout = rootView.findViewById(id);
      if (searchlayout == null) {
        break missingId;
      }

      id = R.id.shareSearch;
      ImageView shareSearch = rootView.findViewById(id);
      if (shareSearch == null) {
        break missingId;
      }

      id = R.id.sharelayout;
      LinearLayout sharelayout = rootView.findViewById(id);
      if (sharelayout == null) {
        break missingId;
      }

      id = R.id.upperlayout;
      LinearLayout upperlayout = rootView.findViewById(id);
      if (upperlayout == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a root that is not a RelativeLayout.
      return new ShareSearchheaderBinding((RelativeLayout) rootView, backLayout, clearsearchtext,
          edtSearchText, line, micsearch, progressBar, searchlayout, shareSearch, sharelayout,
          upperlayout);
    }
    // For example, if edt_search_text is absent, the back_layout and clearsearchtext lookups
    // succeed and id is left at R.id.edt_search_text. The message then ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
