/*
 * Binds the store_filter layout to typed fields. inflate builds the tree from
 * R.layout.store_filter and hands its root to bind. bind looks up every child by id, stops at the
 * first required one that is absent, and otherwise passes all of them to the private constructor.
 * The root must be a RelativeLayout and is stored twice, as rootView and as mainScroll.
 * tvFarToNear1 and tvNearToFar1 are looked up without a check and may be null; every other field
 * is non-null once bind returns, and instances keep no state beyond these references.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Holds only final references fixed at construction; the constructor is private, so an instance
 * can be obtained only through inflate or bind.
 */
public final class StoreFilterBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so a root of another type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emojiOne;

  @NonNull
  public final ImageView emojiThree;

  @NonNull
  public final ImageView emojiTwo;

  /**
   * Same object as rootView, because bind assigns the cast root to it instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout mainScroll;

  @NonNull
  public final RecyclerView recyclerViewBoard;

  @NonNull
  public final RecyclerView recyclerViewClass;

  @NonNull
  public final RecyclerView recyclerViewExamination;

  @NonNull
  public final RecyclerView recyclerViewSubject;

  @NonNull
  public final LinearLayout rowItemLayout;

  @NonNull
  public final LinearLayout rowItemLayoutItem;

  @NonNull
  public final LinearLayout rowItemLayoutItem1;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBarRate;

  @NonNull
  public final TextView seekProgressCount;

  @NonNull
  public final TextView seekRateProgressCount;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvClearAllDisplayOrder;

  @NonNull
  public final TextView tvClearAllFilters;

  @NonNull
  public final TextView tvDisplayOrder;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExamination;

  @NonNull
  public final TextView tvFarToNear;

  /**
   * May be null: bind keeps whatever findViewById returns for this id without checking it, so
   * callers must test it before use.
   */
  @Nullable
  public final TextView tvFarToNear1;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvMinimumRating;

  @NonNull
  public final TextView tvNearToFar;

  /**
   * May be null for the same reason as tvFarToNear1; test it before use.
   */
  @Nullable
  public final TextView tvNearToFar1;

  @NonNull
  public final TextView tvRadius1;

  @NonNull
  public final TextView tvRadius2;

  @NonNull
  public final TextView tvRate1;

  @NonNull
  public final TextView tvRate2;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingHighToLow;

  @NonNull
  public final TextView tvRatingLowToHigh;

  @NonNull
  public final TextView tvSearchRadius;

  @NonNull
  public final TextView tvSeekBarTextShow;

  @NonNull
  public final TextView tvSubject;

  /**
   * Only stores references; every check has already happened in bind, its sole caller, so the
   * non-null annotations depend on bind's lookups.
   */
  private StoreFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emojiOne,
      @NonNull ImageView emojiThree, @NonNull ImageView emojiTwo,
      @NonNull RelativeLayout mainScroll, @NonNull RecyclerView recyclerViewBoard,
      @NonNull RecyclerView recyclerViewClass, @NonNull RecyclerView recyclerViewExamination,
      @NonNull RecyclerView recyclerViewSubject, @NonNull LinearLayout rowItemLayout,
      @NonNull LinearLayout rowItemLayoutItem, @NonNull LinearLayout rowItemLayoutItem1,
      @NonNull SeekBar seekBar1, @NonNull SeekBar seekBarRate, @NonNull TextView seekProgressCount,
      @NonNull TextView seekRateProgressCount, @NonNull TextView tvBoard, @NonNull TextView tvClass,
      @NonNull TextView tvClearAllDisplayOrder, @NonNull TextView tvClearAllFilters,
      @NonNull TextView tvDisplayOrder, @NonNull TextView tvDistance,
      @NonNull TextView tvExamination, @NonNull TextView tvFarToNear, @Nullable TextView tvFarToNear1,
      @NonNull TextView tvFilter, @NonNull TextView tvMinimumRating, @NonNull TextView tvNearToFar,
      @Nullable TextView tvNearToFar1, @NonNull TextView tvRadius1, @NonNull TextView tvRadius2,
      @NonNull TextView tvRate1, @NonNull TextView tvRate2, @NonNull TextView tvRating,
      @NonNull TextView tvRatingHighToLow, @NonNull TextView tvRatingLowToHigh,
      @NonNull TextView tvSearchRadius, @NonNull TextView tvSeekBarTextShow,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.emojiOne = emojiOne;
    this.emojiThree = emojiThree;
    this.emojiTwo = emojiTwo;
    this.mainScroll = mainScroll;
    this.recyclerViewBoard = recyclerViewBoard;
    this.recyclerViewClass = recyclerViewClass;
    this.recyclerViewExamination = recyclerViewExamination;
    this.recyclerViewSubject = recyclerViewSubject;
    this.rowItemLayout = rowItemLayout;
    this.rowItemLayoutItem = rowItemLayoutItem;
    this.rowItemLayoutItem1 = rowItemLayoutItem1;
    this.seekBar1 = seekBar1;
    this.seekBarRate = seekBarRate;
    this.seekProgressCount = seekProgressCount;
    this.seekRateProgressCount = seekRateProgressCount;
    this.tvBoard = tvBoard;
    this.tvClass = tvClass;
    this.tvClearAllDisplayOrder = tvClearAllDisplayOrder;
    this.tvClearAllFilters = tvClearAllFilters;
    this.tvDisplayOrder = tvDisplayOrder;
    this.tvDistance = tvDistance;
    this.tvExamination = tvExamination;
    this.tvFarToNear = tvFarToNear;
    this.tvFarToNear1 = tvFarToNear1;
    this.tvFilter = tvFilter;
    this.tvMinimumRating = tvMinimumRating;
    this.tvNearToFar = tvNearToFar;
    this.tvNearToFar1 = tvNearToFar1;
    this.tvRadius1 = tvRadius1;
    this.tvRadius2 = tvRadius2;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvRating = tvRating;
    this.tvRatingHighToLow = tvRatingHighToLow;
    this.tvRatingLowToHigh = tvRatingLowToHigh;
    this.tvSearchRadius = tvSearchRadius;
    this.tvSeekBarTextShow = tvSeekBarTextShow;
    this.tvSubject = tvSubject;
  }

  /**
   * Satisfies ViewBinding by returning the root captured in bind; this is the view a caller
   * attaches to the screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached; the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static StoreFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent throws when addView is called on it.
   */
  @NonNull
  public static StoreFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching is requested: with true, LayoutInflater
    // would return parent instead of the new root, and bind would search the wrong view; parent is
    // still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.store_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, whether it was just inflated or is already on
   * screen. findViewById searches rootView and all of its descendants. If a view under an id has a
   * class that differs from the declared local type, the assignment throws ClassCastException
   * before the null check runs.
   */
  @NonNull
  public static StoreFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if emoji_one and emoji_three are found but emoji_two is not, id still holds
    // R.id.emoji_two when the break runs, so the message names that id. Lookups run in this fixed
    // order, so when several views are missing only the first is reported.
    missingId: {
      id = R.id.emoji_one;
      ImageView emojiOne = rootView.findViewById(id);
      if (emojiOne == null) {
        break missingId;
      }

      id = R.id.emoji_three;
      ImageView emojiThree = rootView.findViewById(id);
      if (emojiThree == null) {
        break missingId;
      }

      id = R.id.emoji_two;
      ImageView emojiTwo = rootView.findViewById(id);
      if (emojiTwo == null) {
        break missingId;
      }

      // The root itself serves as mainScroll rather than a searched child. The cast runs after the
      // three image checks, so a missing image is reported before a non-RelativeLayout root fails
      // here with ClassCastException.
      RelativeLayout mainScroll = (RelativeLayout) rootView;

      id = R.id.recyclerViewBoard;
      RecyclerView recyclerViewBoard = rootView.findViewById(id);
      if (recyclerViewBoard == null) {
        break missingId;
      }

      id = R.id.recyclerViewClass;
      RecyclerView recyclerViewClass = rootView.findViewById(id);
      if (recyclerViewClass == null) {
        break missingId;
      }

      id = R.id.recyclerViewExamination;
      RecyclerView recyclerViewExamination = rootView.findViewById(id);
      if (recyclerViewExamination == null) {
        break missingId;
      }

      id = R.id.recyclerViewSubject;
      RecyclerView recyclerViewSubject = rootView.findViewById(id);
      if (recyclerViewSubject == null) {
        break missingId;
      }

      id = R.id.rowItemLayout;
      LinearLayout rowItemLayout = rootView.findViewById(id);
      if (rowItemLayout == null) {
        break missingId;
      }

      id = R.id.rowItemLayoutItem;
      LinearLayout rowItemLayoutItem = rootView.findViewById(id);
      if (rowItemLayoutItem == null) {
        break missingId;
      }

      id = R.id.rowItemLayoutItem1;
      LinearLayout rowItemLayoutItem1 = rootView.findViewById(id);
      if (rowItemLayoutItem1 == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      SeekBar seekBar1 = rootView.findViewById(id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekBarRate;
      SeekBar seekBarRate = rootView.findViewById(id);
      if (seekBarRate == null) {
        break missingId;
      }

      id = R.id.seekProgressCount;
      TextView seekProgressCount = rootView.findViewById(id);
      if (seekProgressCount == null) {
        break missingId;
      }

      id = R.id.seekRateProgressCount;
      TextView seekRateProgressCount = rootView.findViewById(id);
      if (seekRateProgressCount == null) {
        break missingId;
      }

      id = R.id.tvBoard;
      TextView tvBoard = rootView.findViewById(id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvClearAllDisplayOrder;
      TextView tvClearAllDisplayOrder = rootView.findViewById(id);
      if (tvClearAllDisplayOrder == null) {
        break missingId;
      }

      id = R.id.tvClearAllFilters;
      TextView tvClearAllFilters = rootView.findViewById(id);
      if (tvClearAllFilters == null) {
        break missingId;
      }

      id = R.id.tvDisplayOrder;
      TextView tvDisplayOrder = rootView.findViewById(id);
      if (tvDisplayOrder == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvExamination;
      TextView tvExamination = rootView.findViewById(id);
      if (tvExamination == null) {
        break missingId;
      }

      id = R.id.tvFarToNear;
      TextView tvFarToNear = rootView.findViewById(id);
      if (tvFarToNear == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      TextView tvFarToNear1 = rootView.findViewById(R.id.tvFarToNear1);

      // The optional lookup above does not assign id, so an absent optional view can never be the
      // one named in the error; the required checks resume here.
      id = R.id.tvFilter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvMinimumRating;
      TextView tvMinimumRating = rootView.findViewById(id);
      if (tvMinimumRating == null) {
        break missingId;
      }

      id = R.id.tvNearToFar;
      TextView tvNearToFar = rootView.findViewById(id);
      if (tvNearToFar == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      TextView tvNearToFar1 = rootView.findViewById(R.id.tvNearToFar1);

      // From here to tv_rate2 the resource ids use underscores while the fields are camel case, so
      // a rename must follow the resource name in the layout.
      id = R.id.tv_radius1;
      TextView tvRadius1 = rootView.findViewById(id);
      if (tvRadius1 == null) {
        break missingId;
      }

      id = R.id.tv_radius2;
      TextView tvRadius2 = rootView.findViewById(id);
      if (tvRadius2 == null) {
        break missingId;
      }

      id = R.id.tv_rate1;
      TextView tvRate1 = rootView.findViewById(id);
      if (tvRate1 == null) {
        break missingId;
      }

      id = R.id.tv_rate2;
      TextView tvRate2 = rootView.findViewById(id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRatingHighToLow;
      TextView tvRatingHighToLow = rootView.findViewById(id);
      if (tvRatingHighToLow == null) {
        break missingId;
      }

      id = R.id.tvRatingLowToHigh;
      TextView tvRatingLowToHigh = rootView.findViewById(id);
      if (tvRatingLowToHigh == null) {
        break missingId;
      }

      id = R.id.tvSearchRadius;
      TextView tvSearchRadius = rootView.findViewById(id);
      if (tvSearchRadius == null) {
        break missingId;
      }

      id = R.id.tvSeekBarTextShow;
      TextView tvSeekBarTextShow = rootView.findViewById(id);
      if (tvSeekBarTextShow == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the root is cast again for the rootView
      // argument, so rootView and mainScroll end up as the same instance.
      return new StoreFilterBinding((RelativeLayout) rootView, emojiOne, emojiThree, emojiTwo,
          mainScroll, recyclerViewBoard, recyclerViewClass, recyclerViewExamination,
          recyclerViewSubject, rowItemLayout, rowItemLayoutItem, rowItemLayoutItem1, seekBar1,
          seekBarRate, seekProgressCount, seekRateProgressCount, tvBoard, tvClass,
          tvClearAllDisplayOrder, tvClearAllFilters, tvDisplayOrder, tvDistance, tvExamination,
          tvFarToNear, tvFarToNear1, tvFilter, tvMinimumRating, tvNearToFar, tvNearToFar1,
          tvRadius1, tvRadius2, tvRate1, tvRate2, tvRating, tvRatingHighToLow, tvRatingLowToHigh,
          tvSearchRadius, tvSeekBarTextShow, tvSubject);
    }
    // Runs only after a break. getResourceName turns the int id into its package:type/entry name,
    // so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so the exception reaches inflate's caller or bind's
    // caller directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
