/*
 * Binds the job_header_layout layout to typed fields for a back layout, a plain View, a title, an
 * apply text and an inner RelativeLayout. inflate builds the tree and passes it to bind. bind uses
 * the RelativeLayout root itself as headerlayout, looks the other five views up by id, and throws
 * on the first one that is missing. Every field of a returned instance is therefore non-null.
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
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class JobHeaderLayoutBinding implements ViewBinding {
  /**
   * The same object as headerlayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * Typed as View, so bind casts nothing for it and any kind of view under that id is accepted.
   */
  @NonNull
  public final View firstline;

  /**
   * Holds the root, not a child found by id, so it can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout headerlayout;

  @NonNull
  public final TextView textApply;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout upperlayout;

  private JobHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull View firstline,
      @NonNull RelativeLayout headerlayout, @NonNull TextView textApply, @NonNull TextView title,
      @NonNull RelativeLayout upperlayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.firstline = firstline;
    this.headerlayout = headerlayout;
    this.textApply = textApply;
    this.title = title;
    this.upperlayout = upperlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and its layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_header_layout, parent, false);
    // parent is annotated Nullable but must be non-null when attachToParent is true, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.back_layout;
      LinearLayout backLayout = (LinearLayout) rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.firstline;
      View firstline = rootView.findViewById(id);
      if (firstline == null) {
        break missingId;
      }

      // No lookup is needed for the root, so id is not changed here. A root that is not a
      // RelativeLayout fails this cast with ClassCastException, not the missing-view exception.
      RelativeLayout headerlayout = (RelativeLayout) rootView;

      id = R.id.text_apply;
      TextView textApply = (TextView) rootView.findViewById(id);
      if (textApply == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upperlayout;
      RelativeLayout upperlayout = (RelativeLayout) rootView.findViewById(id);
      if (upperlayout == null) {
        break missingId;
      }

      return new JobHeaderLayoutBinding((RelativeLayout) rootView, backLayout, firstline,
          headerlayout, textApply, title, upperlayout);
    }
    // Example: with upperlayout absent and the rest present, the four earlier lookups pass, id
    // ends as R.id.upperlayout, and the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
