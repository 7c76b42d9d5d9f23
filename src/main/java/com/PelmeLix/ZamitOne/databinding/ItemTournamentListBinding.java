/*
 * Binds item_tournament_list, a RelativeLayout root with a single text view bound as
 * tvTournamentName from id tv_tournamentName. Inflating always ends in bind, which throws instead
 * of returning a binding when that text view is missing.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ItemTournamentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTournamentName;

  private ItemTournamentListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTournamentName) {
    this.rootView = rootView;
    this.tvTournamentName = tvTournamentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTournamentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTournamentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tournament_list, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_tournamentName;
      TextView tvTournamentName = rootView.findViewById(id);
      if (tvTournamentName == null) {
        break missingId;
      }

      return new ItemTournamentListBinding((RelativeLayout) rootView, tvTournamentName);
    }
    // Reached only when the lookup above returned null; id still holds R.id.tv_tournamentName, so
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
