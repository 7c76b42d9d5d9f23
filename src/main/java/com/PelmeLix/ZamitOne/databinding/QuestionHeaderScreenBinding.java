/*
 * Binds the question_header_screen layout, whose root RelativeLayout is exposed both as
 * activitySplash and through getRoot, along with a LinearLayout and a TextView found under it.
 * inflate inflates the layout and calls bind, which throws with the name of the first missing
 * child id or otherwise builds the binding.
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

public final class QuestionHeaderScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySplash;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView tvRelativeName;

  private QuestionHeaderScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySplash, @NonNull LinearLayout linearMain,
      @NonNull TextView tvRelativeName) {
    this.rootView = rootView;
    this.activitySplash = activitySplash;
    this.linearMain = linearMain;
    this.tvRelativeName = tvRelativeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionHeaderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionHeaderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the root is the layout's top view; it is added to parent
    // below only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.question_header_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionHeaderScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // The root itself serves as activitySplash, so no lookup is needed and it can never be
      // reported missing; this cast runs before any lookup, so a root of another type throws
      // ClassCastException straight away.
      RelativeLayout activitySplash = (RelativeLayout) rootView;

      // If linear_main is missing, id holds its value at the break and tv_relative_name is never
      // searched.
      id = R.id.linear_main;
      LinearLayout linearMain = rootView.findViewById(id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.tv_relative_name;
      TextView tvRelativeName = rootView.findViewById(id);
      if (tvRelativeName == null) {
        break missingId;
      }

      // activitySplash and the cast rootView are the same object, so getRoot and the
      // activitySplash field return one reference.
      return new QuestionHeaderScreenBinding((RelativeLayout) rootView, activitySplash, linearMain,
          tvRelativeName);
    }
    // The id is the last one assigned before the break, which is always the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
