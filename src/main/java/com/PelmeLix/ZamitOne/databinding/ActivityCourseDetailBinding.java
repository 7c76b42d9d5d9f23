/*
 * Gives typed, final references to the views of the course-detail layout so callers skip repeated
 * lookups. The inflate overloads build the layout tree and hand its root to bind. bind finds each
 * required child by id and builds a binding only when all are found; otherwise it throws a
 * NullPointerException naming the missing id. The root must be a RelativeLayout and is exposed
 * twice, through getRoot and through the mainhomepagelayout field. All references are set once in
 * the private constructor, so a binding stays tied to the one tree it was bound from.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.Activity.NonScrollExpandableListView;
import com.PelmeLix.ZamitOne.R;

public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * The inflated or bound root; getRoot returns it, and it is the same object as
   * mainhomepagelayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout JobLayout;

  @NonNull
  public final TextView btnPost;

  @NonNull
  public final CardView courseIncludeLayout;

  @NonNull
  public final CardView courseLayout;

  @NonNull
  public final LinearLayout coursesLinear;

  @NonNull
  public final EditText editMyReview;

  /**
   * Typed as the app's own list class, so bind fails with a ClassCastException, not a null error,
   * if the view under this id has another class.
   */
  @NonNull
  public final NonScrollExpandableListView expandListChapter;

  @NonNull
  public final ImageView ivCourseThumb;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final LinearLayout linearEditView;

  /**
   * Not found by id: bind fills it with the root itself after casting it.
   */
  @NonNull
  public final RelativeLayout mainhomepagelayout;

  @NonNull
  public final RecyclerView myRecyclerReviewsPost;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView tvCourseDisc;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvWeekLesson;

  /**
   * Private, so bind is the only way to build one, which means every field is non-null once an
   * instance exists.
   */
  private ActivityCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout JobLayout, @NonNull TextView btnPost,
      @NonNull CardView courseIncludeLayout, @NonNull CardView courseLayout,
      @NonNull LinearLayout coursesLinear, @NonNull EditText editMyReview,
      @NonNull NonScrollExpandableListView expandListChapter, @NonNull ImageView ivCourseThumb,
      @NonNull TextView lblCount, @NonNull LinearLayout linearEditView,
      @NonNull RelativeLayout mainhomepagelayout, @NonNull RecyclerView myRecyclerReviewsPost,
      @NonNull NestedScrollView nestedScroll, @NonNull LinearLayout parentLayout,
      @NonNull TextView tvCourseDisc, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvWeekLesson) {
    this.rootView = rootView;
    this.JobLayout = JobLayout;
    this.btnPost = btnPost;
    this.courseIncludeLayout = courseIncludeLayout;
    this.courseLayout = courseLayout;
    this.coursesLinear = coursesLinear;
    this.editMyReview = editMyReview;
    this.expandListChapter = expandListChapter;
    this.ivCourseThumb = ivCourseThumb;
    this.lblCount = lblCount;
    this.linearEditView = linearEditView;
    this.mainhomepagelayout = mainhomepagelayout;
    this.myRecyclerReviewsPost = myRecyclerReviewsPost;
    this.nestedScroll = nestedScroll;
    this.parentLayout = parentLayout;
    this.tvCourseDisc = tvCourseDisc;
    this.tvCourseTitle = tvCourseTitle;
    this.tvWeekLesson = tvWeekLesson;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, so the
   * root's layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the root gets layout params suited to it.
    // Attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already in the parent before bind checks its children, so a
    // missing view throws after the tree has been added.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing id is reported
    // even if several are absent.
    missingId: {
      id = R.id.Job_layout;
      LinearLayout JobLayout = rootView.findViewById(id);
      if (JobLayout == null) {
        break missingId;
      }

      id = R.id.btn_post;
      TextView btnPost = rootView.findViewById(id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.course_include_layout;
      CardView courseIncludeLayout = rootView.findViewById(id);
      if (courseIncludeLayout == null) {
        break missingId;
      }

      id = R.id.course_layout;
      CardView courseLayout = rootView.findViewById(id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.courses_linear;
      LinearLayout coursesLinear = rootView.findViewById(id);
      if (coursesLinear == null) {
        break missingId;
      }

      id = R.id.edit_my_review;
      EditText editMyReview = rootView.findViewById(id);
      if (editMyReview == null) {
        break missingId;
      }

      id = R.id.expandList_chapter;
      NonScrollExpandableListView expandListChapter = rootView.findViewById(id);
      if (expandListChapter == null) {
        break missingId;
      }

      id = R.id.iv_course_thumb;
      ImageView ivCourseThumb = rootView.findViewById(id);
      if (ivCourseThumb == null) {
        break missingId;
      }

      id = R.id.lblCount;
      TextView lblCount = rootView.findViewById(id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.linear_edit_view;
      LinearLayout linearEditView = rootView.findViewById(id);
      if (linearEditView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, before the remaining
      // lookups run.
      RelativeLayout mainhomepagelayout = (RelativeLayout) rootView;

      id = R.id.my_recycler_reviews_post;
      RecyclerView myRecyclerReviewsPost = rootView.findViewById(id);
      if (myRecyclerReviewsPost == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tvCourseDisc;
      TextView tvCourseDisc = rootView.findViewById(id);
      if (tvCourseDisc == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvWeekLesson;
      TextView tvWeekLesson = rootView.findViewById(id);
      if (tvWeekLesson == null) {
        break missingId;
      }

      return new ActivityCourseDetailBinding((RelativeLayout) rootView, JobLayout, btnPost,
          courseIncludeLayout, courseLayout, coursesLinear, editMyReview, expandListChapter,
          ivCourseThumb, lblCount, linearEditView, mainhomepagelayout, myRecyclerReviewsPost,
          nestedScroll, parentLayout, tvCourseDisc, tvCourseTitle, tvWeekLesson);
    }
    // Reached only through a break, when id still holds the id that failed. getResourceName turns
    // it into the package:type/entry form, so a missing btn_post ends the message with
    // id/btn_post.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
