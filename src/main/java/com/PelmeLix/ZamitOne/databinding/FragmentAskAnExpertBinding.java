/*
 * Gives typed access to the views of one layout whose root is a RelativeLayout. That layout
 * contains a line View, a CardView, two nested RelativeLayouts, a RecyclerView, three TextViews,
 * and the root again under a second field. Both inflate overloads produce the view tree and pass
 * it to bind, the only path to the private constructor. bind checks the children one by one in a
 * fixed order and stops at the first missing one with a NullPointerException naming it. The
 * references therefore all exist once an instance is returned, and they are never looked up again.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class FragmentAskAnExpertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final CardView maincard;

  @NonNull
  public final RelativeLayout mainlayout;

  @NonNull
  public final TextView newQuestion;

  @NonNull
  public final RelativeLayout newuestionlayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; bind casts the root for this field rather than finding a child.
   */
  @NonNull
  public final RelativeLayout relativeParentLayout;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvNodata;

  private FragmentAskAnExpertBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull CardView maincard, @NonNull RelativeLayout mainlayout, @NonNull TextView newQuestion,
      @NonNull RelativeLayout newuestionlayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeParentLayout, @NonNull TextView tvMessage2,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.line = line;
    this.maincard = maincard;
    this.mainlayout = mainlayout;
    this.newQuestion = newQuestion;
    this.newuestionlayout = newuestionlayout;
    this.recyclerView = recyclerView;
    this.relativeParentLayout = relativeParentLayout;
    this.tvMessage2 = tvMessage2;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskAnExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskAnExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attach so that inflate returns the inflated root, not parent; adding to
    // parent, when requested, happens on the next lines and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ask_an_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskAnExpertBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found. For example, if both recycler_view and tv_nodata are absent, recycler_view is
    // reported because it is checked first.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.maincard;
      CardView maincard = rootView.findViewById(id);
      if (maincard == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      RelativeLayout mainlayout = rootView.findViewById(id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.newQuestion;
      TextView newQuestion = rootView.findViewById(id);
      if (newQuestion == null) {
        break missingId;
      }

      id = R.id.newuestionlayout;
      RelativeLayout newuestionlayout = rootView.findViewById(id);
      if (newuestionlayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed here, so this step cannot break out of the block; a root that is not a
      // RelativeLayout throws ClassCastException instead.
      RelativeLayout relativeParentLayout = (RelativeLayout) rootView;

      id = R.id.tv_message2;
      TextView tvMessage2 = rootView.findViewById(id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded, so every argument is non-null.
      return new FragmentAskAnExpertBinding((RelativeLayout) rootView, line, maincard, mainlayout,
          newQuestion, newuestionlayout, recyclerView, relativeParentLayout, tvMessage2, tvNodata);
    }
    // getResourceName gives the package:type/name form of the ID, which makes the message readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
