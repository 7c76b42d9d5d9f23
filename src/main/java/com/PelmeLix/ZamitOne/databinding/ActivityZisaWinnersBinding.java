/*
 * Gives typed, final access to the views of the activity_zisa_winners layout: a LinearLayout, a
 * RecyclerView, a CardView and a plain View under a RelativeLayout root. inflate builds the tree
 * and calls bind. bind checks each id in order, takes mainWinnerlayout from the root itself, and
 * throws on the first id it cannot find.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityZisaWinnersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutselfPosition;

  /**
   * The root itself, not a child: bind fills it by casting rootView.
   */
  @NonNull
  public final RelativeLayout mainWinnerlayout;

  @NonNull
  public final RecyclerView recyclerlist;

  @NonNull
  public final CardView searchandnavigationLayout;

  /**
   * Typed as View, so a view of any class with the viewLine id is accepted.
   */
  @NonNull
  public final View viewLine;

  private ActivityZisaWinnersBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutselfPosition, @NonNull RelativeLayout mainWinnerlayout,
      @NonNull RecyclerView recyclerlist, @NonNull CardView searchandnavigationLayout,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutselfPosition = layoutselfPosition;
    this.mainWinnerlayout = mainWinnerlayout;
    this.recyclerlist = recyclerlist;
    this.searchandnavigationLayout = searchandnavigationLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZisaWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZisaWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attaching happens at most once below, and a true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_zisa_winners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZisaWinnersBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.layoutselfPosition;
      LinearLayout layoutselfPosition = rootView.findViewById(id);
      if (layoutselfPosition == null) {
        break missingId;
      }

      // The cast runs after layoutselfPosition is found. A root of another class throws
      // ClassCastException here, not the missing-view exception.
      RelativeLayout mainWinnerlayout = (RelativeLayout) rootView;

      id = R.id.recyclerlist;
      RecyclerView recyclerlist = rootView.findViewById(id);
      if (recyclerlist == null) {
        break missingId;
      }

      // The XML id searchandnavigation_layout becomes the field searchandnavigationLayout; the
      // zone binding reads the same id.
      id = R.id.searchandnavigation_layout;
      CardView searchandnavigationLayout = rootView.findViewById(id);
      if (searchandnavigationLayout == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast again for the private field and cannot fail, because the mainWinnerlayout
      // cast already passed.
      return new ActivityZisaWinnersBinding((RelativeLayout) rootView, layoutselfPosition,
          mainWinnerlayout, recyclerlist, searchandnavigationLayout, viewLine);
    }
    // Names only the first missing view, e.g. "com.PelmeLix.ZamitOne:id/recyclerlist".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
