/*
 * Wraps the views of the course_filter layout in one object, so callers reach them as typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes it to bind,
 * and bind can also be called on its own for a tree inflated elsewhere. A binding is created only
 * after bind has found all twenty-five looked-up views and cast the root to RelativeLayout, so
 * none of its fields is ever null. The first absent id instead aborts with a NullPointerException
 * that names that resource. The constructor is private, so the static methods are the only way to
 * get an instance, and each instance holds nothing but these final references.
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
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class CourseFilterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind fills it by casting the view it was
   * given, so it is the same object as mainScroll.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind checks the five emoji views in the order five, four, one, three, two. When several are
   * absent, the first in that order is the one reported.
   */
  @NonNull
  public final ImageView emojiFive;

  @NonNull
  public final ImageView emojiFour;

  @NonNull
  public final ImageView emojiOne;

  @NonNull
  public final ImageView emojiThree;

  @NonNull
  public final ImageView emojiTwo;

  /**
   * Not looked up by id: bind assigns the root view itself here. mainScroll and getRoot()
   * therefore refer to one RelativeLayout, and a change made through either shows in both.
   */
  @NonNull
  public final RelativeLayout mainScroll;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Each of the nineteen TextView fields must exist somewhere under the root, at any depth,
   * because findViewById searches the whole subtree. They are checked one after another in the
   * order bind lists them.
   */
  @NonNull
  public final TextView tvBeginner;

  @NonNull
  public final TextView tvClearAllDisplayOrder;

  @NonNull
  public final TextView tvClearAllFilters;

  @NonNull
  public final TextView tvDisplayOrder;

  @NonNull
  public final TextView tvDisplayPrice;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvHightoLow;

  @NonNull
  public final TextView tvIntermediate;

  @NonNull
  public final TextView tvLowtohigh;

  @NonNull
  public final TextView tvMinimunRating;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceAll;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingHighToLow;

  @NonNull
  public final TextView tvRatingLowToHigh;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeAll;

  /**
   * Stores the references without checking them. Its only caller is bind, which has already
   * rejected every null.
   */
  private CourseFilterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emojiFive,
      @NonNull ImageView emojiFour, @NonNull ImageView emojiOne, @NonNull ImageView emojiThree,
      @NonNull ImageView emojiTwo, @NonNull RelativeLayout mainScroll,
      @NonNull LinearLayout parentLayout, @NonNull TextView tvBeginner,
      @NonNull TextView tvClearAllDisplayOrder, @NonNull TextView tvClearAllFilters,
      @NonNull TextView tvDisplayOrder, @NonNull TextView tvDisplayPrice, @NonNull TextView tvFilter,
      @NonNull TextView tvFree, @NonNull TextView tvHightoLow, @NonNull TextView tvIntermediate,
      @NonNull TextView tvLowtohigh, @NonNull TextView tvMinimunRating, @NonNull TextView tvPaid,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceAll, @NonNull TextView tvRating,
      @NonNull TextView tvRatingHighToLow, @NonNull TextView tvRatingLowToHigh,
      @NonNull TextView tvType, @NonNull TextView tvTypeAll) {
    this.rootView = rootView;
    this.emojiFive = emojiFive;
    this.emojiFour = emojiFour;
    this.emojiOne = emojiOne;
    this.emojiThree = emojiThree;
    this.emojiTwo = emojiTwo;
    this.mainScroll = mainScroll;
    this.parentLayout = parentLayout;
    this.tvBeginner = tvBeginner;
    this.tvClearAllDisplayOrder = tvClearAllDisplayOrder;
    this.tvClearAllFilters = tvClearAllFilters;
    this.tvDisplayOrder = tvDisplayOrder;
    this.tvDisplayPrice = tvDisplayPrice;
    this.tvFilter = tvFilter;
    this.tvFree = tvFree;
    this.tvHightoLow = tvHightoLow;
    this.tvIntermediate = tvIntermediate;
    this.tvLowtohigh = tvLowtohigh;
    this.tvMinimunRating = tvMinimunRating;
    this.tvPaid = tvPaid;
    this.tvPrice = tvPrice;
    this.tvPriceAll = tvPriceAll;
    this.tvRating = tvRating;
    this.tvRatingHighToLow = tvRatingHighToLow;
    this.tvRatingLowToHigh = tvRatingLowToHigh;
    this.tvType = tvType;
    this.tvTypeAll = tvTypeAll;
  }

  /**
   * Satisfies ViewBinding by returning the exact RelativeLayout that bind received, not a new
   * wrapper around it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * This is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static CourseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the root's layout_* attributes are resolved against it, but always passes
   * false to the inflater and attaches by hand afterwards, so bind gets this layout's own root
   * rather than the parent. When attachToParent is true, parent must be non-null, or
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static CourseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout at the top of course_filter. The local id always holds the
   * lookup in progress, so after a break it still names the one that came back null. For example,
   * with tv_free and tvType both absent, the checks stop at tv_free, and only the resource ending
   * in id/tv_free appears in the message.
   */
  @NonNull
  public static CourseFilterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.emoji_five;
      ImageView emojiFive = rootView.findViewById(id);
      if (emojiFive == null) {
        break missingId;
      }

      id = R.id.emoji_four;
      ImageView emojiFour = rootView.findViewById(id);
      if (emojiFour == null) {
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

      // The cast runs after the five emoji checks, so a tree missing an emoji reports that id
      // before a wrong root type can raise ClassCastException. id is not updated here because this
      // step cannot break.
      RelativeLayout mainScroll = (RelativeLayout) rootView;

      id = R.id.parent_layout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tv_beginner;
      TextView tvBeginner = rootView.findViewById(id);
      if (tvBeginner == null) {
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

      id = R.id.tvDisplayPrice;
      TextView tvDisplayPrice = rootView.findViewById(id);
      if (tvDisplayPrice == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_hightoLow;
      TextView tvHightoLow = rootView.findViewById(id);
      if (tvHightoLow == null) {
        break missingId;
      }

      id = R.id.tv_intermediate;
      TextView tvIntermediate = rootView.findViewById(id);
      if (tvIntermediate == null) {
        break missingId;
      }

      id = R.id.tv_Lowtohigh;
      TextView tvLowtohigh = rootView.findViewById(id);
      if (tvLowtohigh == null) {
        break missingId;
      }

      id = R.id.tvMinimunRating;
      TextView tvMinimunRating = rootView.findViewById(id);
      if (tvMinimunRating == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = rootView.findViewById(id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_all;
      TextView tvPriceAll = rootView.findViewById(id);
      if (tvPriceAll == null) {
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

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_all;
      TextView tvTypeAll = rootView.findViewById(id);
      if (tvTypeAll == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field,
      // giving the same object as mainScroll.
      return new CourseFilterBinding((RelativeLayout) rootView, emojiFive, emojiFour, emojiOne,
          emojiThree, emojiTwo, mainScroll, parentLayout, tvBeginner, tvClearAllDisplayOrder,
          tvClearAllFilters, tvDisplayOrder, tvDisplayPrice, tvFilter, tvFree, tvHightoLow,
          tvIntermediate, tvLowtohigh, tvMinimunRating, tvPaid, tvPrice, tvPriceAll, tvRating,
          tvRatingHighToLow, tvRatingLowToHigh, tvType, tvTypeAll);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message shows a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
