/*
 * Binds the school contact options layout, a ConstraintLayout root with eleven children, among
 * them a RecyclerView, an AppCompatEditText, two AppCompatImageViews and an included toolbar. bind
 * walks the ids in declaration order and turns the toolbar's plain View into a nested
 * LayoutHomeToolbarBinding on the way. The private constructor stores all the results; the inflate
 * overloads only produce the view tree and hand it to bind. Any absent child aborts construction
 * with a NullPointerException naming its resource id.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivitySchoolContactOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout AblRoot;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ConstraintLayout clSendMessage;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatImageView ivAddMessageFile;

  @NonNull
  public final AppCompatImageView ivAttachFile;

  /**
   * Holds a nested binding for the included toolbar layout rather than a View, so that layout's
   * children are reached through that binding.
   */
  @NonNull
  public final LayoutHomeToolbarBinding layToolBar;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvCotactUserChat;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  private ActivitySchoolContactOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout AblRoot, @NonNull CoordinatorLayout clRoot,
      @NonNull ConstraintLayout clSendMessage, @NonNull AppCompatEditText etMessage,
      @NonNull AppCompatImageView ivAddMessageFile, @NonNull AppCompatImageView ivAttachFile,
      @NonNull LayoutHomeToolbarBinding layToolBar, @NonNull LinearLayout llBottomView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvCotactUserChat,
      @NonNull AppCompatTextView tvErrorMessage) {
    this.rootView = rootView;
    this.AblRoot = AblRoot;
    this.clRoot = clRoot;
    this.clSendMessage = clSendMessage;
    this.etMessage = etMessage;
    this.ivAddMessageFile = ivAddMessageFile;
    this.ivAttachFile = ivAttachFile;
    this.layToolBar = layToolBar;
    this.llBottomView = llBottomView;
    this.nestedScrollView = nestedScrollView;
    this.rvCotactUserChat = rvCotactUserChat;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolContactOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the three-argument path inflates without a container and
    // skips addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolContactOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching stays with the addView call below, which
    // runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_school_contact_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolContactOptionsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id just searched; if etMessage were
    // absent, id ends as R.id.etMessage and the error names id/etMessage.
    missingId: {
      id = R.id.AblRoot;
      LinearLayout AblRoot = rootView.findViewById(id);
      if (AblRoot == null) {
        break missingId;
      }

      id = R.id.clRoot;
      CoordinatorLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.clSendMessage;
      ConstraintLayout clSendMessage = rootView.findViewById(id);
      if (clSendMessage == null) {
        break missingId;
      }

      id = R.id.etMessage;
      AppCompatEditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivAddMessageFile;
      AppCompatImageView ivAddMessageFile = rootView.findViewById(id);
      if (ivAddMessageFile == null) {
        break missingId;
      }

      id = R.id.ivAttachFile;
      AppCompatImageView ivAttachFile = rootView.findViewById(id);
      if (ivAttachFile == null) {
        break missingId;
      }

      id = R.id.layToolBar;
      // The included layout is fetched as a plain View, checked only for presence, then handed to
      // LayoutHomeToolbarBinding.bind to build the nested binding.
      View layToolBar = rootView.findViewById(id);
      if (layToolBar == null) {
        break missingId;
      }
      // This nested bind runs before llBottomView and the remaining views are checked, so any
      // failure it raises surfaces ahead of them.
      LayoutHomeToolbarBinding binding_layToolBar = LayoutHomeToolbarBinding.bind(layToolBar);

      id = R.id.llBottomView;
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvCotactUserChat;
      RecyclerView rvCotactUserChat = rootView.findViewById(id);
      if (rvCotactUserChat == null) {
        break missingId;
      }

      // The resource name tv_error_Message differs in spelling from the field tvErrorMessage; a
      // failure here reports the resource name.
      id = R.id.tv_error_Message;
      AppCompatTextView tvErrorMessage = rootView.findViewById(id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; the constructor receives
      // the nested toolbar binding, not the raw toolbar View.
      return new ActivitySchoolContactOptionsBinding((ConstraintLayout) rootView, AblRoot, clRoot,
          clSendMessage, etMessage, ivAddMessageFile, ivAttachFile, binding_layToolBar, llBottomView,
          nestedScrollView, rvCotactUserChat, tvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
