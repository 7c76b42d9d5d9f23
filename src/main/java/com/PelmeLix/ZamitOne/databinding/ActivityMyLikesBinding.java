/*
 * Binds activity_my_likes, a screen with a refreshable RecyclerView, an empty-state text, a
 * CustomMusicUIControl and several RelativeLayout containers. bind looks up eight IDs in a fixed
 * order, stopping at the first absent one, and takes the root itself as mainmylikelayout. Only
 * then does it build the instance, so every field of a returned binding is non-null. Both inflate
 * overloads end in bind, so all entry points apply the same checks.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.CustomMediaControls.CustomMusicUIControl;
import com.PelmeLix.ZamitOne.R;

public final class ActivityMyLikesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dummyview;

  @NonNull
  public final RelativeLayout dummyviewMain;

  @NonNull
  public final LinearLayout linearParent;

  /**
   * Alias of rootView: both fields hold the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainmylikelayout;

  /**
   * App-defined control; the cast in bind requires the view with ID music_control to be this class
   * or a subclass of it.
   */
  @NonNull
  public final CustomMusicUIControl musicControl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout songEpisode;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutHome;

  @NonNull
  public final TextView tvNoLikes;

  /**
   * Argument order must match the call at the end of bind: five parameters share the type
   * RelativeLayout, so a swap would still compile but bind fields to the wrong views.
   */
  private ActivityMyLikesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dummyview, @NonNull RelativeLayout dummyviewMain,
      @NonNull LinearLayout linearParent, @NonNull RelativeLayout mainmylikelayout,
      @NonNull CustomMusicUIControl musicControl, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout songEpisode, @NonNull SwipeRefreshLayout swipeRefreshLayoutHome,
      @NonNull TextView tvNoLikes) {
    this.rootView = rootView;
    this.dummyview = dummyview;
    this.dummyviewMain = dummyviewMain;
    this.linearParent = linearParent;
    this.mainmylikelayout = mainmylikelayout;
    this.musicControl = musicControl;
    this.recyclerView = recyclerView;
    this.songEpisode = songEpisode;
    this.swipeRefreshLayoutHome = swipeRefreshLayoutHome;
    this.tvNoLikes = tvNoLikes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attaching follows only the caller's flag below; parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLikesBinding bind(@NonNull View rootView) {
    int id;
    // Each null check below breaks out of this block, leaving id set to the ID that failed; the
    // code after the block turns it into an error message.
    missingId: {
      id = R.id.dummyview;
      RelativeLayout dummyview = (RelativeLayout) rootView.findViewById(id);
      if (dummyview == null) {
        break missingId;
      }

      id = R.id.dummyviewMain;
      RelativeLayout dummyviewMain = (RelativeLayout) rootView.findViewById(id);
      if (dummyviewMain == null) {
        break missingId;
      }

      id = R.id.linear_parent;
      LinearLayout linearParent = (LinearLayout) rootView.findViewById(id);
      if (linearParent == null) {
        break missingId;
      }

      RelativeLayout mainmylikelayout = (RelativeLayout) rootView;

      id = R.id.music_control;
      // The cast throws a ClassCastException if the view found under music_control is some other
      // type.
      CustomMusicUIControl musicControl = (CustomMusicUIControl) rootView.findViewById(id);
      if (musicControl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.song_episode;
      RelativeLayout songEpisode = (RelativeLayout) rootView.findViewById(id);
      if (songEpisode == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutHome;
      SwipeRefreshLayout swipeRefreshLayoutHome = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayoutHome == null) {
        break missingId;
      }

      id = R.id.tvNoLikes;
      TextView tvNoLikes = (TextView) rootView.findViewById(id);
      if (tvNoLikes == null) {
        break missingId;
      }

      return new ActivityMyLikesBinding((RelativeLayout) rootView, dummyview, dummyviewMain,
          linearParent, mainmylikelayout, musicControl, recyclerView, songEpisode,
          swipeRefreshLayoutHome, tvNoLikes);
    }
    // Example: if only song_episode is missing, the six checks before it pass, the block exits
    // with id equal to R.id.song_episode, and the message names that resource; later views such as
    // tvNoLikes are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
