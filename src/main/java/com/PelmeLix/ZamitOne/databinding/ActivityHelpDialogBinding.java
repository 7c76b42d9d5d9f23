/*
 * Binds the activity_help_dialog layout to five TextView fields under a RelativeLayout root.
 * Callers get an instance through inflate, which inflates the layout and hands it to bind, or
 * through bind on a view already inflated. bind looks the five views up in order and either
 * returns a fully populated binding or throws a NullPointerException naming the first absent ID.
 * As a result, no field of a returned binding is null.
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

public final class ActivityHelpDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTextHeadHelp;

  @NonNull
  public final TextView tvTextHeadHelp1;

  @NonNull
  public final TextView tvTextHeadHelp2;

  @NonNull
  public final TextView tvTextHeadHelp3;

  @NonNull
  public final TextView tvTextHeadHelpDone;

  /**
   * Private and unchecked. It is called only from bind, after all five references were confirmed
   * non-null.
   */
  private ActivityHelpDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTextHeadHelp, @NonNull TextView tvTextHeadHelp1,
      @NonNull TextView tvTextHeadHelp2, @NonNull TextView tvTextHeadHelp3,
      @NonNull TextView tvTextHeadHelpDone) {
    this.rootView = rootView;
    this.tvTextHeadHelp = tvTextHeadHelp;
    this.tvTextHeadHelp1 = tvTextHeadHelp1;
    this.tvTextHeadHelp2 = tvTextHeadHelp2;
    this.tvTextHeadHelp3 = tvTextHeadHelp3;
    this.tvTextHeadHelpDone = tvTextHeadHelpDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller decides where getRoot() is
   * shown.
   */
  @NonNull
  public static ActivityHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each step assigns id before searching, so when a lookup returns null the break leaves id
    // pointing at that view. For example, if only tvTextHeadHelp2 is absent, the first two lookups
    // pass and the message names tvTextHeadHelp2.
    missingId: {
      id = R.id.tvTextHeadHelp;
      TextView tvTextHeadHelp = rootView.findViewById(id);
      if (tvTextHeadHelp == null) {
        break missingId;
      }

      id = R.id.tvTextHeadHelp1;
      TextView tvTextHeadHelp1 = rootView.findViewById(id);
      if (tvTextHeadHelp1 == null) {
        break missingId;
      }

      id = R.id.tvTextHeadHelp2;
      TextView tvTextHeadHelp2 = rootView.findViewById(id);
      if (tvTextHeadHelp2 == null) {
        break missingId;
      }

      id = R.id.tvTextHeadHelp3;
      TextView tvTextHeadHelp3 = rootView.findViewById(id);
      if (tvTextHeadHelp3 == null) {
        break missingId;
      }

      id = R.id.tvTextHeadHelpDone;
      TextView tvTextHeadHelpDone = rootView.findViewById(id);
      if (tvTextHeadHelpDone == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root of another type fails with
      // ClassCastException after all lookups pass.
      return new ActivityHelpDialogBinding((RelativeLayout) rootView, tvTextHeadHelp,
          tvTextHeadHelp1, tvTextHeadHelp2, tvTextHeadHelp3, tvTextHeadHelpDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
