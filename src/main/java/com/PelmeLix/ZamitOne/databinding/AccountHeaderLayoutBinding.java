/*
 * Wraps the account_header_layout view tree, whose root is a CardView, with typed fields for four
 * child views plus the root. inflate creates the tree without attaching it and adds it to the
 * parent if asked. It then calls bind, which looks up each child and throws a NullPointerException
 * naming the first one not found.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class AccountHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final CardView headerlayout;

  /**
   * Typed only as View, so callers that need a subclass must cast it themselves.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout upperlayout;

  private AccountHeaderLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout backLayout, @NonNull CardView headerlayout, @NonNull View line,
      @NonNull TextView title, @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.headerlayout = headerlayout;
    this.line = line;
    this.title = title;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true, since addView is called on it
   * directly.
   */
  @NonNull
  public static AccountHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      // headerlayout and rootView are the same CardView. This cast throws ClassCastException if
      // the root is of another type, and it runs before the remaining lookups.
      CardView headerlayout = (CardView) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upperlayout;
      RelativeLayout upperlayout = rootView.findViewById(id);
      if (upperlayout == null) {
        break missingId;
      }

      return new AccountHeaderLayoutBinding((CardView) rootView, backLayout, headerlayout, line,
          title, upperlayout);
    }
    // id still holds the lookup that failed. For example, when back_layout was found but line was
    // not, id is the line id, and getResourceName turns it into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
