/*
 * Gives typed access to the twenty-two views of the item_application_submitted_child layout,
 * through a single immutable object built around its root. Inflating goes through bind, and bind
 * can also wrap a view inflated some other way. bind checks each required id in turn and builds
 * the binding only when all of them resolve. Otherwise it stops at the first absent one and
 * reports that view's resource name in a NullPointerException. Compared with the plain
 * submitted-item binding, this one also holds a GifView, a total-message container and text, and
 * names its application-number text tvApplicationNumber.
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
import com.cunoraz.gifview.library.GifView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemApplicationSubmittedChildBinding implements ViewBinding {
  /**
   * The inflated layout's top view, reachable from outside only through getRoot. It must be a
   * ConstraintLayout, or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clApplicationData;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * Typed as GifView, so the cast in bind succeeds only if the layout declares that class, or a
   * subclass of it, under ivMessageCounter.
   */
  @NonNull
  public final GifView ivMessageCounter;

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
  public final AppCompatTextView tvTotalMessage;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to create an instance. By the time bind calls this, every
   * argument has passed its null check.
   */
  private ItemApplicationSubmittedChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clApplicationData, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ConstraintLayout constraintLayout9,
      @NonNull GifView ivMessageCounter, @NonNull ImageView ivMore, @NonNull ImageView ivMore1,
      @NonNull RoundedImageView ivSchoolImage, @NonNull ConstraintLayout llMenu,
      @NonNull ConstraintLayout llTotalMessage, @NonNull ProgressBar progressBar,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView6,
      @NonNull TextView tvAddress, @NonNull AppCompatTextView tvApplicationNumber,
      @NonNull TextView tvApply, @NonNull TextView tvBoard, @NonNull TextView tvRemove,
      @NonNull TextView tvSchoolName, @NonNull AppCompatTextView tvTotalMessage,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clApplicationData = clApplicationData;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.ivMessageCounter = ivMessageCounter;
    this.ivMore = ivMore;
    this.ivMore1 = ivMore1;
    this.ivSchoolImage = ivSchoolImage;
    this.llMenu = llMenu;
    this.llTotalMessage = llTotalMessage;
    this.progressBar = progressBar;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView6 = textView6;
    this.tvAddress = tvAddress;
    this.tvApplicationNumber = tvApplicationNumber;
    this.tvApply = tvApply;
    this.tvBoard = tvBoard;
    this.tvRemove = tvRemove;
    this.tvSchoolName = tvSchoolName;
    this.tvTotalMessage = tvTotalMessage;
    this.viewLine = viewLine;
  }

  /**
   * Always returns the same root object, the view passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root has no parent and no layout
   * params derived from one.
   */
  @NonNull
  public static ItemApplicationSubmittedChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationSubmittedChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be generated for it. Attach stays false
    // here, so the inflater returns the new view itself rather than the parent.
    View root = inflater.inflate(R.layout.item_application_submitted_child, parent, false);
    // Adding by hand keeps the return value the item root. With attachToParent true and a null
    // parent, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicationSubmittedChildBinding bind(@NonNull View rootView) {
    // Set before every search, so that when the block is left early it identifies exactly which
    // lookup came back null.
    int id;
    // Any null result jumps past the return to the exception code below. A complete set of views
    // leaves the method from inside the block instead.
    missingId: {
      id = R.id.clApplicationData;
      ConstraintLayout clApplicationData = (ConstraintLayout) rootView.findViewById(id);
      if (clApplicationData == null) {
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

      id = R.id.ivMessageCounter;
      // A view found under this id that is not a GifView raises ClassCastException here, not the
      // missing-view exception.
      GifView ivMessageCounter = (GifView) rootView.findViewById(id);
      if (ivMessageCounter == null) {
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

      id = R.id.llTotalMessage;
      ConstraintLayout llTotalMessage = (ConstraintLayout) rootView.findViewById(id);
      if (llTotalMessage == null) {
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

      id = R.id.tvApplicationNumber;
      AppCompatTextView tvApplicationNumber = (AppCompatTextView) rootView.findViewById(id);
      if (tvApplicationNumber == null) {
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

      id = R.id.tvTotalMessage;
      AppCompatTextView tvTotalMessage = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalMessage == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // The plain View type means any view class is accepted for viewLine.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached once all twenty-two lookups found a view. This is also where the root itself
      // must turn out to be a ConstraintLayout.
      return new ItemApplicationSubmittedChildBinding((ConstraintLayout) rootView,
          clApplicationData, constraintLayout7, constraintLayout8, constraintLayout9,
          ivMessageCounter, ivMore, ivMore1, ivSchoolImage, llMenu, llTotalMessage, progressBar,
          textView11, textView12, textView6, tvAddress, tvApplicationNumber, tvApply, tvBoard,
          tvRemove, tvSchoolName, tvTotalMessage, viewLine);
    }
    // Converts the id left by the failed step into its package:type/entry name. For example, if
    // llTotalMessage were absent, the message would end in
    // com.PelmeLix.ZamitOne:id/llTotalMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
