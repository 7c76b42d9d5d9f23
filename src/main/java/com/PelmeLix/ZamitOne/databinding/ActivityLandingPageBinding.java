/*
 * Holds typed references to the views of the activity_landing_page layout. inflate builds the tree
 * and passes its top view to bind, which can also bind a tree inflated elsewhere. bind finds six
 * children by id in order and reuses the top view itself as mainRelativeLayout. It constructs the
 * holder only when nothing is absent; otherwise it throws with the first absent id's name.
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

public final class ActivityLandingPageBinding implements ViewBinding {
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
   * Same object as rootView: bind assigns the top view here rather than searching for it.
   */
  @NonNull
  public final RelativeLayout mainRelativeLayout;

  @NonNull
  public final NestedScrollView navigationscrollview;

  @NonNull
  public final TextView zamittext;

  private ActivityLandingPageBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; attaching happens in addView below, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so breaking out of this block leaves it naming the failing
    // view, and the remaining lookups are skipped.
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

      // This cast runs after four lookups and before the last two, so a top view that is not a
      // RelativeLayout throws ClassCastException here without checking navigationscrollview or
      // zamittext.
      RelativeLayout mainRelativeLayout = (RelativeLayout) rootView;

      id = R.id.navigationscrollview;
      NestedScrollView navigationscrollview = rootView.findViewById(id);
      if (navigationscrollview == null) {
        break missingId;
      }

      id = R.id.zamittext;
      TextView zamittext = rootView.findViewById(id);
      if (zamittext == null) {
        break missingId;
      }

      return new ActivityLandingPageBinding((RelativeLayout) rootView, bannerTextLayout,
          landingRecycler, logoIcon, mainCard, mainRelativeLayout, navigationscrollview, zamittext);
    }
    // Example: if mainCard is absent, bannerTextLayout, landingRecycler and logoIcon pass, id
    // still holds R.id.mainCard, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
