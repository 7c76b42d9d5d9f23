/*
 * Connects a ProfileAdapter.ViewHolder to the views inside one inflated profile item, and later
 * disconnects it. The constructor looks up each child view of the item by its resource id and
 * stores it in the matching holder field, already cast to that field's type. unbind nulls every
 * one of those fields so the holder no longer holds the views. Each binding can be cleared only
 * once.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProfileAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ProfileAdapter.ViewHolder target;

  public ProfileAdapter$ViewHolder_ViewBinding(ProfileAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup fails here, while the holder is being built, if the id is missing or the
    // view has the wrong type. The quoted field name appears in the error, so the failure does not
    // surface later as a null.
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", RoundedImageView.class);
    // This is an untyped lookup because the holder declares viewCheck as a plain View.
    target.viewCheck = Utils.findRequiredView(source, R.id.viewCheck, "field 'viewCheck'");
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.cardImage, "field 'cardImage'", ConstraintLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", AppCompatTextView.class);
    target.txtAppSubmitted = Utils.findRequiredViewAsType(source, R.id.txtAppSubmitted, "field 'txtAppSubmitted'", AppCompatTextView.class);
    target.txtDraft = Utils.findRequiredViewAsType(source, R.id.txtDraft, "field 'txtDraft'", AppCompatTextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", ConstraintLayout.class);
    target.ivMore1 = Utils.findRequiredViewAsType(source, R.id.ivMore1, "field 'ivMore1'", AppCompatImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", ConstraintLayout.class);
    target.cardMain = Utils.findRequiredViewAsType(source, R.id.cardMain, "field 'cardMain'", CardView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.imgAdd, "field 'imgAdd'", AppCompatImageView.class);
    target.txtAdd = Utils.findRequiredViewAsType(source, R.id.txtAdd, "field 'txtAdd'", AppCompatTextView.class);
    target.cardAddProfile = Utils.findRequiredViewAsType(source, R.id.cardAddProfile, "field 'cardAddProfile'", CardView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.llEdit, "field 'llEdit'", LinearLayout.class);
    target.clOptionMenu = Utils.findRequiredViewAsType(source, R.id.clOptionMenu, "field 'clOptionMenu'", ConstraintLayout.class);
    target.clChildProfileRoot = Utils.findRequiredViewAsType(source, R.id.clChildProfileRoot, "field 'clChildProfileRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before the views are nulled, so a repeated call
    // reaches the throw instead of nulling an empty holder.
    ProfileAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProfile = null;
    target.viewCheck = null;
    target.cardImage = null;
    target.tvUserName = null;
    target.txtAppSubmitted = null;
    target.txtDraft = null;
    target.llUser = null;
    target.ivMore1 = null;
    target.llMain = null;
    target.cardMain = null;
    target.imgAdd = null;
    target.txtAdd = null;
    target.cardAddProfile = null;
    target.llEdit = null;
    target.clOptionMenu = null;
    target.clChildProfileRoot = null;
  }
}
