/*
 * Binds the ftt_leader_board_row layout: a LinearLayout container and five TextViews under a
 * RelativeLayout root, all required. Both inflate overloads end in bind. bind finds each view by
 * id in a fixed order and stops at the first absent one with a NullPointerException that names it.
 * A returned object therefore never holds a null field.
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

public final class FttLeaderBoardRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutdata;

  @NonNull
  public final TextView textViewMoves;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewScoreLb;

  @NonNull
  public final TextView textViewSrNo;

  @NonNull
  public final TextView textViewTimeTakenlb;

  private FttLeaderBoardRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutdata, @NonNull TextView textViewMoves,
      @NonNull TextView textViewName, @NonNull TextView textViewScoreLb,
      @NonNull TextView textViewSrNo, @NonNull TextView textViewTimeTakenlb) {
    this.rootView = rootView;
    this.layoutdata = layoutdata;
    this.textViewMoves = textViewMoves;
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
  public static FttLeaderBoardRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FttLeaderBoardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so inflate returns the row root and not the parent. Attaching
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.ftt_leader_board_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FttLeaderBoardRowBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it identifies the missing view for the message.
    int id;
    // Breaking out skips the return and falls through to the exception, so no partly filled
    // binding is ever created.
    missingId: {
      id = R.id.layoutdata;
      LinearLayout layoutdata = rootView.findViewById(id);
      if (layoutdata == null) {
        break missingId;
      }

      id = R.id.textViewMoves;
      TextView textViewMoves = rootView.findViewById(id);
      if (textViewMoves == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewScoreLb;
      TextView textViewScoreLb = rootView.findViewById(id);
      if (textViewScoreLb == null) {
        break missingId;
      }

      id = R.id.textViewSrNo;
      TextView textViewSrNo = rootView.findViewById(id);
      if (textViewSrNo == null) {
        break missingId;
      }

      id = R.id.textViewTimeTakenlb;
      TextView textViewTimeTakenlb = rootView.findViewById(id);
      if (textViewTimeTakenlb == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FttLeaderBoardRowBinding((RelativeLayout) rootView, layoutdata, textViewMoves,
          textViewName, textViewScoreLb, textViewSrNo, textViewTimeTakenlb);
    }
    // Example: if textViewMoves, textViewName and textViewScoreLb are found but textViewSrNo is
    // not, id holds R.id.textViewSrNo. The message then ends in :id/textViewSrNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
