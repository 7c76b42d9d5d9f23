/*
 * Holds typed references to the views of the activity_landing_page_clone layout, with inflate
 * producing the tree and bind filling the holder. bind walks six child ids in a fixed order and
 * takes the top view itself for mainRelativeLayout. It returns a holder only once every search has
 * succeeded. When a search fails it throws a NullPointerException carrying that id's resource
 * name, so a layout mismatch surfaces at bind time rather than at a later field access.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityLandingPageCloneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerTextLayout;

  @NonNull
  public final RecyclerView landingRecycler;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final CardView mainCard;

  /**
   * Refers to the same view as rootView; it is the top view, not a searched child.
   */
  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final NestedScrollView navigationscrollview;

  @NonNull
  public final TextView zamittext;

  private ActivityLandingPageCloneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerTextLayout, @NonNull RecyclerView landingRecycler,
      @NonNull ImageView logoIcon, @NonNull CardView mainCard,
      @NonNull RelativeLayout mainRelativeLayout, @NonNull NestedScrollView navigationscrollview,
      @NonNull TextView zamittext) {
    this.rootView = rootView;
    this.bannerTextLayout = bannerTextLayout;
    this.landingRecycler = landingRecycler;
    this.logoIcon = logoIcon;
    this.mainCard = mainCard;
    this.mainRelativeLayout = mainRelativeLayout;
    this.navigationscrollview = navigationscrollview;
    this.zamittext = zamittext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingPageCloneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingPageCloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent is used only for layout params, and the
    // explicit addView below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_landing_page_clone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingPageCloneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bannerTextLayout;
      RelativeLayout bannerTextLayout = rootView.findViewById(id);
      if (bannerTextLayout == null) {
        break missingId;
      }

      id = R.id.landingRecycler;
      RecyclerView landingRecycler = rootView.findViewById(id);
      if (landingRecycler == null) {
        break missingId;
      }

      id = R.id.logoIcon;
      ImageView logoIcon = rootView.findViewById(id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.mainCard;
      CardView mainCard = rootView.findViewById(id);
      if (mainCard == null) {
        break missingId;
      }

      // This cast sits between the fourth and fifth lookups, so a top view of another type fails
      // here with ClassCastException before navigationscrollview is searched.
      RelativeLayout mainRelativeLayout = (RelativeLayout) rootView;

      id = R.id.navigationscrollview;
      NestedScrollView navigationscrollview = rootView.findViewById(id);
      if (navigationscrollview == null) {
        break missingId;
      }

      id = R.id.zamittext;
      // A view with this id that is not a TextView or subclass makes this assignment throw
      // ClassCastException rather than break.
      TextView zamittext = rootView.findViewById(id);
      if (zamittext == null) {
        break missingId;
      }

      return new ActivityLandingPageCloneBinding((RelativeLayout) rootView, bannerTextLayout,
          landingRecycler, logoIcon, mainCard, mainRelativeLayout, navigationscrollview, zamittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
