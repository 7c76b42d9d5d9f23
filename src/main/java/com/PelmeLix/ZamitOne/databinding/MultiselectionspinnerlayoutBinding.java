/*
 * Gives typed access to the multiselectionspinnerlayout tree: two footer TextViews, a heading, a
 * footer layout and a RecyclerView under a RelativeLayout root. Inflation and binding both finish
 * in bind. bind resolves the children in order and either builds the object or throws for the
 * first missing id. Its children match the multicontact layout's, except that a heading TextView
 * takes the place of the CardView header.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class MultiselectionspinnerlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogButtonCancel;

  @NonNull
  public final TextView dialogButtonChange;

  /**
   * This is the same object as the root. bind assigns the cast root here rather than looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout dialogspinnerview;

  @NonNull
  public final RelativeLayout footlayout;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RecyclerView optionlist;

  private MultiselectionspinnerlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogButtonCancel, @NonNull TextView dialogButtonChange,
      @NonNull RelativeLayout dialogspinnerview, @NonNull RelativeLayout footlayout,
      @NonNull TextView heading, @NonNull RecyclerView optionlist) {
    this.rootView = rootView;
    this.dialogButtonCancel = dialogButtonCancel;
    this.dialogButtonChange = dialogButtonChange;
    this.dialogspinnerview = dialogspinnerview;
    this.footlayout = footlayout;
    this.heading = heading;
    this.optionlist = optionlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiselectionspinnerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiselectionspinnerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.multiselectionspinnerlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiselectionspinnerlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialogButtonCancel;
      TextView dialogButtonCancel = rootView.findViewById(id);
      if (dialogButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialogButtonChange;
      TextView dialogButtonChange = rootView.findViewById(id);
      if (dialogButtonChange == null) {
        break missingId;
      }

      // The root stands in for dialogspinnerview with no lookup. A root of another type throws
      // ClassCastException before footlayout, heading and optionlist are checked.
      RelativeLayout dialogspinnerview = (RelativeLayout) rootView;

      id = R.id.footlayout;
      RelativeLayout footlayout = rootView.findViewById(id);
      if (footlayout == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      // optionlist is the last check, so it is reported only when every earlier view is present.
      id = R.id.optionlist;
      RecyclerView optionlist = rootView.findViewById(id);
      if (optionlist == null) {
        break missingId;
      }

      return new MultiselectionspinnerlayoutBinding((RelativeLayout) rootView, dialogButtonCancel,
          dialogButtonChange, dialogspinnerview, footlayout, heading, optionlist);
    }
    // getResourceName returns the full package:type/entry name. For example, a missing heading
    // gives a message ending in id/heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
