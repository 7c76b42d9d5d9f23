/*
 * Holds typed references to the views of the activity_statastic layout, so callers look each view
 * up once rather than calling findViewById repeatedly. Either inflate overload builds the view
 * tree and passes its root to bind. bind searches for each required child id in a fixed order and
 * hands every result to the private constructor. If any lookup returns null, bind stops at that id
 * and throws a NullPointerException naming the resource, so a binding that is returned has every
 * field set. All fields are final and are assigned only in the constructor.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityStatasticBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind passes the same object in two positions, so it is also exposed
   * as mainstatisticslayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShareHighScore;

  @NonNull
  public final ImageView ivShareLastScore;

  @NonNull
  public final RelativeLayout mainstatisticslayout;

  @NonNull
  public final RecyclerView recyclerAttemptsList;

  @NonNull
  public final CardView searchandnavigationLayout;

  @NonNull
  public final TextView textHighScore;

  @NonNull
  public final TextView textLastScore;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHighScore;

  @NonNull
  public final TextView tvLastScore;

  @NonNull
  public final TextView tvLastScoreDate;

  @NonNull
  public final TextView tvLastScoreTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private ActivityStatasticBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShareHighScore, @NonNull ImageView ivShareLastScore,
      @NonNull RelativeLayout mainstatisticslayout, @NonNull RecyclerView recyclerAttemptsList,
      @NonNull CardView searchandnavigationLayout, @NonNull TextView textHighScore,
      @NonNull TextView textLastScore, @NonNull TextView textScore, @NonNull TextView tvDate,
      @NonNull TextView tvHighScore, @NonNull TextView tvLastScore,
      @NonNull TextView tvLastScoreDate, @NonNull TextView tvLastScoreTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivShareHighScore = ivShareHighScore;
    this.ivShareLastScore = ivShareLastScore;
    this.mainstatisticslayout = mainstatisticslayout;
    this.recyclerAttemptsList = recyclerAttemptsList;
    this.searchandnavigationLayout = searchandnavigationLayout;
    this.textHighScore = textHighScore;
    this.textLastScore = textLastScore;
    this.textScore = textScore;
    this.tvDate = tvDate;
    this.tvHighScore = tvHighScore;
    this.tvLastScore = tvLastScore;
    this.tvLastScoreDate = tvLastScoreDate;
    this.tvLastScoreTime = tvLastScoreTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityStatasticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatasticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with the attach flag always false, so the inflater can use the parent
    // to build layout params for the root. Attaching, when requested, is done separately by the
    // next statement.
    View root = inflater.inflate(R.layout.activity_statastic, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatasticBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Each step overwrites it before searching, so after a
    // break it names exactly the view that was not found.
    int id;
    // Labeled block. Every failed lookup breaks out to the error path below, while full success
    // returns from inside the block and never reaches that path.
    missingId: {
      id = R.id.ivShareHighScore;
      ImageView ivShareHighScore = rootView.findViewById(id);
      if (ivShareHighScore == null) {
        break missingId;
      }

      id = R.id.ivShareLastScore;
      ImageView ivShareLastScore = rootView.findViewById(id);
      if (ivShareLastScore == null) {
        break missingId;
      }

      // This view is the root itself, so no lookup is done. The cast throws ClassCastException if
      // the root passed in is not a RelativeLayout.
      RelativeLayout mainstatisticslayout = (RelativeLayout) rootView;

      id = R.id.recyclerAttemptsList;
      RecyclerView recyclerAttemptsList = rootView.findViewById(id);
      if (recyclerAttemptsList == null) {
        break missingId;
      }

      id = R.id.searchandnavigation_layout;
      CardView searchandnavigationLayout = rootView.findViewById(id);
      if (searchandnavigationLayout == null) {
        break missingId;
      }

      id = R.id.text_highScore;
      TextView textHighScore = rootView.findViewById(id);
      if (textHighScore == null) {
        break missingId;
      }

      id = R.id.text_lastScore;
      TextView textLastScore = rootView.findViewById(id);
      if (textLastScore == null) {
        break missingId;
      }

      id = R.id.text_Score;
      TextView textScore = rootView.findViewById(id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_highScore;
      TextView tvHighScore = rootView.findViewById(id);
      if (tvHighScore == null) {
        break missingId;
      }

      id = R.id.tv_last_score;
      TextView tvLastScore = rootView.findViewById(id);
      if (tvLastScore == null) {
        break missingId;
      }

      id = R.id.tv_last_score_date;
      TextView tvLastScoreDate = rootView.findViewById(id);
      if (tvLastScoreDate == null) {
        break missingId;
      }

      id = R.id.tv_last_score_time;
      TextView tvLastScoreTime = rootView.findViewById(id);
      if (tvLastScoreTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityStatasticBinding((RelativeLayout) rootView, ivShareHighScore,
          ivShareLastScore, mainstatisticslayout, recyclerAttemptsList, searchandnavigationLayout,
          textHighScore, textLastScore, textScore, tvDate, tvHighScore, tvLastScore,
          tvLastScoreDate, tvLastScoreTime, tvTime);
    }
    // Example: if ivShareHighScore is found but ivShareLastScore is not, id still holds
    // R.id.ivShareLastScore here. getResourceName turns it into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
