/*
 * Binds the activity_history layout to typed references for its views, under a RelativeLayout
 * root. inflate leads into bind, which looks up five child views by ID and stops at the first one
 * missing, throwing a NullPointerException that carries its resource name. The mainhistorylayout
 * field is the root itself, taken by cast, so it and getRoot return the same object.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomlayout;

  @NonNull
  public final ExpandableListView expandListMyRate;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout mainhistorylayout;

  @NonNull
  public final RecyclerView recyclerlistHistory;

  @NonNull
  public final TextView redotext;

  private ActivityHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomlayout, @NonNull ExpandableListView expandListMyRate,
      @NonNull ImageView icon, @NonNull RelativeLayout mainhistorylayout,
      @NonNull RecyclerView recyclerlistHistory, @NonNull TextView redotext) {
    this.rootView = rootView;
    this.bottomlayout = bottomlayout;
    this.expandListMyRate = expandListMyRate;
    this.icon = icon;
    this.mainhistorylayout = mainhistorylayout;
    this.recyclerlistHistory = recyclerlistHistory;
    this.redotext = redotext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout parameters to the inflater. Attaching is a separate
   * step and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomlayout;
      RelativeLayout bottomlayout = rootView.findViewById(id);
      if (bottomlayout == null) {
        break missingId;
      }

      id = R.id.expandList_myRate;
      ExpandableListView expandListMyRate = rootView.findViewById(id);
      if (expandListMyRate == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // There is no lookup here because the root is reused, so this step never breaks out. A
      // non-RelativeLayout root throws ClassCastException at this point, after three lookups have
      // already succeeded.
      RelativeLayout mainhistorylayout = (RelativeLayout) rootView;

      id = R.id.recyclerlist_history;
      RecyclerView recyclerlistHistory = rootView.findViewById(id);
      if (recyclerlistHistory == null) {
        break missingId;
      }

      id = R.id.redotext;
      TextView redotext = rootView.findViewById(id);
      if (redotext == null) {
        break missingId;
      }

      return new ActivityHistoryBinding((RelativeLayout) rootView, bottomlayout, expandListMyRate,
          icon, mainhistorylayout, recyclerlistHistory, redotext);
    }
    // Reached only through a break, and id is the last assigned value. For example, when
    // recyclerlist_history is absent, the name ends in id/recyclerlist_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
