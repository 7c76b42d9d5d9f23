/*
 * Connects a FatherInformationActivity to the views of its layout. Each constructor looks up every
 * required view by id under a source view, casts it to the expected widget type, and stores it in
 * a field of the activity. Six of those views also get a debouncing click listener that forwards
 * to the activity's onViewClicked: the back icon, the save-and-exit text, the next-step button,
 * the empty-state refresh button, the skip text and the detail check box. Each of the six is kept
 * in a private field so its listener can be removed later. unbind undoes all of this exactly once
 * and throws if it is called again.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.fatherInformation;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class FatherInformationActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind. unbind sets it back to null, and that null is the
   * sign that the bindings are already cleared.
   */
  private FatherInformationActivity target;

  /**
   * Back icon view, kept only so unbind can detach its click listener.
   */
  private View view7f0a048e;

  /**
   * Save-and-exit text view, kept for listener removal in unbind.
   */
  private View view7f0a0dda;

  /**
   * Next-step button, kept for listener removal in unbind.
   */
  private View view7f0a00ff;

  /**
   * Empty-state refresh button, kept for listener removal in unbind.
   */
  private View view7f0a00e0;

  /**
   * Skip text view, kept for listener removal in unbind.
   */
  private View view7f0a0dd9;

  /**
   * Detail check box, kept for listener removal in unbind.
   */
  private View view7f0a013d;

  /**
   * Searches from the window's decor view. The activity's content view must therefore already be
   * set, or every required lookup below fails.
   */
  public FatherInformationActivity_ViewBinding(FatherInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view whose subtree holds all the listed ids can serve as source.
   */
  public FatherInformationActivity_ViewBinding(final FatherInformationActivity target, View source
  ) {
    this.target = target;

    View view;
    // A missing id stops binding with an error that quotes this description. The description names
    // both the field and the click method, so the error shows what was being bound.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and "
        + "method 'onViewClicked'");
    // The cast is checked here. A widget of another type in the layout fails binding at once,
    // instead of failing later where the field is used.
    target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
    view7f0a048e = view;
    // The debouncing listener drops repeat clicks that arrive before it re-arms, so a quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six listeners call the same method, so onViewClicked has to tell the sources apart
        // by the clicked view it receives.
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handling are found and cast in a single step.
    target.txtToolbarStep = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_step, "field 'txtToolbarStep'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_toolbar_save_exit, "field 'txtToolbarSaveExit' and method 'onViewClicked'");
    target.txtToolbarSaveExit = Utils.castView(view, R.id.txt_toolbar_save_exit, "field 'txtToolbarSaveExit'", TextView.class);
    view7f0a0dda = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.pbToolbarStep = Utils.findRequiredViewAsType(source, R.id.pb_toolbar_step, "field 'pbToolbarStep'", ProgressBar.class);
    // The five text inputs must be AppCompatEditText in the layout, or binding fails at the first
    // mismatch.
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", AppCompatEditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", AppCompatEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", AppCompatEditText.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", AppCompatEditText.class);
    target.et_profession_name = Utils.findRequiredViewAsType(source, R.id.et_profession_name, "field 'et_profession_name'", AppCompatEditText.class);
    // Only the three spinners are bound here; their adapters and selection listeners are not set
    // in this class.
    target.spEmpluyement = Utils.findRequiredViewAsType(source, R.id.sp_empluyement, "field 'spEmpluyement'", AppCompatSpinner.class);
    target.spProfession = Utils.findRequiredViewAsType(source, R.id.sp_profession, "field 'spProfession'", AppCompatSpinner.class);
    target.spPreferredContact = Utils.findRequiredViewAsType(source, R.id.sp_preferred_contact, "field 'spPreferredContact'", AppCompatSpinner.class);
    // Next-step button, bound like the back icon with a forwarding listener.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    view7f0a00ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etPreContactNumber = Utils.findRequiredViewAsType(source, R.id.et_Pre_contact_number, "field 'etPreContactNumber'", AppCompatEditText.class);
    // Each input has its own error text view, so errors can be shown per field.
    target.tvErrorFname = Utils.findRequiredViewAsType(source, R.id.tv_error_fname, "field 'tvErrorFname'", AppCompatTextView.class);
    target.tvErrorLname = Utils.findRequiredViewAsType(source, R.id.tv_error_lname, "field 'tvErrorLname'", AppCompatTextView.class);
    target.tvErrorEmail = Utils.findRequiredViewAsType(source, R.id.tv_error_email, "field 'tvErrorEmail'", AppCompatTextView.class);
    target.tv_error_profession_name = Utils.findRequiredViewAsType(source, R.id.tv_error_profession_name, "field 'tv_error_profession_name'", AppCompatTextView.class);
    target.tvErrorContact = Utils.findRequiredViewAsType(source, R.id.tv_error_contact, "field 'tvErrorContact'", AppCompatTextView.class);
    target.tvErrorPreContact = Utils.findRequiredViewAsType(source, R.id.tv_error_pre_contact, "field 'tvErrorPreContact'", AppCompatTextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
    // The refresh button sits inside the empty-state layout bound below.
    view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
    target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
    view7f0a00e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tvHead, "field 'tvHead'", TextView.class);
    target.rlEmployment = Utils.findRequiredViewAsType(source, R.id.rlEmployment, "field 'rlEmployment'", RelativeLayout.class);
    target.rlProfession = Utils.findRequiredViewAsType(source, R.id.rlProfession, "field 'rlProfession'", RelativeLayout.class);
    target.rlPreferredContact = Utils.findRequiredViewAsType(source, R.id.rlPreferredContact, "field 'rlPreferredContact'", RelativeLayout.class);
    // The field name txtskip is used as written. The activity must declare a field with exactly
    // this name.
    view = Utils.findRequiredView(source, R.id.txt_skip, "field 'txtskip' and method 'onViewClicked'");
    target.txtskip = Utils.castView(view, R.id.txt_skip, "field 'txtskip'", TextView.class);
    view7f0a0dd9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The check box also uses a plain click listener. A CompoundButton toggles its checked state
    // before calling the listener, so onViewClicked already sees the new state.
    view = Utils.findRequiredView(source, R.id.checkDetail, "field 'checkDetail' and method 'onViewClicked'");
    target.checkDetail = Utils.castView(view, R.id.checkDetail, "field 'checkDetail'", CheckBox.class);
    view7f0a013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.userRegisterDataLayout = Utils.findRequiredViewAsType(source, R.id.userRegisterDataLayout, "field 'userRegisterDataLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FatherInformationActivity target = this.target;
    // A second unbind call, or one made after a failed constructor left target unset, stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so the guard above holds even if a later step
    // throws.
    this.target = null;

    // Every bound field is nulled, so any activity code that reads these views after unbind gets
    // null.
    target.ivToolbarBack = null;
    target.txtToolbarStep = null;
    target.linearLayout = null;
    target.txtToolbarSaveExit = null;
    target.pbToolbarStep = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etEmail = null;
    target.etContactNumber = null;
    target.et_profession_name = null;
    target.spEmpluyement = null;
    target.spProfession = null;
    target.spPreferredContact = null;
    target.btnNextStep = null;
    target.etPreContactNumber = null;
    target.tvErrorFname = null;
    target.tvErrorLname = null;
    target.tvErrorEmail = null;
    target.tv_error_profession_name = null;
    target.tvErrorContact = null;
    target.tvErrorPreContact = null;
    target.llRoot = null;
    target.tvEmptyMessage = null;
    target.btEmptyRefresh = null;
    target.lyEmptyView = null;
    target.tvHead = null;
    target.rlEmployment = null;
    target.rlProfession = null;
    target.rlPreferredContact = null;
    target.txtskip = null;
    target.checkDetail = null;
    target.userRegisterDataLayout = null;

    // Each anonymous listener holds the activity. Removing it breaks the link from view to
    // activity, and then the stored view reference is dropped too.
    view7f0a048e.setOnClickListener(null);
    view7f0a048e = null;
    view7f0a0dda.setOnClickListener(null);
    view7f0a0dda = null;
    view7f0a00ff.setOnClickListener(null);
    view7f0a00ff = null;
    view7f0a00e0.setOnClickListener(null);
    view7f0a00e0 = null;
    view7f0a0dd9.setOnClickListener(null);
    view7f0a0dd9 = null;
    view7f0a013d.setOnClickListener(null);
    view7f0a013d = null;
  }
}
