/*
 * Holds typed references to the three child views of the item_tournament_sub_leader_board layout,
 * whose root is a RelativeLayout. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each child by id and stores it in a final field. A missing child makes bind
 * throw an exception naming that view, so a returned instance never holds a null field.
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

public final class ItemTournamentSubLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutdata;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSrNo;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ItemTournamentSubLeaderBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutdata, @NonNull TextView textViewName,
      @NonNull TextView textViewSrNo) {
    this.rootView = rootView;
    this.layoutdata = layoutdata;
    this.textViewName = textViewName;
    this.textViewSrNo = textViewSrNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTournamentSubLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTournamentSubLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater take layout parameters from the
    // parent without adding the root to it; the attaching happens separately below.
    View root = inflater.inflate(R.layout.item_tournament_sub_leader_board, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentSubLeaderBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.layoutdata;
      LinearLayout layoutdata = (LinearLayout) rootView.findViewById(id);
      if (layoutdata == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = (TextView) rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewSrNo;
      TextView textViewSrNo = (TextView) rootView.findViewById(id);
      if (textViewSrNo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException instead of the missing-view exception.
      return new ItemTournamentSubLeaderBoardBinding((RelativeLayout) rootView, layoutdata,
          textViewName, textViewSrNo);
    }
    // Reached only after a lookup returned null; id then holds that view's id, so the message
    // names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
