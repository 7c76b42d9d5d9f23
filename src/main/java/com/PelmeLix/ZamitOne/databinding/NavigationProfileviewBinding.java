/*
 * Gives typed access to the views of a card layout: several text views, a circular profile image
 * and two inner layouts. Each inflate overload builds the card from its layout resource and passes
 * the result to bind. bind searches the card's hierarchy for nine ids in a fixed order. It throws
 * on the first one it cannot find, so a binding exists only when every child is present.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavigationProfileviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView name;

  /**
   * CircleImageView comes from the de.hdodenhof library; the view carrying profile_image in the
   * layout must be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RelativeLayout profileviewlayout;

  @NonNull
  public final TextView tvEarnMore;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView userclass;

  @NonNull
  public final TextView viewprofile;

  @NonNull
  public final LinearLayout viewprofilelayout;

  private NavigationProfileviewBinding(@NonNull CardView rootView, @NonNull TextView name,
      @NonNull CircleImageView profileImage, @NonNull RelativeLayout profileviewlayout,
      @NonNull TextView tvEarnMore, @NonNull TextView tvPoints, @NonNull TextView tvRedeem,
      @NonNull TextView userclass, @NonNull TextView viewprofile,
      @NonNull LinearLayout viewprofilelayout) {
    this.rootView = rootView;
    this.name = name;
    this.profileImage = profileImage;
    this.profileviewlayout = profileviewlayout;
    this.tvEarnMore = tvEarnMore;
    this.tvPoints = tvPoints;
    this.tvRedeem = tvRedeem;
    this.userclass = userclass;
    this.viewprofile = viewprofile;
    this.viewprofilelayout = viewprofilelayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationProfileviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationProfileviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked for; the parent only shapes the layout
    // params, and the optional attach happens just below.
    View root = inflater.inflate(R.layout.navigation_profileview, parent, false);
    // Attaching after inflation but before bind means the view is already in the parent even if
    // bind then throws for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationProfileviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // The checks run in field order, starting with name, so a layout lacking several views
      // reports the earliest of them in this sequence.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileviewlayout;
      RelativeLayout profileviewlayout = rootView.findViewById(id);
      if (profileviewlayout == null) {
        break missingId;
      }

      id = R.id.tv_earn_more;
      TextView tvEarnMore = rootView.findViewById(id);
      if (tvEarnMore == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_redeem;
      TextView tvRedeem = rootView.findViewById(id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.userclass;
      TextView userclass = rootView.findViewById(id);
      if (userclass == null) {
        break missingId;
      }

      id = R.id.viewprofile;
      TextView viewprofile = rootView.findViewById(id);
      if (viewprofile == null) {
        break missingId;
      }

      id = R.id.viewprofilelayout;
      LinearLayout viewprofilelayout = rootView.findViewById(id);
      if (viewprofilelayout == null) {
        break missingId;
      }

      // The root is not looked up by id; the view passed in is the card itself and must be a
      // CardView, or this cast throws ClassCastException.
      return new NavigationProfileviewBinding((CardView) rootView, name, profileImage,
          profileviewlayout, tvEarnMore, tvPoints, tvRedeem, userclass, viewprofile,
          viewprofilelayout);
    }
    // getResourceName resolves the failing id to its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
