/*
 * Binds MotherInformationActivity's fields to views in a source layout and routes clicks back to
 * the activity. The constructor looks up each view by resource id and casts it to the field's
 * type. For six clickable views it also keeps the view in its own field and attaches a
 * DebouncingOnClickListener that calls target.onViewClicked. unbind reverses this: it nulls every
 * bound field on the target, detaches the six listeners and drops the kept views, and it may run
 * only once per binding.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.motherInformation;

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

public class MotherInformationActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private MotherInformationActivity target;

    /**
     * Each of these six view fields holds a clickable view whose listener the constructor set, so
     * unbind can remove that listener later; view7f0a013d holds the checkDetail box.
     */
    private View view7f0a013d;

    private View view7f0a0dd9;

    private View view7f0a048e;

    private View view7f0a0dda;

    private View view7f0a00e0;

    private View view7f0a00ff;

    /**
     * Uses the window's decor view as the search root, so it only finds the activity's views once
     * its content layout has been set.
     */
    public MotherInformationActivity_ViewBinding(MotherInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup goes through ButterKnife's required-view helpers, which throw an exception
     * naming the quoted field if the id is missing from source. A layout missing any of these ids
     * therefore fails here rather than later.
     */
    public MotherInformationActivity_ViewBinding(final MotherInformationActivity target, View source) {
        this.target = target;

        View view;
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.pbToolbarStep = Utils.findRequiredViewAsType(source, R.id.pb_toolbar_step, "field 'pbToolbarStep'", ProgressBar.class);
        target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", AppCompatEditText.class);
        target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", AppCompatEditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", AppCompatEditText.class);

        target.etContactNumber= Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", AppCompatEditText.class);
        target.et_profession_name= Utils.findRequiredViewAsType(source, R.id.et_profession_name, "field 'et_profession_name'", AppCompatEditText.class);

        // The next-step button is looked up here but cast and wired only after the three spinners;
        // this works because the spinner lookups do not reassign the local view.
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");

        target.spEmpluyement = Utils.findRequiredViewAsType(source, R.id.sp_empluyement, "field 'spEmpluyement'", AppCompatSpinner.class);
        target.spProfession = Utils.findRequiredViewAsType(source, R.id.sp_profession, "field 'spProfession'", AppCompatSpinner.class);
        target.spPreferredContact = Utils.findRequiredViewAsType(source, R.id.sp_preferred_contact, "field 'spPreferredContact'", AppCompatSpinner.class);

        target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
        view7f0a00ff = view;
        // ButterKnife's debouncing listener drops a further click that arrives before the current
        // one has been handled, so a quick double tap on next step reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners forward to this same onViewClicked, so the activity must tell
                // the sources apart by the clicked view, for example by its id.
                target.onViewClicked(v);
            }
        });

        target.etPreContactNumber = Utils.findRequiredViewAsType(source, R.id.et_Pre_contact_number, "field 'etPreContactNumber'", AppCompatEditText.class);

        target.txtToolbarStep =   Utils.findRequiredViewAsType(source, R.id.txt_toolbar_step, "field 'txtToolbarStep'", TextView.class);

        target.tvErrorFname  =   Utils.findRequiredViewAsType(source, R.id.tv_error_fname, "field 'tvErrorFname'", AppCompatTextView.class);
        target.tvErrorLname =   Utils.findRequiredViewAsType(source, R.id.tv_error_lname, "field 'tvErrorLname'", AppCompatTextView.class);
        target.tvErrorEmail =   Utils.findRequiredViewAsType(source, R.id.tv_error_email, "field 'tvErrorEmail'", AppCompatTextView.class);

        target.tv_error_profession_name = Utils.findRequiredViewAsType(source, R.id.tv_error_profession_name, "field 'tv_error_profession_name'",AppCompatTextView.class);
        target.tvErrorContact =  Utils.findRequiredViewAsType(source, R.id.tv_error_contact, "field 'tvErrorContact'", AppCompatTextView.class);
        target.tvErrorPreContact =  Utils.findRequiredViewAsType(source, R.id.tv_error_pre_contact, "field 'tvErrorPreContact'", AppCompatTextView.class);

        target.llRoot =   Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);

        target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);

        // Refresh button of the empty-state layout; it is wired like the next-step button and kept
        // in view7f0a00e0 for unbind.
        view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
        target.btEmptyRefresh =   Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);


        view7f0a00e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.lyEmptyView =   Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);

        target.tvHead       =   Utils.findRequiredViewAsType(source, R.id.tvHead, "field 'tvHead'", TextView.class);

        target.rlEmployment =   Utils.findRequiredViewAsType(source, R.id.rlEmployment, "field 'rlEmployment'", RelativeLayout.class);
        target.rlProfession =   Utils.findRequiredViewAsType(source, R.id.rlProfession, "field 'rlProfession'", RelativeLayout.class);
        target.rlPreferredContact =   Utils.findRequiredViewAsType(source, R.id.rlPreferredContact, "field 'rlPreferredContact'", RelativeLayout.class);

        // Attaching a listener with setOnClickListener makes this TextView clickable as well, so
        // the skip text responds to taps.
        view = Utils.findRequiredView(source, R.id.txt_skip, "field 'txtskip' and method 'onViewClicked'");

        target.txtskip =   Utils.castView(view, R.id.txt_skip, "field 'txtskip'", TextView.class);
        view7f0a0dd9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // The checkbox gets a click listener, not a checked-change listener, so onViewClicked runs
        // when the user taps it but not when code calls setChecked.
        view = Utils.findRequiredView(source, R.id.checkDetail, "field 'checkDetail' and method 'onViewClicked'");

        target.checkDetail  =   Utils.castView(view, R.id.checkDetail, "field 'checkDetail'", CheckBox.class);

        view7f0a013d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.userRegisterDataLayout  =   Utils.findRequiredViewAsType(source, R.id.userRegisterDataLayout, "field 'userRegisterDataLayout'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onViewClicked'");
        target.ivToolbarBack = Utils.castView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
        view7f0a048e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        // Toolbar save-and-exit text is the last of the six clickable views to be wired.
        view = Utils.findRequiredView(source, R.id.txt_toolbar_save_exit, "field 'txtToolbarSaveExit' and method 'onViewClicked'");
        target.txtToolbarSaveExit = Utils.castView(view, R.id.txt_toolbar_save_exit, "field 'txtToolbarSaveExit'", TextView.class);
        view7f0a0dda = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Once this runs, every bound view field on the activity is null, so activity code that reads
     * one of them afterward fails with a NullPointerException.
     */
    @Override
    public void unbind() {
        MotherInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind call is rejected by the check above.
        this.target = null;
        target.ivToolbarBack = null;
        target.linearLayout = null;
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
        target.txtToolbarSaveExit = null;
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
        target.txtToolbarStep = null;
        target.rlEmployment =null;
        target.rlProfession = null;
        target.rlPreferredContact = null;
        target.txtskip = null;
        target.checkDetail = null;
        target.userRegisterDataLayout = null;

        // These kept views are never null here, because the constructor only returns after
        // findRequiredView has found every one of them. Removing each listener matters because the
        // anonymous listeners hold the final target parameter, so a view that outlived the
        // activity would otherwise keep the activity reachable.
        this.view7f0a013d.setOnClickListener(null);
        this.view7f0a013d = null;

        this.view7f0a0dd9.setOnClickListener(null);
        this.view7f0a0dd9 = null;

        this.view7f0a048e.setOnClickListener(null);
        this.view7f0a048e = null;

        this.view7f0a0dda.setOnClickListener(null);
        this.view7f0a0dda = null;

        this.view7f0a00e0.setOnClickListener(null);
        this.view7f0a00e0 = null;

        this.view7f0a00ff.setOnClickListener(null);
        this.view7f0a00ff = null;
    }
}
