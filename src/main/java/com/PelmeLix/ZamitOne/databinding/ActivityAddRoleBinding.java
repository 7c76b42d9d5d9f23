/*
 * Gives typed access to the views of the activity_add_role layout, whose top view is a ScrollView.
 * Either inflate method builds the view tree and hands its root to bind. bind finds the six
 * required views by id and passes them to the private constructor. The fields are set once and
 * never change, and getRoot returns the root view.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.App.FooRecyclerView;
import com.PelmeLix.ZamitOne.R;

public final class ActivityAddRoleBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the View return type of ViewBinding
   * to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout activitySplash;

  @NonNull
  public final FooRecyclerView footerRecyclerView;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final RelativeLayout linearBack;

  @NonNull
  public final TextView textRoleDiscription;

  @NonNull
  public final TextView textRoleHeader;

  /**
   * Private, so the only path to an instance is through bind, and it never receives a null view.
   */
  private ActivityAddRoleBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout activitySplash, @NonNull FooRecyclerView footerRecyclerView,
      @NonNull ImageView imgBackArrow, @NonNull RelativeLayout linearBack,
      @NonNull TextView textRoleDiscription, @NonNull TextView textRoleHeader) {
    this.rootView = rootView;
    this.activitySplash = activitySplash;
    this.footerRecyclerView = footerRecyclerView;
    this.imgBackArrow = imgBackArrow;
    this.linearBack = linearBack;
    this.textRoleDiscription = textRoleDiscription;
    this.textRoleHeader = textRoleHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is refused here, so the root gets layout parameters from
    // that parent. Attaching happens in a separate step, and then parent must not be null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_splash;
      // The cast assumes the view with this id is a RelativeLayout or a subclass. A view of
      // another class throws ClassCastException instead of the missing-view error.
      RelativeLayout activitySplash = (RelativeLayout) rootView.findViewById(id);
      if (activitySplash == null) {
        break missingId;
      }

      id = R.id.footer_recycler_view;
      FooRecyclerView footerRecyclerView = (FooRecyclerView) rootView.findViewById(id);
      if (footerRecyclerView == null) {
        break missingId;
      }

      id = R.id.imgBack_arrow;
      ImageView imgBackArrow = (ImageView) rootView.findViewById(id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.linear_back;
      RelativeLayout linearBack = (RelativeLayout) rootView.findViewById(id);
      if (linearBack == null) {
        break missingId;
      }

      id = R.id.text_role_discription;
      TextView textRoleDiscription = (TextView) rootView.findViewById(id);
      if (textRoleDiscription == null) {
        break missingId;
      }

      id = R.id.text_role_header;
      TextView textRoleHeader = (TextView) rootView.findViewById(id);
      if (textRoleHeader == null) {
        break missingId;
      }

      // The root is cast too, so bind only accepts a tree whose top view is a ScrollView.
      return new ActivityAddRoleBinding((ScrollView) rootView, activitySplash, footerRecyclerView,
          imgBackArrow, linearBack, textRoleDiscription, textRoleHeader);
    }
    // Turns the numeric id into its resource name. For example, if every lookup but the last
    // succeeds, the name ends in id/text_role_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
