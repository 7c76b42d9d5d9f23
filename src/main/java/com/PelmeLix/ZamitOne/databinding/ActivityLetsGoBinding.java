/*
 * Holds typed references to the views of the activity_lets_go layout, whose top view is a
 * FrameLayout. inflate builds that tree and hands it to bind, which can also bind a tree inflated
 * elsewhere. bind searches twelve ids in a fixed order, including a CircularProgressBar from the
 * circularprogressbar library and an EditText. It returns a holder only after all twelve are
 * found. The first absent id stops the search and is reported by resource name in a
 * NullPointerException; the top view is cast last.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ActivityLetsGoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final EditText etCheck;

  /**
   * Typed RelativeLayout, distinct from the FrameLayout top view; bind finds it by id like the
   * other children.
   */
  @NonNull
  public final RelativeLayout framelayout;

  @NonNull
  public final LinearLayout letsGoLayout;

  /**
   * Third-party view type; bind's assignment throws ClassCastException if the view under
   * R.id.progressBar is of another class.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textViewLetsGo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalQuestion;

  @NonNull
  public final TextView tvTotalQuestionText;

  private ActivityLetsGoBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout actionbar,
      @NonNull LinearLayout backButton, @NonNull EditText etCheck,
      @NonNull RelativeLayout framelayout, @NonNull LinearLayout letsGoLayout,
      @NonNull CircularProgressBar progressBar, @NonNull TextView textViewContent,
      @NonNull TextView textViewHeading, @NonNull TextView textViewLetsGo,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalQuestion,
      @NonNull TextView tvTotalQuestionText) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.backButton = backButton;
    this.etCheck = etCheck;
    this.framelayout = framelayout;
    this.letsGoLayout = letsGoLayout;
    this.progressBar = progressBar;
    this.textViewContent = textViewContent;
    this.textViewHeading = textViewHeading;
    this.textViewLetsGo = textViewLetsGo;
    this.tvTitle = tvTitle;
    this.tvTotalQuestion = tvTotalQuestion;
    this.tvTotalQuestionText = tvTotalQuestionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetsGoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned FrameLayout is detached, and the caller has to place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetsGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent just supplies layout params, and addView below
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lets_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetsGoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so when a break leaves this block it holds the id of the
    // first view not found.
    missingId: {
      id = R.id.actionbar;
      RelativeLayout actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      // The resource id is back_button while the field is backButton.
      id = R.id.back_button;
      LinearLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.etCheck;
      EditText etCheck = rootView.findViewById(id);
      if (etCheck == null) {
        break missingId;
      }

      id = R.id.framelayout;
      RelativeLayout framelayout = rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.letsGoLayout;
      LinearLayout letsGoLayout = rootView.findViewById(id);
      if (letsGoLayout == null) {
        break missingId;
      }

      // Example: if only progressBar is absent, the five searches before it pass, id equals
      // R.id.progressBar at the break, and the six TextViews after it are never searched.
      id = R.id.progressBar;
      CircularProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      TextView textViewContent = rootView.findViewById(id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = rootView.findViewById(id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.textViewLetsGo;
      TextView textViewLetsGo = rootView.findViewById(id);
      if (textViewLetsGo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalQuestion;
      TextView tvTotalQuestion = rootView.findViewById(id);
      if (tvTotalQuestion == null) {
        break missingId;
      }

      id = R.id.tvTotalQuestionText;
      TextView tvTotalQuestionText = rootView.findViewById(id);
      if (tvTotalQuestionText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all twelve searches; any other top-view type
      // throws ClassCastException here.
      return new ActivityLetsGoBinding((FrameLayout) rootView, actionbar, backButton, etCheck,
          framelayout, letsGoLayout, progressBar, textViewContent, textViewHeading, textViewLetsGo,
          tvTitle, tvTotalQuestion, tvTotalQuestionText);
    }
    // Converts the saved id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
