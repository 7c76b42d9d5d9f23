/*
 * Binds the activity_new_comment layout, rooted at a RelativeLayout, to final typed fields. These
 * cover the post button, review editor, count labels, two lists, scroll and refresh containers, a
 * media control and an included header. Inflation goes through the inflate overloads into bind,
 * and bind can also be called on a root inflated elsewhere. bind checks each child in a fixed
 * order, takes the root itself for maincommentlayout, and stops at the first missing ID with a
 * NullPointerException naming it. The header view is wrapped in its own HeaderlayoutBinding before
 * the binding is built.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.CustomMediaControls.CustomMusicUIControl;
import com.PelmeLix.ZamitOne.R;

public final class ActivityNewCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPost;

  @NonNull
  public final CardView cardFeedSeries;

  @NonNull
  public final RelativeLayout dummyview;

  @NonNull
  public final EditText editMyReview;

  @NonNull
  public final TextView lblCount;

  /**
   * Declared as AppCompatTextView, so bind requires the view with this ID to be of that class or a
   * subclass, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView lblImageView;

  @NonNull
  public final LinearLayout linearEditView;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final RelativeLayout maincommentlayout;

  /**
   * Typed as plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View moduledivider;

  /**
   * The app's own control class; the view under this ID in the layout must be that class for bind
   * to succeed.
   */
  @NonNull
  public final CustomMusicUIControl musicControl;

  @NonNull
  public final RecyclerView myRecyclerReviewsPost;

  @NonNull
  public final LinearLayout nopodcastlayout;

  @NonNull
  public final LinearLayout podcastlayout;

  @NonNull
  public final RecyclerView recyclerVideoSeries;

  @NonNull
  public final RelativeLayout relativeEditView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout songEpisode;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds a binding built over the included header view rather than the raw view, giving typed
   * access to the header's own children.
   */
  @NonNull
  public final HeaderlayoutBinding viewHeader;

  @NonNull
  public final View viewuppost;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityNewCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPost,
      @NonNull CardView cardFeedSeries, @NonNull RelativeLayout dummyview,
      @NonNull EditText editMyReview, @NonNull TextView lblCount,
      @NonNull AppCompatTextView lblImageView, @NonNull LinearLayout linearEditView,
      @NonNull LinearLayout linearParent, @NonNull RelativeLayout maincommentlayout,
      @NonNull View moduledivider, @NonNull CustomMusicUIControl musicControl,
      @NonNull RecyclerView myRecyclerReviewsPost, @NonNull LinearLayout nopodcastlayout,
      @NonNull LinearLayout podcastlayout, @NonNull RecyclerView recyclerVideoSeries,
      @NonNull RelativeLayout relativeEditView, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout songEpisode, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull HeaderlayoutBinding viewHeader, @NonNull View viewuppost) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.cardFeedSeries = cardFeedSeries;
    this.dummyview = dummyview;
    this.editMyReview = editMyReview;
    this.lblCount = lblCount;
    this.lblImageView = lblImageView;
    this.linearEditView = linearEditView;
    this.linearParent = linearParent;
    this.maincommentlayout = maincommentlayout;
    this.moduledivider = moduledivider;
    this.musicControl = musicControl;
    this.myRecyclerReviewsPost = myRecyclerReviewsPost;
    this.nopodcastlayout = nopodcastlayout;
    this.podcastlayout = podcastlayout;
    this.recyclerVideoSeries = recyclerVideoSeries;
    this.relativeEditView = relativeEditView;
    this.scrollView = scrollView;
    this.songEpisode = songEpisode;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewHeader = viewHeader;
    this.viewuppost = viewuppost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is created standalone and its XML layout params have
    // no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for generating layout params here; when attachToParent is true it must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_new_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCommentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_post;
      // findViewById searches the root and its descendants, so these views may sit at any depth.
      // If an ID occurs more than once, only one match is returned.
      TextView btnPost = rootView.findViewById(id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.card_feed_series;
      CardView cardFeedSeries = rootView.findViewById(id);
      if (cardFeedSeries == null) {
        break missingId;
      }

      id = R.id.dummyview;
      RelativeLayout dummyview = rootView.findViewById(id);
      if (dummyview == null) {
        break missingId;
      }

      id = R.id.edit_my_review;
      EditText editMyReview = rootView.findViewById(id);
      if (editMyReview == null) {
        break missingId;
      }

      id = R.id.lblCount;
      TextView lblCount = rootView.findViewById(id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.lblImageView;
      AppCompatTextView lblImageView = rootView.findViewById(id);
      if (lblImageView == null) {
        break missingId;
      }

      id = R.id.linear_edit_view;
      LinearLayout linearEditView = rootView.findViewById(id);
      if (linearEditView == null) {
        break missingId;
      }

      id = R.id.linear_parent;
      LinearLayout linearParent = rootView.findViewById(id);
      if (linearParent == null) {
        break missingId;
      }

      // No lookup: the root is this layout, so id still holds linear_parent's ID. A root of the
      // wrong type throws ClassCastException here.
      RelativeLayout maincommentlayout = (RelativeLayout) rootView;

      id = R.id.moduledivider;
      View moduledivider = rootView.findViewById(id);
      if (moduledivider == null) {
        break missingId;
      }

      id = R.id.music_control;
      CustomMusicUIControl musicControl = rootView.findViewById(id);
      if (musicControl == null) {
        break missingId;
      }

      id = R.id.my_recycler_reviews_post;
      RecyclerView myRecyclerReviewsPost = rootView.findViewById(id);
      if (myRecyclerReviewsPost == null) {
        break missingId;
      }

      id = R.id.nopodcastlayout;
      LinearLayout nopodcastlayout = rootView.findViewById(id);
      if (nopodcastlayout == null) {
        break missingId;
      }

      id = R.id.podcastlayout;
      LinearLayout podcastlayout = rootView.findViewById(id);
      if (podcastlayout == null) {
        break missingId;
      }

      id = R.id.recycler_video_series;
      RecyclerView recyclerVideoSeries = rootView.findViewById(id);
      if (recyclerVideoSeries == null) {
        break missingId;
      }

      id = R.id.relative_edit_view;
      RelativeLayout relativeEditView = rootView.findViewById(id);
      if (relativeEditView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.song_episode;
      RelativeLayout songEpisode = rootView.findViewById(id);
      if (songEpisode == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_header;
      // Looked up as a plain View because it is the root of an included layout. Its children are
      // resolved only after this null check passes.
      View viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }
      // Any exception thrown by HeaderlayoutBinding.bind is not caught here and reaches the caller
      // unchanged, not through the missingId path below.
      HeaderlayoutBinding binding_viewHeader = HeaderlayoutBinding.bind(viewHeader);

      id = R.id.viewuppost;
      View viewuppost = rootView.findViewById(id);
      if (viewuppost == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type
      // (RelativeLayout, LinearLayout, RecyclerView, View), so swapping two would still compile
      // but bind the wrong views.
      return new ActivityNewCommentBinding((RelativeLayout) rootView, btnPost, cardFeedSeries,
          dummyview, editMyReview, lblCount, lblImageView, linearEditView, linearParent,
          maincommentlayout, moduledivider, musicControl, myRecyclerReviewsPost, nopodcastlayout,
          podcastlayout, recyclerVideoSeries, relativeEditView, scrollView, songEpisode,
          swipeRefreshLayout, binding_viewHeader, viewuppost);
    }
    // Only the first missing view in lookup order is named. For example, if both scrollView and
    // viewuppost are absent, the message names scrollView, because the break happens there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
