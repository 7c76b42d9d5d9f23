/*
 * Binds the fri_parent_item layout, whose RelativeLayout root holds four required children and one
 * optional date TextView. bind finds the required views by id and throws on the first one missing.
 * The optional view is stored as null when absent, so callers must null-check tvFriDate before
 * using it.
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

public final class FriParentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final TextView textShareFri;

  @Nullable
  public final TextView tvFriDate;

  @NonNull
  public final TextView tvFriParentNumber;

  @NonNull
  public final TextView tvFutureReadyIndex;

  private FriParentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeMain, @NonNull TextView textShareFri,
      @Nullable TextView tvFriDate, @NonNull TextView tvFriParentNumber,
      @NonNull TextView tvFutureReadyIndex) {
    this.rootView = rootView;
    this.relativeMain = relativeMain;
    this.textShareFri = textShareFri;
    this.tvFriDate = tvFriDate;
    this.tvFriParentNumber = tvFriParentNumber;
    this.tvFutureReadyIndex = tvFutureReadyIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. attachToParent true
    // then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fri_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriParentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed required lookup breaks out of this block to the exception below.
    missingId: {
      id = R.id.relative_main;
      RelativeLayout relativeMain = rootView.findViewById(id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.text_share_fri;
      TextView textShareFri = rootView.findViewById(id);
      if (textShareFri == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      TextView tvFriDate = rootView.findViewById(R.id.tv_fri_date);

      // id is reassigned only for required views, so the optional lookup above can never become
      // the reported id.
      id = R.id.tv_fri_parent_number;
      TextView tvFriParentNumber = rootView.findViewById(id);
      if (tvFriParentNumber == null) {
        break missingId;
      }

      id = R.id.tv_future_ready_index;
      TextView tvFutureReadyIndex = rootView.findViewById(id);
      if (tvFutureReadyIndex == null) {
        break missingId;
      }

      // The optional date view is passed on as found, null or not.
      return new FriParentItemBinding((RelativeLayout) rootView, relativeMain, textShareFri,
          tvFriDate, tvFriParentNumber, tvFutureReadyIndex);
    }
    // Resolves the id left by the failed lookup. For example, if tv_future_ready_index were
    // missing, the message would end in :id/tv_future_ready_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
