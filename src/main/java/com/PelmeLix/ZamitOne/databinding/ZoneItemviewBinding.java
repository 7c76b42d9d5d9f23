/*
 * Binds the zone_itemview layout, a CardView root holding one zoneName text view; inflate builds
 * it without attaching it, and bind returns an instance or throws when zoneName is absent.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ZoneItemviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final CardView itemCard;

  @NonNull
  public final TextView zoneName;

  private ZoneItemviewBinding(@NonNull CardView rootView, @NonNull CardView itemCard,
      @NonNull TextView zoneName) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.zoneName = zoneName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the card as the returned view; the parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.zone_itemview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneItemviewBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out with its id in "id".
    int id;
    missingId: {
      // This cast runs before id is assigned and throws ClassCastException for a root that is not
      // a CardView, so the missing-view path is reached only from the zoneName check.
      CardView itemCard = (CardView) rootView;

      id = R.id.zoneName;
      TextView zoneName = rootView.findViewById(id);
      if (zoneName == null) {
        break missingId;
      }

      return new ZoneItemviewBinding((CardView) rootView, itemCard, zoneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
