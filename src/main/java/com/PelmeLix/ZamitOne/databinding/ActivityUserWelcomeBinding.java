/*
 * Holds typed references to the views of the activity_user_welcome layout, including a nested
 * binding for the toolbar layout it includes. The inflate overloads inflate that layout and pass
 * its root to bind, which finds each required view by id, stops at the first one missing and
 * otherwise builds the holder. The layToolBar field is not a view but a LayoutCustomToolbarBinding
 * built from the included view, so the toolbar's widgets are reached through that object. getRoot
 * returns the ConstraintLayout at the top of the layout.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityUserWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLetsBegin;

  @NonNull
  public final NestedScrollView clRoot;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * A child binding rather than a view; its own root is the view found under R.id.layToolBar.
   */
  @NonNull
  public final LayoutCustomToolbarBinding layToolBar;

  @NonNull
  public final AppCompatTextView tvKnowMore;

  @NonNull
  public final AppCompatTextView tvstep;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtUser;

  @NonNull
  public final AppCompatTextView txtWelcome;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityUserWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLetsBegin, @NonNull NestedScrollView clRoot,
      @NonNull AppCompatImageView imgIcon, @NonNull LayoutCustomToolbarBinding layToolBar,
      @NonNull AppCompatTextView tvKnowMore, @NonNull AppCompatTextView tvstep,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtUser,
      @NonNull AppCompatTextView txtWelcome) {
    this.rootView = rootView;
    this.btnLetsBegin = btnLetsBegin;
    this.clRoot = clRoot;
    this.imgIcon = imgIcon;
    this.layToolBar = layToolBar;
    this.tvKnowMore = tvKnowMore;
    this.tvstep = tvstep;
    this.txtTitle = txtTitle;
    this.txtUser = txtUser;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root below only when asked, so parent can shape layout params
    // even when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_user_welcome, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id in declaration order; the first absent one
   * decides the error message.
   */
  @NonNull
  public static ActivityUserWelcomeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_lets_begin;
      AppCompatButton btnLetsBegin = rootView.findViewById(id);
      if (btnLetsBegin == null) {
        break missingId;
      }

      id = R.id.clRoot;
      NestedScrollView clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layToolBar;
      // Looked up as a plain View because it is the root of an included layout; its widgets are
      // reached through the binding created next.
      View layToolBar = rootView.findViewById(id);
      if (layToolBar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later view such as txtWelcome is missing, this
      // child binding is dropped along with everything else.
      LayoutCustomToolbarBinding binding_layToolBar = LayoutCustomToolbarBinding.bind(layToolBar);

      id = R.id.tvKnowMore;
      AppCompatTextView tvKnowMore = rootView.findViewById(id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tvstep;
      AppCompatTextView tvstep = rootView.findViewById(id);
      if (tvstep == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUser;
      AppCompatTextView txtUser = rootView.findViewById(id);
      if (txtUser == null) {
        break missingId;
      }

      id = R.id.txtWelcome;
      AppCompatTextView txtWelcome = rootView.findViewById(id);
      if (txtWelcome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityUserWelcomeBinding((ConstraintLayout) rootView, btnLetsBegin, clRoot,
          imgIcon, binding_layToolBar, tvKnowMore, tvstep, txtTitle, txtUser, txtWelcome);
    }
    // For a missing btn_lets_begin the message ends in :id/btn_lets_begin, the resource entry name
    // rather than the field name btnLetsBegin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
