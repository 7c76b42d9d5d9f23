/*
 * Maps the item_swimming_list_new layout, a RelativeLayout root containing a CardView, a
 * LinearLayout, a status image and three text views, to final fields. Snake-case ids such as
 * iv_status and tv_teamStatus are bound to camel-case fields such as ivStatus and tvTeamStatus.
 * bind checks all six lookups before construction, so the object never holds a null view.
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

public final class ItemSwimmingListNewBinding implements ViewBinding {
  /**
   * A RelativeLayout rather than a ConstraintLayout here, so getRoot returns that type and bind
   * casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final CardView nearbyschoolitem;

  @NonNull
  public final LinearLayout schoolitemlayout;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTeamStatus;

  @NonNull
  public final TextView tvViewTeam;

  private ItemSwimmingListNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStatus,
      @NonNull CardView nearbyschoolitem, @NonNull LinearLayout schoolitemlayout,
      @NonNull TextView tvScore, @NonNull TextView tvTeamStatus, @NonNull TextView tvViewTeam) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.nearbyschoolitem = nearbyschoolitem;
    this.schoolitemlayout = schoolitemlayout;
    this.tvScore = tvScore;
    this.tvTeamStatus = tvTeamStatus;
    this.tvViewTeam = tvViewTeam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwimmingListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwimmingListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here even when attachToParent is true, so the view is added to parent
    // once, by the branch below.
    View root = inflater.inflate(R.layout.item_swimming_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwimmingListNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss at any step breaks out with id naming that view: if tv_score is absent, iv_status,
    // nearbyschoolitem and schoolitemlayout were found, but the error reports tv_score.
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

      return new ItemSwimmingListNewBinding((RelativeLayout) rootView, ivStatus, nearbyschoolitem,
          schoolitemlayout, tvScore, tvTeamStatus, tvViewTeam);
    }
    // Reported as a NullPointerException with the resource name appended, ending in id/tv_score
    // for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
