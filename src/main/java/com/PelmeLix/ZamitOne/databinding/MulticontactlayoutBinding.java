/*
 * Gives typed access to the multicontactlayout view tree, whose root must be a RelativeLayout.
 * Both inflate overloads create the tree and then pass it to bind, and callers holding an inflated
 * view can call bind directly. bind looks up each required child by id and either builds the
 * object or throws. The references are final, so the object stays tied to the tree it was bound
 * to.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class MulticontactlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogButtonCancel;

  @NonNull
  public final TextView dialogButtonChange;

  /**
   * This field is not a child lookup. bind assigns the root itself here, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final RelativeLayout dialogspinnerview;

  @NonNull
  public final RelativeLayout footlayout;

  @NonNull
  public final CardView headerlayout;

  @NonNull
  public final RecyclerView optionlist;

  private MulticontactlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogButtonCancel, @NonNull TextView dialogButtonChange,
      @NonNull RelativeLayout dialogspinnerview, @NonNull RelativeLayout footlayout,
      @NonNull CardView headerlayout, @NonNull RecyclerView optionlist) {
    this.rootView = rootView;
    this.dialogButtonCancel = dialogButtonCancel;
    this.dialogButtonChange = dialogButtonChange;
    this.dialogspinnerview = dialogspinnerview;
    this.footlayout = footlayout;
    this.headerlayout = headerlayout;
    this.optionlist = optionlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MulticontactlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MulticontactlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done just below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.multicontactlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MulticontactlayoutBinding bind(@NonNull View rootView) {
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

      // The root is reused here without an id lookup, so it must be a RelativeLayout or this cast
      // throws ClassCastException.
      RelativeLayout dialogspinnerview = (RelativeLayout) rootView;

      id = R.id.footlayout;
      RelativeLayout footlayout = rootView.findViewById(id);
      if (footlayout == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      CardView headerlayout = rootView.findViewById(id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.optionlist;
      RecyclerView optionlist = rootView.findViewById(id);
      if (optionlist == null) {
        break missingId;
      }

      return new MulticontactlayoutBinding((RelativeLayout) rootView, dialogButtonCancel,
          dialogButtonChange, dialogspinnerview, footlayout, headerlayout, optionlist);
    }
    // id holds the lookup that failed. For example, a missing footlayout yields a
    // package:type/entry name ending in id/footlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
