/*
 * Wraps the leader_board_row layout, whose RelativeLayout root contains one LinearLayout and five
 * TextViews, so that callers can use named fields instead of repeated findViewById calls. inflate
 * builds the tree and hands it to bind. bind either resolves all six children or throws a
 * NullPointerException that names the first absent id. The fields are final and set once, so a
 * binding stays tied to the tree it was made from.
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

public final class LeaderBoardRowBinding implements ViewBinding {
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
   * Only bind calls this, and it passes the views in its own lookup order. Five arguments share
   * the TextView type, so swapping two of them would still compile but would wire the wrong
   * widgets.
   */
  private LeaderBoardRowBinding(@NonNull RelativeLayout rootView,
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
  public static LeaderBoardRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that place the root in a container themselves; the root's
    // layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderBoardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; adding the view is left to the explicit
    // addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.leader_board_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderBoardRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.layoutdata;
      // findViewById checks rootView and all its descendants. A view with this id that is not a
      // LinearLayout makes the cast throw ClassCastException rather than the missing-view error.
      LinearLayout layoutdata = (LinearLayout) rootView.findViewById(id);
      if (layoutdata == null) {
        break missingId;
      }

      id = R.id.textViewMovesLbl;
      TextView textViewMovesLbl = (TextView) rootView.findViewById(id);
      if (textViewMovesLbl == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = (TextView) rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewScoreLb;
      TextView textViewScoreLb = (TextView) rootView.findViewById(id);
      if (textViewScoreLb == null) {
        break missingId;
      }

      id = R.id.textViewSrNo;
      TextView textViewSrNo = (TextView) rootView.findViewById(id);
      if (textViewSrNo == null) {
        break missingId;
      }

      id = R.id.textViewTimeTakenlb;
      TextView textViewTimeTakenlb = (TextView) rootView.findViewById(id);
      if (textViewTimeTakenlb == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when bind is handed any view that is not a
      // RelativeLayout.
      return new LeaderBoardRowBinding((RelativeLayout) rootView, layoutdata, textViewMovesLbl,
          textViewName, textViewScoreLb, textViewSrNo, textViewTimeTakenlb);
    }
    // For example, if textViewName is the first lookup that fails, id still holds
    // R.id.textViewName, and the message ends in id/textViewName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
