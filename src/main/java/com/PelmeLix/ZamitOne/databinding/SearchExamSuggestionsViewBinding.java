/*
 * Binds a layout with a RelativeLayout root holding one RecyclerView. The inflate overloads build
 * the tree and delegate to bind. bind returns a binding only when that child is found, and
 * otherwise throws a NullPointerException naming its id.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SearchExamSuggestionsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvExam;

  private SearchExamSuggestionsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvExam) {
    this.rootView = rootView;
    this.rvExam = rvExam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchExamSuggestionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchExamSuggestionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_exam_suggestions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchExamSuggestionsViewBinding bind(@NonNull View rootView) {
    // The child lookup runs before the root cast. A missing rvExam is therefore reported even when
    // the root also has the wrong type, which would only surface later as a ClassCastException.
    RecyclerView rvExam = rootView.findViewById(R.id.rvExam);
    if (rvExam == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rvExam);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SearchExamSuggestionsViewBinding((RelativeLayout) rootView, rvExam);
  }
}
