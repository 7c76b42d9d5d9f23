/*
 * Binds the views of the activity_over_all_school_rating layout to typed fields: the first-rating
 * and rate-now layouts, a RecyclerView inside a ScrollView, and the texts shown when there is no
 * rating. Both inflate methods build the tree and pass it to bind. bind looks up each child by id
 * in a fixed order and builds the holder only when every lookup succeeds. Otherwise it throws with
 * the resource name of the first id that was not found. The root RelativeLayout is also exposed as
 * the mainoverallrate field.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityOverAllSchoolRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutFirstRate;

  /**
   * This is the layout root itself, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout mainoverallrate;

  @NonNull
  public final LinearLayout rateNowLayout;

  @NonNull
  public final RecyclerView recyclerViewOverAllrate;

  @NonNull
  public final ScrollView scrollViewFriShow;

  @NonNull
  public final TextView tvNoRateDescOne;

  @NonNull
  public final TextView tvNoRateDescTwo;

  @NonNull
  public final TextView tvNoRateHead;

  @NonNull
  public final TextView tvRateNow;

  @NonNull
  public final TextView tvRateNowFirst;

  private ActivityOverAllSchoolRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutFirstRate, @NonNull RelativeLayout mainoverallrate,
      @NonNull LinearLayout rateNowLayout, @NonNull RecyclerView recyclerViewOverAllrate,
      @NonNull ScrollView scrollViewFriShow, @NonNull TextView tvNoRateDescOne,
      @NonNull TextView tvNoRateDescTwo, @NonNull TextView tvNoRateHead,
      @NonNull TextView tvRateNow, @NonNull TextView tvRateNowFirst) {
    this.rootView = rootView;
    this.layoutFirstRate = layoutFirstRate;
    this.mainoverallrate = mainoverallrate;
    this.rateNowLayout = rateNowLayout;
    this.recyclerViewOverAllrate = recyclerViewOverAllrate;
    this.scrollViewFriShow = scrollViewFriShow;
    this.tvNoRateDescOne = tvNoRateDescOne;
    this.tvNoRateDescTwo = tvNoRateDescTwo;
    this.tvNoRateHead = tvNoRateHead;
    this.tvRateNow = tvRateNow;
    this.tvRateNowFirst = tvRateNowFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverAllSchoolRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverAllSchoolRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached separately below. If attachToParent
    // is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_over_all_school_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverAllSchoolRatingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so at a break it holds the id of the absent view. For example,
    // if layoutFirstRate and rate_now_layout are found but recyclerView_overAllrate is not, the
    // message names recyclerView_overAllrate.
    missingId: {
      id = R.id.layoutFirstRate;
      // The generic findViewById casts to LinearLayout, so a view with this id of another class
      // throws ClassCastException rather than breaking out.
      LinearLayout layoutFirstRate = rootView.findViewById(id);
      if (layoutFirstRate == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root that is not a RelativeLayout
      // fails with ClassCastException, not the missing-view exception.
      RelativeLayout mainoverallrate = (RelativeLayout) rootView;

      id = R.id.rate_now_layout;
      LinearLayout rateNowLayout = rootView.findViewById(id);
      if (rateNowLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_overAllrate;
      RecyclerView recyclerViewOverAllrate = rootView.findViewById(id);
      if (recyclerViewOverAllrate == null) {
        break missingId;
      }

      id = R.id.scrollView_fri_show;
      ScrollView scrollViewFriShow = rootView.findViewById(id);
      if (scrollViewFriShow == null) {
        break missingId;
      }

      id = R.id.tvNoRateDescOne;
      TextView tvNoRateDescOne = rootView.findViewById(id);
      if (tvNoRateDescOne == null) {
        break missingId;
      }

      id = R.id.tvNoRateDescTwo;
      TextView tvNoRateDescTwo = rootView.findViewById(id);
      if (tvNoRateDescTwo == null) {
        break missingId;
      }

      id = R.id.tvNoRateHead;
      TextView tvNoRateHead = rootView.findViewById(id);
      if (tvNoRateHead == null) {
        break missingId;
      }

      id = R.id.tv_rate_now;
      TextView tvRateNow = rootView.findViewById(id);
      if (tvRateNow == null) {
        break missingId;
      }

      id = R.id.tvRateNowFirst;
      TextView tvRateNowFirst = rootView.findViewById(id);
      if (tvRateNowFirst == null) {
        break missingId;
      }

      // Reached only after all nine id lookups succeed. The root is passed twice, as the private
      // root and as mainoverallrate.
      return new ActivityOverAllSchoolRatingBinding((RelativeLayout) rootView, layoutFirstRate,
          mainoverallrate, rateNowLayout, recyclerViewOverAllrate, scrollViewFriShow, tvNoRateDescOne,
          tvNoRateDescTwo, tvNoRateHead, tvRateNow, tvRateNowFirst);
    }
    // getResourceName produces the package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
