/*
 * Holds typed references to the views of the activity_leader_board_mode layout: two LinearLayouts,
 * a CardView and seven TextViews under a RelativeLayout top view. inflate produces the tree and
 * passes it to bind, and bind may also be called on a tree inflated elsewhere. bind searches ten
 * ids in a fixed order and constructs the holder only when all are found. The first absent id ends
 * the search, and its resource name is thrown in a NullPointerException. The top view is cast only
 * after every search passes.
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
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityLeaderBoardModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCube;

  @NonNull
  public final LinearLayout llTicTacToe;

  @NonNull
  public final CardView searchandnavigationLayout;

  @NonNull
  public final TextView tvEasy;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvHard;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private ActivityLeaderBoardModeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCube, @NonNull LinearLayout llTicTacToe,
      @NonNull CardView searchandnavigationLayout, @NonNull TextView tvEasy,
      @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvHard,
      @NonNull TextView tvMedium, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.llCube = llCube;
    this.llTicTacToe = llTicTacToe;
    this.searchandnavigationLayout = searchandnavigationLayout;
    this.tvEasy = tvEasy;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvHard = tvHard;
    this.tvMedium = tvMedium;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderBoardModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderBoardModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching is left to addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_leader_board_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderBoardModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so leaving this block by break keeps the id of the
    // first absent view.
    missingId: {
      id = R.id.llCube;
      LinearLayout llCube = rootView.findViewById(id);
      if (llCube == null) {
        break missingId;
      }

      id = R.id.llTicTacToe;
      LinearLayout llTicTacToe = rootView.findViewById(id);
      if (llTicTacToe == null) {
        break missingId;
      }

      // The resource id is searchandnavigation_layout while the field is
      // searchandnavigationLayout.
      id = R.id.searchandnavigation_layout;
      CardView searchandnavigationLayout = rootView.findViewById(id);
      if (searchandnavigationLayout == null) {
        break missingId;
      }

      id = R.id.tvEasy;
      TextView tvEasy = rootView.findViewById(id);
      if (tvEasy == null) {
        break missingId;
      }

      id = R.id.tvFive;
      TextView tvFive = rootView.findViewById(id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvFour;
      TextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      // Example: if only tvHard is absent, the six searches before it pass, the break fires here
      // with id equal to R.id.tvHard, and tvMedium, tvThree and tvTwo are never searched.
      id = R.id.tvHard;
      TextView tvHard = rootView.findViewById(id);
      if (tvHard == null) {
        break missingId;
      }

      id = R.id.tvMedium;
      TextView tvMedium = rootView.findViewById(id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all ten searches succeeded; a top view that is not a RelativeLayout
      // throws ClassCastException at this cast.
      return new ActivityLeaderBoardModeBinding((RelativeLayout) rootView, llCube, llTicTacToe,
          searchandnavigationLayout, tvEasy, tvFive, tvFour, tvHard, tvMedium, tvThree, tvTwo);
    }
    // Turns the saved numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
