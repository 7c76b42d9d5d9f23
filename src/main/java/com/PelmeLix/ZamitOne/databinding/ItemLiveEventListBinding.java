/*
 * Holds the views of the item_live_event_list layout, whose RelativeLayout root contains a
 * CardView, two LinearLayouts and four text views. inflate builds the tree and passes it to bind,
 * which requires seven views and treats sponsoredIcon as optional, storing null when it is not
 * found. A binding is returned only when all seven required views exist; otherwise the first
 * missing one is named in a NullPointerException.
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

public final class ItemLiveEventListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linLiveCatagory;

  @NonNull
  public final LinearLayout linearLive;

  @NonNull
  public final CardView nearbyschoolitem;

  /**
   * The only field that may be null; callers must check it before use, since bind stores whatever
   * the lookup returned.
   */
  @Nullable
  public final ImageView sponsoredIcon;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveEvenCatagory;

  @NonNull
  public final TextView tvLiveEventName;

  @NonNull
  public final TextView tvWatchLive;

  /**
   * sponsoredIcon may arrive as null; all other arguments are non-null because bind checks them
   * first.
   */
  private ItemLiveEventListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linLiveCatagory, @NonNull LinearLayout linearLive,
      @NonNull CardView nearbyschoolitem, @Nullable ImageView sponsoredIcon, @NonNull TextView tvLive,
      @NonNull TextView tvLiveEvenCatagory, @NonNull TextView tvLiveEventName,
      @NonNull TextView tvWatchLive) {
    this.rootView = rootView;
    this.linLiveCatagory = linLiveCatagory;
    this.linearLive = linearLive;
    this.nearbyschoolitem = nearbyschoolitem;
    this.sponsoredIcon = sponsoredIcon;
    this.tvLive = tvLive;
    this.tvLiveEvenCatagory = tvLiveEvenCatagory;
    this.tvLiveEventName = tvLiveEventName;
    this.tvWatchLive = tvWatchLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the RelativeLayout root, which bind casts;
    // attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.item_live_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveEventListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Required views are searched in order, and the first null breaks out with id naming it.
    missingId: {
      id = R.id.lin_liveCatagory;
      LinearLayout linLiveCatagory = rootView.findViewById(id);
      if (linLiveCatagory == null) {
        break missingId;
      }

      id = R.id.linear_live;
      LinearLayout linearLive = rootView.findViewById(id);
      if (linearLive == null) {
        break missingId;
      }

      id = R.id.nearbyschoolitem;
      CardView nearbyschoolitem = rootView.findViewById(id);
      if (nearbyschoolitem == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      ImageView sponsoredIcon = rootView.findViewById(R.id.sponsoredIcon);

      // id was not updated for the optional lookup above, so a missing sponsoredIcon never
      // triggers the error path; tracking resumes here with tv_live.
      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_liveEvenCatagory;
      TextView tvLiveEvenCatagory = rootView.findViewById(id);
      if (tvLiveEvenCatagory == null) {
        break missingId;
      }

      id = R.id.tv_liveEventName;
      TextView tvLiveEventName = rootView.findViewById(id);
      if (tvLiveEventName == null) {
        break missingId;
      }

      id = R.id.tv_watch_live;
      TextView tvWatchLive = rootView.findViewById(id);
      if (tvWatchLive == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; otherwise ClassCastException is thrown even
      // after all lookups succeed.
      return new ItemLiveEventListBinding((RelativeLayout) rootView, linLiveCatagory, linearLive,
          nearbyschoolitem, sponsoredIcon, tvLive, tvLiveEvenCatagory, tvLiveEventName,
          tvWatchLive);
    }
    // Example: if tv_watch_live is missing, the message names that ID; a missing sponsoredIcon can
    // never be reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
