/*
 * Binds the change_schoolcentre layout: a RelativeLayout root holding three RecyclerViews, a
 * progress bar, a placeholder area and several text views. inflate creates the tree and passes its
 * root to bind. bind resolves all thirteen children by id in a fixed order, then either returns a
 * binding that holds every one or throws naming the first id not found. None of the views is
 * optional, so a layout variant lacking any of these ids cannot be bound.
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

public final class ChangeSchoolcentreBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the root the layout was inflated into or that bind was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomview;

  @NonNull
  public final TextView clearText;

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
  public final TextView tvAddSchool;

  @NonNull
  public final TextView tvAddSchoolPerformsearch;

  /**
   * Private, so instances come only from bind, after every argument has been found in rootView's
   * tree and checked for null.
   */
  private ChangeSchoolcentreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomview, @NonNull TextView clearText, @NonNull TextView norecord,
      @NonNull TextView norecordPerformsearch, @NonNull RelativeLayout placeholderlayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recentlist,
      @NonNull RecyclerView recyclerViewSchoolList, @NonNull TextView searchCount,
      @NonNull RecyclerView suggestionlist, @NonNull TextView suggetionrecentText,
      @NonNull TextView tvAddSchool, @NonNull TextView tvAddSchoolPerformsearch) {
    this.rootView = rootView;
    this.bottomview = bottomview;
    this.clearText = clearText;
    this.norecord = norecord;
    this.norecordPerformsearch = norecordPerformsearch;
    this.placeholderlayout = placeholderlayout;
    this.progressBar = progressBar;
    this.recentlist = recentlist;
    this.recyclerViewSchoolList = recyclerViewSchoolList;
    this.searchCount = searchCount;
    this.suggestionlist = suggestionlist;
    this.suggetionrecentText = suggetionrecentText;
    this.tvAddSchool = tvAddSchool;
    this.tvAddSchoolPerformsearch = tvAddSchoolPerformsearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeSchoolcentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeSchoolcentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own RelativeLayout; the
    // parent only shapes its layout params. A true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.change_schoolcentre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeSchoolcentreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and id is updated before each search so that a break reports the
    // failing view; e.g. a layout lacking search_count stops after recyclerView_school_list has
    // been found, and the error names search_count, not suggestionlist or anything later.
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
      // The result is typed RelativeLayout, so a view of another type under this id fails with
      // ClassCastException at assignment rather than being reported as missing.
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

      // The root is cast to RelativeLayout here, so a root of any other type fails with
      // ClassCastException even after all thirteen children were found.
      return new ChangeSchoolcentreBinding((RelativeLayout) rootView, bottomview, clearText,
          norecord, norecordPerformsearch, placeholderlayout, progressBar, recentlist,
          recyclerViewSchoolList, searchCount, suggestionlist, suggetionrecentText, tvAddSchool,
          tvAddSchoolPerformsearch);
    }
    // Only reached by break missingId; getResourceName expands the id into its full resource name
    // so the message identifies the layout entry to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
