/*
 * Binds the activity_new_podcast_comment layout, rooted at a RelativeLayout, to final typed
 * fields. These cover a post button, review editor, labels, a reviews list, scroll and refresh
 * containers, a media control and an included header. The inflate overloads inflate the layout and
 * hand its root to bind. bind looks up each child by ID in a fixed order, casts the root for
 * maincommentlayout, and wraps the header view in a HeaderlayoutBinding. The first missing ID
 * aborts with a NullPointerException carrying its resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.CustomMediaControls.CustomMusicUIControl;
import com.PelmeLix.ZamitOne.R;

public final class ActivityNewPodcastCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPost;

  @NonNull
  public final RelativeLayout dummyview;

  @NonNull
  public final EditText editMyReview;

  @NonNull
  public final TextView lblCount;

  /**
   * Typed as AppCompatTextView, so the view under this ID must be of that class, or bind fails
   * with ClassCastException when assigning it.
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
   * Only a plain View reference; callers need a cast for anything beyond View members.
   */
  @NonNull
  public final View moduledivider;

  /**
   * The app's own media control class, which the layout must use under this ID.
   */
  @NonNull
  public final CustomMusicUIControl musicControl;

  @NonNull
  public final RecyclerView myRecyclerReviewsPost;

  @NonNull
  public final LinearLayout podcastlayout;

  @NonNull
  public final RelativeLayout relativeEditView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout songEpisode;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A binding over the included header view, not the raw view, so the header's children are
   * reached through it.
   */
  @NonNull
  public final HeaderlayoutBinding viewHeader;

  @NonNull
  public final View viewuppost;

  /**
   * Private, so the only way to build an instance is bind, which has checked every view first.
   */
  private ActivityNewPodcastCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPost, @NonNull RelativeLayout dummyview, @NonNull EditText editMyReview,
      @NonNull TextView lblCount, @NonNull AppCompatTextView lblImageView,
      @NonNull LinearLayout linearEditView, @NonNull LinearLayout linearParent,
      @NonNull RelativeLayout maincommentlayout, @NonNull View moduledivider,
      @NonNull CustomMusicUIControl musicControl, @NonNull RecyclerView myRecyclerReviewsPost,
      @NonNull LinearLayout podcastlayout, @NonNull RelativeLayout relativeEditView,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout songEpisode,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull HeaderlayoutBinding viewHeader,
      @NonNull View viewuppost) {
    this.rootView = rootView;
    this.btnPost = btnPost;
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
    this.podcastlayout = podcastlayout;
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
  public static ActivityNewPodcastCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPodcastCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned root is the inflated layout; the parent only
    // supplies layout params. Passing attachToParent true with a null parent reaches addView on
    // null.
    View root = inflater.inflate(R.layout.activity_new_podcast_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPodcastCommentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_post;
      // findViewById searches the whole tree below the root, so each view may be nested at any
      // depth, and one match is taken per ID.
      TextView btnPost = rootView.findViewById(id);
      if (btnPost == null) {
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

      // The root is reused rather than looked up, so id still holds linear_parent's ID. A
      // non-RelativeLayout root throws ClassCastException here.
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

      id = R.id.podcastlayout;
      LinearLayout podcastlayout = rootView.findViewById(id);
      if (podcastlayout == null) {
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
      // Kept as a plain View because it is the root of an included layout; it is wrapped by
      // HeaderlayoutBinding only after the null check.
      View viewHeader = rootView.findViewById(id);
      if (viewHeader == null) {
        break missingId;
      }
      // An exception thrown inside HeaderlayoutBinding.bind propagates to the caller directly and
      // skips the missing-ID message below.
      HeaderlayoutBinding binding_viewHeader = HeaderlayoutBinding.bind(viewHeader);

      id = R.id.viewuppost;
      View viewuppost = rootView.findViewById(id);
      if (viewuppost == null) {
        break missingId;
      }

      // The argument order must match the constructor's. Many arguments share a type, so a swap
      // would compile silently.
      return new ActivityNewPodcastCommentBinding((RelativeLayout) rootView, btnPost, dummyview,
          editMyReview, lblCount, lblImageView, linearEditView, linearParent, maincommentlayout,
          moduledivider, musicControl, myRecyclerReviewsPost, podcastlayout, relativeEditView,
          scrollView, songEpisode, swipeRefreshLayout, binding_viewHeader, viewuppost);
    }
    // Reached only via break, with id holding the ID that failed. For example, a missing
    // swipeRefreshLayout is reported by its resource name, and the header and viewuppost lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
