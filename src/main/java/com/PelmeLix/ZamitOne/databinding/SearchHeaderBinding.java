/*
 * Binds a header layout with a RelativeLayout root. Its children include a text field, image
 * views, a progress bar, a divider view and nested layouts. The inflate overloads build the view
 * tree and hand the root to bind. bind looks up eight children by id in field order and stops at
 * the first one not found. It then throws a NullPointerException naming that id, so a returned
 * binding always has every field set.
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

public final class SearchHeaderBinding implements ViewBinding {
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
  public final RelativeLayout upperlayout;

  private SearchHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull ImageView clearsearchtext,
      @NonNull EditText edtSearchText, @NonNull View line, @NonNull ImageView micsearch,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout searchlayout,
      @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.clearsearchtext = clearsearchtext;
    this.edtSearchText = edtSearchText;
    this.line = line;
    this.micsearch = micsearch;
    this.progressBar = progressBar;
    this.searchlayout = searchlayout;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The eight lookups run in field order, and each updates id first, so the break path below
      // reports whichever id was checked last.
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

      // Typed as plain View, so any view class carrying this id satisfies the lookup. The other
      // lookups require a compatible class.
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

      id = R.id.upperlayout;
      RelativeLayout upperlayout = rootView.findViewById(id);
      if (upperlayout == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed. A root that is not a
      // RelativeLayout therefore fails with a ClassCastException here, not with the missing-id
      // message.
      return new SearchHeaderBinding((RelativeLayout) rootView, backLayout, clearsearchtext,
          edtSearchText, line, micsearch, progressBar, searchlayout, upperlayout);
    }
    // Reached only through a break. For example, if back_layout, clearsearchtext and
    // edt_search_text are found but line is not, id equals R.id.line and its resource name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
