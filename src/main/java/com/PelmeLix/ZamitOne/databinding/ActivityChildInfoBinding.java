/*
 * Binds the child-info form layout, rooted in a ScrollView, to typed fields for name and email
 * inputs, male and female choices, back and finish controls, and labels. Both inflate overloads
 * create the layout and defer to bind, which checks fourteen required child ids one after another.
 * The first id that findViewById cannot resolve stops the walk and is turned into a
 * NullPointerException naming that resource. Only when every lookup succeeds is the constructor
 * called, so each public field of a returned binding is non-null and fixed for its lifetime.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityChildInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout activitySplash;

  @NonNull
  public final EditText editChildEmail;

  @NonNull
  public final EditText editChildFname;

  @NonNull
  public final EditText editChildLname;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgMale;

  @NonNull
  public final RelativeLayout linearBack;

  @NonNull
  public final LinearLayout linearFemale;

  @NonNull
  public final LinearLayout linearMale;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeader;

  /**
   * Typed as plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View viewYoungChild;

  /**
   * Private; bind is the only caller, and it passes arguments in field order.
   */
  private ActivityChildInfoBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout activitySplash, @NonNull EditText editChildEmail,
      @NonNull EditText editChildFname, @NonNull EditText editChildLname,
      @NonNull ImageView imgBackArrow, @NonNull ImageView imgFemale, @NonNull ImageView imgMale,
      @NonNull RelativeLayout linearBack, @NonNull LinearLayout linearFemale,
      @NonNull LinearLayout linearMale, @NonNull TextView tvFinish, @NonNull TextView tvGender,
      @NonNull TextView tvHeader, @NonNull View viewYoungChild) {
    this.rootView = rootView;
    this.activitySplash = activitySplash;
    this.editChildEmail = editChildEmail;
    this.editChildFname = editChildFname;
    this.editChildLname = editChildLname;
    this.imgBackArrow = imgBackArrow;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.linearBack = linearBack;
    this.linearFemale = linearFemale;
    this.linearMale = linearMale;
    this.tvFinish = tvFinish;
    this.tvGender = tvGender;
    this.tvHeader = tvHeader;
    this.viewYoungChild = viewYoungChild;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does that
    // instead, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_child_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_splash;
      RelativeLayout activitySplash = rootView.findViewById(id);
      if (activitySplash == null) {
        break missingId;
      }

      id = R.id.edit_child_email;
      EditText editChildEmail = rootView.findViewById(id);
      if (editChildEmail == null) {
        break missingId;
      }

      id = R.id.edit_child_fname;
      EditText editChildFname = rootView.findViewById(id);
      if (editChildFname == null) {
        break missingId;
      }

      id = R.id.edit_child_lname;
      EditText editChildLname = rootView.findViewById(id);
      if (editChildLname == null) {
        break missingId;
      }

      id = R.id.imgBack_arrow;
      ImageView imgBackArrow = rootView.findViewById(id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.img_female;
      ImageView imgFemale = rootView.findViewById(id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.img_male;
      ImageView imgMale = rootView.findViewById(id);
      if (imgMale == null) {
        break missingId;
      }

      id = R.id.linear_back;
      RelativeLayout linearBack = rootView.findViewById(id);
      if (linearBack == null) {
        break missingId;
      }

      id = R.id.linear_female;
      LinearLayout linearFemale = rootView.findViewById(id);
      if (linearFemale == null) {
        break missingId;
      }

      id = R.id.linear_male;
      LinearLayout linearMale = rootView.findViewById(id);
      if (linearMale == null) {
        break missingId;
      }

      // The id tv_Finish, with a capital F, is a different R.id field from tv_finish, because
      // resource names are case-sensitive.
      id = R.id.tv_Finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // The last check; if only this view is absent, all thirteen earlier lookups have already run
      // before the exception is thrown.
      id = R.id.view_youngChild;
      View viewYoungChild = rootView.findViewById(id);
      if (viewYoungChild == null) {
        break missingId;
      }

      // Cast to ScrollView; a layout whose root is another type throws ClassCastException here
      // even though every child was found.
      return new ActivityChildInfoBinding((ScrollView) rootView, activitySplash, editChildEmail,
          editChildFname, editChildLname, imgBackArrow, imgFemale, imgMale, linearBack, linearFemale,
          linearMale, tvFinish, tvGender, tvHeader, viewYoungChild);
    }
    // id still holds the value set just before the failing break, so the message names the view
    // that stopped the walk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
