/*
 * Binds activity_my_point_description, which holds a total-points row, heading and body texts, and
 * two text views named as buttons. bind resolves six child IDs one by one and uses the root as
 * mainLayout. On the first missing ID it throws a NullPointerException naming that ID. Otherwise
 * it returns a binding whose final fields stay fixed for its lifetime.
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

public final class ActivityMyPointDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearTotal;

  /**
   * Same view as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Declared as TextView, so the cast in bind accepts any TextView or subclass found under this
   * ID.
   */
  @NonNull
  public final TextView nextbutton;

  @NonNull
  public final TextView taskButton;

  @NonNull
  public final TextView tvReferFriendHeading;

  @NonNull
  public final TextView tvReferFriendText;

  @NonNull
  public final TextView tvTotalPoints;

  /**
   * Five parameters are TextViews, so the order of bind's final call alone decides which view
   * lands in which field.
   */
  private ActivityMyPointDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearTotal, @NonNull RelativeLayout mainLayout,
      @NonNull TextView nextbutton, @NonNull TextView taskButton,
      @NonNull TextView tvReferFriendHeading, @NonNull TextView tvReferFriendText,
      @NonNull TextView tvTotalPoints) {
    this.rootView = rootView;
    this.linearTotal = linearTotal;
    this.mainLayout = mainLayout;
    this.nextbutton = nextbutton;
    this.taskButton = taskButton;
    this.tvReferFriendHeading = tvReferFriendHeading;
    this.tvReferFriendText = tvReferFriendText;
    this.tvTotalPoints = tvTotalPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPointDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPointDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_point_description, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPointDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the return and falls to the throw, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.linearTotal;
      LinearLayout linearTotal = (LinearLayout) rootView.findViewById(id);
      if (linearTotal == null) {
        break missingId;
      }

      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.nextbutton;
      TextView nextbutton = (TextView) rootView.findViewById(id);
      if (nextbutton == null) {
        break missingId;
      }

      id = R.id.taskButton;
      TextView taskButton = (TextView) rootView.findViewById(id);
      if (taskButton == null) {
        break missingId;
      }

      id = R.id.tvReferFriendHeading;
      TextView tvReferFriendHeading = (TextView) rootView.findViewById(id);
      if (tvReferFriendHeading == null) {
        break missingId;
      }

      id = R.id.tvReferFriendText;
      TextView tvReferFriendText = (TextView) rootView.findViewById(id);
      if (tvReferFriendText == null) {
        break missingId;
      }

      // The layout ID is tv_total_points while the field is tvTotalPoints; the lookup uses the
      // layout ID.
      id = R.id.tv_total_points;
      TextView tvTotalPoints = (TextView) rootView.findViewById(id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      return new ActivityMyPointDescriptionBinding((RelativeLayout) rootView, linearTotal,
          mainLayout, nextbutton, taskButton, tvReferFriendHeading, tvReferFriendText,
          tvTotalPoints);
    }
    // Example: with tvReferFriendText missing, the checks for linearTotal, nextbutton, taskButton
    // and tvReferFriendHeading pass, id becomes R.id.tvReferFriendText, and that name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
