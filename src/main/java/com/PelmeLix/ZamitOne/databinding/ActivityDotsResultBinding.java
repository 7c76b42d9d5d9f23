/*
 * Binds the activity_dots_result layout the same way. Either inflate overload inflates the layout
 * and hands its root to bind; bind can also be called directly on an existing tree. bind looks up
 * 11 child views by id in a fixed order and builds the holder only once every one of them is
 * found. The root must be a RelativeLayout, and each field is final and filled once. A missing id
 * ends bind with a NullPointerException, so a partly filled holder is never returned.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDotsResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView SystemImage;

  @NonNull
  public final ImageView ivGraphActivity;

  @NonNull
  public final ImageView ivLeaderBoard;

  @NonNull
  public final LinearLayout layoutStats;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView tvResultText;

  @NonNull
  public final TextView tvSystemScore;

  @NonNull
  public final TextView tvTextViewHome;

  @NonNull
  public final TextView tvTextViewRestart;

  @NonNull
  public final TextView tvUserScore;

  @NonNull
  public final CircleImageView userimage;

  /**
   * Private and called only from bind's return. The three ImageView and five TextView parameters
   * are positional, so swapping two of the same type still compiles but binds the wrong views.
   */
  private ActivityDotsResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView SystemImage, @NonNull ImageView ivGraphActivity,
      @NonNull ImageView ivLeaderBoard, @NonNull LinearLayout layoutStats,
      @NonNull LinearLayout scoreLayout, @NonNull TextView tvResultText,
      @NonNull TextView tvSystemScore, @NonNull TextView tvTextViewHome,
      @NonNull TextView tvTextViewRestart, @NonNull TextView tvUserScore,
      @NonNull CircleImageView userimage) {
    this.rootView = rootView;
    this.SystemImage = SystemImage;
    this.ivGraphActivity = ivGraphActivity;
    this.ivLeaderBoard = ivLeaderBoard;
    this.layoutStats = layoutStats;
    this.scoreLayout = scoreLayout;
    this.tvResultText = tvResultText;
    this.tvSystemScore = tvSystemScore;
    this.tvTextViewHome = tvTextViewHome;
    this.tvTextViewRestart = tvTextViewRestart;
    this.tvUserScore = tvUserScore;
    this.userimage = userimage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDotsResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDotsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the LayoutParams type here. Attaching is left to the flag check
    // below.
    View root = inflater.inflate(R.layout.activity_dots_result, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pass both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDotsResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first absent id breaks out of this labeled block to the throw. For example, if only
    // tvResultText is missing, the five lookups before it succeed, id holds R.id.tvResultText at
    // the break, and the last five lookups are never tried.
    missingId: {
      id = R.id.SystemImage;
      ImageView SystemImage = rootView.findViewById(id);
      if (SystemImage == null) {
        break missingId;
      }

      id = R.id.ivGraphActivity;
      ImageView ivGraphActivity = rootView.findViewById(id);
      if (ivGraphActivity == null) {
        break missingId;
      }

      id = R.id.ivLeaderBoard;
      ImageView ivLeaderBoard = rootView.findViewById(id);
      if (ivLeaderBoard == null) {
        break missingId;
      }

      id = R.id.layoutStats;
      LinearLayout layoutStats = rootView.findViewById(id);
      if (layoutStats == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      LinearLayout scoreLayout = rootView.findViewById(id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.tvResultText;
      TextView tvResultText = rootView.findViewById(id);
      if (tvResultText == null) {
        break missingId;
      }

      id = R.id.tvSystemScore;
      TextView tvSystemScore = rootView.findViewById(id);
      if (tvSystemScore == null) {
        break missingId;
      }

      id = R.id.tvTextViewHome;
      TextView tvTextViewHome = rootView.findViewById(id);
      if (tvTextViewHome == null) {
        break missingId;
      }

      id = R.id.tvTextViewRestart;
      TextView tvTextViewRestart = rootView.findViewById(id);
      if (tvTextViewRestart == null) {
        break missingId;
      }

      id = R.id.tvUserScore;
      TextView tvUserScore = rootView.findViewById(id);
      if (tvUserScore == null) {
        break missingId;
      }

      id = R.id.userimage;
      // Finding a view of a different type under this id makes the assignment throw
      // ClassCastException rather than return null.
      CircleImageView userimage = rootView.findViewById(id);
      if (userimage == null) {
        break missingId;
      }

      // Reached only when all 11 lookups returned views. The cast on rootView is the last check
      // and requires a RelativeLayout root.
      return new ActivityDotsResultBinding((RelativeLayout) rootView, SystemImage, ivGraphActivity,
          ivLeaderBoard, layoutStats, scoreLayout, tvResultText, tvSystemScore, tvTextViewHome,
          tvTextViewRestart, tvUserScore, userimage);
    }
    // The resource name, in package:type/entry form, shows which element the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
