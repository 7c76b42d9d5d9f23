/*
 * Binds the role layout, whose root is a ScrollView, to six typed fields: two RelativeLayouts, a
 * FooRecyclerView, an ImageView and two TextViews. An instance is built only through bind, reached
 * directly or through either inflate overload. bind checks every child in declaration order before
 * building the object, so each field is non-null once an instance exists.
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

public final class ActivityRoleBinding implements ViewBinding {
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

  private ActivityRoleBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout activitySplash,
      @NonNull FooRecyclerView footerRecyclerView, @NonNull ImageView imgBackArrow,
      @NonNull RelativeLayout linearBack, @NonNull TextView textRoleDiscription,
      @NonNull TextView textRoleHeader) {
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
  public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params, and
    // attachToParent is fixed at false so the addView branch never touches the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does the attach
    // only when asked, after inflation completes.
    View root = inflater.inflate(R.layout.activity_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw,
    // carrying whichever id was assigned last; if only linear_back were absent, the error would
    // name id/linear_back.
    missingId: {
      id = R.id.activity_splash;
      RelativeLayout activitySplash = rootView.findViewById(id);
      if (activitySplash == null) {
        break missingId;
      }

      id = R.id.footer_recycler_view;
      // findViewById returns the variable's declared type, so a view with this id that is not a
      // FooRecyclerView throws ClassCastException here rather than reaching the null check.
      FooRecyclerView footerRecyclerView = rootView.findViewById(id);
      if (footerRecyclerView == null) {
        break missingId;
      }

      id = R.id.imgBack_arrow;
      ImageView imgBackArrow = rootView.findViewById(id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.linear_back;
      RelativeLayout linearBack = rootView.findViewById(id);
      if (linearBack == null) {
        break missingId;
      }

      id = R.id.text_role_discription;
      TextView textRoleDiscription = rootView.findViewById(id);
      if (textRoleDiscription == null) {
        break missingId;
      }

      id = R.id.text_role_header;
      TextView textRoleHeader = rootView.findViewById(id);
      if (textRoleHeader == null) {
        break missingId;
      }

      return new ActivityRoleBinding((ScrollView) rootView, activitySplash, footerRecyclerView,
          imgBackArrow, linearBack, textRoleDiscription, textRoleHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
