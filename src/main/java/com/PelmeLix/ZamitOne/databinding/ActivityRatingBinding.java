/*
 * Holds typed references to the views of the activity_rating layout, so callers can use them
 * without searching the view tree. An instance comes from inflate, which builds that layout and
 * passes its root to bind, or from calling bind on a tree the caller already has. bind looks up
 * each required child by id in a fixed order. At the first one that is absent, it throws a
 * NullPointerException naming that id, so every field of a returned instance holds a real view.
 * The root must be a RelativeLayout because bind casts it, and getRoot hands that same root back
 * for the caller to display.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Immutable once built: every field is final and is set only by the private constructor, which
 * only bind calls.
 */
public final class ActivityRatingBinding implements ViewBinding {
  /**
   * The root given to bind; the same object is also stored in mainschoolratingactivity, since bind
   * passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView headerlayout;

  @NonNull
  public final LinearLayout mainratingview;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and getRoot refer
   * to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainschoolratingactivity;

  /**
   * The ImageViews come in three sets, rateDown, rateNeutral and rateUp, each with the same nine
   * suffixes from Care to Vision. Changing one suffix therefore touches three fields, three ids
   * and three lookups in bind.
   */
  @NonNull
  public final ImageView rateDownCare;

  @NonNull
  public final ImageView rateDownExtra;

  @NonNull
  public final ImageView rateDownFRI;

  @NonNull
  public final ImageView rateDownOverAll;

  @NonNull
  public final ImageView rateDownParent;

  @NonNull
  public final ImageView rateDownResponsible;

  @NonNull
  public final ImageView rateDownSafety;

  @NonNull
  public final ImageView rateDownTeaching;

  @NonNull
  public final ImageView rateDownVision;

  @NonNull
  public final ImageView rateNeutralCare;

  @NonNull
  public final ImageView rateNeutralExtra;

  @NonNull
  public final ImageView rateNeutralFRI;

  @NonNull
  public final ImageView rateNeutralOverAll;

  @NonNull
  public final ImageView rateNeutralParent;

  @NonNull
  public final ImageView rateNeutralResponsible;

  @NonNull
  public final ImageView rateNeutralSafety;

  @NonNull
  public final ImageView rateNeutralTeaching;

  @NonNull
  public final ImageView rateNeutralVision;

  @NonNull
  public final ImageView rateUpCare;

  @NonNull
  public final ImageView rateUpExtra;

  @NonNull
  public final ImageView rateUpFRI;

  @NonNull
  public final ImageView rateUpOverAll;

  @NonNull
  public final ImageView rateUpParent;

  @NonNull
  public final ImageView rateUpResponsible;

  @NonNull
  public final ImageView rateUpSafety;

  @NonNull
  public final ImageView rateUpTeaching;

  @NonNull
  public final ImageView rateUpVision;

  /**
   * Only the widget is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewRate;

  /**
   * Nine option TextViews. Their ids use the tv_option prefix with an underscore that the field
   * names drop, and the overall one is tv_option_OveraAll, with a second underscore.
   */
  @NonNull
  public final TextView tvOptionEight;

  @NonNull
  public final TextView tvOptionFive;

  @NonNull
  public final TextView tvOptionFour;

  @NonNull
  public final TextView tvOptionOne;

  @NonNull
  public final TextView tvOptionOveraAll;

  @NonNull
  public final TextView tvOptionSeven;

  @NonNull
  public final TextView tvOptionSix;

  @NonNull
  public final TextView tvOptionThree;

  @NonNull
  public final TextView tvOptionTwo;

