/*
 * Wraps an inflated bottom bar layout in typed references so callers need no lookups of their own.
 * The bar has seven sections, each with a RelativeLayout container, a label and an image. Either
 * inflate overload builds the view tree and hands it to bind, which can also be called on a tree
 * inflated elsewhere. bind finds all 21 child views by id and passes them, with the root, to the
 * private constructor. The finished object only holds final references and does no further work.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class MainpageBottomlayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot; bind casts it to
   * RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activitiesText;

  @NonNull
  public final RelativeLayout activityLayout;

  @NonNull
  public final ImageView activityimage;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final RelativeLayout courseLayout;

  @NonNull
  public final TextView courseText;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView homeimage;

  @NonNull
  public final RelativeLayout jobLayout;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final ImageView jobimage;

  @NonNull
  public final RelativeLayout schoolLayout;

  @NonNull
  public final TextView schoolText;

  @NonNull
  public final ImageView schoolimage;

  @NonNull
  public final RelativeLayout shopLayout;

  @NonNull
  public final TextView shopText;

  @NonNull
  public final ImageView shopimage;

  @NonNull
  public final RelativeLayout zqLayout;

  @NonNull
  public final TextView zqText;

  @NonNull
  public final ImageView zqimage;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each field is set
   * once and is never null.
   */
  private MainpageBottomlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activitiesText, @NonNull RelativeLayout activityLayout,
      @NonNull ImageView activityimage, @NonNull ImageView courseImage,
      @NonNull RelativeLayout courseLayout, @NonNull TextView courseText,
      @NonNull RelativeLayout homeLayout, @NonNull TextView homeText, @NonNull ImageView homeimage,
      @NonNull RelativeLayout jobLayout, @NonNull TextView jobText, @NonNull ImageView jobimage,
      @NonNull RelativeLayout schoolLayout, @NonNull TextView schoolText,
      @NonNull ImageView schoolimage, @NonNull RelativeLayout shopLayout,
      @NonNull TextView shopText, @NonNull ImageView shopimage, @NonNull RelativeLayout zqLayout,
      @NonNull TextView zqText, @NonNull ImageView zqimage) {
    this.rootView = rootView;
    this.activitiesText = activitiesText;
    this.activityLayout = activityLayout;
    this.activityimage = activityimage;
    this.courseImage = courseImage;
    this.courseLayout = courseLayout;
    this.courseText = courseText;
    this.homeLayout = homeLayout;
    this.homeText = homeText;
    this.homeimage = homeimage;
    this.jobLayout = jobLayout;
    this.jobText = jobText;
    this.jobimage = jobimage;
    this.schoolLayout = schoolLayout;
    this.schoolText = schoolText;
    this.schoolimage = schoolimage;
    this.shopLayout = shopLayout;
    this.shopText = shopText;
    this.shopimage = shopimage;
    this.zqLayout = zqLayout;
    this.zqText = zqText;
    this.zqimage = zqimage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainpageBottomlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainpageBottomlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mainpage_bottomlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainpageBottomlayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a break happens it still holds the id that
      // failed. For example, if the six lookups from activities_text to course_text succeed and
      // home_layout is missing, the message names home_layout.
      id = R.id.activities_text;
      TextView activitiesText = rootView.findViewById(id);
      if (activitiesText == null) {
        break missingId;
      }

      id = R.id.activity_layout;
      RelativeLayout activityLayout = rootView.findViewById(id);
      if (activityLayout == null) {
        break missingId;
      }

      id = R.id.activityimage;
      ImageView activityimage = rootView.findViewById(id);
      if (activityimage == null) {
        break missingId;
      }

      id = R.id.course_image;
      ImageView courseImage = rootView.findViewById(id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.course_layout;
      RelativeLayout courseLayout = rootView.findViewById(id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.course_text;
      TextView courseText = rootView.findViewById(id);
      if (courseText == null) {
        break missingId;
      }

      id = R.id.home_layout;
      RelativeLayout homeLayout = rootView.findViewById(id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.home_text;
      TextView homeText = rootView.findViewById(id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.homeimage;
      ImageView homeimage = rootView.findViewById(id);
      if (homeimage == null) {
        break missingId;
      }

      id = R.id.job_layout;
      RelativeLayout jobLayout = rootView.findViewById(id);
      if (jobLayout == null) {
        break missingId;
      }

      id = R.id.job_text;
      TextView jobText = rootView.findViewById(id);
      if (jobText == null) {
        break missingId;
      }

      id = R.id.jobimage;
      ImageView jobimage = rootView.findViewById(id);
      if (jobimage == null) {
        break missingId;
      }

      id = R.id.school_layout;
      RelativeLayout schoolLayout = rootView.findViewById(id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.school_text;
      TextView schoolText = rootView.findViewById(id);
      if (schoolText == null) {
        break missingId;
      }

      id = R.id.schoolimage;
      ImageView schoolimage = rootView.findViewById(id);
      if (schoolimage == null) {
        break missingId;
      }

      id = R.id.shop_layout;
      RelativeLayout shopLayout = rootView.findViewById(id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.shop_text;
      TextView shopText = rootView.findViewById(id);
      if (shopText == null) {
        break missingId;
      }

      id = R.id.shopimage;
      ImageView shopimage = rootView.findViewById(id);
      if (shopimage == null) {
        break missingId;
      }

      id = R.id.zq_layout;
      RelativeLayout zqLayout = rootView.findViewById(id);
      if (zqLayout == null) {
        break missingId;
      }

      id = R.id.zq_text;
      TextView zqText = rootView.findViewById(id);
      if (zqText == null) {
        break missingId;
      }

      id = R.id.zqimage;
      ImageView zqimage = rootView.findViewById(id);
      if (zqimage == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. Argument order has to match the constructor's
      // parameter list, since many neighbours share a type and a swap would still compile.
      return new MainpageBottomlayoutBinding((RelativeLayout) rootView, activitiesText,
          activityLayout, activityimage, courseImage, courseLayout, courseText, homeLayout,
          homeText, homeimage, jobLayout, jobText, jobimage, schoolLayout, schoolText, schoolimage,
          shopLayout, shopText, shopimage, zqLayout, zqText, zqimage);
    }
    // getResourceName turns the numeric id into its full resource name of package, type and entry,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
