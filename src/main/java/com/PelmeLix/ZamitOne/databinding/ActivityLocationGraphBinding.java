package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * A view binding for the {@link R.layout#activity_location_graph} layout resource.
 */
@SuppressWarnings("unused")
public final class ActivityLocationGraphBinding implements ViewBinding {
  /**
   * The view passed to bind. It is the same object as mainschoolprofileactivity, because bind
   * casts that one view for both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The outermost View in the layout.
   */
  @NonNull
  public final RelativeLayout mainschoolprofileactivity;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView tvLocationDirection;

  @NonNull
  public final TextView tvLocationName1;

  @NonNull
  public final TextView tvLocationName2;

  /**
   * Private, so instances come only from bind. bind has already found every view by this point, so
   * none of these fields is ever null.
   */
  private ActivityLocationGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainschoolprofileactivity, @NonNull LinearLayout parentLayout,
      @NonNull TextView tvLocationDirection, @NonNull TextView tvLocationName1,
      @NonNull TextView tvLocationName2) {
    this.rootView = rootView;
    this.mainschoolprofileactivity = mainschoolprofileactivity;
    this.parentLayout = parentLayout;
    this.tvLocationDirection = tvLocationDirection;
    this.tvLocationName1 = tvLocationName1;
    this.tvLocationName2 = tvLocationName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout and binds its fields.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return A new instance of the fields bound to views.
   */
  @NonNull
  public static ActivityLocationGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout and binds its fields.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root View. The new View is going to be added to this object unless
   *     {@code attachToRoot} is {@code false}.
   * @param attachToRoot Whether the inflated View should be attached to the root.
   * @return A new instance of the fields bound to views.
   */
  @NonNull
  public static ActivityLocationGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets root supply layout params to the new view.
    // Attaching is done by hand below, so bind always gets the inflated layout and never root
    // itself.
    View rootView = inflater.inflate(R.layout.activity_location_graph, root, false);
    if (attachToRoot) {
      // Throws NullPointerException if attachToRoot is true while root is null.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the provided View to a new instance of this class.
   *
   * @param view The View to bind.
   * @return A binding instance.
   * @throws java.lang.NullPointerException if {@code view} is null.
   */
  @NonNull
  public static ActivityLocationGraphBinding bind(@NonNull View view) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The outer view must be a RelativeLayout. Any other type throws ClassCastException here,
      // before any child lookup runs.
      RelativeLayout mainschoolprofileactivity = (RelativeLayout) view;
      id = R.id.parent_layout;
      LinearLayout parentLayout = view.findViewById(R.id.parent_layout);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tvLocationDirection;
      TextView tvLocationDirection = view.findViewById(R.id.tvLocationDirection);
      if (tvLocationDirection == null) {
        break missingId;
      }

      id = R.id.tvLocationName1;
      TextView tvLocationName1 = view.findViewById(R.id.tvLocationName1);
      if (tvLocationName1 == null) {
        break missingId;
      }

      id = R.id.tvLocationName2;
      TextView tvLocationName2 = view.findViewById(R.id.tvLocationName2);
      if (tvLocationName2 == null) {
        break missingId;
      }

      // The second argument is the same object as the first, cast again.
      return new ActivityLocationGraphBinding((RelativeLayout) view, mainschoolprofileactivity,
          parentLayout, tvLocationDirection, tvLocationName1, tvLocationName2);
    }
    // Reached only through a break. The name comes back as package:type/entry, for example
    // com.PelmeLix.ZamitOne:id/parent_layout.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
