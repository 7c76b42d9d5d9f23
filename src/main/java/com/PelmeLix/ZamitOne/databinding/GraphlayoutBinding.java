/*
 * Collects the views of the graphlayout layout into final typed fields: a RelativeLayout root with
 * an action bar and back button, previous and next controls, two RecyclerViews, a horizontal
 * scroll view, a circular progress bar, redo and share controls, and a set of text views for marks
 * and scores. bind searches the tree for twenty-four ids in a fixed order. It constructs the
 * binding only if all are present; otherwise it throws, naming the first absent id. The binding
 * only holds references: it fills no text, sets no adapter and attaches no listener.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Twenty-four public view fields plus the private root; each is assigned once in the constructor
 * and never reassigned.
 */
public final class GraphlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final RelativeLayout arrowlayout;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final RelativeLayout framelayout;

  /**
   * Only a reference; scroll position and children are left as the layout defines them.
   */
  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final FrameLayout icFrame;

  @NonNull
  public final LinearLayout layoutMultipleAttempts;

  @NonNull
  public final LinearLayout layoutNameBox;

  /**
   * Returned as found: this class sets no adapter or layout manager, so a caller must attach both
   * before the list shows items.
   */
  @NonNull
  public final RecyclerView myRecycler;

  @NonNull
  public final RecyclerView myRecyclerDate;

  @NonNull
  public final RelativeLayout next;

  @NonNull
  public final RelativeLayout previous;

  /**
   * CircularProgressBar comes from the com.mikhaellopez library, so the view under
   * R.id.progressBar must be that class; a platform ProgressBar there would fail the assignment
   * with ClassCastException.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final LinearLayout redolayout;

  @NonNull
  public final TextView textMultipleAttempts;

  @NonNull
  public final TextView tvHeadingText;

  @NonNull
  public final TextView tvObtainedMarks;

  @NonNull
  public final TextView tvRedoTest;

  @NonNull
  public final TextView tvScoreStatistics;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTestAvgScore;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final TextView tvTotalMarks;

  @NonNull
  public final TextView tvTotalQSlash;

  /**
   * Parameters are positional and many share a type, so the order here and in bind's call must
   * match; swapping two TextView arguments would compile and bind the wrong views.
   */
  private GraphlayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionbar,
      @NonNull RelativeLayout arrowlayout, @NonNull LinearLayout backButton,
      @NonNull RelativeLayout framelayout, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull FrameLayout icFrame, @NonNull LinearLayout layoutMultipleAttempts,
      @NonNull LinearLayout layoutNameBox, @NonNull RecyclerView myRecycler,
      @NonNull RecyclerView myRecyclerDate, @NonNull RelativeLayout next,
      @NonNull RelativeLayout previous, @NonNull CircularProgressBar progressBar,
      @NonNull LinearLayout redolayout, @NonNull TextView textMultipleAttempts,
      @NonNull TextView tvHeadingText, @NonNull TextView tvObtainedMarks,
      @NonNull TextView tvRedoTest, @NonNull TextView tvScoreStatistics, @NonNull TextView tvShare,
      @NonNull TextView tvTestAvgScore, @NonNull TextView tvTestName,
      @NonNull TextView tvTotalMarks, @NonNull TextView tvTotalQSlash) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.arrowlayout = arrowlayout;
    this.backButton = backButton;
    this.framelayout = framelayout;
    this.horizontalScroll = horizontalScroll;
    this.icFrame = icFrame;
    this.layoutMultipleAttempts = layoutMultipleAttempts;
    this.layoutNameBox = layoutNameBox;
    this.myRecycler = myRecycler;
    this.myRecyclerDate = myRecyclerDate;
    this.next = next;
    this.previous = previous;
    this.progressBar = progressBar;
    this.redolayout = redolayout;
    this.textMultipleAttempts = textMultipleAttempts;
    this.tvHeadingText = tvHeadingText;
    this.tvObtainedMarks = tvObtainedMarks;
    this.tvRedoTest = tvRedoTest;
    this.tvScoreStatistics = tvScoreStatistics;
    this.tvShare = tvShare;
    this.tvTestAvgScore = tvTestAvgScore;
    this.tvTestName = tvTestName;
    this.tvTotalMarks = tvTotalMarks;
    this.tvTotalQSlash = tvTotalQSlash;
  }

  /**
   * Returns the RelativeLayout that bind cast, the outermost view of graphlayout, for setting as
   * content or adding to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent: the root is inflated without container layout parameters and is not
   * attached.
   */
  @NonNull
  public static GraphlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters because attachToRoot is false;
    // attaching is the separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.graphlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validates the new tree at once, so a missing id surfaces at inflation.
    return bind(root);
  }

  @NonNull
  public static GraphlayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The label marks a plain block, not a loop; break missingId jumps past the return to the
    // error path below.
    missingId: {
      id = R.id.actionbar;
      RelativeLayout actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.arrowlayout;
      RelativeLayout arrowlayout = rootView.findViewById(id);
      if (arrowlayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      LinearLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.framelayout;
      RelativeLayout framelayout = rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = rootView.findViewById(id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.ic_frame;
      FrameLayout icFrame = rootView.findViewById(id);
      if (icFrame == null) {
        break missingId;
      }

      id = R.id.layout_multiple_attempts;
      LinearLayout layoutMultipleAttempts = rootView.findViewById(id);
      if (layoutMultipleAttempts == null) {
        break missingId;
      }

      id = R.id.layoutNameBox;
      LinearLayout layoutNameBox = rootView.findViewById(id);
      if (layoutNameBox == null) {
        break missingId;
      }

      id = R.id.myRecycler;
      RecyclerView myRecycler = rootView.findViewById(id);
      if (myRecycler == null) {
        break missingId;
      }

      // The two RecyclerViews are looked up independently; a layout that keeps myRecycler but
      // drops myRecyclerDate fails here, and the message names myRecyclerDate.
      id = R.id.myRecyclerDate;
      RecyclerView myRecyclerDate = rootView.findViewById(id);
      if (myRecyclerDate == null) {
        break missingId;
      }

      // next and previous are RelativeLayouts, not buttons; any click handling must be set on
      // these containers by the caller.
      id = R.id.next;
      RelativeLayout next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      RelativeLayout previous = rootView.findViewById(id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redolayout;
      LinearLayout redolayout = rootView.findViewById(id);
      if (redolayout == null) {
        break missingId;
      }

      // Example: if text_multiple_attempts is missing, fourteen views have already been found and
      // are dropped, and id holds R.id.text_multiple_attempts at the break.
      id = R.id.text_multiple_attempts;
      TextView textMultipleAttempts = rootView.findViewById(id);
      if (textMultipleAttempts == null) {
        break missingId;
      }

      id = R.id.tvHeadingText;
      TextView tvHeadingText = rootView.findViewById(id);
      if (tvHeadingText == null) {
        break missingId;
      }

      id = R.id.tvObtainedMarks;
      TextView tvObtainedMarks = rootView.findViewById(id);
      if (tvObtainedMarks == null) {
        break missingId;
      }

      id = R.id.tvRedoTest;
      TextView tvRedoTest = rootView.findViewById(id);
      if (tvRedoTest == null) {
        break missingId;
      }

      id = R.id.tvScoreStatistics;
      TextView tvScoreStatistics = rootView.findViewById(id);
      if (tvScoreStatistics == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTestAvgScore;
      TextView tvTestAvgScore = rootView.findViewById(id);
      if (tvTestAvgScore == null) {
        break missingId;
      }

      id = R.id.tvTestName;
      TextView tvTestName = rootView.findViewById(id);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.tvTotalMarks;
      TextView tvTotalMarks = rootView.findViewById(id);
      if (tvTotalMarks == null) {
        break missingId;
      }

      id = R.id.tvTotalQSlash;
      TextView tvTotalQSlash = rootView.findViewById(id);
      if (tvTotalQSlash == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups return non-null; the cast to RelativeLayout can
      // still throw ClassCastException if the root is of another type.
      return new GraphlayoutBinding((RelativeLayout) rootView, actionbar, arrowlayout, backButton,
          framelayout, horizontalScroll, icFrame, layoutMultipleAttempts, layoutNameBox, myRecycler,
          myRecyclerDate, next, previous, progressBar, redolayout, textMultipleAttempts,
          tvHeadingText, tvObtainedMarks, tvRedoTest, tvScoreStatistics, tvShare, tvTestAvgScore,
          tvTestName, tvTotalMarks, tvTotalQSlash);
    }
    // getResourceName gives the id's package:type/entry name, and the NullPointerException reports
    // it; only the first missing view is ever named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