  /**
   * Stores the views without checks; bind calls it only after every lookup has succeeded, so no
   * argument is null.
   */
  private ActivityRatingBinding(@NonNull RelativeLayout rootView, @NonNull CardView headerlayout,
      @NonNull LinearLayout mainratingview, @NonNull RelativeLayout mainschoolratingactivity,
      @NonNull ImageView rateDownCare, @NonNull ImageView rateDownExtra,
      @NonNull ImageView rateDownFRI, @NonNull ImageView rateDownOverAll,
      @NonNull ImageView rateDownParent, @NonNull ImageView rateDownResponsible,
      @NonNull ImageView rateDownSafety, @NonNull ImageView rateDownTeaching,
      @NonNull ImageView rateDownVision, @NonNull ImageView rateNeutralCare,
      @NonNull ImageView rateNeutralExtra, @NonNull ImageView rateNeutralFRI,
      @NonNull ImageView rateNeutralOverAll, @NonNull ImageView rateNeutralParent,
      @NonNull ImageView rateNeutralResponsible, @NonNull ImageView rateNeutralSafety,
      @NonNull ImageView rateNeutralTeaching, @NonNull ImageView rateNeutralVision,
      @NonNull ImageView rateUpCare, @NonNull ImageView rateUpExtra, @NonNull ImageView rateUpFRI,
      @NonNull ImageView rateUpOverAll, @NonNull ImageView rateUpParent,
      @NonNull ImageView rateUpResponsible, @NonNull ImageView rateUpSafety,
      @NonNull ImageView rateUpTeaching, @NonNull ImageView rateUpVision,
      @NonNull RecyclerView recyclerViewRate, @NonNull TextView tvOptionEight,
      @NonNull TextView tvOptionFive, @NonNull TextView tvOptionFour, @NonNull TextView tvOptionOne,
      @NonNull TextView tvOptionOveraAll, @NonNull TextView tvOptionSeven,
      @NonNull TextView tvOptionSix, @NonNull TextView tvOptionThree,
      @NonNull TextView tvOptionTwo) {
    this.rootView = rootView;
    this.headerlayout = headerlayout;
    this.mainratingview = mainratingview;
    this.mainschoolratingactivity = mainschoolratingactivity;
    this.rateDownCare = rateDownCare;
    this.rateDownExtra = rateDownExtra;
    this.rateDownFRI = rateDownFRI;
    this.rateDownOverAll = rateDownOverAll;
    this.rateDownParent = rateDownParent;
    this.rateDownResponsible = rateDownResponsible;
    this.rateDownSafety = rateDownSafety;
    this.rateDownTeaching = rateDownTeaching;
    this.rateDownVision = rateDownVision;
    this.rateNeutralCare = rateNeutralCare;
    this.rateNeutralExtra = rateNeutralExtra;
    this.rateNeutralFRI = rateNeutralFRI;
    this.rateNeutralOverAll = rateNeutralOverAll;
    this.rateNeutralParent = rateNeutralParent;
    this.rateNeutralResponsible = rateNeutralResponsible;
    this.rateNeutralSafety = rateNeutralSafety;
    this.rateNeutralTeaching = rateNeutralTeaching;
    this.rateNeutralVision = rateNeutralVision;
    this.rateUpCare = rateUpCare;
    this.rateUpExtra = rateUpExtra;
    this.rateUpFRI = rateUpFRI;
    this.rateUpOverAll = rateUpOverAll;
    this.rateUpParent = rateUpParent;
    this.rateUpResponsible = rateUpResponsible;
    this.rateUpSafety = rateUpSafety;
    this.rateUpTeaching = rateUpTeaching;
    this.rateUpVision = rateUpVision;
    this.recyclerViewRate = recyclerViewRate;
    this.tvOptionEight = tvOptionEight;
    this.tvOptionFive = tvOptionFive;
    this.tvOptionFour = tvOptionFour;
    this.tvOptionOne = tvOptionOne;
    this.tvOptionOveraAll = tvOptionOveraAll;
    this.tvOptionSeven = tvOptionSeven;
    this.tvOptionSix = tvOptionSix;
    this.tvOptionThree = tvOptionThree;
    this.tvOptionTwo = tvOptionTwo;
  }

