/*
 * Exposes the graph_time_score layout, a RelativeLayout root with a radio group, three radio
 * buttons and two inner RelativeLayouts, as final typed fields. The inflate methods build the tree
 * and hand it to bind, which checks six ids in order and throws for the first one missing. No
 * selection or listener is set here, so reading or changing the choice is left to the caller
 * through radioGroupGraph or the buttons.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class GraphTimeScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The buttons are bound by their own ids, independent of the group, so callers can reach a
   * button directly without asking the group for its checked id.
   */
  @NonNull
  public final RadioButton radioButtonBoth;

  @NonNull
  public final RadioButton radioButtonScore;

  @NonNull
  public final RadioButton radioButtonTime;

  @NonNull
  public final RadioGroup radioGroupGraph;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout relative2;

  private GraphTimeScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton radioButtonBoth, @NonNull RadioButton radioButtonScore,
      @NonNull RadioButton radioButtonTime, @NonNull RadioGroup radioGroupGraph,
      @NonNull RelativeLayout relative1, @NonNull RelativeLayout relative2) {
    this.rootView = rootView;
    this.radioButtonBoth = radioButtonBoth;
    this.radioButtonScore = radioButtonScore;
    this.radioButtonTime = radioButtonTime;
    this.radioGroupGraph = radioGroupGraph;
    this.relative1 = relative1;
    this.relative2 = relative2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The result is detached: with a null parent the root gets no container and nothing is attached.
   */
  @NonNull
  public static GraphTimeScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphTimeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment is done only by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.graph_time_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphTimeScoreBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.radioButtonBoth;
      RadioButton radioButtonBoth = rootView.findViewById(id);
      if (radioButtonBoth == null) {
        break missingId;
      }

      id = R.id.radioButtonScore;
      RadioButton radioButtonScore = rootView.findViewById(id);
      if (radioButtonScore == null) {
        break missingId;
      }

      id = R.id.radioButtonTime;
      RadioButton radioButtonTime = rootView.findViewById(id);
      if (radioButtonTime == null) {
        break missingId;
      }

      id = R.id.radioGroupGraph;
      RadioGroup radioGroupGraph = rootView.findViewById(id);
      if (radioGroupGraph == null) {
        break missingId;
      }

      // Example: if both relative1 and relative2 are missing, the break happens here and only
      // relative1 is named in the error.
      id = R.id.relative1;
      RelativeLayout relative1 = rootView.findViewById(id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.relative2;
      RelativeLayout relative2 = rootView.findViewById(id);
      if (relative2 == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a RelativeLayout throws ClassCastException after all
      // six lookups succeed.
      return new GraphTimeScoreBinding((RelativeLayout) rootView, radioButtonBoth, radioButtonScore,
          radioButtonTime, radioGroupGraph, relative1, relative2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
