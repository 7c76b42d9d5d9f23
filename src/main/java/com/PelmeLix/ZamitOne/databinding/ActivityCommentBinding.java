/*
 * Holds typed references to the views of the activity_comment layout. That layout has a
 * RelativeLayout root with a post button, a review edit box, a count label, two RecyclerViews, a
 * scroll view, a swipe-refresh container, a music control and an included header. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up every required child by
 * ID and creates the binding through the private constructor. bind can also be called directly on
 * a view tree that already exists, after which callers read the public final fields and display
 * getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.CustomMediaControls.CustomMusicUIControl;
import com.PelmeLix.ZamitOne.R;

public final class ActivityCommentBinding implements ViewBinding {
  /**
   * This is the same object as maincommentlayout, because bind passes the root view into both
   * constructor slots, so the two fields always refer to one RelativeLayout.
   */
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

  @NonNull
  public final LinearLayout linearEditView;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final RelativeLayout maincommentlayout;

  @NonNull
  public final View moduledivider;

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
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout songEpisode;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The included header is wrapped in its own binding, so its children are reached through this
   * object rather than as plain views.
   */
  @NonNull
  public final HeaderlayoutBinding viewHeader;

  @NonNull
  public final View viewuppost;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * assigned once with a non-null view.
   */
  private ActivityCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPost,
      @NonNull CardView cardFeedSeries, @NonNull RelativeLayout dummyview,
      @NonNull EditText editMyReview, @NonNull TextView lblCount,
      @NonNull LinearLayout linearEditView, @NonNull LinearLayout linearParent,
      @NonNull RelativeLayout maincommentlayout, @NonNull View moduledivider,
      @NonNull CustomMusicUIControl musicControl, @NonNull RecyclerView myRecyclerReviewsPost,
      @NonNull LinearLayout nopodcastlayout, @NonNull LinearLayout podcastlayout,
      @NonNull RecyclerView recyclerVideoSeries, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout songEpisode, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull HeaderlayoutBinding viewHeader, @NonNull View viewuppost) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.cardFeedSeries = cardFeedSeries;
    this.dummyview = dummyview;
    this.editMyReview = editMyReview;
    this.lblCount = lblCount;
    this.linearEditView = linearEditView;
    this.linearParent = linearParent;
    this.maincommentlayout = maincommentlayout;
    this.moduledivider = moduledivider;
    this.musicControl = musicControl;
    this.myRecyclerReviewsPost = myRecyclerReviewsPost;
    this.nopodcastlayout = nopodcastlayout;
    this.podcastlayout = podcastlayout;
    this.recyclerVideoSeries = recyclerVideoSeries;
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

  /**
   * This overload inflates without a parent, so the root gets no layout params from a container
   * and is not attached; the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params while leaving the add step to
    // attachToParent; if attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required IDs are checked in a fixed order, and the method stops at the first one that
   * findViewById cannot find in rootView or its descendants. If two views are absent, only the
   * earlier one in this order is reported.
   */
  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so after a break this variable holds
    // exactly the ID that failed.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below; the block itself always ends in a return, so the throw is reached only through a
    // break.
    missingId: {
      id = R.id.btn_post;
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

      // The root itself is this layout, so it is cast rather than searched for; a root that is not
      // a RelativeLayout fails here with a ClassCastException, after the earlier lookups but
      // before the later ones.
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
      View viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }
      // Only the header container is checked here; lookups inside the header subtree are left to
      // HeaderlayoutBinding.bind.
      HeaderlayoutBinding binding_viewHeader = HeaderlayoutBinding.bind(viewHeader);

      id = R.id.viewuppost;
      View viewuppost = rootView.findViewById(id);
      if (viewuppost == null) {
        break missingId;
      }

      return new ActivityCommentBinding((RelativeLayout) rootView, btnPost, cardFeedSeries,
          dummyview, editMyReview, lblCount, linearEditView, linearParent, maincommentlayout,
          moduledivider, musicControl, myRecyclerReviewsPost, nopodcastlayout, podcastlayout,
          recyclerVideoSeries, scrollView, songEpisode, swipeRefreshLayout, binding_viewHeader,
          viewuppost);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so an absent post
    // button produces a message that ends in the btn_post resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
