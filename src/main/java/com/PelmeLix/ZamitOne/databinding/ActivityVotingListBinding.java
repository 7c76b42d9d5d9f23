/*
 * Binds the views of the activity_voting_list layout: a RecyclerView, a SwipeRefreshLayout and
 * three text views, plus the root itself. The inflate overloads inflate that layout and hand its
 * root to bind, which finds each child by id and stops at the first one missing. The root is not
 * looked up but cast, and it fills two fields, so rootView and mainschoollayout always refer to
 * the same RelativeLayout.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityVotingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both, so changes made through either affect
   * the one view.
   */
  @NonNull
  public final RelativeLayout mainschoollayout;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutHome;

  @NonNull
  public final TextView tvAddSchool;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvSearchSchool;

  private ActivityVotingListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainschoollayout, @NonNull RecyclerView searchRecycler,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutHome, @NonNull TextView tvAddSchool,
      @NonNull TextView tvNoRecord, @NonNull TextView tvSearchSchool) {
    this.rootView = rootView;
    this.mainschoollayout = mainschoollayout;
    this.searchRecycler = searchRecycler;
    this.swipeRefreshLayoutHome = swipeRefreshLayoutHome;
    this.tvAddSchool = tvAddSchool;
    this.tvNoRecord = tvNoRecord;
    this.tvSearchSchool = tvSearchSchool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVotingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVotingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_voting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVotingListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // The root itself is this view, so there is no lookup or null check; the cast throws
      // ClassCastException, before any id is checked, if the top view is not a RelativeLayout.
      RelativeLayout mainschoollayout = (RelativeLayout) rootView;

      id = R.id.searchRecycler;
      RecyclerView searchRecycler = rootView.findViewById(id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutHome;
      SwipeRefreshLayout swipeRefreshLayoutHome = rootView.findViewById(id);
      if (swipeRefreshLayoutHome == null) {
        break missingId;
      }

      id = R.id.tv_addSchool;
      TextView tvAddSchool = rootView.findViewById(id);
      if (tvAddSchool == null) {
        break missingId;
      }

      id = R.id.tv_no_record;
      TextView tvNoRecord = rootView.findViewById(id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tvSearchSchool;
      TextView tvSearchSchool = rootView.findViewById(id);
      if (tvSearchSchool == null) {
        break missingId;
      }

      // mainschoollayout is passed twice, once as the private root and once as the public field.
      return new ActivityVotingListBinding(mainschoollayout, mainschoollayout, searchRecycler,
          swipeRefreshLayoutHome, tvAddSchool, tvNoRecord, tvSearchSchool);
    }
    // For a missing tv_no_record the message ends in :id/tv_no_record, the entry name rather than
    // the field name tvNoRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
