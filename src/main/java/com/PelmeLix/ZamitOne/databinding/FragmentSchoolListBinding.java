/*
 * Gives typed access to the views of the fragment_school_list layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind looks up each required id in
 * order and either hands all of them to the private constructor or throws a NullPointerException
 * naming the first id it could not find.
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

public final class FragmentSchoolListBinding implements ViewBinding {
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
   * Not found by id: bind assigns the root itself, so this field and rootView are the same object.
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

  private FragmentSchoolListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickLayout, @NonNull FrameLayout frameFab,
      @NonNull ImageView imageFabButton, @NonNull LinearLayout linearAddNewSchool,
      @NonNull RelativeLayout mainschoollayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewSchoolList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAddSchool, @NonNull TextView tvNoData) {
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
  public static FragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout params during inflation. The view is added to it only when
   * attachToParent is true, and in that case parent must be non-null.
   */
  @NonNull
  public static FragmentSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_school_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before calling findViewById. A null result breaks out of the block
    // with that id kept for the error message.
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

      // A plain cast with no lookup and no id update. A root of another type fails here with
      // ClassCastException, not with the missing-view message.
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

      // Reached only if all nine lookups returned non-null views.
      return new FragmentSchoolListBinding((RelativeLayout) rootView, clickLayout, frameFab,
          imageFabButton, linearAddNewSchool, mainschoollayout, progressBar, recyclerViewSchoolList,
          swipeRefreshLayout, tvAddSchool, tvNoData);
    }
    // Only a break reaches this point. The id left over from the failed step is turned into its
    // package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
