/*
 * Binds the activity_gift_card_main layout, whose only looked-up child is the RecyclerView
 * recyclerGiftCards. inflate builds the tree, and bind checks that view before storing it with the
 * LinearLayout root in final fields.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityGiftCardMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerGiftCards;

  private ActivityGiftCardMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerGiftCards) {
    this.rootView = rootView;
    this.recyclerGiftCards = recyclerGiftCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftCardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_gift_card_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardMainBinding bind(@NonNull View rootView) {
    // With a single lookup the failure is thrown inline rather than through a labeled block, but
    // the message has the same form as in the other bind methods.
    int id;
    RecyclerView recyclerGiftCards;
    id = R.id.recyclerGiftCards;
    recyclerGiftCards = rootView.findViewById(id);
    if (recyclerGiftCards == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
    return new ActivityGiftCardMainBinding((LinearLayout) rootView, recyclerGiftCards);
  }
}
