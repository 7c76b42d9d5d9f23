/*
 * Wraps a RelativeLayout root that holds a RecyclerView, a ScrollView and three TextViews,
 * exposing each one as a typed field. Inflation goes through one of the inflate overloads, which
 * always finish by calling bind. bind can also be given a view built some other way. It finds the
 * five children in a fixed order and refuses to build the object if any is missing.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class NavigationactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView copyrighttext;

  @NonNull
  public final RecyclerView modulelist;

  @NonNull
  public final ScrollView navigationscrollview;

  @NonNull
  public final TextView privcytext;

  private NavigationactivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView appVersion,
      @NonNull TextView copyrighttext, @NonNull RecyclerView modulelist,
      @NonNull ScrollView navigationscrollview, @NonNull TextView privcytext) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.copyrighttext = copyrighttext;
    this.modulelist = modulelist;
    this.navigationscrollview = navigationscrollview;
    this.privcytext = privcytext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching stays
    // under the control of attachToParent.
    View root = inflater.inflate(R.layout.navigationactivity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // Lookups search the root and all its descendants, so these views may sit at any depth,
      // including inside the ScrollView.
      id = R.id.appVersion;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.copyrighttext;
      TextView copyrighttext = rootView.findViewById(id);
      if (copyrighttext == null) {
        break missingId;
      }

      id = R.id.modulelist;
      RecyclerView modulelist = rootView.findViewById(id);
      if (modulelist == null) {
        break missingId;
      }

      id = R.id.navigationscrollview;
      ScrollView navigationscrollview = rootView.findViewById(id);
      if (navigationscrollview == null) {
        break missingId;
      }

      id = R.id.privcytext;
      TextView privcytext = rootView.findViewById(id);
      if (privcytext == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is then cast to RelativeLayout,
      // which throws ClassCastException for any other root type.
      return new NavigationactivityBinding((RelativeLayout) rootView, appVersion, copyrighttext,
          modulelist, navigationscrollview, privcytext);
    }
    // id still holds the value set just before the failed lookup; for example, a missing
    // modulelist yields its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names one missing view only; any later views in the order were never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
