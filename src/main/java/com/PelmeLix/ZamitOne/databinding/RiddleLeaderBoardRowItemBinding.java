/*
 * Gives typed access to the views of one riddle_leader_board_row_item layout. Both inflate methods
 * create the row and pass its root to bind. bind looks up six child views by ID in a fixed order
 * and hands them to the private constructor, or throws a NullPointerException naming the first
 * absent ID. The root must be a RelativeLayout, since bind casts it.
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

/**
 * Each instance wraps one inflated row; the class and its fields are final, so the references stay
 * tied to that row's views.
 */
public final class RiddleLeaderBoardRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutdata;

  @NonNull
  public final TextView textViewMovesLbl;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewScoreLb;

  @NonNull
  public final TextView textViewSrNo;

  @NonNull
  public final TextView textViewTimeTakenlb;

  /**
   * Private, so an instance can exist only after bind has found all six children.
   */
  private RiddleLeaderBoardRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutdata, @NonNull TextView textViewMovesLbl,
      @NonNull TextView textViewName, @NonNull TextView textViewScoreLb,
      @NonNull TextView textViewSrNo, @NonNull TextView textViewTimeTakenlb) {
    this.rootView = rootView;
    this.layoutdata = layoutdata;
    this.textViewMovesLbl = textViewMovesLbl;
    this.textViewName = textViewName;
    this.textViewScoreLb = textViewScoreLb;
    this.textViewSrNo = textViewSrNo;
    this.textViewTimeTakenlb = textViewTimeTakenlb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiddleLeaderBoardRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the row is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiddleLeaderBoardRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the row root itself; attachment, when requested, is
    // done by the addView call below.
    View root = inflater.inflate(R.layout.riddle_leader_board_row_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiddleLeaderBoardRowItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check skips the constructor and reaches the throw, with id still
    // naming the view that failed.
    missingId: {
      id = R.id.layoutdata;
      // The activity binding uses the same child IDs, such as layoutdata and textViewName, but
      // lookups are scoped to the given root, so each binding finds the views inside its own
      // layout.
      LinearLayout layoutdata = rootView.findViewById(R.id.layoutdata);
      if (layoutdata == null) {
        break missingId;
      }

      id = R.id.textViewMovesLbl;
      TextView textViewMovesLbl = rootView.findViewById(R.id.textViewMovesLbl);
      if (textViewMovesLbl == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(R.id.textViewName);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewScoreLb;
      TextView textViewScoreLb = rootView.findViewById(R.id.textViewScoreLb);
      if (textViewScoreLb == null) {
        break missingId;
      }

      id = R.id.textViewSrNo;
      TextView textViewSrNo = rootView.findViewById(R.id.textViewSrNo);
      if (textViewSrNo == null) {
        break missingId;
      }

      id = R.id.textViewTimeTakenlb;
      TextView textViewTimeTakenlb = rootView.findViewById(R.id.textViewTimeTakenlb);
      if (textViewTimeTakenlb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found, because the root type is only checked here.
      return new RiddleLeaderBoardRowItemBinding((RelativeLayout) rootView, layoutdata,
          textViewMovesLbl, textViewName, textViewScoreLb, textViewSrNo, textViewTimeTakenlb);
    }
    // If layoutdata is absent, the checks stop at the first step and the message names layoutdata,
    // even if later views are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
