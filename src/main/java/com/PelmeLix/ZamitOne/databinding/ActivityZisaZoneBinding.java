/*
 * Gives typed, final access to the activity_zisa_zone layout: its RelativeLayout root, a
 * RecyclerView and a CardView. inflate builds the tree and calls bind. bind requires both ids to
 * be present and throws, naming the first one missing.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityZisaZoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainlayout;

  @NonNull
  public final RecyclerView recyclerzonelist;

  @NonNull
  public final CardView searchandnavigationLayout;

  private ActivityZisaZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainlayout, @NonNull RecyclerView recyclerzonelist,
      @NonNull CardView searchandnavigationLayout) {
    this.rootView = rootView;
    this.mainlayout = mainlayout;
    this.recyclerzonelist = recyclerzonelist;
    this.searchandnavigationLayout = searchandnavigationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZisaZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZisaZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true flag with a null parent throws NullPointerException at addView; attaching happens at
    // most once.
    View root = inflater.inflate(R.layout.activity_zisa_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZisaZoneBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      // This is the first step and involves no id lookup, so a root of another class throws
      // ClassCastException before any id is checked. id is still unassigned here, but no break can
      // reach the throw from this point.
      RelativeLayout mainlayout = (RelativeLayout) rootView;

      id = R.id.recyclerzonelist;
      RecyclerView recyclerzonelist = rootView.findViewById(id);
      if (recyclerzonelist == null) {
        break missingId;
      }

      id = R.id.searchandnavigation_layout;
      CardView searchandnavigationLayout = rootView.findViewById(id);
      if (searchandnavigationLayout == null) {
        break missingId;
      }

      return new ActivityZisaZoneBinding((RelativeLayout) rootView, mainlayout, recyclerzonelist,
          searchandnavigationLayout);
    }
    // id holds the last id tried. For example, if recyclerzonelist was found but the card was not,
    // it is R.id.searchandnavigation_layout. getResourceName turns it into package:type/entry
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
