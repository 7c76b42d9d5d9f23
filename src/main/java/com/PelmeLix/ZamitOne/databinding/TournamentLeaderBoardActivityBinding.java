/*
 * Holds direct references to the views of the tournament_leader_board_activity layout. Its
 * RelativeLayout root contains a RecyclerView, a SwipeRefreshLayout, a CardView, two
 * LinearLayouts, another RelativeLayout and six text views. The inflate overloads build the tree
 * and pass it to bind, which finds each child by id and hands them all to the private constructor;
 * bind alone also works on an already inflated tree. The root is reachable both through getRoot
 * and through the public mainleaderboardlayout field, which are the same object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class TournamentLeaderBoardActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout layoutdata;

  /**
   * Set in bind from the root view itself rather than by id, so it is always the same
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainleaderboardlayout;

  @NonNull
  public final RecyclerView recyTournamentLaderBoard;

  @NonNull
  public final CardView searchandnavigationLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutHome;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewScoreLb;

  @NonNull
  public final TextView textViewSrNo;

  @NonNull
  public final TextView textViewVote;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final RelativeLayout upperlayout;

  private TournamentLeaderBoardActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull LinearLayout layoutdata,
      @NonNull RelativeLayout mainleaderboardlayout, @NonNull RecyclerView recyTournamentLaderBoard,
      @NonNull CardView searchandnavigationLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutHome, @NonNull TextView textViewName,
      @NonNull TextView textViewScoreLb, @NonNull TextView textViewSrNo,
      @NonNull TextView textViewVote, @NonNull TextView title, @NonNull TextView tvNoRecord,
      @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.layoutdata = layoutdata;
    this.mainleaderboardlayout = mainleaderboardlayout;
    this.recyTournamentLaderBoard = recyTournamentLaderBoard;
    this.searchandnavigationLayout = searchandnavigationLayout;
    this.swipeRefreshLayoutHome = swipeRefreshLayoutHome;
    this.textViewName = textViewName;
    this.textViewScoreLb = textViewScoreLb;
    this.textViewSrNo = textViewSrNo;
    this.textViewVote = textViewVote;
    this.title = title;
    this.tvNoRecord = tvNoRecord;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentLeaderBoardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root's layout_ attributes
    // have no container to resolve against until the root is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentLeaderBoardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that inflate returns the layout root. With true, the
    // inflater would return the parent, which bind would then try to use as this layout's root.
    View root = inflater.inflate(R.layout.tournament_leader_board_activity, parent, false);
    if (attachToParent) {
      // Reached only when attaching is requested; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentLeaderBoardActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.layoutdata;
      LinearLayout layoutdata = rootView.findViewById(id);
      if (layoutdata == null) {
        break missingId;
      }

      // The root is reused here with no lookup and no change to id, so it never triggers the
      // missing-view branch. A root of another type fails this cast with ClassCastException before
      // the list lookup.
      RelativeLayout mainleaderboardlayout = (RelativeLayout) rootView;

      id = R.id.recy_tournamentLaderBoard;
      // findViewById searches the root and all its descendants, so children at any depth are found
      // from the root alone.
      RecyclerView recyTournamentLaderBoard = rootView.findViewById(id);
      if (recyTournamentLaderBoard == null) {
        break missingId;
      }

      id = R.id.searchandnavigation_layout;
      CardView searchandnavigationLayout = rootView.findViewById(id);
      if (searchandnavigationLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutHome;
      SwipeRefreshLayout swipeRefreshLayoutHome = rootView.findViewById(id);
      if (swipeRefreshLayoutHome == null) {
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

      id = R.id.textViewVote;
      TextView textViewVote = rootView.findViewById(id);
      if (textViewVote == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_no_record;
      TextView tvNoRecord = rootView.findViewById(id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.upperlayout;
      RelativeLayout upperlayout = rootView.findViewById(id);
      if (upperlayout == null) {
        break missingId;
      }

      return new TournamentLeaderBoardActivityBinding((RelativeLayout) rootView, backLayout,
          layoutdata, mainleaderboardlayout, recyTournamentLaderBoard, searchandnavigationLayout,
          swipeRefreshLayoutHome, textViewName, textViewScoreLb, textViewSrNo, textViewVote, title,
          tvNoRecord, upperlayout);
    }
    // Reached only by a break, with id still holding the lookup that came back null. For example,
    // if upperlayout is absent, every earlier view was found and the message names it in
    // package:id/upperlayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
