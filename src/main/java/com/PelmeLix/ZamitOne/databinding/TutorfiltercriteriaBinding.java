/*
 * Holds direct references to the views of the tutorfiltercriteria layout: a RelativeLayout root,
 * three RecyclerViews and three text views, with the root also exposed as tutorfilterlayout. The
 * inflate overloads build the tree and pass it to bind. bind looks up the six children by id and
 * constructs the binding through the private constructor, and it can be used on its own for a tree
 * inflated elsewhere.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class TutorfiltercriteriaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTutorexam;

  @NonNull
  public final RecyclerView rvTutorgrade;

  @NonNull
  public final RecyclerView rvTutorsubject;

  /**
   * Not a separate child: bind assigns the root itself here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout tutorfilterlayout;

  @NonNull
  public final TextView tvTutorexam;

  @NonNull
  public final TextView tvTutorgrade;

  @NonNull
  public final TextView tvTutorsubject;

  private TutorfiltercriteriaBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTutorexam, @NonNull RecyclerView rvTutorgrade,
      @NonNull RecyclerView rvTutorsubject, @NonNull RelativeLayout tutorfilterlayout,
      @NonNull TextView tvTutorexam, @NonNull TextView tvTutorgrade,
      @NonNull TextView tvTutorsubject) {
    this.rootView = rootView;
    this.rvTutorexam = rvTutorexam;
    this.rvTutorgrade = rvTutorgrade;
    this.rvTutorsubject = rvTutorsubject;
    this.tutorfilterlayout = tutorfilterlayout;
    this.tvTutorexam = tvTutorexam;
    this.tvTutorgrade = tvTutorgrade;
    this.tvTutorsubject = tvTutorsubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorfiltercriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorfiltercriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it shape the root's layout params, while the call
    // still returns the root view that bind needs.
    View root = inflater.inflate(R.layout.tutorfiltercriteria, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the root is added as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorfiltercriteriaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_tutorexam;
      RecyclerView rvTutorexam = rootView.findViewById(id);
      if (rvTutorexam == null) {
        break missingId;
      }

      id = R.id.rv_tutorgrade;
      RecyclerView rvTutorgrade = rootView.findViewById(id);
      if (rvTutorgrade == null) {
        break missingId;
      }

      id = R.id.rv_tutorsubject;
      RecyclerView rvTutorsubject = rootView.findViewById(id);
      if (rvTutorsubject == null) {
        break missingId;
      }

      // This cast leaves id unchanged and skips the null check. A root that is not a
      // RelativeLayout throws ClassCastException here, after the three list lookups have
      // succeeded.
      RelativeLayout tutorfilterlayout = (RelativeLayout) rootView;

      id = R.id.tv_tutorexam;
      TextView tvTutorexam = rootView.findViewById(id);
      if (tvTutorexam == null) {
        break missingId;
      }

      id = R.id.tv_tutorgrade;
      TextView tvTutorgrade = rootView.findViewById(id);
      if (tvTutorgrade == null) {
        break missingId;
      }

      id = R.id.tv_tutorsubject;
      TextView tvTutorsubject = rootView.findViewById(id);
      if (tvTutorsubject == null) {
        break missingId;
      }

      return new TutorfiltercriteriaBinding((RelativeLayout) rootView, rvTutorexam, rvTutorgrade,
          rvTutorsubject, tutorfilterlayout, tvTutorexam, tvTutorgrade, tvTutorsubject);
    }
    // For example, if only tv_tutorgrade is absent, id still holds its value when the block breaks
    // and the message names it; tv_tutorsubject is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
