/*
 * Binds the city_name_raw layout, a RelativeLayout root with one AppCompatTextView. bind checks
 * only that text view and exposes the root twice, as rootView and as relCityName.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class CityNameRawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root; it is assigned by a cast, never by an id lookup.
   */
  @NonNull
  public final RelativeLayout relCityName;

  @NonNull
  public final AppCompatTextView tvCityTitle;

  private CityNameRawBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relCityName, @NonNull AppCompatTextView tvCityTitle) {
    this.rootView = rootView;
    this.relCityName = relCityName;
    this.tvCityTitle = tvCityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityNameRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityNameRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the view is added below with addView.
    View root = inflater.inflate(R.layout.city_name_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityNameRawBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast cannot reach the missing-id path; a root of another type throws
      // ClassCastException here.
      RelativeLayout relCityName = (RelativeLayout) rootView;

      id = R.id.tvCityTitle;
      AppCompatTextView tvCityTitle = rootView.findViewById(id);
      if (tvCityTitle == null) {
        break missingId;
      }

      return new CityNameRawBinding((RelativeLayout) rootView, relCityName, tvCityTitle);
    }
    // Only tvCityTitle is ever assigned to id, so this message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
