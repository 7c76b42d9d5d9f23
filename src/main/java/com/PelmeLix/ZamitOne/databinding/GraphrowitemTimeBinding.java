/*
 * Exposes the views of the graphrowitem_time layout as typed fields: a LinearLayout root with a
 * date label, a graph container, and score and time sections bound as containers and texts only.
 * The two inflate methods end in bind, which checks the eight child ids one by one and, once all
 * are found, builds the binding with final, non-null fields.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class GraphrowitemTimeBinding implements ViewBinding {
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
  public final TextView textScore;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final LinearLayout time;

  private GraphrowitemTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout graphlayout, @NonNull LinearLayout layoutScore,
      @NonNull LinearLayout layoutTime, @NonNull LinearLayout score, @NonNull TextView textScore,
      @NonNull TextView textTime, @NonNull LinearLayout time) {
    this.rootView = rootView;
    this.date = date;
    this.graphlayout = graphlayout;
    this.layoutScore = layoutScore;
    this.layoutTime = layoutTime;
    this.score = score;
    this.textScore = textScore;
    this.textTime = textTime;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the row gets no container layout parameters and is attached
   * nowhere.
   */
  @NonNull
  public static GraphrowitemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphrowitemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row root; passing true would return the
    // parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.graphrowitem_time, parent, false);
    // The row joins the parent only after inflation, so the binding keeps the row root as its
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in declaration order and stops at the first one that is missing; with
   * layout_time absent, for example, score and the later views go unchecked and the error names
   * layout_time.
   */
  @NonNull
  public static GraphrowitemTimeBinding bind(@NonNull View rootView) {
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

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new GraphrowitemTimeBinding((LinearLayout) rootView, date, graphlayout, layoutScore,
          layoutTime, score, textScore, textTime, time);
    }
    // Only reachable through a break; id still holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