  /**
   * Returns the RelativeLayout that bind received, not any child view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout params from, so the layout_
   * attributes on the root of activity_rating are not applied until the caller adds the root
   * somewhere.
   */
  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent is passed only so the root gets matching layout
    // params, and addView below does the attaching. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so a returned binding is complete.
    return bind(root);
  }

  /**
   * Checks the tree from rootView downward and needs no inflater, so it also works on views
   * inflated by other means. Lookups run in the order shown, so when several views are missing
   * only the first is reported: with rateDownCare and tv_optionTwo both absent, the message names
   * rateDownCare.
   */
  @NonNull
  public static ActivityRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A labeled block lets each failed check jump past the return with one break, instead of
    // repeating a throw at every lookup.
    missingId: {
      id = R.id.headerlayout;
      // The header CardView is looked up first, so a layout missing it fails before anything else
      // is checked.
      CardView headerlayout = rootView.findViewById(id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.mainratingview;
      // mainratingview is checked before the root cast below, so a missing one reports its own id
      // even if the root is also the wrong type.
      LinearLayout mainratingview = rootView.findViewById(id);
      if (mainratingview == null) {
        break missingId;
      }

      // An unchecked cast: a root of another type throws ClassCastException here rather than the
      // missing-view error, and only after headerlayout and mainratingview were found.
      RelativeLayout mainschoolratingactivity = (RelativeLayout) rootView;

      // findViewById searches the root and its descendants at any depth and returns a single
      // match, so each id here must name one view of the expected type. A view of another type
      // fails at this assignment with ClassCastException.
      id = R.id.rateDownCare;
      ImageView rateDownCare = rootView.findViewById(id);
      if (rateDownCare == null) {
        break missingId;
      }

      id = R.id.rateDownExtra;
      ImageView rateDownExtra = rootView.findViewById(id);
      if (rateDownExtra == null) {
        break missingId;
      }

      id = R.id.rateDownFRI;
      ImageView rateDownFRI = rootView.findViewById(id);
      if (rateDownFRI == null) {
        break missingId;
      }

      id = R.id.rateDownOverAll;
      ImageView rateDownOverAll = rootView.findViewById(id);
      if (rateDownOverAll == null) {
        break missingId;
      }

      id = R.id.rateDownParent;
      ImageView rateDownParent = rootView.findViewById(id);
      if (rateDownParent == null) {
        break missingId;
      }

      id = R.id.rateDownResponsible;
      ImageView rateDownResponsible = rootView.findViewById(id);
      if (rateDownResponsible == null) {
        break missingId;
      }

      id = R.id.rateDownSafety;
      ImageView rateDownSafety = rootView.findViewById(id);
      if (rateDownSafety == null) {
        break missingId;
      }

      id = R.id.rateDownTeaching;
      ImageView rateDownTeaching = rootView.findViewById(id);
      if (rateDownTeaching == null) {
        break missingId;
      }

      id = R.id.rateDownVision;
      ImageView rateDownVision = rootView.findViewById(id);
      if (rateDownVision == null) {
        break missingId;
      }

      id = R.id.rateNeutralCare;
      ImageView rateNeutralCare = rootView.findViewById(id);
      if (rateNeutralCare == null) {
        break missingId;
      }

      id = R.id.rateNeutralExtra;
      ImageView rateNeutralExtra = rootView.findViewById(id);
      if (rateNeutralExtra == null) {
        break missingId;
      }

      id = R.id.rateNeutralFRI;
      ImageView rateNeutralFRI = rootView.findViewById(id);
      if (rateNeutralFRI == null) {
        break missingId;
      }

      id = R.id.rateNeutralOverAll;
      ImageView rateNeutralOverAll = rootView.findViewById(id);
      if (rateNeutralOverAll == null) {
        break missingId;
      }

      id = R.id.rateNeutralParent;
      ImageView rateNeutralParent = rootView.findViewById(id);
      if (rateNeutralParent == null) {
        break missingId;
      }

      id = R.id.rateNeutralResponsible;
      ImageView rateNeutralResponsible = rootView.findViewById(id);
      if (rateNeutralResponsible == null) {
        break missingId;
      }

      id = R.id.rateNeutralSafety;
      ImageView rateNeutralSafety = rootView.findViewById(id);
      if (rateNeutralSafety == null) {
        break missingId;
      }

      id = R.id.rateNeutralTeaching;
      ImageView rateNeutralTeaching = rootView.findViewById(id);
      if (rateNeutralTeaching == null) {
        break missingId;
      }

      id = R.id.rateNeutralVision;
      ImageView rateNeutralVision = rootView.findViewById(id);
      if (rateNeutralVision == null) {
        break missingId;
      }

      id = R.id.rateUpCare;
      ImageView rateUpCare = rootView.findViewById(id);
      if (rateUpCare == null) {
        break missingId;
      }

      id = R.id.rateUpExtra;
      ImageView rateUpExtra = rootView.findViewById(id);
      if (rateUpExtra == null) {
        break missingId;
      }

      id = R.id.rateUpFRI;
      ImageView rateUpFRI = rootView.findViewById(id);
      if (rateUpFRI == null) {
        break missingId;
      }

      id = R.id.rateUpOverAll;
      ImageView rateUpOverAll = rootView.findViewById(id);
      if (rateUpOverAll == null) {
        break missingId;
      }

      id = R.id.rateUpParent;
      ImageView rateUpParent = rootView.findViewById(id);
      if (rateUpParent == null) {
        break missingId;
      }

      id = R.id.rateUpResponsible;
      ImageView rateUpResponsible = rootView.findViewById(id);
      if (rateUpResponsible == null) {
        break missingId;
      }

      id = R.id.rateUpSafety;
      ImageView rateUpSafety = rootView.findViewById(id);
      if (rateUpSafety == null) {
        break missingId;
      }

      id = R.id.rateUpTeaching;
      ImageView rateUpTeaching = rootView.findViewById(id);
      if (rateUpTeaching == null) {
        break missingId;
      }

      id = R.id.rateUpVision;
      ImageView rateUpVision = rootView.findViewById(id);
      if (rateUpVision == null) {
        break missingId;
      }

      // Found like the others; a missing RecyclerView stops bind before any tv_option lookup runs.
      id = R.id.recyclerViewRate;
      RecyclerView recyclerViewRate = rootView.findViewById(id);
      if (recyclerViewRate == null) {
        break missingId;
      }

      // Field names drop the underscore of their ids: tv_optionEight is stored as tvOptionEight,
      // so searching the code for an id finds this lookup, not the field.
      id = R.id.tv_optionEight;
      TextView tvOptionEight = rootView.findViewById(id);
      if (tvOptionEight == null) {
        break missingId;
      }

      id = R.id.tv_optionFive;
      TextView tvOptionFive = rootView.findViewById(id);
      if (tvOptionFive == null) {
        break missingId;
      }

      id = R.id.tv_optionFour;
      TextView tvOptionFour = rootView.findViewById(id);
      if (tvOptionFour == null) {
        break missingId;
      }

      id = R.id.tv_optionOne;
      TextView tvOptionOne = rootView.findViewById(id);
      if (tvOptionOne == null) {
        break missingId;
      }

      // The id here is tv_option_OveraAll, unlike the single-underscore pattern of the other
      // option ids; a rename in the layout must match it exactly.
      id = R.id.tv_option_OveraAll;
      TextView tvOptionOveraAll = rootView.findViewById(id);
      if (tvOptionOveraAll == null) {
        break missingId;
      }

      id = R.id.tv_optionSeven;
      TextView tvOptionSeven = rootView.findViewById(id);
      if (tvOptionSeven == null) {
        break missingId;
      }

      id = R.id.tv_optionSix;
      TextView tvOptionSix = rootView.findViewById(id);
      if (tvOptionSix == null) {
        break missingId;
      }

      id = R.id.tv_optionThree;
      TextView tvOptionThree = rootView.findViewById(id);
      if (tvOptionThree == null) {
        break missingId;
      }

      // Last lookup: getting past this check means every required view exists.
      id = R.id.tv_optionTwo;
      TextView tvOptionTwo = rootView.findViewById(id);
      if (tvOptionTwo == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as
      // mainschoolratingactivity, both from the same cast.
      return new ActivityRatingBinding((RelativeLayout) rootView, headerlayout, mainratingview,
          mainschoolratingactivity, rateDownCare, rateDownExtra, rateDownFRI, rateDownOverAll,
          rateDownParent, rateDownResponsible, rateDownSafety, rateDownTeaching, rateDownVision,
          rateNeutralCare, rateNeutralExtra, rateNeutralFRI, rateNeutralOverAll, rateNeutralParent,
          rateNeutralResponsible, rateNeutralSafety, rateNeutralTeaching, rateNeutralVision,
          rateUpCare, rateUpExtra, rateUpFRI, rateUpOverAll, rateUpParent, rateUpResponsible,
          rateUpSafety, rateUpTeaching, rateUpVision, recyclerViewRate, tvOptionEight, tvOptionFive,
          tvOptionFour, tvOptionOne, tvOptionOveraAll, tvOptionSeven, tvOptionSix, tvOptionThree,
          tvOptionTwo);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName gives the
    // package:type/entry form, e.g. "com.PelmeLix.ZamitOne:id/tv_optionSix".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it leaves bind, and any inflate call that reached it, without
    // being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
