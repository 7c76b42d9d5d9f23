/*
 * Binds the dialog_search_finder layout: a ConstraintLayout root plus one button, two image views
 * and three text views, all of them required. The inflate overloads create the hierarchy and pass
 * it to bind, which searches for the six views in declaration order and builds the binding only
 * when none is missing. The private constructor sets every field once, and the instance holds no
 * other state.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class DialogSearchFinderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFindManually;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSearchFinderClose;

  @NonNull
  public final TextView textNotSure;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView txtOr;

  /**
   * Called only by bind, once each argument has been checked for null.
   */
  private DialogSearchFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFindManually, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSearchFinderClose, @NonNull TextView textNotSure,
      @NonNull TextView tvDesc, @NonNull TextView txtOr) {
    this.rootView = rootView;
    this.btnFindManually = btnFindManually;
    this.ivLogo = ivLogo;
    this.ivSearchFinderClose = ivSearchFinderClose;
    this.textNotSure = textNotSure;
    this.tvDesc = tvDesc;
    this.txtOr = txtOr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because false is passed; addView attaches below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_search_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchFinderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the exception. For example, if tvDesc is absent, id is
    // R.id.tvDesc, txtOr is never searched, and the message names tvDesc.
    missingId: {
      id = R.id.btnFindManually;
      Button btnFindManually = rootView.findViewById(id);
      if (btnFindManually == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSearchFinderClose;
      ImageView ivSearchFinderClose = rootView.findViewById(id);
      if (ivSearchFinderClose == null) {
        break missingId;
      }

      id = R.id.textNotSure;
      TextView textNotSure = rootView.findViewById(id);
      if (textNotSure == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.txtOr;
      TextView txtOr = rootView.findViewById(id);
      if (txtOr == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogSearchFinderBinding((ConstraintLayout) rootView, btnFindManually, ivLogo,
          ivSearchFinderClose, textNotSure, tvDesc, txtOr);
    }
    // Converts the last id tried into its resource name so the message identifies the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
