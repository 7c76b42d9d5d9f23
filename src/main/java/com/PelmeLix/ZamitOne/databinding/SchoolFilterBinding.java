/*
 * Wraps the view tree of the school_filter layout as typed, final references, so callers reach
 * each widget through a field instead of looking it up by ID. Both inflate overloads build the
 * tree from R.layout.school_filter and hand its root to bind. bind can also be called directly on
 * a tree inflated elsewhere. bind finds every widget by ID, rejects the tree if a required one is
 * missing, and passes them all to the private constructor. The root must be a RelativeLayout and
 * serves as both rootView and mainScroll; only tvFarToNear1 and tvNearToFar1 may be null, and
 * every other field is non-null once bind returns.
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
 * Instances come only from bind, because the constructor is private. The object holds nothing but
 * the view references fixed at construction and never looks into the tree again.
 */
public final class SchoolFilterBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; the same object is also public as
   * mainScroll.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView curricularClass;

  @NonNull
  public final ImageView emojiOne;

  @NonNull
  public final ImageView emojiThree;

  @NonNull
  public final ImageView emojiTwo;

  /**
   * Not looked up by ID: bind fills it with the root itself, so mainScroll and getRoot() are the
   * same object for every instance.
   */
  @NonNull
  public final RelativeLayout mainScroll;

  /**
   * This class only stores the eight RecyclerView fields starting here and never sets an adapter
   * or layout manager on them, so callers must do that before any list can show items.
   */
  @NonNull
  public final RecyclerView recyclerViewBoard;

  @NonNull
  public final RecyclerView recyclerViewClass;

  @NonNull
  public final RecyclerView recyclerViewCurricular;

  @NonNull
  public final RecyclerView recyclerViewExamination;

  @NonNull
  public final RecyclerView recyclerViewSubject;

  @NonNull
  public final RecyclerView recyclerViewtutorclass;

  @NonNull
  public final RecyclerView recyclerViewtutorgrade;

  @NonNull
  public final RecyclerView recyclerViewtutorsubject;

  @NonNull
  public final LinearLayout rowItemLayout;

  @NonNull
  public final LinearLayout rowItemLayoutItem;

  @NonNull
  public final LinearLayout rowItemLayoutItem1;

  /**
   * The two SeekBars are stored as found; their range, progress and listeners come from the layout
   * or from callers, not from this class.
   */
  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBarRate;

  @NonNull
  public final TextView seekProgressCount;

  @NonNull
  public final TextView seekRateProgressCount;

  @NonNull
  public final TextView tutorclass;

  @NonNull
  public final TextView tutorgrade;

  @NonNull
  public final TextView tutorsubject;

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
   * Nullable, unlike its neighbours: bind stores whatever findViewById returns for
   * R.id.tvFarToNear1, so every use needs a null check.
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
   * Same rule as tvFarToNear1: may hold null, so callers must check before use.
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
   * Only stores its arguments and does no null checks of its own, relying on bind having rejected
   * missing required views. The parameter order matches the single call in bind, so adding a view
   * means changing both together.
   */
  private SchoolFilterBinding(@NonNull RelativeLayout rootView, @NonNull TextView curricularClass,
      @NonNull ImageView emojiOne, @NonNull ImageView emojiThree, @NonNull ImageView emojiTwo,
      @NonNull RelativeLayout mainScroll, @NonNull RecyclerView recyclerViewBoard,
      @NonNull RecyclerView recyclerViewClass, @NonNull RecyclerView recyclerViewCurricular,
      @NonNull RecyclerView recyclerViewExamination, @NonNull RecyclerView recyclerViewSubject,
      @NonNull RecyclerView recyclerViewtutorclass, @NonNull RecyclerView recyclerViewtutorgrade,
      @NonNull RecyclerView recyclerViewtutorsubject, @NonNull LinearLayout rowItemLayout,
      @NonNull LinearLayout rowItemLayoutItem, @NonNull LinearLayout rowItemLayoutItem1,
      @NonNull SeekBar seekBar1, @NonNull SeekBar seekBarRate, @NonNull TextView seekProgressCount,
      @NonNull TextView seekRateProgressCount, @NonNull TextView tutorclass,
      @NonNull TextView tutorgrade, @NonNull TextView tutorsubject, @NonNull TextView tvBoard,
      @NonNull TextView tvClass, @NonNull TextView tvClearAllDisplayOrder,
      @NonNull TextView tvClearAllFilters, @NonNull TextView tvDisplayOrder,
      @NonNull TextView tvDistance, @NonNull TextView tvExamination, @NonNull TextView tvFarToNear,
      @Nullable TextView tvFarToNear1, @NonNull TextView tvFilter,
      @NonNull TextView tvMinimumRating, @NonNull TextView tvNearToFar,
      @Nullable TextView tvNearToFar1, @NonNull TextView tvRadius1, @NonNull TextView tvRadius2,
      @NonNull TextView tvRate1, @NonNull TextView tvRate2, @NonNull TextView tvRating,
      @NonNull TextView tvRatingHighToLow, @NonNull TextView tvRatingLowToHigh,
      @NonNull TextView tvSearchRadius, @NonNull TextView tvSeekBarTextShow,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.curricularClass = curricularClass;
    this.emojiOne = emojiOne;
    this.emojiThree = emojiThree;
    this.emojiTwo = emojiTwo;
    this.mainScroll = mainScroll;
    this.recyclerViewBoard = recyclerViewBoard;
    this.recyclerViewClass = recyclerViewClass;
    this.recyclerViewCurricular = recyclerViewCurricular;
    this.recyclerViewExamination = recyclerViewExamination;
    this.recyclerViewSubject = recyclerViewSubject;
    this.recyclerViewtutorclass = recyclerViewtutorclass;
    this.recyclerViewtutorgrade = recyclerViewtutorgrade;
    this.recyclerViewtutorsubject = recyclerViewtutorsubject;
    this.rowItemLayout = rowItemLayout;
    this.rowItemLayoutItem = rowItemLayoutItem;
    this.rowItemLayoutItem1 = rowItemLayoutItem1;
    this.seekBar1 = seekBar1;
    this.seekBarRate = seekBarRate;
    this.seekProgressCount = seekProgressCount;
    this.seekRateProgressCount = seekRateProgressCount;
    this.tutorclass = tutorclass;
    this.tutorgrade = tutorgrade;
    this.tutorsubject = tutorsubject;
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
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the caller must place getRoot() into a hierarchy itself,
   * for example with setContentView or addView.
   */
  @NonNull
  public static SchoolFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false as its attach flag, so parent serves it only for the root's
   * layout params. Attaching is done here by addView when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static SchoolFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent, which bind
    // needs because it casts that view to RelativeLayout.
    View root = inflater.inflate(R.layout.school_filter, parent, false);
    if (attachToParent) {
      // The view is added before bind checks it, so the add has already happened even when bind
      // then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one findViewById returns
   * null for; if two are missing, only the earlier one in this order is reported. A view found
   * under an ID but of another class makes its assignment throw ClassCastException rather than
   * reach the missing-view message.
   */
  @NonNull
  public static SchoolFilterBinding bind(@NonNull View rootView) {
    // Assigned before every required lookup, so after a break it holds the ID that failed.
    int id;
    // A break leaves this labeled block, skips the constructor call and falls through to the
    // exception below; only the return inside the block completes normally.
    missingId: {
      id = R.id.curricularClass;
      TextView curricularClass = rootView.findViewById(id);
      if (curricularClass == null) {
        break missingId;
      }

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

      // The root doubles as mainScroll; this cast throws ClassCastException if the root is not a
      // RelativeLayout, before any of the later lookups run.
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

      id = R.id.recyclerViewCurricular;
      RecyclerView recyclerViewCurricular = rootView.findViewById(id);
      if (recyclerViewCurricular == null) {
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

      id = R.id.recyclerViewtutorclass;
      RecyclerView recyclerViewtutorclass = rootView.findViewById(id);
      if (recyclerViewtutorclass == null) {
        break missingId;
      }

      id = R.id.recyclerViewtutorgrade;
      RecyclerView recyclerViewtutorgrade = rootView.findViewById(id);
      if (recyclerViewtutorgrade == null) {
        break missingId;
      }

      id = R.id.recyclerViewtutorsubject;
      RecyclerView recyclerViewtutorsubject = rootView.findViewById(id);
      if (recyclerViewtutorsubject == null) {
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

      id = R.id.tutorclass;
      TextView tutorclass = rootView.findViewById(id);
      if (tutorclass == null) {
        break missingId;
      }

      id = R.id.tutorgrade;
      TextView tutorgrade = rootView.findViewById(id);
      if (tutorgrade == null) {
        break missingId;
      }

      id = R.id.tutorsubject;
      TextView tutorsubject = rootView.findViewById(id);
      if (tutorsubject == null) {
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

      // Optional view: may be absent in some layout variants.
      TextView tvFarToNear1 = rootView.findViewById(R.id.tvFarToNear1);

      // The optional lookup above does not touch id, so a break from here still names the view
      // being checked. A null tvFarToNear1 simply passes on to the constructor.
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

      // Optional view: may be absent in some layout variants.
      TextView tvNearToFar1 = rootView.findViewById(R.id.tvNearToFar1);

      // The resource IDs here use underscores (tv_radius1) while the fields are camel case. The
      // exception reports the resource name, not the field name.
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
      // parameter and is the same object as mainScroll.
      return new SchoolFilterBinding((RelativeLayout) rootView, curricularClass, emojiOne,
          emojiThree, emojiTwo, mainScroll, recyclerViewBoard, recyclerViewClass,
          recyclerViewCurricular, recyclerViewExamination, recyclerViewSubject,
          recyclerViewtutorclass, recyclerViewtutorgrade, recyclerViewtutorsubject, rowItemLayout,
          rowItemLayoutItem, rowItemLayoutItem1, seekBar1, seekBarRate, seekProgressCount,
          seekRateProgressCount, tutorclass, tutorgrade, tutorsubject, tvBoard, tvClass,
          tvClearAllDisplayOrder, tvClearAllFilters, tvDisplayOrder, tvDistance, tvExamination,
          tvFarToNear, tvFarToNear1, tvFilter, tvMinimumRating, tvNearToFar, tvNearToFar1,
          tvRadius1, tvRadius2, tvRate1, tvRate2, tvRating, tvRatingHighToLow, tvRatingLowToHigh,
          tvSearchRadius, tvSeekBarTextShow, tvSubject);
    }
    // Converts the numeric ID into a full resource name of the form package:id/entry, for example
    // com.PelmeLix.ZamitOne:id/tvSubject when the last check failed. getResourceName itself throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so both inflate overloads pass it on to their caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
