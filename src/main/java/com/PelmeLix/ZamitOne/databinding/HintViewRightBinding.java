/*
 * Binds the hint_view_right layout to typed fields by the same path as the left hint. inflate
 * inflates the layout, optionally attaches it, and calls bind, which resolves four children by id
 * before building the object. This layout has a plain View named view where the left one has an
 * ImageView arrow.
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

public final class HintViewRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout hintHeight;

  @NonNull
  public final RelativeLayout lvGotIt;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View view;

  private HintViewRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout hintHeight, @NonNull RelativeLayout lvGotIt,
      @NonNull TextView tvMessage, @NonNull View view) {
    this.rootView = rootView;
    this.hintHeight = hintHeight;
    this.lvGotIt = lvGotIt;
    this.tvMessage = tvMessage;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintViewRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintViewRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than parent, so bind
    // searches the right tree. Attaching afterwards with addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.hint_view_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintViewRightBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed check breaks out of this block and skips the constructor call, so an object is
    // only built when all four views exist.
    missingId: {
      id = R.id.hintHeight;
      RelativeLayout hintHeight = rootView.findViewById(id);
      if (hintHeight == null) {
        break missingId;
      }

      id = R.id.lvGotIt;
      RelativeLayout lvGotIt = rootView.findViewById(id);
      if (lvGotIt == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast, not looked up, and must be a RelativeLayout or a ClassCastException is
      // thrown.
      return new HintViewRightBinding((RelativeLayout) rootView, hintHeight, lvGotIt, tvMessage,
          view);
    }
    // For example, if lvGotIt is absent, id equals R.id.lvGotIt and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
