/*
 * Binds the views of the activity_user_result layout to typed final fields so callers reach them
 * without repeated lookups. A caller gets an instance from one of the inflate overloads, which
 * inflate the layout and hand its root to bind, or calls bind directly on a view that already
 * holds the layout. bind finds every required view by id in a fixed order and either builds the
 * holder or throws on the first id it cannot find. getRoot returns the RelativeLayout at the top
 * of the layout.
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
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ActivityUserResultBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; kept private and exposed through getRoot, which meets the
   * ViewBinding contract with the narrower RelativeLayout return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout framelayout;

  @NonNull
  public final LinearLayout layoutsuccessfull;

  @NonNull
  public final LinearLayout letsGoLayout;

  @NonNull
  public final LinearLayout parformanceLayout;

  /**
   * The progress ring from the CircularProgressBar library; findViewById casts at the assignment
   * in bind, so a view of another type under this id fails there with ClassCastException.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TextView textViewAvgLevel;

  @NonNull
  public final TextView textViewAvgTime;

  @NonNull
  public final TextView textViewCongrat;

  @NonNull
  public final TextView textViewMin;

  @NonNull
  public final TextView textViewRedo;

  @NonNull
  public final TextView textViewSec;

  @NonNull
  public final TextView textViewTimeTakenLevel;

  @NonNull
  public final TextView tvCfrLevel;

  @NonNull
  public final TextView tvObtainedMarks;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final TextView tvTimeTaken;

  @NonNull
  public final TextView tvTotalMarks;

  @NonNull
  public final TextView tvTotalQSlash;

  @NonNull
  public final TextView txtViewFinish;

  /**
   * Private so that instances only come from bind, after every view has been found non-null; the
   * fields are final and never reassigned.
   */
  private ActivityUserResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout framelayout, @NonNull LinearLayout layoutsuccessfull,
      @NonNull LinearLayout letsGoLayout, @NonNull LinearLayout parformanceLayout,
      @NonNull CircularProgressBar progressBar, @NonNull TextView textViewAvgLevel,
      @NonNull TextView textViewAvgTime, @NonNull TextView textViewCongrat,
      @NonNull TextView textViewMin, @NonNull TextView textViewRedo, @NonNull TextView textViewSec,
      @NonNull TextView textViewTimeTakenLevel, @NonNull TextView tvCfrLevel,
      @NonNull TextView tvObtainedMarks, @NonNull TextView tvTestName,
      @NonNull TextView tvTimeTaken, @NonNull TextView tvTotalMarks,
      @NonNull TextView tvTotalQSlash, @NonNull TextView txtViewFinish) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.layoutsuccessfull = layoutsuccessfull;
    this.letsGoLayout = letsGoLayout;
    this.parformanceLayout = parformanceLayout;
    this.progressBar = progressBar;
    this.textViewAvgLevel = textViewAvgLevel;
    this.textViewAvgTime = textViewAvgTime;
    this.textViewCongrat = textViewCongrat;
    this.textViewMin = textViewMin;
    this.textViewRedo = textViewRedo;
    this.textViewSec = textViewSec;
    this.textViewTimeTakenLevel = textViewTimeTakenLevel;
    this.tvCfrLevel = tvCfrLevel;
    this.tvObtainedMarks = tvObtainedMarks;
    this.tvTestName = tvTestName;
    this.tvTimeTaken = tvTimeTaken;
    this.tvTotalMarks = tvTotalMarks;
    this.tvTotalQSlash = tvTotalQSlash;
    this.txtViewFinish = txtViewFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityUserResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below; giving the parent still lets the
    // inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.activity_user_result, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so both inflate paths and direct bind calls fail the same way on
    // a missing view.
    return bind(root);
  }

  /**
   * Works on any view holding this layout; each lookup searches rootView and its descendants, so
   * every id must resolve to a view of the expected widget type.
   */
  @NonNull
  public static ActivityUserResultBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Order only matters for reporting: if both framelayout and tvTestName were absent, the
      // error names framelayout because it is checked first.
      id = R.id.framelayout;
      RelativeLayout framelayout = rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.layoutsuccessfull;
      LinearLayout layoutsuccessfull = rootView.findViewById(id);
      if (layoutsuccessfull == null) {
        break missingId;
      }

      id = R.id.letsGoLayout;
      LinearLayout letsGoLayout = rootView.findViewById(id);
      if (letsGoLayout == null) {
        break missingId;
      }

      id = R.id.parformanceLayout;
      LinearLayout parformanceLayout = rootView.findViewById(id);
      if (parformanceLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewAvgLevel;
      TextView textViewAvgLevel = rootView.findViewById(id);
      if (textViewAvgLevel == null) {
        break missingId;
      }

      id = R.id.textViewAvgTime;
      TextView textViewAvgTime = rootView.findViewById(id);
      if (textViewAvgTime == null) {
        break missingId;
      }

      id = R.id.textViewCongrat;
      TextView textViewCongrat = rootView.findViewById(id);
      if (textViewCongrat == null) {
        break missingId;
      }

      id = R.id.textViewMin;
      TextView textViewMin = rootView.findViewById(id);
      if (textViewMin == null) {
        break missingId;
      }

      id = R.id.textViewRedo;
      TextView textViewRedo = rootView.findViewById(id);
      if (textViewRedo == null) {
        break missingId;
      }

      id = R.id.textViewSec;
      TextView textViewSec = rootView.findViewById(id);
      if (textViewSec == null) {
        break missingId;
      }

      id = R.id.textViewTimeTakenLevel;
      TextView textViewTimeTakenLevel = rootView.findViewById(id);
      if (textViewTimeTakenLevel == null) {
        break missingId;
      }

      id = R.id.tvCfrLevel;
      TextView tvCfrLevel = rootView.findViewById(id);
      if (tvCfrLevel == null) {
        break missingId;
      }

      id = R.id.tvObtainedMarks;
      TextView tvObtainedMarks = rootView.findViewById(id);
      if (tvObtainedMarks == null) {
        break missingId;
      }

      id = R.id.tvTestName;
      TextView tvTestName = rootView.findViewById(id);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.tvTimeTaken;
      TextView tvTimeTaken = rootView.findViewById(id);
      if (tvTimeTaken == null) {
        break missingId;
      }

      id = R.id.tvTotalMarks;
      TextView tvTotalMarks = rootView.findViewById(id);
      if (tvTotalMarks == null) {
        break missingId;
      }

      id = R.id.tvTotalQSlash;
      TextView tvTotalQSlash = rootView.findViewById(id);
      if (tvTotalQSlash == null) {
        break missingId;
      }

      id = R.id.txtViewFinish;
      TextView txtViewFinish = rootView.findViewById(id);
      if (txtViewFinish == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new ActivityUserResultBinding((RelativeLayout) rootView, framelayout,
          layoutsuccessfull, letsGoLayout, parformanceLayout, progressBar, textViewAvgLevel,
          textViewAvgTime, textViewCongrat, textViewMin, textViewRedo, textViewSec,
          textViewTimeTakenLevel, tvCfrLevel, tvObtainedMarks, tvTestName, tvTimeTaken,
          tvTotalMarks, tvTotalQSlash, txtViewFinish);
    }
    // getResourceName turns the int id into a package:type/entry string, so a missing progressBar
    // yields a message ending in :id/progressBar rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; a caller
    // that wants to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
