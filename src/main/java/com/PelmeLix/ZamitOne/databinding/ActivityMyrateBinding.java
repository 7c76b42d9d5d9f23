/*
 * Holds typed references to the views of the activity_myrate layout, whose root is a LinearLayout.
 * A caller either inflates the layout through one of the inflate overloads, which end in bind, or
 * passes an already inflated root straight to bind. bind finds each required child by ID below the
 * root and builds the binding only when every lookup succeeds. Otherwise it throws, naming the
 * first ID that was not found. All fields are final, so they stay tied to the views found at bind
 * time.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.PelmeLix.ZamitOne.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandListMyRate;

  @NonNull
  public final LinearLayout mainmyratelayout;

  @NonNull
  public final TextView rateStatus;

  @NonNull
  public final RecyclerView recyclerlistMyrate;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvComingSoon;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyrateBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandListMyRate, @NonNull LinearLayout mainmyratelayout,
      @NonNull TextView rateStatus, @NonNull RecyclerView recyclerlistMyrate,
      @NonNull TabLayout tabs, @NonNull TextView tvComingSoon, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.expandListMyRate = expandListMyRate;
    this.mainmyratelayout = mainmyratelayout;
    this.rateStatus = rateStatus;
    this.recyclerlistMyrate = recyclerlistMyrate;
    this.tabs = tabs;
    this.tvComingSoon = tvComingSoon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the root's layout params are generated from
    // it; attaching is done separately below. parent must be non-null whenever attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_myrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyrateBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.expandList_myRate;
      ExpandableListView expandListMyRate = rootView.findViewById(id);
      if (expandListMyRate == null) {
        break missingId;
      }

      // The root itself is this layout, so there is no lookup and id keeps its previous value. A
      // root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-ID exception.
      LinearLayout mainmyratelayout = (LinearLayout) rootView;

      id = R.id.rate_Status;
      TextView rateStatus = rootView.findViewById(id);
      if (rateStatus == null) {
        break missingId;
      }

      id = R.id.recyclerlist_myrate;
      RecyclerView recyclerlistMyrate = rootView.findViewById(id);
      if (recyclerlistMyrate == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_comingSoon;
      TextView tvComingSoon = rootView.findViewById(id);
      if (tvComingSoon == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyrateBinding((LinearLayout) rootView, expandListMyRate, mainmyratelayout,
          rateStatus, recyclerlistMyrate, tabs, tvComingSoon, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name. For example, if tabs is absent, the message names the tabs ID, and the later
    // tvComingSoon and viewPager lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
