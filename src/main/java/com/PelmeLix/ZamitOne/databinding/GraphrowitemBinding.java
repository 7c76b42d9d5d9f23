/*
 * Gives typed access to the views of the graphrowitem row layout: a LinearLayout root with a date
 * label, a graph container, and score and time sections that each have containers, an icon and a
 * text. Both inflate methods end in bind, which looks up every child by id and passes them to the
 * private constructor. A built binding therefore holds a non-null reference for every field, and
 * row code can fill texts and images without searching the tree again.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class GraphrowitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout graphlayout;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout score;

  @NonNull
  public final ImageView scoreImage;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final LinearLayout time;

  @NonNull
  public final ImageView timeImage;

  private GraphrowitemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout graphlayout, @NonNull LinearLayout layoutScore,
      @NonNull LinearLayout layoutTime, @NonNull LinearLayout score, @NonNull ImageView scoreImage,
      @NonNull TextView textScore, @NonNull TextView textTime, @NonNull LinearLayout time,
      @NonNull ImageView timeImage) {
    this.rootView = rootView;
    this.date = date;
    this.graphlayout = graphlayout;
    this.layoutScore = layoutScore;
    this.layoutTime = layoutTime;
    this.score = score;
    this.scoreImage = scoreImage;
    this.textScore = textScore;
    this.textTime = textTime;
    this.time = time;
    this.timeImage = timeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row root gets no layout parameters from a container and is
   * attached nowhere until the caller adds it.
   */
  @NonNull
  public static GraphrowitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphrowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the row root, and bind would then search and cast the wrong
    // view; parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.graphrowitem, parent, false);
    // Attaching is done here through addView, so the binding always wraps the row root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten children in a fixed order and stops at the first absent one. For example, if
   * date and graphlayout exist but layout_score does not, the later lookups are skipped and the
   * message ends in id/layout_score.
   */
  @NonNull
  public static GraphrowitemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.graphlayout;
      LinearLayout graphlayout = rootView.findViewById(id);
      if (graphlayout == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = rootView.findViewById(id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.score;
      LinearLayout score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_image;
      ImageView scoreImage = rootView.findViewById(id);
      if (scoreImage == null) {
        break missingId;
      }

      id = R.id.text_score;
      TextView textScore = rootView.findViewById(id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.time;
      LinearLayout time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_image;
      ImageView timeImage = rootView.findViewById(id);
      if (timeImage == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new GraphrowitemBinding((LinearLayout) rootView, date, graphlayout, layoutScore,
          layoutTime, score, scoreImage, textScore, textTime, time, timeImage);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
