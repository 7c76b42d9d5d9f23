/*
 * Binds the login_user_listing layout, whose root is a MaterialRippleLayout, to fields for a
 * CardView, an ImageView, a LinearLayout and two TextViews. Callers inflate it through either
 * inflate overload or pass an already inflated tree to bind. Every path ends in bind, which looks
 * up the five children in a fixed order and constructs the object only when each one is found.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.balysv.materialripple.MaterialRippleLayout;

public final class LoginUserListingBinding implements ViewBinding {
  /**
   * getRoot returns this ripple root; the five public fields all point to views inside it.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final CardView cardViewUserList;

  @NonNull
  public final ImageView imageViewUserList;

  @NonNull
  public final LinearLayout linearFirsrLogin;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRelation;

  private LoginUserListingBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull CardView cardViewUserList, @NonNull ImageView imageViewUserList,
      @NonNull LinearLayout linearFirsrLogin, @NonNull TextView tvUserName,
      @NonNull TextView tvUserRelation) {
    this.rootView = rootView;
    this.cardViewUserList = cardViewUserList;
    this.imageViewUserList = imageViewUserList;
    this.linearFirsrLogin = linearFirsrLogin;
    this.tvUserName = tvUserName;
    this.tvUserRelation = tvUserRelation;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginUserListingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against a container, and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginUserListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so bind receives the
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.login_user_listing, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginUserListingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. For example, if linear_firsrLogin is
    // missing, the card and image lookups succeed, the break leaves id as R.id.linear_firsrLogin,
    // and the exception names that resource.
    missingId: {
      id = R.id.cardView_userList;
      CardView cardViewUserList = (CardView) rootView.findViewById(id);
      if (cardViewUserList == null) {
        break missingId;
      }

      id = R.id.imageView_userList;
      ImageView imageViewUserList = (ImageView) rootView.findViewById(id);
      if (imageViewUserList == null) {
        break missingId;
      }

      id = R.id.linear_firsrLogin;
      LinearLayout linearFirsrLogin = (LinearLayout) rootView.findViewById(id);
      if (linearFirsrLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_relation;
      TextView tvUserRelation = (TextView) rootView.findViewById(id);
      if (tvUserRelation == null) {
        break missingId;
      }

      // The root is cast to MaterialRippleLayout, so a tree with a different root class throws
      // ClassCastException here even after all five children were found.
      return new LoginUserListingBinding((MaterialRippleLayout) rootView, cardViewUserList,
          imageViewUserList, linearFirsrLogin, tvUserName, tvUserRelation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
