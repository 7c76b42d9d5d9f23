/*
 * Binds the searchheaderlayout view tree, whose root is a CardView, to typed fields. inflate
 * builds the tree and hands it to bind. bind looks up the back layout, line, title and upper
 * layout by ID and throws NullPointerException naming the first one that is absent. The root
 * itself is exposed twice, as getRoot() and as headerlayout.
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

public final class SearchheaderlayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * The same object as the root, not a separate child found by ID, so changes made through this
   * field and through getRoot() affect one view.
   */
  @NonNull
  public final CardView headerlayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout upperlayout;

  private SearchheaderlayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout backLayout,
      @NonNull CardView headerlayout, @NonNull View line, @NonNull TextView title,
      @NonNull RelativeLayout upperlayout) {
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
  public static SearchheaderlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchheaderlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the root gets layout params matching the parent, then attaches
    // below only when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.searchheaderlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchheaderlayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the message after the labeled block names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot fail as missing and does not touch id. A root
      // that is not a CardView throws ClassCastException instead.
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

      return new SearchheaderlayoutBinding((CardView) rootView, backLayout, headerlayout, line,
          title, upperlayout);
    }
    // Turns the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
