/*
 * Binds activity_myaccount_setting, whose ConstraintLayout root holds a settings RecyclerView and
 * an included toolbar. bind finds the list and then the toolbar view, wraps the toolbar in a
 * LayoutHomeToolbarBinding, and builds the instance. An absent ID stops it with a
 * NullPointerException naming that ID.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityMyaccountSettingBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout here, and bind's cast requires exactly that type or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSettingList;

  @NonNull
  public final LayoutHomeToolbarBinding toolbar;

  private ActivityMyaccountSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSettingList, @NonNull LayoutHomeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvSettingList = rvSettingList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyaccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyaccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myaccount_setting, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyaccountSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvSettingList;
      RecyclerView rvSettingList = (RecyclerView) rootView.findViewById(id);
      if (rvSettingList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View; only its presence is checked before LayoutHomeToolbarBinding.bind
      // resolves its children.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutHomeToolbarBinding binding_toolbar = LayoutHomeToolbarBinding.bind(toolbar);

      return new ActivityMyaccountSettingBinding((ConstraintLayout) rootView, rvSettingList,
          binding_toolbar);
    }
    // Example: with rvSettingList present but toolbar absent, id is R.id.toolbar when the block
    // exits, so the message names the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
