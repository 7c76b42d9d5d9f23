/*
 * Holds typed references to the views of the activity_tournament_type layout. These are action
 * bar, back and skip containers, a header card, a type-item container, a no-event card, three
 * RecyclerViews, and title, add-event, skip and title-name texts. Instances come from inflate,
 * which builds the tree and hands it to bind, or from bind called on an existing tree. bind
 * resolves thirteen child ids in a fixed order and throws on the first absent one, so a returned
 * object never holds a null field. activityMain is the root itself, not a looked-up child.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityTournamentTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  /**
   * Same object as rootView; bind passes the root in for both.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final CardView headerlayout;

  @NonNull
  public final RelativeLayout layoutTypeItem;

  @NonNull
  public final CardView noEventItemCard;

  @NonNull
  public final RecyclerView recyLiveEventList1;

  @NonNull
  public final RecyclerView recyTournamentList;

  @NonNull
  public final RecyclerView recyclerViewTournamentType;

  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddEvent;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private, so every instance passes through bind's checks; the parameter order must match the
   * call in bind, because several parameters share a type and a swap would still compile.
   */
  private ActivityTournamentTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull RelativeLayout activityMain,
      @NonNull LinearLayout backLayout, @NonNull CardView headerlayout,
      @NonNull RelativeLayout layoutTypeItem, @NonNull CardView noEventItemCard,
      @NonNull RecyclerView recyLiveEventList1, @NonNull RecyclerView recyTournamentList,
      @NonNull RecyclerView recyclerViewTournamentType, @NonNull LinearLayout skipLayout,
      @NonNull TextView title, @NonNull TextView tvAddEvent, @NonNull TextView tvSkip,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.activityMain = activityMain;
    this.backLayout = backLayout;
    this.headerlayout = headerlayout;
    this.layoutTypeItem = layoutTypeItem;
    this.noEventItemCard = noEventItemCard;
    this.recyLiveEventList1 = recyLiveEventList1;
    this.recyTournamentList = recyTournamentList;
    this.recyclerViewTournamentType = recyclerViewTournamentType;
    this.skipLayout = skipLayout;
    this.title = title;
    this.tvAddEvent = tvAddEvent;
    this.tvSkip = tvSkip;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTournamentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTournamentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when requested, so the returned view is this layout's root and
    // bind can search it; a parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_tournament_type, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTournamentTypeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      // Each step stores the id before searching, so on a break id names the view that was not
      // found.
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

      id = R.id.headerlayout;
      CardView headerlayout = rootView.findViewById(id);
      if (headerlayout == null) {
        break missingId;
      }

      id = R.id.layoutTypeItem;
      RelativeLayout layoutTypeItem = rootView.findViewById(id);
      if (layoutTypeItem == null) {
        break missingId;
      }

      id = R.id.noEventItemCard;
      CardView noEventItemCard = rootView.findViewById(id);
      if (noEventItemCard == null) {
        break missingId;
      }

      id = R.id.recy_liveEventList1;
      RecyclerView recyLiveEventList1 = rootView.findViewById(id);
      if (recyLiveEventList1 == null) {
        break missingId;
      }

      id = R.id.recy_tournamentList;
      RecyclerView recyTournamentList = rootView.findViewById(id);
      if (recyTournamentList == null) {
        break missingId;
      }

      id = R.id.recyclerViewTournamentType;
      RecyclerView recyclerViewTournamentType = rootView.findViewById(id);
      if (recyclerViewTournamentType == null) {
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

      id = R.id.tv_add_event;
      TextView tvAddEvent = rootView.findViewById(id);
      if (tvAddEvent == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_titleName;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the root goes in twice, as rootView and as activityMain,
      // and must be a RelativeLayout or the cast throws ClassCastException.
      return new ActivityTournamentTypeBinding((RelativeLayout) rootView, actionBarLayout,
          (RelativeLayout) rootView, backLayout, headerlayout, layoutTypeItem, noEventItemCard,
          recyLiveEventList1, recyTournamentList, recyclerViewTournamentType, skipLayout, title,
          tvAddEvent, tvSkip, tvTitleName);
    }
    // Example: if tv_add_event is absent, ten views were found, id holds R.id.tv_add_event, tvSkip
    // and tv_titleName go unchecked, and the message names the id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
