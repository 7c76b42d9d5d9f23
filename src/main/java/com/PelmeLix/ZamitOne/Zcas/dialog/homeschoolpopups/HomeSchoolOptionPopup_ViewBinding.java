/*
 * Connects HomeSchoolOptionPopup to its layout. Every annotated field is looked up by id in the
 * given root view, checked against its declared type and assigned. The close icon and the contact
 * button get click listeners that forward to onViewClicked. These two clickable views are also
 * kept here, so unbind can detach their listeners after clearing every field on the dialog. A
 * missing id or a view of the wrong class makes the constructor throw, and the quoted description
 * names the field in the error.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.homeschoolpopups;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeSchoolOptionPopup_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private HomeSchoolOptionPopup target;

  /**
   * Kept only so unbind can remove the click listener; target.ivClose is nulled separately.
   */
  private View ivCloseView;

  private View btnContactSchoolView;

  /**
   * Uses the dialog's decor view as the root, so it works only after setContentView has run.
   */
  public HomeSchoolOptionPopup_ViewBinding(HomeSchoolOptionPopup target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeSchoolOptionPopup_ViewBinding(final HomeSchoolOptionPopup target, View source) {
    this.target = target;

    View view;
    // Views that also carry a click method use findRequiredView followed by castView, because the
    // untyped view is needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
    ivCloseView = view;
    // Debounced: a repeat tap before the main thread re-enables clicks is dropped, so one close
    // does not save two analytic rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields need no listener, so a typed lookup does the find and the cast in one step.
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSchoolName, "field 'tvSchoolName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvBoard = Utils.findRequiredViewAsType(source, R.id.tvBoard, "field 'tvBoard'", TextView.class);
    target.ivSchoolImage = Utils.findRequiredViewAsType(source, R.id.ivSchoolImage, "field 'ivSchoolImage'", RoundedImageView.class);
    target.constraintLayout7 = Utils.findRequiredViewAsType(source, R.id.constraintLayout7, "field 'constraintLayout7'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.constraintLayout8 = Utils.findRequiredViewAsType(source, R.id.constraintLayout8, "field 'constraintLayout8'", ConstraintLayout.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.constraintLayout9 = Utils.findRequiredViewAsType(source, R.id.constraintLayout9, "field 'constraintLayout9'", ConstraintLayout.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tvApply, "field 'tvApply'", TextView.class);
    target.ivMore1 = Utils.findRequiredViewAsType(source, R.id.ivMore1, "field 'ivMore1'", ImageView.class);
    // viewLine is declared as View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvRemove, "field 'tvRemove'", TextView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.llMenu, "field 'llMenu'", ConstraintLayout.class);
    target.tvRules = Utils.findRequiredViewAsType(source, R.id.tvRules, "field 'tvRules'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_contact_school, "field 'btnContactSchool' and method 'onViewClicked'");
    target.btnContactSchool = Utils.castView(view, R.id.btn_contact_school, "field 'btnContactSchool'", AppCompatButton.class);
    btnContactSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // reach the dialog.
    HomeSchoolOptionPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivMore = null;
    target.tvSchoolName = null;
    target.tvAddress = null;
    target.tvBoard = null;
    target.ivSchoolImage = null;
    target.constraintLayout7 = null;
    target.progressBar = null;
    target.constraintLayout8 = null;
    target.textView6 = null;
    target.textView11 = null;
    target.textView12 = null;
    target.constraintLayout9 = null;
    target.tvApply = null;
    target.ivMore1 = null;
    target.viewLine = null;
    target.tvRemove = null;
    target.llMenu = null;
    target.tvRules = null;
    target.btnContactSchool = null;

    // Listeners are removed from the views kept here, not through the dialog fields that were just
    // nulled.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnContactSchoolView.setOnClickListener(null);
    btnContactSchoolView = null;
  }
}
