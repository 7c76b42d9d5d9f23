/*
 * Gives typed access to the views of the activity_settings layout, whose root is a RelativeLayout.
 * Both inflate overloads inflate the layout and pass its root to bind. bind checks ten child IDs
 * in order and throws on the first missing one, naming it in the message. The root is exposed
 * twice: through getRoot and through the public mainsettinglayout field.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countrySetting;

  @NonNull
  public final LinearLayout countrycodelayout;

  @NonNull
  public final LinearLayout countrylinearlayout;

  /**
   * Typed as plain View, so any view class may carry the countrynumberline ID without breaking
   * bind.
   */
  @NonNull
  public final View countrynumberline;

  /**
   * Same object as getRoot(). bind fills it from the root, not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout mainsettinglayout;

  @NonNull
  public final ScrollView navigationscrollview;

  @NonNull
  public final RecyclerView recyclerViewSetting;

  @NonNull
  public final LinearLayout settingviewlayout;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvProfilePublic;

  @NonNull
  public final TextView tvProfileVisibilityOnOff;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countrySetting, @NonNull LinearLayout countrycodelayout,
      @NonNull LinearLayout countrylinearlayout, @NonNull View countrynumberline,
      @NonNull RelativeLayout mainsettinglayout, @NonNull ScrollView navigationscrollview,
      @NonNull RecyclerView recyclerViewSetting, @NonNull LinearLayout settingviewlayout,
      @NonNull TextView tvLogout, @NonNull TextView tvProfilePublic,
      @NonNull TextView tvProfileVisibilityOnOff) {
    this.rootView = rootView;
    this.countrySetting = countrySetting;
    this.countrycodelayout = countrycodelayout;
    this.countrylinearlayout = countrylinearlayout;
    this.countrynumberline = countrynumberline;
    this.mainsettinglayout = mainsettinglayout;
    this.navigationscrollview = navigationscrollview;
    this.recyclerViewSetting = recyclerViewSetting;
    this.settingviewlayout = settingviewlayout;
    this.tvLogout = tvLogout;
    this.tvProfilePublic = tvProfilePublic;
    this.tvProfileVisibilityOnOff = tvProfileVisibilityOnOff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root starts without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root, never the
    // parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Holds the ID under check, so after a break the throw can report which view is missing.
    int id;
    // Labeled block whose only normal exit is the return. Any null lookup breaks to the throw, so
    // only the first missing ID is reported.
    missingId: {
      id = R.id.country_setting;
      TextView countrySetting = rootView.findViewById(id);
      if (countrySetting == null) {
        break missingId;
      }

      id = R.id.countrycodelayout;
      LinearLayout countrycodelayout = rootView.findViewById(id);
      if (countrycodelayout == null) {
        break missingId;
      }

      id = R.id.countrylinearlayout;
      LinearLayout countrylinearlayout = rootView.findViewById(id);
      if (countrylinearlayout == null) {
        break missingId;
      }

      id = R.id.countrynumberline;
      View countrynumberline = rootView.findViewById(id);
      if (countrynumberline == null) {
        break missingId;
      }

      // The cast happens mid-sequence. A root that is not a RelativeLayout fails here with
      // ClassCastException after the first four lookups succeed.
      RelativeLayout mainsettinglayout = (RelativeLayout) rootView;

      id = R.id.navigationscrollview;
      ScrollView navigationscrollview = rootView.findViewById(id);
      if (navigationscrollview == null) {
        break missingId;
      }

      id = R.id.recyclerView_setting;
      RecyclerView recyclerViewSetting = rootView.findViewById(id);
      if (recyclerViewSetting == null) {
        break missingId;
      }

      id = R.id.settingviewlayout;
      LinearLayout settingviewlayout = rootView.findViewById(id);
      if (settingviewlayout == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_profile_public;
      TextView tvProfilePublic = rootView.findViewById(id);
      if (tvProfilePublic == null) {
        break missingId;
      }

      id = R.id.tv_profile_visibility_on_off;
      TextView tvProfileVisibilityOnOff = rootView.findViewById(id);
      if (tvProfileVisibilityOnOff == null) {
        break missingId;
      }

      // The root is cast again for the private field. mainsettinglayout is the same object, so
      // both fields point to one view.
      return new ActivitySettingsBinding((RelativeLayout) rootView, countrySetting,
          countrycodelayout, countrylinearlayout, countrynumberline, mainsettinglayout,
          navigationscrollview, recyclerViewSetting, settingviewlayout, tvLogout, tvProfilePublic,
          tvProfileVisibilityOnOff);
    }
    // Builds the message from the resource name of the failed ID, for example
    // com.PelmeLix.ZamitOne:id/tv_logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
