/*
 * Binds the four required views of the setting_item layout under a root RelativeLayout. inflate
 * inflates the layout and hands its root to bind, which checks each id in turn and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SettingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat mySwitch;

  @NonNull
  public final RelativeLayout relativeMain;

  /**
   * Kept as a plain View because bind applies no cast to it, so any view class under
   * setting_divider is accepted.
   */
  @NonNull
  public final View settingDivider;

  @NonNull
  public final TextView textName;

  private SettingItemBinding(@NonNull RelativeLayout rootView, @NonNull SwitchCompat mySwitch,
      @NonNull RelativeLayout relativeMain, @NonNull View settingDivider,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.mySwitch = mySwitch;
    this.relativeMain = relativeMain;
    this.settingDivider = settingDivider;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.my_switch;
      SwitchCompat mySwitch = (SwitchCompat) rootView.findViewById(id);
      if (mySwitch == null) {
        break missingId;
      }

      // Looked up beneath the root, so relative_main need not be rootView. findViewById also
      // matches the root itself if the root carries this id.
      id = R.id.relative_main;
      RelativeLayout relativeMain = (RelativeLayout) rootView.findViewById(id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.setting_divider;
      View settingDivider = rootView.findViewById(id);
      if (settingDivider == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException at this cast, which comes after the lookups.
      return new SettingItemBinding((RelativeLayout) rootView, mySwitch, relativeMain,
          settingDivider, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
