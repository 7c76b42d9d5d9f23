/*
 * Binds the winner_leader_board_row layout to typed fields, so callers can use its rank, name,
 * city and zone text views and its two LinearLayout containers without looking each one up again.
 * Both inflate overloads build the view tree and end in bind. bind finds each child by id under
 * the given root and passes them, with the root cast to RelativeLayout, to the private
 * constructor. An instance comes only from these static methods, and bind either returns one with
 * every field set or throws, naming the first id it could not find.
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

public final class WinnerLeaderBoardRowBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityStatic;

  @NonNull
  public final LinearLayout layoutdata;

  @NonNull
  public final LinearLayout layoutdatastatic;

  @NonNull
  public final TextView nameStatic;

  @NonNull
  public final TextView rankStatic;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvZone;

  @NonNull
  public final TextView zoneStatic;

  /**
   * Reached only from bind, after every lookup has returned non-null, which is why each field can
   * carry the NonNull mark.
   */
  private WinnerLeaderBoardRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityStatic,
      @NonNull LinearLayout layoutdata, @NonNull LinearLayout layoutdatastatic,
      @NonNull TextView nameStatic, @NonNull TextView rankStatic, @NonNull TextView textViewName,
      @NonNull TextView tvCity, @NonNull TextView tvRank, @NonNull TextView tvZone,
      @NonNull TextView zoneStatic) {
    this.rootView = rootView;
    this.cityStatic = cityStatic;
    this.layoutdata = layoutdata;
    this.layoutdatastatic = layoutdatastatic;
    this.nameStatic = nameStatic;
    this.rankStatic = rankStatic;
    this.textViewName = textViewName;
    this.tvCity = tvCity;
    this.tvRank = tvRank;
    this.tvZone = tvZone;
    this.zoneStatic = zoneStatic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinnerLeaderBoardRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not added anywhere,
    // so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinnerLeaderBoardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // done by hand below, because with true the inflater would return the parent rather than the
    // row.
    View root = inflater.inflate(R.layout.winner_leader_board_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinnerLeaderBoardRowBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id in "id".
    int id;
    // Lookups run in field order, so if both tvRank and tvZone are missing, the message names
    // tvRank; once that one is added, the next call reports tvZone.
    missingId: {
      id = R.id.cityStatic;
      // findViewById searches rootView itself and all of its descendants, so a matching id
      // anywhere in the tree is accepted.
      TextView cityStatic = rootView.findViewById(id);
      if (cityStatic == null) {
        break missingId;
      }

      id = R.id.layoutdata;
      LinearLayout layoutdata = rootView.findViewById(id);
      if (layoutdata == null) {
        break missingId;
      }

      id = R.id.layoutdatastatic;
      LinearLayout layoutdatastatic = rootView.findViewById(id);
      if (layoutdatastatic == null) {
        break missingId;
      }

      id = R.id.nameStatic;
      TextView nameStatic = rootView.findViewById(id);
      if (nameStatic == null) {
        break missingId;
      }

      id = R.id.rankStatic;
      TextView rankStatic = rootView.findViewById(id);
      if (rankStatic == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvZone;
      TextView tvZone = rootView.findViewById(id);
      if (tvZone == null) {
        break missingId;
      }

      id = R.id.zoneStatic;
      TextView zoneStatic = rootView.findViewById(id);
      if (zoneStatic == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root handed to bind is not a RelativeLayout,
      // for example a view inflated from another layout.
      return new WinnerLeaderBoardRowBinding((RelativeLayout) rootView, cityStatic, layoutdata,
          layoutdatastatic, nameStatic, rankStatic, textViewName, tvCity, tvRank, tvZone,
          zoneStatic);
    }
    // getResourceName turns the int id into its package:id/name form, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
