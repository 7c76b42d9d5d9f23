/*
 * Binds the views of the fragment_coc_list layout into final fields. The root is a RelativeLayout,
 * and the widgets include a SwipeRefreshLayout, a RecyclerView, a ProgressBar and TextViews. The
 * inflate methods create the view tree and pass its root to bind. bind finds each required id and
 * throws, naming the first one that is missing, or else builds the binding through the private
 * constructor.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class FragmentCocListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clickLayout;

  @NonNull
  public final FrameLayout frameFab;

  @NonNull
  public final ImageView imageFabButton;

  @NonNull
  public final LinearLayout linearAddNewSchool;

  /**
   * Not found by id. bind sets it to the root, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainschoollayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewSchoolList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAddSchool;

  @NonNull
  public final TextView tvNoData;

  private FragmentCocListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickLayout, @NonNull FrameLayout frameFab,
      @NonNull ImageView imageFabButton, @NonNull LinearLayout linearAddNewSchool,
      @NonNull RelativeLayout mainschoollayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewSchoolList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAddSchool,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.clickLayout = clickLayout;
    this.frameFab = frameFab;
    this.imageFabButton = imageFabButton;
    this.linearAddNewSchool = linearAddNewSchool;
    this.mainschoollayout = mainschoollayout;
    this.progressBar = progressBar;
    this.recyclerViewSchoolList = recyclerViewSchoolList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddSchool = tvAddSchool;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns the new root rather than
    // parent. A non-null parent only supplies layout parameters, and a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_coc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCocListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.clickLayout;
      RelativeLayout clickLayout = rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.frame_fab;
      FrameLayout frameFab = rootView.findViewById(id);
      if (frameFab == null) {
        break missingId;
      }

      id = R.id.image_fabButton;
      ImageView imageFabButton = rootView.findViewById(id);
      if (imageFabButton == null) {
        break missingId;
      }

      id = R.id.linear_add_newSchool;
      LinearLayout linearAddNewSchool = rootView.findViewById(id);
      if (linearAddNewSchool == null) {
        break missingId;
      }

      // Taken from the root cast with no id check, so it is never reported as missing.
      RelativeLayout mainschoollayout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_school_list;
      RecyclerView recyclerViewSchoolList = rootView.findViewById(id);
      if (recyclerViewSchoolList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_addSchool;
      TextView tvAddSchool = rootView.findViewById(id);
      if (tvAddSchool == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentCocListBinding((RelativeLayout) rootView, clickLayout, frameFab,
          imageFabButton, linearAddNewSchool, mainschoollayout, progressBar, recyclerViewSchoolList,
          swipeRefreshLayout, tvAddSchool, tvNoData);
    }
    // Only reached through a break, when id holds the view that was not found. getResourceName
    // turns that id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
