/*
 * Gives typed access to the child views of the fragment_shop layout, whose root is a
 * RelativeLayout. inflate builds the tree and hands the root to bind. bind finds each child by ID
 * and constructs the binding only when all five are present; if any is missing, it throws a
 * NullPointerException that names it.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RecyclerView cardViewRecyclerList;

  @NonNull
  public final LinearLayout topSelling;

  @NonNull
  public final LinearLayout tvSpecialOffer;

  @NonNull
  public final View viewNewLine;

  private FragmentShopBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout banner,
      @NonNull RecyclerView cardViewRecyclerList, @NonNull LinearLayout topSelling,
      @NonNull LinearLayout tvSpecialOffer, @NonNull View viewNewLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardViewRecyclerList = cardViewRecyclerList;
    this.topSelling = topSelling;
    this.tvSpecialOffer = tvSpecialOffer;
    this.viewNewLine = viewNewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so the parent's layout params apply but
    // the returned root stays the layout's own top view that bind expects; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup jumps to the error path with id still naming that view; views
    // already found are discarded.
    missingId: {
      id = R.id.banner;
      RelativeLayout banner = (RelativeLayout) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.card_view_recycler_list;
      RecyclerView cardViewRecyclerList = (RecyclerView) rootView.findViewById(id);
      if (cardViewRecyclerList == null) {
        break missingId;
      }

      id = R.id.topSelling;
      LinearLayout topSelling = (LinearLayout) rootView.findViewById(id);
      if (topSelling == null) {
        break missingId;
      }

      id = R.id.tvSpecialOffer;
      LinearLayout tvSpecialOffer = (LinearLayout) rootView.findViewById(id);
      if (tvSpecialOffer == null) {
        break missingId;
      }

      id = R.id.view_new_line;
      // No cast is needed because the field is a plain View, so any view type carrying this ID is
      // accepted.
      View viewNewLine = rootView.findViewById(id);
      if (viewNewLine == null) {
        break missingId;
      }

      return new FragmentShopBinding((RelativeLayout) rootView, banner, cardViewRecyclerList,
          topSelling, tvSpecialOffer, viewNewLine);
    }
    // Only the first missing view in lookup order appears in the message, even if later ones are
    // also absent.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
