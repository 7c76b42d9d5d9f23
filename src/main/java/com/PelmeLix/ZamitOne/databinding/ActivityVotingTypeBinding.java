/*
 * Binds the views of the activity_voting_type layout: a LinearLayout, seven text views and the
 * root RelativeLayout. The inflate overloads inflate that layout and pass its root to bind, which
 * finds each child by id in a fixed order and throws on the first one missing. The root is cast
 * rather than looked up and fills both rootView and mainaboutlayout, so those two always name the
 * same view.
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

public final class ActivityVotingTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutSelection;

  /**
   * Same object as rootView, set from the root cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout mainaboutlayout;

  @NonNull
  public final TextView tvSchoolAwards;

  @NonNull
  public final TextView tvSchoolAwardsTwo;

  @NonNull
  public final TextView tvShoool;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvVoteNow;

  @NonNull
  public final TextView tvVoteTeacher;

  /**
   * Only bind calls this, once every lookup has returned non-null.
   */
  private ActivityVotingTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutSelection, @NonNull RelativeLayout mainaboutlayout,
      @NonNull TextView tvSchoolAwards, @NonNull TextView tvSchoolAwardsTwo,
      @NonNull TextView tvShoool, @NonNull TextView tvSkip, @NonNull TextView tvTeacher,
      @NonNull TextView tvVoteNow, @NonNull TextView tvVoteTeacher) {
    this.rootView = rootView;
    this.layoutSelection = layoutSelection;
    this.mainaboutlayout = mainaboutlayout;
    this.tvSchoolAwards = tvSchoolAwards;
    this.tvSchoolAwardsTwo = tvSchoolAwardsTwo;
    this.tvShoool = tvShoool;
    this.tvSkip = tvSkip;
    this.tvTeacher = tvTeacher;
    this.tvVoteNow = tvVoteNow;
    this.tvVoteTeacher = tvVoteTeacher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVotingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVotingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voting_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVotingTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked before the root cast below, so a layout missing layout_selection reports that id
      // even if its top view is not a RelativeLayout.
      id = R.id.layout_selection;
      LinearLayout layoutSelection = rootView.findViewById(id);
      if (layoutSelection == null) {
        break missingId;
      }

      // No id lookup: the root is this view, so it cannot be missing, but the cast throws
      // ClassCastException if the top view is of another type.
      RelativeLayout mainaboutlayout = (RelativeLayout) rootView;

      id = R.id.tv_school_awards;
      TextView tvSchoolAwards = rootView.findViewById(id);
      if (tvSchoolAwards == null) {
        break missingId;
      }

      id = R.id.tv_school_awards_two;
      TextView tvSchoolAwardsTwo = rootView.findViewById(id);
      if (tvSchoolAwardsTwo == null) {
        break missingId;
      }

      id = R.id.tv_shoool;
      TextView tvShoool = rootView.findViewById(id);
      if (tvShoool == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_vote_now;
      TextView tvVoteNow = rootView.findViewById(id);
      if (tvVoteNow == null) {
        break missingId;
      }

      id = R.id.tv_vote_teacher;
      TextView tvVoteTeacher = rootView.findViewById(id);
      if (tvVoteTeacher == null) {
        break missingId;
      }

      // mainaboutlayout goes in twice, as the private root and as its public field.
      return new ActivityVotingTypeBinding(mainaboutlayout, layoutSelection, mainaboutlayout,
          tvSchoolAwards, tvSchoolAwardsTwo, tvShoool, tvSkip, tvTeacher, tvVoteNow, tvVoteTeacher);
    }
    // If tv_skip and tv_vote_now are both absent, id still holds R.id.tv_skip because the break
    // happens at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
