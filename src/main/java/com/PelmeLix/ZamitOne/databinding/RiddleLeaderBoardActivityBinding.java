/*
 * Holds typed references to the views of the riddle_leader_board_activity layout, so callers do
 * not have to look each one up. Callers either inflate the layout through one of the inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which finds every
 * required child by ID and passes them to the private constructor. If any child is absent, bind
 * stops at the first one and throws a NullPointerException naming its resource. The root must be a
 * RelativeLayout, and the same object is exposed both through getRoot and through the
 * mainleaderboardlayout field.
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

/**
 * Instances are built only through bind, so every public field is non-null once an instance
 * exists, and the final fields are never reassigned.
 */
public final class RiddleLeaderBoardActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as
   * mainleaderboardlayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBeFirst;

  @NonNull
  public final LinearLayout layoutdata;

  @NonNull
  public final LinearLayout layoutselfPosition;

  /**
   * Not found by ID: bind fills it by casting the root itself, so it always refers to the same
   * view as rootView.
   */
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
   * Private, so bind is the one place where lookups are checked before an instance is created; the
   * arguments follow the field order.
   */
  private RiddleLeaderBoardActivityBinding(@NonNull RelativeLayout rootView,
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
   * Returns the narrowed RelativeLayout type rather than View, so callers can use layout-specific
   * members without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiddleLeaderBoardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiddleLeaderBoardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that LayoutInflater returns the inflated root rather than the parent; when a
    // parent is given, it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.riddle_leader_board_activity, parent, false);
    // An attachToParent of true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiddleLeaderBoardActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each break leaves this labeled block and falls through to the throw below; reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.layoutBeFirst;
      // findViewById searches the root and its descendants, and returns null when no view carries
      // that ID.
      LinearLayout layoutBeFirst = rootView.findViewById(R.id.layoutBeFirst);
      if (layoutBeFirst == null) {
        break missingId;
      }

      id = R.id.layoutdata;
      LinearLayout layoutdata = rootView.findViewById(R.id.layoutdata);
      if (layoutdata == null) {
        break missingId;
      }

      id = R.id.layoutselfPosition;
      LinearLayout layoutselfPosition = rootView.findViewById(R.id.layoutselfPosition);
      if (layoutselfPosition == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout; no ID
      // lookup is done for this field.
      RelativeLayout mainleaderboardlayout = (RelativeLayout) rootView;

      id = R.id.recyclerAttemptsList;
      RecyclerView recyclerAttemptsList = rootView.findViewById(R.id.recyclerAttemptsList);
      if (recyclerAttemptsList == null) {
        break missingId;
      }

      id = R.id.searchandnavigation_layout;
      CardView searchandnavigationLayout = rootView.findViewById(R.id.searchandnavigation_layout);
      if (searchandnavigationLayout == null) {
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

      id = R.id.tvBeTheFirst;
      TextView tvBeTheFirst = rootView.findViewById(R.id.tvBeTheFirst);
      if (tvBeTheFirst == null) {
        break missingId;
      }

      id = R.id.tvViewPlay;
      TextView tvViewPlay = rootView.findViewById(R.id.tvViewPlay);
      if (tvViewPlay == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(R.id.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      return new RiddleLeaderBoardActivityBinding((RelativeLayout) rootView, layoutBeFirst,
          layoutdata, layoutselfPosition, mainleaderboardlayout, recyclerAttemptsList,
          searchandnavigationLayout, textViewMovesLbl, textViewName, textViewScoreLb, textViewSrNo,
          textViewTimeTakenlb, tvBeTheFirst, tvViewPlay, viewLine);
    }
    // For example, if only tvViewPlay is absent, id holds R.id.tvViewPlay here, and the message
    // ends with its full resource name in the package:id/tvViewPlay form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time surfaces an absent view at once, instead of leaving a null field
    // that would fail later at some unrelated use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
