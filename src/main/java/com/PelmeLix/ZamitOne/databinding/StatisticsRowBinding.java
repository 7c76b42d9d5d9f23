/*
 * Binds statistics_row, holding its RelativeLayout root, a LinearLayout and four TextViews found
 * by id. inflate builds the tree and hands it to bind, which looks up the five children one after
 * another. It throws a NullPointerException naming the first id that is absent, so a binding
 * exists only when every child was found. Because lookups stop at the first failure, a row layout
 * missing several ids reports just one of them per attempt.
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

public final class StatisticsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutHighScore;

  @NonNull
  public final TextView textViewAttemptedDate;

  @NonNull
  public final TextView textViewAttemptedTime;

  @NonNull
  public final TextView textViewMove;

  @NonNull
  public final TextView textViewScore;

  private StatisticsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutHighScore, @NonNull TextView textViewAttemptedDate,
      @NonNull TextView textViewAttemptedTime, @NonNull TextView textViewMove,
      @NonNull TextView textViewScore) {
    this.rootView = rootView;
    this.layoutHighScore = layoutHighScore;
    this.textViewAttemptedDate = textViewAttemptedDate;
    this.textViewAttemptedTime = textViewAttemptedTime;
    this.textViewMove = textViewMove;
    this.textViewScore = textViewScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root gets no layout parameters from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root for bind; when attachToParent is
    // true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.statistics_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so the id left in place when a break happens is always
    // the one whose view was not found.
    missingId: {
      id = R.id.layoutHighScore;
      LinearLayout layoutHighScore = rootView.findViewById(id);
      if (layoutHighScore == null) {
        break missingId;
      }

      id = R.id.textViewAttemptedDate;
      TextView textViewAttemptedDate = rootView.findViewById(id);
      if (textViewAttemptedDate == null) {
        break missingId;
      }

      id = R.id.textViewAttemptedTime;
      TextView textViewAttemptedTime = rootView.findViewById(id);
      if (textViewAttemptedTime == null) {
        break missingId;
      }

      id = R.id.textViewMove;
      TextView textViewMove = rootView.findViewById(id);
      if (textViewMove == null) {
        break missingId;
      }

      id = R.id.textViewScore;
      TextView textViewScore = rootView.findViewById(id);
      if (textViewScore == null) {
        break missingId;
      }

      // All five children are non-null here; the root must be a RelativeLayout or the cast throws
      // a ClassCastException.
      return new StatisticsRowBinding((RelativeLayout) rootView, layoutHighScore,
          textViewAttemptedDate, textViewAttemptedTime, textViewMove, textViewScore);
    }
    // Example: with layoutHighScore, textViewAttemptedDate and textViewAttemptedTime present but
    // textViewMove absent, the block breaks at the fourth check, id equals R.id.textViewMove and
    // the message names it; textViewScore is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
