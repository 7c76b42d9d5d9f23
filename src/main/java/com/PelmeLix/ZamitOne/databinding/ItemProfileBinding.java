/*
 * Holds typed references to every view of the item_profile layout, so callers can reach them
 * without repeated lookups. A binding comes either from inflate, which builds the layout and
 * passes its root to bind, or from bind on a root that is already inflated. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Otherwise it hands every view to the private constructor, so
 * each field is set once and is non-null afterwards.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes this same object again as clChildProfileRoot, so both fields
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAddProfile;

  @NonNull
  public final ConstraintLayout cardImage;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ConstraintLayout clChildProfileRoot;

  @NonNull
  public final ConstraintLayout clOptionMenu;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final RoundedImageView imgProfile;

  @NonNull
  public final AppCompatImageView ivMore1;

  /**
   * Typed as a plain ImageView, unlike the other icons; the generic findViewById in bind casts to
   * this type, so the layout's view must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView ivMoreClose;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final ConstraintLayout llUser;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView txtAdd;

  @NonNull
  public final AppCompatTextView txtAppSubmitted;

  @NonNull
  public final AppCompatTextView txtDraft;

  @NonNull
  public final View viewCheck;

  private ItemProfileBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardAddProfile,
      @NonNull ConstraintLayout cardImage, @NonNull CardView cardMain,
      @NonNull ConstraintLayout clChildProfileRoot, @NonNull ConstraintLayout clOptionMenu,
      @NonNull AppCompatImageView imgAdd, @NonNull RoundedImageView imgProfile,
      @NonNull AppCompatImageView ivMore1, @NonNull ImageView ivMoreClose,
      @NonNull LinearLayout llEdit, @NonNull ConstraintLayout llMain,
      @NonNull ConstraintLayout llUser, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView txtAdd, @NonNull AppCompatTextView txtAppSubmitted,
      @NonNull AppCompatTextView txtDraft, @NonNull View viewCheck) {
    this.rootView = rootView;
    this.cardAddProfile = cardAddProfile;
    this.cardImage = cardImage;
    this.cardMain = cardMain;
    this.clChildProfileRoot = clChildProfileRoot;
    this.clOptionMenu = clOptionMenu;
    this.imgAdd = imgAdd;
    this.imgProfile = imgProfile;
    this.ivMore1 = ivMore1;
    this.ivMoreClose = ivMoreClose;
    this.llEdit = llEdit;
    this.llMain = llMain;
    this.llUser = llUser;
    this.tvUserName = tvUserName;
    this.txtAdd = txtAdd;
    this.txtAppSubmitted = txtAppSubmitted;
    this.txtDraft = txtDraft;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Attaching stays false here and is done by addView below when requested, so bind always
    // receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a check breaks out of the block below, it still names the
    // view that was not found.
    int id;
    // A failed null check breaks out of this labeled block, skips the constructor call and lands
    // on the throw. Reaching the return means all sixteen looked-up views exist.
    missingId: {
      id = R.id.cardAddProfile;
      CardView cardAddProfile = rootView.findViewById(id);
      if (cardAddProfile == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ConstraintLayout cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardMain;
      CardView cardMain = rootView.findViewById(id);
      if (cardMain == null) {
        break missingId;
      }

      // This view is the root itself and is not looked up, so it cannot be missing. The cast
      // throws ClassCastException if the root is not a ConstraintLayout, but only after the three
      // lookups above have succeeded.
      ConstraintLayout clChildProfileRoot = (ConstraintLayout) rootView;

      id = R.id.clOptionMenu;
      ConstraintLayout clOptionMenu = rootView.findViewById(id);
      if (clOptionMenu == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      AppCompatImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      RoundedImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.ivMore1;
      AppCompatImageView ivMore1 = rootView.findViewById(id);
      if (ivMore1 == null) {
        break missingId;
      }

      id = R.id.ivMoreClose;
      ImageView ivMoreClose = rootView.findViewById(id);
      if (ivMoreClose == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llMain;
      ConstraintLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llUser;
      ConstraintLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      AppCompatTextView txtAdd = rootView.findViewById(id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtAppSubmitted;
      AppCompatTextView txtAppSubmitted = rootView.findViewById(id);
      if (txtAppSubmitted == null) {
        break missingId;
      }

      id = R.id.txtDraft;
      AppCompatTextView txtDraft = rootView.findViewById(id);
      if (txtDraft == null) {
        break missingId;
      }

      id = R.id.viewCheck;
      View viewCheck = rootView.findViewById(id);
      if (viewCheck == null) {
        break missingId;
      }

      return new ItemProfileBinding((ConstraintLayout) rootView, cardAddProfile, cardImage,
          cardMain, clChildProfileRoot, clOptionMenu, imgAdd, imgProfile, ivMore1, ivMoreClose,
          llEdit, llMain, llUser, tvUserName, txtAdd, txtAppSubmitted, txtDraft, viewCheck);
    }
    // Example: if the layout lacks imgAdd, id still equals R.id.imgAdd here. The message then ends
    // with that id's full resource name, in the form package:id/imgAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
