/*
 * Gives typed access to a header layout whose root is a CardView holding a back control, a divider
 * line, two title texts and an upper container. inflate builds the tree and passes it to bind,
 * which finds the children by id and hands them to the private constructor. bind alone also works
 * on a tree that was inflated elsewhere.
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

public final class MapHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * Same object as rootView, because bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final CardView headerlayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView titleLocation;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final RelativeLayout upperlayout;

  private MapHeaderLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout backLayout,
      @NonNull CardView headerlayout, @NonNull View line, @NonNull TextView titleLocation,
      @NonNull TextView titleName, @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.headerlayout = headerlayout;
    this.line = line;
    this.titleLocation = titleLocation;
    this.titleName = titleName;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the add happens below when attachToParent is true,
    // and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.map_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapHeaderLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      // The root view itself stands for headerlayout, so no lookup or null check is needed. This
      // cast and the one in the return throw ClassCastException if the root is not a CardView.
      CardView headerlayout = (CardView) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.titleLocation;
      TextView titleLocation = rootView.findViewById(id);
      if (titleLocation == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.upperlayout;
      RelativeLayout upperlayout = rootView.findViewById(id);
      if (upperlayout == null) {
        break missingId;
      }

      return new MapHeaderLayoutBinding((CardView) rootView, backLayout, headerlayout, line,
          titleLocation, titleName, upperlayout);
    }
    // Reached only by a break, when id holds the first missing child, e.g. titleLocation when
    // back_layout and line were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
