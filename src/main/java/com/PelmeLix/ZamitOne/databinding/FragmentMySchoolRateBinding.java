/*
 * Binds the fragment_my_school_rate layout: an expandable list, a recycler list, a swipe-refresh
 * layout and two text views. The root RelativeLayout is exposed both through getRoot and as
 * mainmyratelayout. inflate produces the view and calls bind, and bind also accepts an already
 * inflated view. bind throws if any required id is absent, so a returned binding never holds a
 * null view.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class FragmentMySchoolRateBinding implements ViewBinding {

  private final RelativeLayout rootView;

  /**
   * Both this ExpandableListView and recyclerlistMyrate are required. bind fails if either one is
   * absent from the layout.
   */
  public final ExpandableListView expandListMyRate;

  public final RelativeLayout mainmyratelayout;

  public final TextView rateStatus;

  public final RecyclerView recyclerlistMyrate;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView tvComingSoon;

  private FragmentMySchoolRateBinding(RelativeLayout rootView,
      ExpandableListView expandListMyRate, RelativeLayout mainmyratelayout, TextView rateStatus,
      RecyclerView recyclerlistMyrate, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvComingSoon) {
    this.rootView = rootView;
    this.expandListMyRate = expandListMyRate;
    this.mainmyratelayout = mainmyratelayout;
    this.rateStatus = rateStatus;
    this.recyclerlistMyrate = recyclerlistMyrate;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvComingSoon = tvComingSoon;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentMySchoolRateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * root.addView runs only when attachToRoot is true, and root must then be non-null. Otherwise
   * the returned view stays detached.
   */
  public static FragmentMySchoolRateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_my_school_rate, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static FragmentMySchoolRateBinding bind(View view) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int missingId = R.id.expandList_myRate;
    ExpandableListView expandListMyRate = (ExpandableListView) view.findViewById(R.id.expandList_myRate);
    if (expandListMyRate != null) {
      // The root is cast only after expandList_myRate is found. It must be a RelativeLayout, or a
      // ClassCastException is thrown instead of the missing-view exception.
      RelativeLayout mainmyratelayout = (RelativeLayout) view;
      missingId = R.id.rate_Status;
      TextView rateStatus = (TextView) view.findViewById(R.id.rate_Status);
      if (rateStatus != null) {
        missingId = R.id.recyclerlist_myrate;
        RecyclerView recyclerlistMyrate = (RecyclerView) view.findViewById(R.id.recyclerlist_myrate);
        if (recyclerlistMyrate != null) {
          missingId = R.id.swipeRefreshLayout;
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
          if (swipeRefreshLayout != null) {
            missingId = R.id.tv_comingSoon;
            TextView tvComingSoon = (TextView) view.findViewById(R.id.tv_comingSoon);
            if (tvComingSoon != null) {
              // mainmyratelayout is passed twice: once as the value getRoot returns and once as
              // its own public field.
              return new FragmentMySchoolRateBinding(mainmyratelayout, expandListMyRate,
                  mainmyratelayout, rateStatus, recyclerlistMyrate, swipeRefreshLayout,
                  tvComingSoon);
            }
          }
        }
      }
    }
    // For example, with expandList_myRate present but rate_Status absent, missingId was set to
    // rate_Status just before that lookup, so the message names rate_Status.
    String missingName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
