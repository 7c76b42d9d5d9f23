/*
 * Holds typed references to the views of the activity_tournament_main layout. These are an action
 * bar, back and skip containers, an event logo, a header card, title and skip texts, and two
 * RecyclerViews, one for live events and one for tournaments. inflate builds the tree and passes
 * it to bind, or a caller binds an existing tree. bind looks up nine child ids in order and builds
 * the object only when all of them are found. activityMain is not looked up but is the root view
 * itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityTournamentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  /**
   * Always the same object as rootView, so changes made through either reach the root.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView eventLogo;

  @NonNull
  public final CardView headerlayout;

  @NonNull
  public final RecyclerView recyLiveEventList;

  @NonNull
  public final RecyclerView recyTournamentList;

  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private; bind supplies the root twice, as rootView and as activityMain.
   */
  private ActivityTournamentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull RelativeLayout activityMain,
      @NonNull LinearLayout backLayout, @NonNull ImageView eventLogo,
      @NonNull CardView headerlayout, @NonNull RecyclerView recyLiveEventList,
      @NonNull RecyclerView recyTournamentList, @NonNull LinearLayout skipLayout,
      @NonNull TextView title, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.activityMain = activityMain;
    this.backLayout = backLayout;
    this.eventLogo = eventLogo;
    this.headerlayout = headerlayout;
    this.recyLiveEventList = recyLiveEventList;
    this.recyTournamentList = recyTournamentList;
    this.skipLayout = skipLayout;
    this.title = title;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTournamentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTournamentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root and not the parent; a non-null
    // parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.activity_tournament_main, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTournamentMainBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      // Lookups follow this fixed order and each records its id before searching, so id always
      // names the last view tried.
      id = R.id.actionBarLayout;
      RelativeLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.eventLogo;
      ImageView eventLogo = rootView.findViewById(id);
      if (eventLogo == null) {
        break missingId;
      }

      id = R.id.headerlayout;
      CardView headerlayout = rootView.findViewById(id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.recy_liveEventList;
      RecyclerView recyLiveEventList = rootView.findViewById(id);
      if (recyLiveEventList == null) {
        break missingId;
      }

      id = R.id.recy_tournamentList;
      RecyclerView recyTournamentList = rootView.findViewById(id);
      if (recyTournamentList == null) {
        break missingId;
      }

      id = R.id.skipLayout;
      LinearLayout skipLayout = rootView.findViewById(id);
      if (skipLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // All nine views were found; the root is cast twice to RelativeLayout, so a root of another
      // type throws ClassCastException here instead of reporting a missing id.
      return new ActivityTournamentMainBinding((RelativeLayout) rootView, actionBarLayout,
          (RelativeLayout) rootView, backLayout, eventLogo, headerlayout, recyLiveEventList,
          recyTournamentList, skipLayout, title, tvSkip);
    }
    // Example: a tree with every view but tvSkip reaches here holding R.id.tvSkip, and the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
