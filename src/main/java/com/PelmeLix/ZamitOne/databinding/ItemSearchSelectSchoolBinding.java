/*
 * Gives typed, non-null references to the views of the item_search_select_school layout, whose
 * root is a LinearLayoutCompat. The two inflate methods inflate that layout and pass the result to
 * bind; bind can also be called directly on a view inflated elsewhere. bind searches the view tree
 * for each required id in turn, starting with applicationStatus and ending with yourApplicationTv.
 * It stops at the first absent id and throws a NullPointerException that names it. When all ids
 * are present, it passes the views, plus the root cast to LinearLayoutCompat, to the private
 * constructor, which only stores them.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The constructor is private and the class is final, so an instance can only come from bind, and
 * every field in it has already been checked as non-null.
 */
public final class ItemSearchSelectSchoolBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot; it is the same object as llRootSelectSchool.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView applicationStatus;

  @NonNull
  public final AppCompatCheckBox cbSearchSelect;

  @NonNull
  public final ConstraintLayout clNameIcon;

  @NonNull
  public final ConstraintLayout clOptionMenu;

  @NonNull
  public final ConstraintLayout clSchoolRoot;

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
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayout llAplay;

  /**
   * Filled by casting the root rather than by an id lookup, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat llRootSelectSchool;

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

  /**
   * Found under the id tv_admissionOpen, and tvPartnerSchool under tv_partner_school. These field
   * names do not match their ids letter for letter, so searching the layout for the field name
   * will not find them.
   */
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
   * Stores each reference as given, in the same order as the arguments; it performs no lookups or
   * checks.
   */
  private ItemSearchSelectSchoolBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView applicationStatus, @NonNull AppCompatCheckBox cbSearchSelect,
      @NonNull ConstraintLayout clNameIcon, @NonNull ConstraintLayout clOptionMenu,
      @NonNull ConstraintLayout clSchoolRoot, @NonNull ImageView ivMore,
      @NonNull ImageView ivMoreClose, @NonNull AppCompatImageView ivMoreFilter,
      @NonNull RoundedImageView ivSearchSelectThum, @NonNull LinearLayoutCompat layoutRatedFor,
      @NonNull LinearLayoutCompat layoutZQ, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayout llAplay, @NonNull LinearLayoutCompat llRootSelectSchool,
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
    this.cbSearchSelect = cbSearchSelect;
    this.clNameIcon = clNameIcon;
    this.clOptionMenu = clOptionMenu;
    this.clSchoolRoot = clSchoolRoot;
    this.ivMore = ivMore;
    this.ivMoreClose = ivMoreClose;
    this.ivMoreFilter = ivMoreFilter;
    this.ivSearchSelectThum = ivSearchSelectThum;
    this.layoutRatedFor = layoutRatedFor;
    this.layoutZQ = layoutZQ;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llAplay = llAplay;
    this.llRootSelectSchool = llRootSelectSchool;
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

  /**
   * Returns the stored root typed as LinearLayoutCompat instead of plain View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemSearchSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused at inflation, so the returned view is the layout's root even
    // when a parent is given. The parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.item_search_select_school, parent, false);
    if (attachToParent) {
      // Attaches by hand only after inflation, so the root is already inflated when it is added to
      // the parent.
      parent.addView(root);
    }
    // Shares the single set of checks in bind with callers that inflate the layout themselves.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the required ids. findViewById matches the view
   * itself and every descendant, so the views may sit at any depth.
   */
  @NonNull
  public static ItemSearchSelectSchoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed. With
      // several views missing, the one earliest in this sequence is the one named in the error.
      id = R.id.applicationStatus;
      AppCompatTextView applicationStatus = rootView.findViewById(id);
      if (applicationStatus == null) {
        break missingId;
      }

      id = R.id.cbSearchSelect;
      AppCompatCheckBox cbSearchSelect = rootView.findViewById(id);
      if (cbSearchSelect == null) {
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

      id = R.id.clSchoolRoot;
      ConstraintLayout clSchoolRoot = rootView.findViewById(id);
      if (clSchoolRoot == null) {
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

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = rootView.findViewById(id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.llAplay;
      LinearLayout llAplay = rootView.findViewById(id);
      if (llAplay == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. A root that is not a LinearLayoutCompat
      // throws ClassCastException here, after the thirteen earlier lookups have passed, instead of
      // the missing-view error.
      LinearLayoutCompat llRootSelectSchool = (LinearLayoutCompat) rootView;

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

      // Last of the checks. If both this view and an earlier one are missing, the earlier one is
      // reported.
      id = R.id.yourApplicationTv;
      AppCompatTextView yourApplicationTv = rootView.findViewById(id);
      if (yourApplicationTv == null) {
        break missingId;
      }

      // Reached only when no break occurred, so every argument passed here is non-null.
      return new ItemSearchSelectSchoolBinding((LinearLayoutCompat) rootView, applicationStatus,
          cbSearchSelect, clNameIcon, clOptionMenu, clSchoolRoot, ivMore, ivMoreClose, ivMoreFilter,
          ivSearchSelectThum, layoutRatedFor, layoutZQ, linearLayoutCompat, llAplay,
          llRootSelectSchool, llreview, ratedForRecyclerView, stripLayout, textSearchSelectBoard,
          textSearchSelectTile, tvAddress, tvAdmissionOpen, tvApply, tvDistanse, tvPartnerSchool,
          tvRatedFor, tvRemove, tvTotalReview, tvTotalZQ, viewLine, yourApplicationTv);
    }
    // Converts the failing numeric id into its resource name, which ends in id/ followed by the
    // entry name, for example id/tv_partner_school. The message therefore shows the layout id, not
    // the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
