/*
 * Holds typed references to the views of the leader_board_activity layout, whose root is a
 * RelativeLayout. inflate builds the tree, and bind looks up each required id under the root in a
 * fixed order, failing on the first miss with an exception that names that id. Only a complete set
 * reaches the private constructor. The mainleaderboardlayout field is not looked up at all: bind
 * takes it from the root itself, so it and getRoot return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class LeaderBoardActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBeFirst;

  @NonNull
  public final LinearLayout layoutdata;

  @NonNull
  public final LinearLayout layoutselfPosition;

  @NonNull
  public final RelativeLayout mainleaderboardlayout;

  @NonNull
  public final RecyclerView recyclerAttemptsList;

  @NonNull
  public final CardView searchandnavigationLayout;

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

  @NonNull
  public final TextView tvBeTheFirst;

  @NonNull
  public final TextView tvViewPlay;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind with every view already found.
   */
  private LeaderBoardActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBeFirst, @NonNull LinearLayout layoutdata,
      @NonNull LinearLayout layoutselfPosition, @NonNull RelativeLayout mainleaderboardlayout,
      @NonNull RecyclerView recyclerAttemptsList, @NonNull CardView searchandnavigationLayout,
      @NonNull TextView textViewMovesLbl, @NonNull TextView textViewName,
      @NonNull TextView textViewScoreLb, @NonNull TextView textViewSrNo,
      @NonNull TextView textViewTimeTakenlb, @NonNull TextView tvBeTheFirst,
      @NonNull TextView tvViewPlay, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutBeFirst = layoutBeFirst;
    this.layoutdata = layoutdata;
    this.layoutselfPosition = layoutselfPosition;
    this.mainleaderboardlayout = mainleaderboardlayout;
    this.recyclerAttemptsList = recyclerAttemptsList;
    this.searchandnavigationLayout = searchandnavigationLayout;
    this.textViewMovesLbl = textViewMovesLbl;
    this.textViewName = textViewName;
    this.textViewScoreLb = textViewScoreLb;
    this.textViewSrNo = textViewSrNo;
    this.textViewTimeTakenlb = textViewTimeTakenlb;
    this.tvBeTheFirst = tvBeTheFirst;
    this.tvViewPlay = tvViewPlay;
    this.viewLine = viewLine;
  }

  /**
   * Same object as mainleaderboardlayout, typed as RelativeLayout by the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderBoardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater is never asked to attach, so
   * bind receives the layout's own root and not parent.
   */
  @NonNull
  public static LeaderBoardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leader_board_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout fails with ClassCastException at the mainleaderboardlayout
   * step, after the first three lookups, rather than with the missing-view exception.
   */
  @NonNull
  public static LeaderBoardActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.layoutBeFirst;
      LinearLayout layoutBeFirst = rootView.findViewById(id);
      if (layoutBeFirst == null) {
        break missingId;
      }

      id = R.id.layoutdata;
      LinearLayout layoutdata = rootView.findViewById(id);
      if (layoutdata == null) {
        break missingId;
      }

      id = R.id.layoutselfPosition;
      LinearLayout layoutselfPosition = rootView.findViewById(id);
      if (layoutselfPosition == null) {
        break missingId;
      }

      // No id check is made here: the root is used as this view whatever its id, so changing the
      // root's id in the layout does not affect binding.
      RelativeLayout mainleaderboardlayout = (RelativeLayout) rootView;

      id = R.id.recyclerAttemptsList;
      RecyclerView recyclerAttemptsList = rootView.findViewById(id);
      if (recyclerAttemptsList == null) {
        break missingId;
      }

      // The id is snake case while the field is camel case, so search the layout for
      // searchandnavigation_layout.
      id = R.id.searchandnavigation_layout;
      CardView searchandnavigationLayout = rootView.findViewById(id);
      if (searchandnavigationLayout == null) {
        break missingId;
      }

      id = R.id.textViewMovesLbl;
      TextView textViewMovesLbl = rootView.findViewById(id);
      if (textViewMovesLbl == null) {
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

      id = R.id.tvBeTheFirst;
      TextView tvBeTheFirst = rootView.findViewById(id);
      if (tvBeTheFirst == null) {
        break missingId;
      }

      id = R.id.tvViewPlay;
      TextView tvViewPlay = rootView.findViewById(id);
      if (tvViewPlay == null) {
        break missingId;
      }

      // Kept as a plain View, so a view of any class with this id satisfies the lookup.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new LeaderBoardActivityBinding((RelativeLayout) rootView, layoutBeFirst, layoutdata,
          layoutselfPosition, mainleaderboardlayout, recyclerAttemptsList, searchandnavigationLayout,
          textViewMovesLbl, textViewName, textViewScoreLb, textViewSrNo, textViewTimeTakenlb,
          tvBeTheFirst, tvViewPlay, viewLine);
    }
    // id holds the id whose lookup returned null; for example, a layout lacking tvViewPlay yields
    // a message ending in :id/tvViewPlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
