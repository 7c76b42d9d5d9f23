/*
 * Binds the activity_add_school layout, whose root is a RelativeLayout, and exposes fourteen
 * required views as public final fields. The views are an ImageView, a RelativeLayout, three
 * LinearLayouts, a RecyclerView, two AutoCompleteTextViews and six TextViews. bind looks them up
 * in a fixed order and stops at the first absent id. So a layout lacking several of them reports
 * only the earliest one in that order. Both inflate overloads build the tree and then defer to
 * bind, which can also be called on a tree inflated elsewhere.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityAddSchoolBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a RelativeLayout, so callers get the concrete root
   * type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final RelativeLayout linearBack;

  @NonNull
  public final LinearLayout linearFooterNext;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearSignUp;

  /**
   * Holds the RecyclerView itself. Attaching an adapter or layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerSearchSchoolList;

  /**
   * Both search fields must be AutoCompleteTextView or a subclass in the layout, or the cast in
   * bind fails.
   */
  @NonNull
  public final AutoCompleteTextView searchLocation;

  @NonNull
  public final AutoCompleteTextView searchSchoolName;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final TextView tvAddSchool;

  @NonNull
  public final TextView tvCantFind;

  @NonNull
  public final TextView tvLetsAddSchool;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvNextAddSchool;

  /**
   * Only bind calls this, after every lookup has returned a view. So no field of a constructed
   * instance is null.
   */
  private ActivityAddSchoolBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackArrow, @NonNull RelativeLayout linearBack,
      @NonNull LinearLayout linearFooterNext, @NonNull LinearLayout linearOne,
      @NonNull LinearLayout linearSignUp, @NonNull RecyclerView recyclerSearchSchoolList,
      @NonNull AutoCompleteTextView searchLocation, @NonNull AutoCompleteTextView searchSchoolName,
      @NonNull TextView textNoData, @NonNull TextView tvAddSchool, @NonNull TextView tvCantFind,
      @NonNull TextView tvLetsAddSchool, @NonNull TextView tvMaybeLater,
      @NonNull TextView tvNextAddSchool) {
    this.rootView = rootView;
    this.imgBackArrow = imgBackArrow;
    this.linearBack = linearBack;
    this.linearFooterNext = linearFooterNext;
    this.linearOne = linearOne;
    this.linearSignUp = linearSignUp;
    this.recyclerSearchSchoolList = recyclerSearchSchoolList;
    this.searchLocation = searchLocation;
    this.searchSchoolName = searchSchoolName;
    this.textNoData = textNoData;
    this.tvAddSchool = tvAddSchool;
    this.tvCantFind = tvCantFind;
    this.tvLetsAddSchool = tvLetsAddSchool;
    this.tvMaybeLater = tvMaybeLater;
    this.tvNextAddSchool = tvNextAddSchool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the result is a free-standing tree, for example for
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while refusing attachment lets the inflater build layout parameters from that
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.activity_add_school, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation. A true flag with a null parent throws here,
      // before bind is ever reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSchoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when the block is left early it still holds the id
      // that failed.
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

      id = R.id.linear_footer_next;
      LinearLayout linearFooterNext = (LinearLayout) rootView.findViewById(id);
      if (linearFooterNext == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = (LinearLayout) rootView.findViewById(id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linear_signUp;
      LinearLayout linearSignUp = (LinearLayout) rootView.findViewById(id);
      if (linearSignUp == null) {
        break missingId;
      }

      id = R.id.recycler_search_schoolList;
      // The cast needs the layout view with this id to be a RecyclerView, or a subclass of it.
      RecyclerView recyclerSearchSchoolList = (RecyclerView) rootView.findViewById(id);
      if (recyclerSearchSchoolList == null) {
        break missingId;
      }

      id = R.id.search_location;
      AutoCompleteTextView searchLocation = (AutoCompleteTextView) rootView.findViewById(id);
      if (searchLocation == null) {
        break missingId;
      }

      id = R.id.search_schoolName;
      AutoCompleteTextView searchSchoolName = (AutoCompleteTextView) rootView.findViewById(id);
      if (searchSchoolName == null) {
        break missingId;
      }

      id = R.id.text_no_data;
      TextView textNoData = (TextView) rootView.findViewById(id);
      if (textNoData == null) {
        break missingId;
      }

      id = R.id.tv_addSchool;
      TextView tvAddSchool = (TextView) rootView.findViewById(id);
      if (tvAddSchool == null) {
        break missingId;
      }

      id = R.id.tv_cantFind;
      TextView tvCantFind = (TextView) rootView.findViewById(id);
      if (tvCantFind == null) {
        break missingId;
      }

      id = R.id.tv_letsAddSchool;
      TextView tvLetsAddSchool = (TextView) rootView.findViewById(id);
      if (tvLetsAddSchool == null) {
        break missingId;
      }

      id = R.id.tv_maybe_later;
      TextView tvMaybeLater = (TextView) rootView.findViewById(id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      // If the first thirteen lookups succeed and only this one returns null, this break is taken
      // and the message names tv_next_add_school.
      id = R.id.tv_next_add_school;
      TextView tvNextAddSchool = (TextView) rootView.findViewById(id);
      if (tvNextAddSchool == null) {
        break missingId;
      }

      // The root cast needs the top view of the tree to be a RelativeLayout. Any other root throws
      // ClassCastException once all fourteen lookups have passed.
      return new ActivityAddSchoolBinding((RelativeLayout) rootView, imgBackArrow, linearBack,
          linearFooterNext, linearOne, linearSignUp, recyclerSearchSchoolList, searchLocation,
          searchSchoolName, textNoData, tvAddSchool, tvCantFind, tvLetsAddSchool, tvMaybeLater,
          tvNextAddSchool);
    }
    // Turns the int id into its text name in package:type/entry form, so the message shows the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means bind never yields a binding with an empty required
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
