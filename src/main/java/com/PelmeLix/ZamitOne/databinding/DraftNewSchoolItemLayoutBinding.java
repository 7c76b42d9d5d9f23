/*
 * Binds the draft_new_school_item_layout layout to typed fields for its fourteen child views, so
 * callers reach each view without looking it up again. Both inflate methods end in bind, which
 * finds every child by id and passes them to the private constructor. An instance holds only final
 * references and keeps no other state.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DraftNewSchoolItemLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast from the view given to bind; getRoot returns it, so this is
   * the view callers attach to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clApplicationData;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMore1;

  @NonNull
  public final RoundedImageView ivSchoolImage;

  @NonNull
  public final ConstraintLayout llMenu;

  @NonNull
  public final ConstraintLayout llTotalMessage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final AppCompatTextView tvApplicationNumber;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build a binding, and by then each argument has passed a
   * null check.
   */
  private DraftNewSchoolItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clApplicationData, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ImageView ivMore, @NonNull ImageView ivMore1, @NonNull RoundedImageView ivSchoolImage,
      @NonNull ConstraintLayout llMenu, @NonNull ConstraintLayout llTotalMessage,
      @NonNull TextView tvAddress, @NonNull AppCompatTextView tvApplicationNumber,
      @NonNull TextView tvApply, @NonNull TextView tvBoard, @NonNull TextView tvRemove,
      @NonNull TextView tvSchoolName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clApplicationData = clApplicationData;
    this.constraintLayout7 = constraintLayout7;
    this.ivMore = ivMore;
    this.ivMore1 = ivMore1;
    this.ivSchoolImage = ivSchoolImage;
    this.llMenu = llMenu;
    this.llTotalMessage = llTotalMessage;
    this.tvAddress = tvAddress;
    this.tvApplicationNumber = tvApplicationNumber;
    this.tvApply = tvApply;
    this.tvBoard = tvBoard;
    this.tvRemove = tvRemove;
    this.tvSchoolName = tvSchoolName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftNewSchoolItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftNewSchoolItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attaching is always left to the next step, so both cases share one code path.
    View root = inflater.inflate(R.layout.draft_new_school_item_layout, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftNewSchoolItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a check breaks out of the block, it still names
    // the first view that was missing.
    int id;
    missingId: {
      id = R.id.clApplicationData;
      ConstraintLayout clApplicationData = rootView.findViewById(id);
      if (clApplicationData == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMore1;
      ImageView ivMore1 = rootView.findViewById(id);
      if (ivMore1 == null) {
        break missingId;
      }

      id = R.id.ivSchoolImage;
      // The found view is assigned to a RoundedImageView, so a view of another class under this id
      // fails here with a ClassCastException rather than being reported as missing.
      RoundedImageView ivSchoolImage = rootView.findViewById(id);
      if (ivSchoolImage == null) {
        break missingId;
      }

      id = R.id.llMenu;
      ConstraintLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llTotalMessage;
      ConstraintLayout llTotalMessage = rootView.findViewById(id);
      if (llTotalMessage == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvApplicationNumber;
      AppCompatTextView tvApplicationNumber = rootView.findViewById(id);
      if (tvApplicationNumber == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvBoard;
      TextView tvBoard = rootView.findViewById(id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the root passed in to
      // be a ConstraintLayout.
      return new DraftNewSchoolItemLayoutBinding((ConstraintLayout) rootView, clApplicationData,
          constraintLayout7, ivMore, ivMore1, ivSchoolImage, llMenu, llTotalMessage, tvAddress,
          tvApplicationNumber, tvApply, tvBoard, tvRemove, tvSchoolName, viewLine);
    }
    // getResourceName gives a package:type/entry name, so a row missing tvRemove fails with a
    // message ending in id/tvRemove, which names the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
