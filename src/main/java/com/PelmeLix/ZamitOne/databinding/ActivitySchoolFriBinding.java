/*
 * Gives typed access to the views of the activity_school_fri layout, whose root is a LinearLayout.
 * Both inflate overloads pass the inflated tree to bind, which resolves ten ids in a fixed order
 * and then calls the private constructor. Every public field is therefore non-null once an
 * instance exists. Snake-case ids map to camel-case fields: for example, R.id.back_button becomes
 * backButton and R.id.relative_shareFriSchool becomes relativeShareFriSchool.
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

public final class ActivitySchoolFriBinding implements ViewBinding {
  /**
   * The view given to bind, typed as LinearLayout and returned by getRoot; it is never looked up
   * by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final RecyclerView recyclerViewSchoolFri;

  @NonNull
  public final RelativeLayout relativeShareFriSchool;

  @NonNull
  public final ScrollView scrollViewFriShow;

  @NonNull
  public final TextView tvFriDescription;

  @NonNull
  public final TextView tvFriLevel;

  @NonNull
  public final TextView tvFriValue;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, with arguments already checked for null. The parameter order must match
   * the new call at the end of bind, since eight of the parameters share view types and a swap
   * would still compile.
   */
  private ActivitySchoolFriBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull LinearLayout backButton,
      @NonNull RecyclerView recyclerViewSchoolFri,
      @NonNull RelativeLayout relativeShareFriSchool,
      @NonNull ScrollView scrollViewFriShow, @NonNull TextView tvFriDescription,
      @NonNull TextView tvFriLevel, @NonNull TextView tvFriValue, @NonNull TextView tvShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.backButton = backButton;
    this.recyclerViewSchoolFri = recyclerViewSchoolFri;
    this.relativeShareFriSchool = relativeShareFriSchool;
    this.scrollViewFriShow = scrollViewFriShow;
    this.tvFriDescription = tvFriDescription;
    this.tvFriLevel = tvFriLevel;
    this.tvFriValue = tvFriValue;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolFriBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolFriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the layout root itself. The parent, if any,
    // only supplies layout params, and attaching happens next. Passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_school_fri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolFriBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set.
    // For example, if actionbar and back_button are found but recycler_view_school_fri is not, the
    // message names recycler_view_school_fri.
    missingId: {
      id = R.id.actionbar;
      RelativeLayout actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.back_button;
      LinearLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recycler_view_school_fri;
      RecyclerView recyclerViewSchoolFri = rootView.findViewById(id);
      if (recyclerViewSchoolFri == null) {
        break missingId;
      }

      id = R.id.relative_shareFriSchool;
      RelativeLayout relativeShareFriSchool = rootView.findViewById(id);
      if (relativeShareFriSchool == null) {
        break missingId;
      }

      id = R.id.scrollView_fri_show;
      ScrollView scrollViewFriShow = rootView.findViewById(id);
      if (scrollViewFriShow == null) {
        break missingId;
      }

      id = R.id.tv_fri_description;
      TextView tvFriDescription = rootView.findViewById(id);
      if (tvFriDescription == null) {
        break missingId;
      }

      id = R.id.tv_fri_level;
      TextView tvFriLevel = rootView.findViewById(id);
      if (tvFriLevel == null) {
        break missingId;
      }

      id = R.id.tv_fri_value;
      TextView tvFriValue = rootView.findViewById(id);
      if (tvFriValue == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout. Any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new ActivitySchoolFriBinding((LinearLayout) rootView, actionbar, backButton,
          recyclerViewSchoolFri, relativeShareFriSchool, scrollViewFriShow, tvFriDescription,
          tvFriLevel, tvFriValue, tvShare, tvTitle);
    }
    // This is reached only through a break, so id is always one of the ten ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
