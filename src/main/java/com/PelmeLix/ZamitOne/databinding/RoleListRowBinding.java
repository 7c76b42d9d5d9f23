/*
 * Gives typed access to the views of the role_list_row layout, whose root is a CardView. The
 * inflate methods build the row and pass it to bind. bind takes the root itself as cardViewRole,
 * then looks up four children by ID and throws a NullPointerException naming the first one absent.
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

/**
 * getRoot and the cardViewRole field return the same CardView instance.
 */
public final class RoleListRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set from the root rather than by ID, so any change made through this field applies to the
   * whole row's root card.
   */
  @NonNull
  public final CardView cardViewRole;

  @NonNull
  public final ImageView imageViewRole;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView tvRoleDesc;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Private, so bind is the only way to build an instance, and only after all four ID lookups
   * succeed.
   */
  private RoleListRowBinding(@NonNull CardView rootView, @NonNull CardView cardViewRole,
      @NonNull ImageView imageViewRole, @NonNull LinearLayout linearMain,
      @NonNull TextView tvRoleDesc, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.cardViewRole = cardViewRole;
    this.imageViewRole = imageViewRole;
    this.linearMain = linearMain;
    this.tvRoleDesc = tvRoleDesc;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row as the returned view; it is attached below only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.role_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleListRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root throws ClassCastException if it is not a CardView, and this happens
      // before any ID lookup.
      CardView cardViewRole = (CardView) rootView;

      id = R.id.imageView_role;
      ImageView imageViewRole = rootView.findViewById(R.id.imageView_role);
      if (imageViewRole == null) {
        break missingId;
      }

      id = R.id.linear_main;
      LinearLayout linearMain = rootView.findViewById(R.id.linear_main);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.tv_role_desc;
      TextView tvRoleDesc = rootView.findViewById(R.id.tv_role_desc);
      if (tvRoleDesc == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(R.id.tv_role_name);
      if (tvRoleName == null) {
        break missingId;
      }

      // cardViewRole and the root argument are the same CardView, cast twice.
      return new RoleListRowBinding((CardView) rootView, cardViewRole, imageViewRole, linearMain,
          tvRoleDesc, tvRoleName);
    }
    // id holds the last ID tried; for example, it is R.id.tv_role_desc when the description view
    // is absent but imageView_role and linear_main were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
