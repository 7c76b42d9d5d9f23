/*
 * Holds typed references to the views of the item_application_submitted layout, so callers can
 * reach each child without doing their own lookups. Both inflate methods end in bind, which can
 * also be called on a view that is already inflated. bind looks up every required id under the
 * root in a fixed order. It then either passes all twenty views plus the root to the private
 * constructor or throws on the first id it cannot find. Every field is final and set once by the
 * constructor, so a binding never changes after it is built.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemApplicationSubmittedBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * view it receives to ConstraintLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAppData;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMore1;

  @NonNull
  public final RoundedImageView ivSchoolImage;

  @NonNull
  public final ConstraintLayout llMenu;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final AppCompatTextView txtApplicationNo;

  @NonNull
  public final AppCompatTextView txtStartDate;

  @NonNull
  public final View viewLine;

  private ItemApplicationSubmittedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppData, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ConstraintLayout constraintLayout9,
      @NonNull ImageView ivMore, @NonNull ImageView ivMore1, @NonNull RoundedImageView ivSchoolImage,
      @NonNull ConstraintLayout llMenu, @NonNull ProgressBar progressBar,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView6,
      @NonNull TextView tvAddress, @NonNull TextView tvApply, @NonNull TextView tvBoard,
      @NonNull TextView tvRemove, @NonNull TextView tvSchoolName,
      @NonNull AppCompatTextView txtApplicationNo, @NonNull AppCompatTextView txtStartDate,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clAppData = clAppData;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.ivMore = ivMore;
    this.ivMore1 = ivMore1;
    this.ivSchoolImage = ivSchoolImage;
    this.llMenu = llMenu;
    this.progressBar = progressBar;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView6 = textView6;
    this.tvAddress = tvAddress;
    this.tvApply = tvApply;
    this.tvBoard = tvBoard;
    this.tvRemove = tvRemove;
    this.tvSchoolName = tvSchoolName;
    this.txtApplicationNo = txtApplicationNo;
    this.txtStartDate = txtStartDate;
    this.viewLine = viewLine;
  }

  /**
   * Returns the view that bind received, which is the top of the hierarchy the public fields point
   * into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the inflater has no container to
   * build the root's layout params from, and the view is left unattached.
   */
  @NonNull
  public static ItemApplicationSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can build layout params of the parent's type, but always
    // with attach set to false. Attaching happens on the next line, so the value returned here is
    // the inflated view and not the parent.
    View root = inflater.inflate(R.layout.item_application_submitted, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicationSubmittedBinding bind(@NonNull View rootView) {
    // Each step assigns this before its search, so after a break it still holds the id of the
    // first view that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, while full success
    // returns from inside. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.clAppData;
      // findViewById searches the root and its descendants. A view with this id but of another
      // class makes the cast throw ClassCastException before the null check is reached.
      ConstraintLayout clAppData = (ConstraintLayout) rootView.findViewById(id);
      if (clAppData == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMore1;
      ImageView ivMore1 = (ImageView) rootView.findViewById(id);
      if (ivMore1 == null) {
        break missingId;
      }

      id = R.id.ivSchoolImage;
      RoundedImageView ivSchoolImage = (RoundedImageView) rootView.findViewById(id);
      if (ivSchoolImage == null) {
        break missingId;
      }

      id = R.id.llMenu;
      ConstraintLayout llMenu = (ConstraintLayout) rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = (TextView) rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvBoard;
      TextView tvBoard = (TextView) rootView.findViewById(id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = (TextView) rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = (TextView) rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.txtApplicationNo;
      AppCompatTextView txtApplicationNo = (AppCompatTextView) rootView.findViewById(id);
      if (txtApplicationNo == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      AppCompatTextView txtStartDate = (AppCompatTextView) rootView.findViewById(id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // No cast is needed because the field is typed as plain View, so any view class with this id
      // is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root is cast to ConstraintLayout only
      // here, so a wrong root type shows up after the children have been found.
      return new ItemApplicationSubmittedBinding((ConstraintLayout) rootView, clAppData,
          constraintLayout7, constraintLayout8, constraintLayout9, ivMore, ivMore1, ivSchoolImage,
          llMenu, progressBar, textView11, textView12, textView6, tvAddress, tvApply, tvBoard,
          tvRemove, tvSchoolName, txtApplicationNo, txtStartDate, viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, an
    // absent tvApply yields a message ending in com.PelmeLix.ZamitOne:id/tvApply, which names the
    // layout entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
