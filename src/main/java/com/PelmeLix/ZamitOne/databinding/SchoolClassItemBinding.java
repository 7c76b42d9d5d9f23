/*
 * Holds typed references into a list-item layout with a RelativeLayout root. The children are the
 * image view childdropdown, the linear layout childexamtestlayout, the text views childexamtext
 * and tvClass, and relativeItem. Both inflate overloads funnel into bind. bind looks up all five
 * children by ID and builds the binding only if every lookup succeeds; otherwise it throws
 * NullPointerException naming the absent ID.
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
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SchoolClassItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView childdropdown;

  @NonNull
  public final LinearLayout childexamtestlayout;

  @NonNull
  public final TextView childexamtext;

  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final TextView tvClass;

  /**
   * bind is the only caller of this private constructor and has already checked every argument for
   * null.
   */
  private SchoolClassItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView childdropdown,
      @NonNull LinearLayout childexamtestlayout, @NonNull TextView childexamtext,
      @NonNull RelativeLayout relativeItem, @NonNull TextView tvClass) {
    this.rootView = rootView;
    this.childdropdown = childdropdown;
    this.childexamtestlayout = childexamtestlayout;
    this.childexamtext = childexamtext;
    this.relativeItem = relativeItem;
    this.tvClass = tvClass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent: the root is not attached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.school_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolClassItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the order listed, and if several IDs are absent only the first in this
      // order is reported. Reordering these blocks therefore changes the error message.
      id = R.id.childdropdown;
      ImageView childdropdown = rootView.findViewById(id);
      if (childdropdown == null) {
        break missingId;
      }

      id = R.id.childexamtestlayout;
      LinearLayout childexamtestlayout = rootView.findViewById(id);
      if (childexamtestlayout == null) {
        break missingId;
      }

      id = R.id.childexamtext;
      TextView childexamtext = rootView.findViewById(id);
      if (childexamtext == null) {
        break missingId;
      }

      id = R.id.relative_item;
      RelativeLayout relativeItem = rootView.findViewById(id);
      if (relativeItem == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      return new SchoolClassItemBinding((RelativeLayout) rootView, childdropdown,
          childexamtestlayout, childexamtext, relativeItem, tvClass);
    }
    // This line is reached only through a break, so id names the view whose lookup just returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
