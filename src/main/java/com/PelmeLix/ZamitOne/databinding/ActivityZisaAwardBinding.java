/*
 * Gives typed, final access to every view the code expects in the activity_zisa_award layout,
 * whose root is a RelativeLayout. Both inflate overloads build the tree from that layout and pass
 * it to bind. bind looks up each required id under the root in a fixed order, reuses the root
 * itself for activityMain, and only then calls the private constructor. The fields never change
 * after that and point at the same view objects that live in the tree, so changes made through
 * them show on screen. If any lookup finds nothing, bind throws instead of returning a partial
 * binding.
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
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityZisaAwardBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; it is the same object as activityMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  /**
   * Not looked up by id: bind fills it by casting the root view, so this field and getRoot()
   * always return one object.
   */
  @NonNull
  public final RelativeLayout activityMain;

  /**
   * Bound from the resource id back_layout; an id with underscores becomes a camelCase field.
   */
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView bannerZisa;

  @NonNull
  public final TextView d1;

  @NonNull
  public final TextView d2;

  @NonNull
  public final TextView h1;

  @NonNull
  public final TextView h2;

  @NonNull
  public final CardView headerlayout;

  @NonNull
  public final TextView m1;

  @NonNull
  public final TextView m2;

  @NonNull
  public final RelativeLayout relativeResultLayout;

  @NonNull
  public final RelativeLayout relativeReviewLayout;

  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final TextView textWinner;

  @NonNull
  public final CardView timerCard;

  @NonNull
  public final TextView title;

  /**
   * Bound from tv_Appreciation; the underscore is dropped and the following upper-case letter is
   * kept.
   */
  @NonNull
  public final TextView tvAppreciation;

  @NonNull
  public final TextView tvK12School;

  @NonNull
  public final TextView tvPreSchool;

  @NonNull
  public final TextView tvReviewSchool;

  @NonNull
  public final TextView tvReviewTeacher;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final ImageView tvlive;

  /**
   * Private, so every instance passes through bind's checks. Arguments map to fields by position,
   * so bind's call must follow this order. A swap between two TextView arguments would still
   * compile and bind the wrong views.
   */
  private ActivityZisaAwardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull RelativeLayout activityMain,
      @NonNull LinearLayout backLayout, @NonNull ImageView bannerZisa, @NonNull TextView d1,
      @NonNull TextView d2, @NonNull TextView h1, @NonNull TextView h2, @NonNull CardView headerlayout,
      @NonNull TextView m1, @NonNull TextView m2, @NonNull RelativeLayout relativeResultLayout,
      @NonNull RelativeLayout relativeReviewLayout, @NonNull LinearLayout skipLayout,
      @NonNull TextView textWinner, @NonNull CardView timerCard, @NonNull TextView title,
      @NonNull TextView tvAppreciation, @NonNull TextView tvK12School, @NonNull TextView tvPreSchool,
      @NonNull TextView tvReviewSchool, @NonNull TextView tvReviewTeacher, @NonNull TextView tvSkip,
      @NonNull TextView tvTeacher, @NonNull ImageView tvlive) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.activityMain = activityMain;
    this.backLayout = backLayout;
    this.bannerZisa = bannerZisa;
    this.d1 = d1;
    this.d2 = d2;
    this.h1 = h1;
    this.h2 = h2;
    this.headerlayout = headerlayout;
    this.m1 = m1;
    this.m2 = m2;
    this.relativeResultLayout = relativeResultLayout;
    this.relativeReviewLayout = relativeReviewLayout;
    this.skipLayout = skipLayout;
    this.textWinner = textWinner;
    this.timerCard = timerCard;
    this.title = title;
    this.tvAppreciation = tvAppreciation;
    this.tvK12School = tvK12School;
    this.tvPreSchool = tvPreSchool;
    this.tvReviewSchool = tvReviewSchool;
    this.tvReviewTeacher = tvReviewTeacher;
    this.tvSkip = tvSkip;
    this.tvTeacher = tvTeacher;
    this.tvlive = tvlive;
  }

  /**
   * Returns the same root view that bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static ActivityZisaAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZisaAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching stays
    // false here and is done below, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_zisa_award, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly; a null parent
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout fails with ClassCastException at the activityMain cast.
   * The exception is that actionBarLayout is checked first, so if it is missing the missing-view
   * exception comes first.
   */
  @NonNull
  public static ActivityZisaAwardBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.actionBarLayout;
      // findViewById searches the root and all its descendants, so a view counts as present
      // anywhere in the tree.
      RelativeLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      // The root needs no lookup and cannot trigger a break; the cast is its only check.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.bannerZisa;
      ImageView bannerZisa = rootView.findViewById(id);
      if (bannerZisa == null) {
        break missingId;
      }

      id = R.id.d1;
      TextView d1 = rootView.findViewById(id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.d2;
      TextView d2 = rootView.findViewById(id);
      if (d2 == null) {
        break missingId;
      }

      id = R.id.h1;
      TextView h1 = rootView.findViewById(id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.h2;
      TextView h2 = rootView.findViewById(id);
      if (h2 == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      CardView headerlayout = rootView.findViewById(id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.m1;
      TextView m1 = rootView.findViewById(id);
      if (m1 == null) {
        break missingId;
      }

      id = R.id.m2;
      TextView m2 = rootView.findViewById(id);
      if (m2 == null) {
        break missingId;
      }

      id = R.id.relativeResultLayout;
      RelativeLayout relativeResultLayout = rootView.findViewById(id);
      if (relativeResultLayout == null) {
        break missingId;
      }

      id = R.id.relativeReviewLayout;
      RelativeLayout relativeReviewLayout = rootView.findViewById(id);
      if (relativeReviewLayout == null) {
        break missingId;
      }

      id = R.id.skipLayout;
      LinearLayout skipLayout = rootView.findViewById(id);
      if (skipLayout == null) {
        break missingId;
      }

      id = R.id.textWinner;
      TextView textWinner = rootView.findViewById(id);
      if (textWinner == null) {
        break missingId;
      }

      id = R.id.timerCard;
      CardView timerCard = rootView.findViewById(id);
      if (timerCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_Appreciation;
      TextView tvAppreciation = rootView.findViewById(id);
      if (tvAppreciation == null) {
        break missingId;
      }

      id = R.id.tvK12School;
      TextView tvK12School = rootView.findViewById(id);
      if (tvK12School == null) {
        break missingId;
      }

      id = R.id.tvPreSchool;
      TextView tvPreSchool = rootView.findViewById(id);
      if (tvPreSchool == null) {
        break missingId;
      }

      id = R.id.tvReviewSchool;
      TextView tvReviewSchool = rootView.findViewById(id);
      if (tvReviewSchool == null) {
        break missingId;
      }

      id = R.id.tvReviewTeacher;
      TextView tvReviewTeacher = rootView.findViewById(id);
      if (tvReviewTeacher == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means every check above found a view.
      id = R.id.tvlive;
      ImageView tvlive = rootView.findViewById(id);
      if (tvlive == null) {
        break missingId;
      }

      // rootView is cast again for the private field; this cast cannot fail, because the same cast
      // already succeeded for activityMain.
      return new ActivityZisaAwardBinding((RelativeLayout) rootView, actionBarLayout, activityMain,
          backLayout, bannerZisa, d1, d2, h1, h2, headerlayout, m1, m2, relativeResultLayout,
          relativeReviewLayout, skipLayout, textWinner, timerCard, title, tvAppreciation,
          tvK12School, tvPreSchool, tvReviewSchool, tvReviewTeacher, tvSkip, tvTeacher, tvlive);
    }
    // getResourceName gives package, type and entry, so a missing d1 reads "Missing required view
    // with ID: com.PelmeLix.ZamitOne:id/d1".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
