/*
 * Holds the twelve views of the draft_new_layout_zcas layout under its ConstraintLayout root as
 * final fields, including a GifView from the gifview library. inflate builds the view tree and
 * passes its root to bind, the only code that looks views up. bind succeeds only when all twelve
 * ids resolve, so a live instance never has a null field. A layout edit that drops or retypes one
 * of these views shows up as an exception at bind time, not later at use.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.cunoraz.gifview.library.GifView;

public final class DraftNewLayoutZcasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSchoolContent;

  /**
   * continueBtn is an AppCompatTextView, not a Button, so only TextView and View methods are
   * available on it.
   */
  @NonNull
  public final AppCompatTextView continueBtn;

  @NonNull
  public final AppCompatImageView ivArrowDownUp;

  @NonNull
  public final AppCompatImageView ivCheked;

  /**
   * ivMessageCounter is a GifView rather than an AppCompatImageView, so code written for the image
   * fields above does not apply to it.
   */
  @NonNull
  public final GifView ivMessageCounter;

  /**
   * Though its name starts with ll, this field is a ConstraintLayout. The type declared here must
   * match the layout's element, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llTotalMessage;

  @NonNull
  public final LinearLayoutCompat llViewDetail;

  @NonNull
  public final RecyclerView rvViewMoreSchools;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTotalMessage;

  @NonNull
  public final AppCompatTextView tvTotalSchoolSubmit;

  @NonNull
  public final AppCompatTextView tvTotalSchools;

  private DraftNewLayoutZcasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSchoolContent, @NonNull AppCompatTextView continueBtn,
      @NonNull AppCompatImageView ivArrowDownUp, @NonNull AppCompatImageView ivCheked,
      @NonNull GifView ivMessageCounter, @NonNull ConstraintLayout llTotalMessage,
      @NonNull LinearLayoutCompat llViewDetail, @NonNull RecyclerView rvViewMoreSchools,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTotalMessage,
      @NonNull AppCompatTextView tvTotalSchoolSubmit, @NonNull AppCompatTextView tvTotalSchools) {
    this.rootView = rootView;
    this.clSchoolContent = clSchoolContent;
    this.continueBtn = continueBtn;
    this.ivArrowDownUp = ivArrowDownUp;
    this.ivCheked = ivCheked;
    this.ivMessageCounter = ivMessageCounter;
    this.llTotalMessage = llTotalMessage;
    this.llViewDetail = llViewDetail;
    this.rvViewMoreSchools = rvViewMoreSchools;
    this.tvDate = tvDate;
    this.tvTotalMessage = tvTotalMessage;
    this.tvTotalSchoolSubmit = tvTotalSchoolSubmit;
    this.tvTotalSchools = tvTotalSchools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftNewLayoutZcasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftNewLayoutZcasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the result the new root for bind; addView attaches it afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.draft_new_layout_zcas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftNewLayoutZcasBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The checks run in field order from clSchoolContent to tvTotalSchools. A layout missing only
    // tvDate passes the first eight lookups, and the message names tvDate.
    missingId: {
      id = R.id.clSchoolContent;
      ConstraintLayout clSchoolContent = rootView.findViewById(id);
      if (clSchoolContent == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      AppCompatTextView continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.ivArrowDownUp;
      AppCompatImageView ivArrowDownUp = rootView.findViewById(id);
      if (ivArrowDownUp == null) {
        break missingId;
      }

      id = R.id.ivCheked;
      AppCompatImageView ivCheked = rootView.findViewById(id);
      if (ivCheked == null) {
        break missingId;
      }

      id = R.id.ivMessageCounter;
      // The cast to GifView happens in this assignment, so the layout's element under this id must
      // be a GifView or a subclass of it.
      GifView ivMessageCounter = rootView.findViewById(id);
      if (ivMessageCounter == null) {
        break missingId;
      }

      id = R.id.llTotalMessage;
      ConstraintLayout llTotalMessage = rootView.findViewById(id);
      if (llTotalMessage == null) {
        break missingId;
      }

      id = R.id.llViewDetail;
      LinearLayoutCompat llViewDetail = rootView.findViewById(id);
      if (llViewDetail == null) {
        break missingId;
      }

      id = R.id.rvViewMoreSchools;
      RecyclerView rvViewMoreSchools = rootView.findViewById(id);
      if (rvViewMoreSchools == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTotalMessage;
      AppCompatTextView tvTotalMessage = rootView.findViewById(id);
      if (tvTotalMessage == null) {
        break missingId;
      }

      id = R.id.tvTotalSchoolSubmit;
      AppCompatTextView tvTotalSchoolSubmit = rootView.findViewById(id);
      if (tvTotalSchoolSubmit == null) {
        break missingId;
      }

      id = R.id.tvTotalSchools;
      AppCompatTextView tvTotalSchools = rootView.findViewById(id);
      if (tvTotalSchools == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout. The argument
      // order must match the constructor's parameter order, because several parameters share the
      // AppCompatTextView type and a swap would still compile.
      return new DraftNewLayoutZcasBinding((ConstraintLayout) rootView, clSchoolContent,
          continueBtn, ivArrowDownUp, ivCheked, ivMessageCounter, llTotalMessage, llViewDetail,
          rvViewMoreSchools, tvDate, tvTotalMessage, tvTotalSchoolSubmit, tvTotalSchools);
    }
    // Only the id of the first missing view is known here, because the block is left at the first
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
