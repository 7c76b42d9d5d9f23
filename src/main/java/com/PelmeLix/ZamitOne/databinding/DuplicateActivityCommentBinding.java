/*
 * Binds the duplicate_activity_comment layout, rooted at a RelativeLayout, to typed fields for its
 * nineteen parts, among them an edit box, two RecyclerViews, a NestedScrollView, a
 * SwipeRefreshLayout, a custom music control and a nested header. Both inflate methods end in
 * bind, which finds the children by id in field order and fails on the first one missing. Two
 * entries differ from the rest: maincommentlayout is the root itself, and the header is wrapped in
 * its own HeaderlayoutBinding.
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

public final class DuplicateActivityCommentBinding implements ViewBinding {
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

  /**
   * Refers to the same RelativeLayout object as rootView, since bind fills it from the root rather
   * than from an id lookup; changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout maincommentlayout;

  @NonNull
  public final View moduledivider;

  /**
   * CustomMusicUIControl is a view class from this app's own package; bind's assignment throws a
   * ClassCastException if the layout puts a different view under music_control.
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
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout songEpisode;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Not a view but the header's binding, built by HeaderlayoutBinding.bind from the view found
   * under view_header; its fields give access to the header's children.
   */
  @NonNull
  public final HeaderlayoutBinding viewHeader;

  @NonNull
  public final View viewuppost;

  private DuplicateActivityCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPost, @NonNull CardView cardFeedSeries,
      @NonNull RelativeLayout dummyview, @NonNull EditText editMyReview,
      @NonNull TextView lblCount, @NonNull LinearLayout linearEditView,
      @NonNull LinearLayout linearParent, @NonNull RelativeLayout maincommentlayout,
      @NonNull View moduledivider, @NonNull CustomMusicUIControl musicControl,
      @NonNull RecyclerView myRecyclerReviewsPost, @NonNull LinearLayout nopodcastlayout,
      @NonNull LinearLayout podcastlayout, @NonNull RecyclerView recyclerVideoSeries,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout songEpisode,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull HeaderlayoutBinding viewHeader,
      @NonNull View viewuppost) {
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

  @NonNull
  public static DuplicateActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout params stay unset until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuplicateActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.duplicate_activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuplicateActivityCommentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it still names the first missing view.
    int id;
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

      // The root is taken as maincommentlayout without a lookup, so no missing-id check exists for
      // it; a root that is not a RelativeLayout fails here with a ClassCastException.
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
      // The header is first found as a plain View, then handed to HeaderlayoutBinding.bind to
      // become the header's binding.
      View viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }
      // This nested bind runs before viewuppost is checked, so if viewuppost is missing the header
      // binding is built and then dropped when the exception below is thrown.
      HeaderlayoutBinding binding_viewHeader = HeaderlayoutBinding.bind(viewHeader);

      id = R.id.viewuppost;
      View viewuppost = rootView.findViewById(id);
      if (viewuppost == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object already passed as
      // maincommentlayout.
      return new DuplicateActivityCommentBinding((RelativeLayout) rootView, btnPost,
          cardFeedSeries, dummyview, editMyReview, lblCount, linearEditView, linearParent,
          maincommentlayout, moduledivider, musicControl, myRecyclerReviewsPost, nopodcastlayout,
          podcastlayout, recyclerVideoSeries, scrollView, songEpisode, swipeRefreshLayout,
          binding_viewHeader, viewuppost);
    }
    // A missing song_episode, for example, leaves id at R.id.song_episode, so the message ends
    // with id/song_episode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
