/*
 * Binds the activity_graph_new layout to typed view references, so callers reach its views through
 * final fields instead of repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated view to bind. bind
 * resolves twenty-three child views by ID in a fixed order and builds an instance only when every
 * one is found. Otherwise it throws, so a returned object never holds a null field. The instance
 * keeps no state beyond these references and does no work after construction.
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

public final class ActivityGraphNewBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to RelativeLayout in bind. Every public field below is this view
   * or one of its descendants, since each was found by a findViewById call on it.
   */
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

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final FrameLayout icFrame;

  @NonNull
  public final LinearLayout layoutMultipleAttempts;

  @NonNull
  public final LinearLayout layoutNameBox;

  @NonNull
  public final RecyclerView myListTime;

  @NonNull
  public final RecyclerView myRecycler;

  @NonNull
  public final RelativeLayout next;

  @NonNull
  public final RelativeLayout previous;

  /**
   * Typed as the library's CircularProgressBar, so the view with this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final LinearLayout redolayout;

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
   * Private, so instances come only from bind. It stores the references as given and checks
   * nothing, relying on bind to have rejected nulls.
   */
  private ActivityGraphNewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionbar,
      @NonNull RelativeLayout arrowlayout, @NonNull LinearLayout backButton,
      @NonNull RelativeLayout framelayout, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull FrameLayout icFrame, @NonNull LinearLayout layoutMultipleAttempts,
      @NonNull LinearLayout layoutNameBox, @NonNull RecyclerView myListTime,
      @NonNull RecyclerView myRecycler, @NonNull RelativeLayout next,
      @NonNull RelativeLayout previous, @NonNull CircularProgressBar progressBar,
      @NonNull LinearLayout redolayout, @NonNull TextView tvHeadingText,
      @NonNull TextView tvObtainedMarks, @NonNull TextView tvRedoTest,
      @NonNull TextView tvScoreStatistics, @NonNull TextView tvShare,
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
    this.myListTime = myListTime;
    this.myRecycler = myRecycler;
    this.next = next;
    this.previous = previous;
    this.progressBar = progressBar;
    this.redolayout = redolayout;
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
   * Satisfies ViewBinding by returning the same view object that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and the caller
   * must place getRoot() itself.
   */
  @NonNull
  public static ActivityGraphNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve the root's layout parameters; the inflater is always told
   * not to attach, and attaching happens below under the caller's flag. When attachToParent is
   * true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityGraphNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_graph_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the throw happens while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these IDs, including a layout inflated elsewhere. The
   * root itself must be a RelativeLayout or the final cast fails.
   */
  @NonNull
  public static ActivityGraphNewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup break out to the shared throw below. id holds the
    // ID of the failed lookup because it is assigned just before each findViewById. Lookups run in
    // the listed order, so if both actionbar and tv_share are absent, actionbar is the one
    // reported.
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

      id = R.id.myListTime;
      RecyclerView myListTime = rootView.findViewById(id);
      if (myListTime == null) {
        break missingId;
      }

      id = R.id.myRecycler;
      RecyclerView myRecycler = rootView.findViewById(id);
      if (myRecycler == null) {
        break missingId;
      }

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

      // Reached only when all lookups succeeded. The root cast is unchecked until here, so a
      // non-RelativeLayout root fails with ClassCastException rather than with the missing-view
      // message.
      return new ActivityGraphNewBinding((RelativeLayout) rootView, actionbar, arrowlayout,
          backButton, framelayout, horizontalScroll, icFrame, layoutMultipleAttempts,
          layoutNameBox, myListTime, myRecycler, next, previous, progressBar, redolayout,
          tvHeadingText, tvObtainedMarks, tvRedoTest, tvScoreStatistics, tvShare,
          tvTestAvgScore, tvTestName, tvTotalMarks, tvTotalQSlash);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, for example
    // ending in id/back_button when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the absent view can be traced to its entry in the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
