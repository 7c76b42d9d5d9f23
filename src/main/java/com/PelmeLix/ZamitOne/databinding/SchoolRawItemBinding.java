/*
 * Binds one row layout to typed fields: it inflates the layout or takes an existing root and looks
 * up 26 child views by resource id. Each view is stored in a final public field. Both inflate
 * overloads end in bind, so every path runs the same lookups in the same order. If any child is
 * absent, no object is built. Instead, the id that failed is resolved to its resource name and
 * thrown as a NullPointerException. Callers add the view from getRoot to the screen or list, then
 * reach children through the fields.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SchoolRawItemBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot. Callers attach
   * this view, not any child field, when placing the row in a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView applicationStatus;

  @NonNull
  public final ConstraintLayout clNameIcon;

  @NonNull
  public final ConstraintLayout clOptionMenu;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreClose;

  @NonNull
  public final AppCompatImageView ivMoreFilter;

  @NonNull
  public final RoundedImageView ivSearchSelectThum;

  @NonNull
  public final LinearLayoutCompat layoutRatedFor;

  @NonNull
  public final LinearLayoutCompat layoutZQ;

  @NonNull
  public final LinearLayoutCompat linearDistanceLayout;

  @NonNull
  public final LinearLayoutCompat llreview;

  @NonNull
  public final RecyclerView ratedForRecyclerView;

  @NonNull
  public final RelativeLayout stripLayout;

  @NonNull
  public final TextView textSearchSelectBoard;

  @NonNull
  public final TextView textSearchSelectTile;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAdmissionOpen;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDistanse;

  @NonNull
  public final AppCompatTextView tvPartnerSchool;

  @NonNull
  public final TextView tvRatedFor;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTotalReview;

  @NonNull
  public final TextView tvTotalZQ;

  @NonNull
  public final View viewLine;

  @NonNull
  public final AppCompatTextView yourApplicationTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private SchoolRawItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView applicationStatus, @NonNull ConstraintLayout clNameIcon,
      @NonNull ConstraintLayout clOptionMenu, @NonNull ImageView ivMore,
      @NonNull ImageView ivMoreClose, @NonNull AppCompatImageView ivMoreFilter,
      @NonNull RoundedImageView ivSearchSelectThum, @NonNull LinearLayoutCompat layoutRatedFor,
      @NonNull LinearLayoutCompat layoutZQ, @NonNull LinearLayoutCompat linearDistanceLayout,
      @NonNull LinearLayoutCompat llreview, @NonNull RecyclerView ratedForRecyclerView,
      @NonNull RelativeLayout stripLayout, @NonNull TextView textSearchSelectBoard,
      @NonNull TextView textSearchSelectTile, @NonNull TextView tvAddress,
      @NonNull AppCompatTextView tvAdmissionOpen, @NonNull TextView tvApply,
      @NonNull TextView tvDistanse, @NonNull AppCompatTextView tvPartnerSchool,
      @NonNull TextView tvRatedFor, @NonNull TextView tvRemove, @NonNull TextView tvTotalReview,
      @NonNull TextView tvTotalZQ, @NonNull View viewLine,
      @NonNull AppCompatTextView yourApplicationTv) {
    this.rootView = rootView;
    this.applicationStatus = applicationStatus;
    this.clNameIcon = clNameIcon;
    this.clOptionMenu = clOptionMenu;
    this.ivMore = ivMore;
    this.ivMoreClose = ivMoreClose;
    this.ivMoreFilter = ivMoreFilter;
    this.ivSearchSelectThum = ivSearchSelectThum;
    this.layoutRatedFor = layoutRatedFor;
    this.layoutZQ = layoutZQ;
    this.linearDistanceLayout = linearDistanceLayout;
    this.llreview = llreview;
    this.ratedForRecyclerView = ratedForRecyclerView;
    this.stripLayout = stripLayout;
    this.textSearchSelectBoard = textSearchSelectBoard;
    this.textSearchSelectTile = textSearchSelectTile;
    this.tvAddress = tvAddress;
    this.tvAdmissionOpen = tvAdmissionOpen;
    this.tvApply = tvApply;
    this.tvDistanse = tvDistanse;
    this.tvPartnerSchool = tvPartnerSchool;
    this.tvRatedFor = tvRatedFor;
    this.tvRemove = tvRemove;
    this.tvTotalReview = tvTotalReview;
    this.tvTotalZQ = tvTotalZQ;
    this.viewLine = viewLine;
    this.yourApplicationTv = yourApplicationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolRawItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes a null parent and no attachment. The root then gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolRawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but false leaves
    // attaching to the explicit addView below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.school_raw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Ending in bind means a missing child makes inflate throw exactly as a direct bind call
    // would.
    return bind(root);
  }

  @NonNull
  public static SchoolRawItemBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id whose view was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below. Lookups run in field order and stop at the first null. If several ids are
    // missing, only the earliest one is reported.
    missingId: {
      id = R.id.applicationStatus;
      // findViewById searches rootView and its descendants. A view found under this id but of an
      // incompatible class fails with a ClassCastException at the assignment, not through the
      // missing-id path.
      AppCompatTextView applicationStatus = rootView.findViewById(id);
      if (applicationStatus == null) {
        break missingId;
      }

      id = R.id.clNameIcon;
      ConstraintLayout clNameIcon = rootView.findViewById(id);
      if (clNameIcon == null) {
        break missingId;
      }

      id = R.id.clOptionMenu;
      ConstraintLayout clOptionMenu = rootView.findViewById(id);
      if (clOptionMenu == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMoreClose;
      ImageView ivMoreClose = rootView.findViewById(id);
      if (ivMoreClose == null) {
        break missingId;
      }

      id = R.id.ivMoreFilter;
      AppCompatImageView ivMoreFilter = rootView.findViewById(id);
      if (ivMoreFilter == null) {
        break missingId;
      }

      id = R.id.ivSearchSelectThum;
      RoundedImageView ivSearchSelectThum = rootView.findViewById(id);
      if (ivSearchSelectThum == null) {
        break missingId;
      }

      id = R.id.layoutRatedFor;
      LinearLayoutCompat layoutRatedFor = rootView.findViewById(id);
      if (layoutRatedFor == null) {
        break missingId;
      }

      id = R.id.layoutZQ;
      LinearLayoutCompat layoutZQ = rootView.findViewById(id);
      if (layoutZQ == null) {
        break missingId;
      }

      id = R.id.linearDistanceLayout;
      LinearLayoutCompat linearDistanceLayout = rootView.findViewById(id);
      if (linearDistanceLayout == null) {
        break missingId;
      }

      id = R.id.llreview;
      LinearLayoutCompat llreview = rootView.findViewById(id);
      if (llreview == null) {
        break missingId;
      }

      id = R.id.ratedForRecyclerView;
      RecyclerView ratedForRecyclerView = rootView.findViewById(id);
      if (ratedForRecyclerView == null) {
        break missingId;
      }

      id = R.id.stripLayout;
      RelativeLayout stripLayout = rootView.findViewById(id);
      if (stripLayout == null) {
        break missingId;
      }

      id = R.id.textSearchSelectBoard;
      TextView textSearchSelectBoard = rootView.findViewById(id);
      if (textSearchSelectBoard == null) {
        break missingId;
      }

      id = R.id.textSearchSelectTile;
      TextView textSearchSelectTile = rootView.findViewById(id);
      if (textSearchSelectTile == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The resource id here is tv_admissionOpen, not the field's spelling, so a search of the
      // layout for the field name will not find it. The same holds for tv_partner_school below.
      id = R.id.tv_admissionOpen;
      AppCompatTextView tvAdmissionOpen = rootView.findViewById(id);
      if (tvAdmissionOpen == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvDistanse;
      TextView tvDistanse = rootView.findViewById(id);
      if (tvDistanse == null) {
        break missingId;
      }

      id = R.id.tv_partner_school;
      AppCompatTextView tvPartnerSchool = rootView.findViewById(id);
      if (tvPartnerSchool == null) {
        break missingId;
      }

      id = R.id.tvRatedFor;
      TextView tvRatedFor = rootView.findViewById(id);
      if (tvRatedFor == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvTotalReview;
      TextView tvTotalReview = rootView.findViewById(id);
      if (tvTotalReview == null) {
        break missingId;
      }

      id = R.id.tvTotalZQ;
      TextView tvTotalZQ = rootView.findViewById(id);
      if (tvTotalZQ == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.yourApplicationTv;
      AppCompatTextView yourApplicationTv = rootView.findViewById(id);
      if (yourApplicationTv == null) {
        break missingId;
      }

      // The root cast comes after all 26 lookups. A layout whose root is not a ConstraintLayout
      // therefore passes every check and then throws a ClassCastException here.
      return new SchoolRawItemBinding((ConstraintLayout) rootView, applicationStatus, clNameIcon,
          clOptionMenu, ivMore, ivMoreClose, ivMoreFilter, ivSearchSelectThum, layoutRatedFor,
          layoutZQ, linearDistanceLayout, llreview, ratedForRecyclerView, stripLayout,
          textSearchSelectBoard, textSearchSelectTile, tvAddress, tvAdmissionOpen, tvApply,
          tvDistanse, tvPartnerSchool, tvRatedFor, tvRemove, tvTotalReview, tvTotalZQ, viewLine,
          yourApplicationTv);
    }
    // Reached only through a break. For example, if tvApply is absent while all earlier ids are
    // found, id equals R.id.tvApply, and getResourceName returns a full name of the form
    // package:id/tvApply.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled object ensures no caller ever sees a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
