/*
 * Holds typed references to the views of the activity_memory_result layout so callers reach them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each of the nine child views by ID and passes them, with the root, to the private
 * constructor. The fields are final and set only there, so a built instance always refers to one
 * inflated tree, and getRoot returns that tree's top view.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityMemoryResultBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; bind casts it to RelativeLayout, so a layout whose root has
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGraphActivity;

  @NonNull
  public final ImageView ivLeaderBoard;

  @NonNull
  public final LinearLayout layoutStats;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultText;

  @NonNull
  public final TextView tvTextViewHome;

  @NonNull
  public final TextView tvTextViewRestart;

  @NonNull
  public final TextView tvUserScore;

  @NonNull
  public final TextView tvUserTimeTaken;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMemoryResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGraphActivity, @NonNull ImageView ivLeaderBoard,
      @NonNull LinearLayout layoutStats, @NonNull TextView tvResult,
      @NonNull TextView tvResultText, @NonNull TextView tvTextViewHome,
      @NonNull TextView tvTextViewRestart, @NonNull TextView tvUserScore,
      @NonNull TextView tvUserTimeTaken) {
    this.rootView = rootView;
    this.ivGraphActivity = ivGraphActivity;
    this.ivLeaderBoard = ivLeaderBoard;
    this.layoutStats = layoutStats;
    this.tvResult = tvResult;
    this.tvResultText = tvResultText;
    this.tvTextViewHome = tvTextViewHome;
    this.tvTextViewRestart = tvTextViewRestart;
    this.tvUserScore = tvUserScore;
    this.tvUserTimeTaken = tvUserTimeTaken;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemoryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive the root's layout params
    // from it without adding the view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_memory_result, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemoryResultBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was not
    // found, and reaching the return means all nine were found.
    missingId: {
      id = R.id.ivGraphActivity;
      // findViewById searches rootView and its descendants; the cast throws a ClassCastException
      // before the null check if the match is not an ImageView.
      ImageView ivGraphActivity = (ImageView) rootView.findViewById(id);
      if (ivGraphActivity == null) {
        break missingId;
      }

      id = R.id.ivLeaderBoard;
      ImageView ivLeaderBoard = (ImageView) rootView.findViewById(id);
      if (ivLeaderBoard == null) {
        break missingId;
      }

      id = R.id.layoutStats;
      LinearLayout layoutStats = (LinearLayout) rootView.findViewById(id);
      if (layoutStats == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvResultText;
      TextView tvResultText = (TextView) rootView.findViewById(id);
      if (tvResultText == null) {
        break missingId;
      }

      id = R.id.tvTextViewHome;
      TextView tvTextViewHome = (TextView) rootView.findViewById(id);
      if (tvTextViewHome == null) {
        break missingId;
      }

      id = R.id.tvTextViewRestart;
      TextView tvTextViewRestart = (TextView) rootView.findViewById(id);
      if (tvTextViewRestart == null) {
        break missingId;
      }

      id = R.id.tvUserScore;
      TextView tvUserScore = (TextView) rootView.findViewById(id);
      if (tvUserScore == null) {
        break missingId;
      }

      id = R.id.tvUserTimeTaken;
      TextView tvUserTimeTaken = (TextView) rootView.findViewById(id);
      if (tvUserTimeTaken == null) {
        break missingId;
      }

      return new ActivityMemoryResultBinding((RelativeLayout) rootView, ivGraphActivity,
          ivLeaderBoard, layoutStats, tvResult, tvResultText, tvTextViewHome, tvTextViewRestart,
          tvUserScore, tvUserTimeTaken);
    }
    // Example: if tvResult is absent, the checks for ivGraphActivity, ivLeaderBoard and
    // layoutStats pass, the block exits with id equal to R.id.tvResult, and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
