/*
 * Wraps the activity_statastic_ftt layout, whose root is a RelativeLayout, in final fields so
 * callers can reach its views without searching. inflate creates the tree and delegates to bind,
 * and bind resolves twenty-four children by id in a fixed order. When all are found, bind passes
 * them with the root to the private constructor. When any lookup returns null, control leaves the
 * labeled block and bind throws a NullPointerException naming the first missing id. A returned
 * binding therefore never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityStatasticFttBinding implements ViewBinding {
  /**
   * The inflated root. It is the same reference as mainstatisticslayout, because bind supplies the
   * cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShareHighScore;

  @NonNull
  public final LinearLayout layoutHighScore;

  @NonNull
  public final LinearLayout layoutLastScore;

  @NonNull
  public final LinearLayout layoutdata;

  /**
   * Declared as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Not looked up as a child. bind assigns the root here, so it always equals rootView.
   */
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
  public final TextView textViewDateHigh;

  @NonNull
  public final TextView textViewDateLbLast;

  @NonNull
  public final TextView textViewDateLbl;

  @NonNull
  public final TextView textViewHighScore;

  @NonNull
  public final TextView textViewLastScore;

  @NonNull
  public final TextView textViewMoveHigh;

  @NonNull
  public final TextView textViewMoveLast;

  @NonNull
  public final TextView textViewMovesLbl;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewScoreLbl;

  @NonNull
  public final TextView textViewTimeHigh;

  @NonNull
  public final TextView textViewTimeLast;

  @NonNull
  public final TextView textViewTimeTakenLbl;

  /**
   * Parameters arrive in exactly the order bind passes them. Many neighbouring parameters are
   * TextViews, so swapping two of them would still compile but would store the wrong views in the
   * fields.
   */
  private ActivityStatasticFttBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShareHighScore, @NonNull LinearLayout layoutHighScore,
      @NonNull LinearLayout layoutLastScore, @NonNull LinearLayout layoutdata, @NonNull View line1,
      @NonNull View line2, @NonNull RelativeLayout mainstatisticslayout,
      @NonNull RecyclerView recyclerAttemptsList, @NonNull CardView searchandnavigationLayout,
      @NonNull TextView textHighScore, @NonNull TextView textLastScore, @NonNull TextView textScore,
      @NonNull TextView textViewDateHigh, @NonNull TextView textViewDateLbLast,
      @NonNull TextView textViewDateLbl, @NonNull TextView textViewHighScore,
      @NonNull TextView textViewLastScore, @NonNull TextView textViewMoveHigh,
      @NonNull TextView textViewMoveLast, @NonNull TextView textViewMovesLbl,
      @NonNull TextView textViewName, @NonNull TextView textViewScoreLbl,
      @NonNull TextView textViewTimeHigh, @NonNull TextView textViewTimeLast,
      @NonNull TextView textViewTimeTakenLbl) {
    this.rootView = rootView;
    this.ivShareHighScore = ivShareHighScore;
    this.layoutHighScore = layoutHighScore;
    this.layoutLastScore = layoutLastScore;
    this.layoutdata = layoutdata;
    this.line1 = line1;
    this.line2 = line2;
    this.mainstatisticslayout = mainstatisticslayout;
    this.recyclerAttemptsList = recyclerAttemptsList;
    this.searchandnavigationLayout = searchandnavigationLayout;
    this.textHighScore = textHighScore;
    this.textLastScore = textLastScore;
    this.textScore = textScore;
    this.textViewDateHigh = textViewDateHigh;
    this.textViewDateLbLast = textViewDateLbLast;
    this.textViewDateLbl = textViewDateLbl;
    this.textViewHighScore = textViewHighScore;
    this.textViewLastScore = textViewLastScore;
    this.textViewMoveHigh = textViewMoveHigh;
    this.textViewMoveLast = textViewMoveLast;
    this.textViewMovesLbl = textViewMovesLbl;
    this.textViewName = textViewName;
    this.textViewScoreLbl = textViewScoreLbl;
    this.textViewTimeHigh = textViewTimeHigh;
    this.textViewTimeLast = textViewTimeLast;
    this.textViewTimeTakenLbl = textViewTimeTakenLbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityStatasticFttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatasticFttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with the flag false lets the inflater build layout params from the parent
    // without attaching. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_statastic_ftt, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatasticFttBinding bind(@NonNull View rootView) {
    // Updated before each search so that, after a break, it identifies the view that could not be
    // found.
    int id;
    // Each null check breaks out of this block to the error path at its end. The success path
    // returns from inside and never falls through.
    missingId: {
      id = R.id.ivShareHighScore;
      ImageView ivShareHighScore = rootView.findViewById(id);
      if (ivShareHighScore == null) {
        break missingId;
      }

      id = R.id.layoutHighScore;
      // findViewById is generic, so no cast is written here. If the view under this id is not a
      // LinearLayout, the implicit cast at this assignment throws ClassCastException.
      LinearLayout layoutHighScore = rootView.findViewById(id);
      if (layoutHighScore == null) {
        break missingId;
      }

      id = R.id.layoutLastScore;
      LinearLayout layoutLastScore = rootView.findViewById(id);
      if (layoutLastScore == null) {
        break missingId;
      }

      id = R.id.layoutdata;
      LinearLayout layoutdata = rootView.findViewById(id);
      if (layoutdata == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // The root itself, with no lookup. The cast fails with ClassCastException if bind is given a
      // root that is not a RelativeLayout.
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

      // This lookup uses the id R.id.textLastScore, while the nearby score views use underscore
      // ids such as text_highScore and text_Score. Check the id here, not the field name, when
      // editing the layout.
      id = R.id.textLastScore;
      TextView textLastScore = rootView.findViewById(id);
      if (textLastScore == null) {
        break missingId;
      }

      id = R.id.text_Score;
      TextView textScore = rootView.findViewById(id);
      if (textScore == null) {
        break missingId;
      }

      id = R.id.textViewDateHigh;
      TextView textViewDateHigh = rootView.findViewById(id);
      if (textViewDateHigh == null) {
        break missingId;
      }

      id = R.id.textViewDateLbLast;
      TextView textViewDateLbLast = rootView.findViewById(id);
      if (textViewDateLbLast == null) {
        break missingId;
      }

      id = R.id.textViewDateLbl;
      TextView textViewDateLbl = rootView.findViewById(id);
      if (textViewDateLbl == null) {
        break missingId;
      }

      id = R.id.textViewHighScore;
      TextView textViewHighScore = rootView.findViewById(id);
      if (textViewHighScore == null) {
        break missingId;
      }

      id = R.id.textViewLastScore;
      TextView textViewLastScore = rootView.findViewById(id);
      if (textViewLastScore == null) {
        break missingId;
      }

      id = R.id.textViewMoveHigh;
      TextView textViewMoveHigh = rootView.findViewById(id);
      if (textViewMoveHigh == null) {
        break missingId;
      }

      id = R.id.textViewMoveLast;
      TextView textViewMoveLast = rootView.findViewById(id);
      if (textViewMoveLast == null) {
        break missingId;
      }

      id = R.id.textViewMovesLbl;
      TextView textViewMovesLbl = rootView.findViewById(id);
      if (textViewMovesLbl == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewScoreLbl;
      TextView textViewScoreLbl = rootView.findViewById(id);
      if (textViewScoreLbl == null) {
        break missingId;
      }

      id = R.id.textViewTimeHigh;
      TextView textViewTimeHigh = rootView.findViewById(id);
      if (textViewTimeHigh == null) {
        break missingId;
      }

      id = R.id.textViewTimeLast;
      TextView textViewTimeLast = rootView.findViewById(id);
      if (textViewTimeLast == null) {
        break missingId;
      }

      id = R.id.textViewTimeTakenLbl;
      TextView textViewTimeTakenLbl = rootView.findViewById(id);
      if (textViewTimeTakenLbl == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The root is cast again for the
      // rootView parameter, so rootView and mainstatisticslayout hold the same reference.
      return new ActivityStatasticFttBinding((RelativeLayout) rootView, ivShareHighScore,
          layoutHighScore, layoutLastScore, layoutdata, line1, line2, mainstatisticslayout,
          recyclerAttemptsList, searchandnavigationLayout, textHighScore, textLastScore, textScore,
          textViewDateHigh, textViewDateLbLast, textViewDateLbl, textViewHighScore,
          textViewLastScore, textViewMoveHigh, textViewMoveLast, textViewMovesLbl, textViewName,
          textViewScoreLbl, textViewTimeHigh, textViewTimeLast, textViewTimeTakenLbl);
    }
    // Example: if the first six views are found but recyclerAttemptsList is missing, id still
    // holds R.id.recyclerAttemptsList. The message then carries that id's full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
