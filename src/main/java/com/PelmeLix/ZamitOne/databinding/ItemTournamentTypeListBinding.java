/*
 * Gives typed access to the four required views of the item_tournament_type_list layout, whose
 * root is a RelativeLayout. The inflate overloads create the view tree and pass its root to bind.
 * bind looks up each child by id and stops at the first one that is null; otherwise it builds an
 * instance whose public fields are all non-null. A caller that already has the inflated root can
 * call bind directly.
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
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ItemTournamentTypeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTypeItem;

  @NonNull
  public final CardView nearbyschoolitem;

  @NonNull
  public final ImageView tournamentLogo;

  @NonNull
  public final TextView tvTournamentName;

  /**
   * Private, so each instance comes from bind with every argument already checked for null.
   */
  private ItemTournamentTypeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTypeItem, @NonNull CardView nearbyschoolitem,
      @NonNull ImageView tournamentLogo, @NonNull TextView tvTournamentName) {
    this.rootView = rootView;
    this.layoutTypeItem = layoutTypeItem;
    this.nearbyschoolitem = nearbyschoolitem;
    this.tournamentLogo = tournamentLogo;
    this.tvTournamentName = tvTournamentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTournamentTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTournamentTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is; the addView call that follows
    // honors the flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tournament_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentTypeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.layoutTypeItem;
      // Each cast assumes the view with that id has the declared type; a view of another type
      // throws ClassCastException, not the missing-view exception.
      RelativeLayout layoutTypeItem = (RelativeLayout) rootView.findViewById(id);
      if (layoutTypeItem == null) {
        break missingId;
      }

      id = R.id.nearbyschoolitem;
      CardView nearbyschoolitem = (CardView) rootView.findViewById(id);
      if (nearbyschoolitem == null) {
        break missingId;
      }

      id = R.id.tournamentLogo;
      ImageView tournamentLogo = (ImageView) rootView.findViewById(id);
      if (tournamentLogo == null) {
        break missingId;
      }

      // The resource id is tv_tournamentName while the field is tvTournamentName; a rename of the
      // id in the layout has to be matched on this line.
      id = R.id.tv_tournamentName;
      TextView tvTournamentName = (TextView) rootView.findViewById(id);
      if (tvTournamentName == null) {
        break missingId;
      }

      return new ItemTournamentTypeListBinding((RelativeLayout) rootView, layoutTypeItem,
          nearbyschoolitem, tournamentLogo, tvTournamentName);
    }
    // id holds the id of the lookup that failed; for example, if tournamentLogo is absent, the
    // first two lookups succeed and the message names tournamentLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
