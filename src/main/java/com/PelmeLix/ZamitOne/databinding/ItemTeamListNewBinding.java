/*
 * Binds item_team_list_new, which has the same RelativeLayout root, CardView, LinearLayout, status
 * image, and score, status and view-team texts as the swimming list item, plus tvSchoolName and
 * tvVoteNow. Both inflate overloads produce the view tree and pass it to bind. bind resolves all
 * eight children before construction and throws on the first missing one, so fields are never
 * null.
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
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ItemTeamListNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final CardView nearbyschoolitem;

  @NonNull
  public final LinearLayout schoolitemlayout;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTeamStatus;

  @NonNull
  public final TextView tvViewTeam;

  @NonNull
  public final TextView tvVoteNow;

  /**
   * Private, so arguments reach here only after bind has found each of them.
   */
  private ItemTeamListNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStatus,
      @NonNull CardView nearbyschoolitem, @NonNull LinearLayout schoolitemlayout,
      @NonNull TextView tvSchoolName, @NonNull TextView tvScore, @NonNull TextView tvTeamStatus,
      @NonNull TextView tvViewTeam, @NonNull TextView tvVoteNow) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.nearbyschoolitem = nearbyschoolitem;
    this.schoolitemlayout = schoolitemlayout;
    this.tvSchoolName = tvSchoolName;
    this.tvScore = tvScore;
    this.tvTeamStatus = tvTeamStatus;
    this.tvViewTeam = tvViewTeam;
    this.tvVoteNow = tvVoteNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's own root, since attach is false; bind depends on this to
    // cast it.
    View root = inflater.inflate(R.layout.item_team_list_new, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamListNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight sequential lookups; id is reassigned before each one, so on a miss it holds exactly
    // the failed id. For example, an absent tv_voteNow is found missing only after the seven
    // earlier views succeed.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.nearbyschoolitem;
      CardView nearbyschoolitem = rootView.findViewById(id);
      if (nearbyschoolitem == null) {
        break missingId;
      }

      id = R.id.schoolitemlayout;
      LinearLayout schoolitemlayout = rootView.findViewById(id);
      if (schoolitemlayout == null) {
        break missingId;
      }

      id = R.id.tv_schoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_teamStatus;
      TextView tvTeamStatus = rootView.findViewById(id);
      if (tvTeamStatus == null) {
        break missingId;
      }

      id = R.id.tv_viewTeam;
      TextView tvViewTeam = rootView.findViewById(id);
      if (tvViewTeam == null) {
        break missingId;
      }

      id = R.id.tv_voteNow;
      TextView tvVoteNow = rootView.findViewById(id);
      if (tvVoteNow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemTeamListNewBinding((RelativeLayout) rootView, ivStatus, nearbyschoolitem,
          schoolitemlayout, tvSchoolName, tvScore, tvTeamStatus, tvViewTeam, tvVoteNow);
    }
    // Converts the failed id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
