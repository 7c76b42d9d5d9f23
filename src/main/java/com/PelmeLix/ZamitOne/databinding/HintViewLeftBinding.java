/*
 * Keeps typed references to the views of the hint_view_left layout, so callers reach them without
 * repeated lookups. Both inflate overloads inflate that layout and pass its root to bind. bind
 * finds each required child by id and passes the root and children to the private constructor, and
 * getRoot hands the root back for display.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class HintViewLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout hintHeight;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout lvGotIt;

  @NonNull
  public final TextView tvMessage;

  private HintViewLeftBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout hintHeight,
      @NonNull ImageView imgArrow, @NonNull RelativeLayout lvGotIt, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.hintHeight = hintHeight;
    this.imgArrow = imgArrow;
    this.lvGotIt = lvGotIt;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintViewLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintViewLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout's own root instead of parent, which is the view
    // bind expects. parent still supplies layout params. A true attachToParent needs a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.hint_view_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintViewLeftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order, and the first null one breaks out with id still naming that
    // view.
    missingId: {
      id = R.id.hintHeight;
      RelativeLayout hintHeight = rootView.findViewById(id);
      if (hintHeight == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.lvGotIt;
      RelativeLayout lvGotIt = rootView.findViewById(id);
      if (lvGotIt == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new HintViewLeftBinding((RelativeLayout) rootView, hintHeight, imgArrow, lvGotIt,
          tvMessage);
    }
    // Only a break reaches here, so id names the missing view and getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
