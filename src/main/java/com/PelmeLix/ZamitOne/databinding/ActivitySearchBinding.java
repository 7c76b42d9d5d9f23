/*
 * Holds typed references to the views of the activity_search layout: three RecyclerViews, a
 * TabLayout, a CustomViewPager, a ProgressBar and several text and container views under a
 * RelativeLayout root. Instances come from inflate, which builds the tree and passes the root to
 * bind, or from bind on an existing tree. bind sets sixteen public fields: fifteen by id lookup
 * under the root, and mainleaderboardlayout by casting the root itself, so that field and
 * getRoot() return the same object. The first id that is not found ends the lookups and raises a
 * NullPointerException naming it.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomview;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final RelativeLayout mainleaderboardlayout;

  @NonNull
  public final TextView norecord;

  @NonNull
  public final TextView norecordPerformsearch;

  @NonNull
  public final RelativeLayout placeholderlayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recentlist;

  @NonNull
  public final RecyclerView recyclerViewSchoolList;

  @NonNull
  public final TextView searchCount;

  @NonNull
  public final RecyclerView suggestionlist;

  @NonNull
  public final TextView suggetionrecentText;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvAddSchool;

  @NonNull
  public final TextView tvAddSchoolPerformsearch;

  /**
   * Declared with the app's own CustomViewPager type, so the view found under the viewpager id
   * must be that class for bind to succeed.
   */
  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Private, so each instance comes from bind after all fifteen lookups have returned non-null
   * views.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomview,
      @NonNull TextView clearText, @NonNull RelativeLayout mainleaderboardlayout,
      @NonNull TextView norecord, @NonNull TextView norecordPerformsearch,
      @NonNull RelativeLayout placeholderlayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recentlist, @NonNull RecyclerView recyclerViewSchoolList,
      @NonNull TextView searchCount, @NonNull RecyclerView suggestionlist,
      @NonNull TextView suggetionrecentText, @NonNull TabLayout tabs, @NonNull TextView tvAddSchool,
      @NonNull TextView tvAddSchoolPerformsearch, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.bottomview = bottomview;
    this.clearText = clearText;
    this.mainleaderboardlayout = mainleaderboardlayout;
    this.norecord = norecord;
    this.norecordPerformsearch = norecordPerformsearch;
    this.placeholderlayout = placeholderlayout;
    this.progressBar = progressBar;
    this.recentlist = recentlist;
    this.recyclerViewSchoolList = recyclerViewSchoolList;
    this.searchCount = searchCount;
    this.suggestionlist = suggestionlist;
    this.suggetionrecentText = suggetionrecentText;
    this.tabs = tabs;
    this.tvAddSchool = tvAddSchool;
    this.tvAddSchoolPerformsearch = tvAddSchoolPerformsearch;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's top view, not parent. Attaching
    // happens in the next step and only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it holding the id that failed. Lookups stop
    // at the first miss: if search_count is absent, the eight lookups before it succeeded, the
    // message names search_count, and suggestionlist onward is never searched.
    missingId: {
      id = R.id.bottomview;
      LinearLayout bottomview = rootView.findViewById(id);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.clear_text;
      TextView clearText = rootView.findViewById(id);
      if (clearText == null) {
        break missingId;
      }

      // Assigned from the root by a cast, with no lookup, so it cannot end in the missing-id
      // exception. A root that is not a RelativeLayout throws a ClassCastException here, before
      // norecord is searched.
      RelativeLayout mainleaderboardlayout = (RelativeLayout) rootView;

      id = R.id.norecord;
      TextView norecord = rootView.findViewById(id);
      if (norecord == null) {
        break missingId;
      }

      id = R.id.norecord_performsearch;
      TextView norecordPerformsearch = rootView.findViewById(id);
      if (norecordPerformsearch == null) {
        break missingId;
      }

      id = R.id.placeholderlayout;
      RelativeLayout placeholderlayout = rootView.findViewById(id);
      if (placeholderlayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recentlist;
      RecyclerView recentlist = rootView.findViewById(id);
      if (recentlist == null) {
        break missingId;
      }

      id = R.id.recyclerView_school_list;
      RecyclerView recyclerViewSchoolList = rootView.findViewById(id);
      if (recyclerViewSchoolList == null) {
        break missingId;
      }

      id = R.id.search_count;
      TextView searchCount = rootView.findViewById(id);
      if (searchCount == null) {
        break missingId;
      }

      id = R.id.suggestionlist;
      RecyclerView suggestionlist = rootView.findViewById(id);
      if (suggestionlist == null) {
        break missingId;
      }

      id = R.id.suggetionrecent_text;
      TextView suggetionrecentText = rootView.findViewById(id);
      if (suggetionrecentText == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_addSchool;
      TextView tvAddSchool = rootView.findViewById(id);
      if (tvAddSchool == null) {
        break missingId;
      }

      id = R.id.tv_addSchool_performsearch;
      TextView tvAddSchoolPerformsearch = rootView.findViewById(id);
      if (tvAddSchoolPerformsearch == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // findViewById's generic result is cast to the declared type on assignment, so a view with
      // this id but of another class throws a ClassCastException rather than taking the missing-id
      // path.
      CustomViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast again, giving the same object already held in mainleaderboardlayout.
      return new ActivitySearchBinding((RelativeLayout) rootView, bottomview, clearText,
          mainleaderboardlayout, norecord, norecordPerformsearch, placeholderlayout, progressBar,
          recentlist, recyclerViewSchoolList, searchCount, suggestionlist, suggetionrecentText,
          tabs, tvAddSchool, tvAddSchoolPerformsearch, viewpager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
