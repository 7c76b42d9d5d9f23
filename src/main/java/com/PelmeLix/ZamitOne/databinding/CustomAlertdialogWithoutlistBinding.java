/*
 * Holds typed references to the views of the custom_alertdialog_withoutlist layout, so callers
 * avoid repeated lookups. Both inflate overloads end in bind, which can also take a root that is
 * already inflated. bind checks the required children in a fixed order and builds the holder only
 * when all of them are present. The fields never change after construction.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class CustomAlertdialogWithoutlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root and passes it for both
   * parameters; no child lookup backs it.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout layoutHorizontalContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvTitle;

  private CustomAlertdialogWithoutlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLayout, @NonNull LinearLayout layoutHorizontalContainer,
      @NonNull ScrollView scrollView, @NonNull View separator2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.layoutHorizontalContainer = layoutHorizontalContainer;
    this.scrollView = scrollView;
    this.separator2 = separator2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertdialogWithoutlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertdialogWithoutlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching makes LayoutInflater return the parent
    // rather than the new view. Adding the view afterwards keeps root pointing at the inflated
    // layout.
    View root = inflater.inflate(R.layout.custom_alertdialog_withoutlist, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertdialogWithoutlistBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the ID just tried, so the code
    // below names the first missing view. For example, if both scrollView and tvTitle are absent,
    // only scrollView is reported.
    missingId: {
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.layoutHorizontalContainer;
      LinearLayout layoutHorizontalContainer = rootView.findViewById(id);
      if (layoutHorizontalContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomAlertdialogWithoutlistBinding((LinearLayout) rootView, dialogLayout,
          layoutHorizontalContainer, scrollView, separator2, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
