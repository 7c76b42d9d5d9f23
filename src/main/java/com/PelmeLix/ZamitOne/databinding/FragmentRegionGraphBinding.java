/*
 * Gives typed access to the views of the fragment_region_graph layout: a nested scroll view, two
 * text views and two web views. The inflate overloads build the view tree from that layout and
 * pass it to bind. bind finds each child by id, casts the root to RelativeLayout and stores
 * everything in final fields, and getRoot hands back that root. bind either returns a binding with
 * every field set or throws, so callers never see a partly filled binding.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class FragmentRegionGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView mainNestedScrollView;

  @NonNull
  public final TextView tvVoteSchool;

  @NonNull
  public final TextView tvVoteTeacher;

  @NonNull
  public final WebView webViewSchool;

  @NonNull
  public final WebView webViewTeacher;

  private FragmentRegionGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView mainNestedScrollView, @NonNull TextView tvVoteSchool,
      @NonNull TextView tvVoteTeacher, @NonNull WebView webViewSchool,
      @NonNull WebView webViewTeacher) {
    this.rootView = rootView;
    this.mainNestedScrollView = mainNestedScrollView;
    this.tvVoteSchool = tvVoteSchool;
    this.tvVoteTeacher = tvVoteTeacher;
    this.webViewSchool = webViewSchool;
    this.webViewTeacher = webViewTeacher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root is inflated without parent-generated layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: the parent, when given, only supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_region_graph, parent, false);
    // Setting attachToParent to true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionGraphBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mainNestedScrollView;
      // findViewById is generic, so a view with this id but of another type fails with
      // ClassCastException at the assignment rather than being treated as missing.
      NestedScrollView mainNestedScrollView = rootView.findViewById(id);
      if (mainNestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvVoteSchool;
      TextView tvVoteSchool = rootView.findViewById(id);
      if (tvVoteSchool == null) {
        break missingId;
      }

      id = R.id.tvVoteTeacher;
      TextView tvVoteTeacher = rootView.findViewById(id);
      if (tvVoteTeacher == null) {
        break missingId;
      }

      id = R.id.webViewSchool;
      WebView webViewSchool = rootView.findViewById(id);
      if (webViewSchool == null) {
        break missingId;
      }

      id = R.id.webViewTeacher;
      WebView webViewTeacher = rootView.findViewById(id);
      if (webViewTeacher == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the inflated root to be a
      // RelativeLayout.
      return new FragmentRegionGraphBinding((RelativeLayout) rootView, mainNestedScrollView,
          tvVoteSchool, tvVoteTeacher, webViewSchool, webViewTeacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
