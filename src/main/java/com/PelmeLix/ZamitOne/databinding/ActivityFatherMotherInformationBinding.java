/*
 * Inflates the activity_father_mother_information layout and keeps typed references to its
 * twenty-eight required views: edit texts, spinners, error text views, arrow images, nested
 * layouts, a button, a checkbox and plain text views. Both inflate overloads funnel into bind,
 * which resolves each id under the root in a fixed order and stops at the first one missing. Only
 * when all twenty-eight are found is the root cast to LinearLayout and the immutable holder built;
 * otherwise a NullPointerException names the missing id. The holder does no input handling of its
 * own; it only hands out the references.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityFatherMotherInformationBinding implements ViewBinding {
    /**
     * The top view of the inflated layout, exposed only through getRoot; it is the object bind was
     * given, cast at the end of bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNextStep;

    @NonNull
    public final CheckBox checkDetail;

    /**
     * The six AppCompatEditText fields are plain references; the binding neither reads nor
     * validates their text.
     */
    @NonNull
    public final AppCompatEditText etContactNumber;

    @NonNull
    public final AppCompatEditText etEmail;

    @NonNull
    public final AppCompatEditText etFirstName;

    @NonNull
    public final AppCompatEditText etLastName;

    @NonNull
    public final AppCompatEditText etPreContactNumber;

    @NonNull
    public final AppCompatEditText etProfessionName;

    /**
     * Three AppCompatImageView fields, each found by its own id; nothing in this class ties them
     * to the spinners or layouts near them.
     */
    @NonNull
    public final AppCompatImageView ivCitizenArrow;

    @NonNull
    public final AppCompatImageView ivprepadArrow;

    @NonNull
    public final AppCompatImageView ivproArrow;

    /**
     * A LinearLayout found by id under the root, unlike rootView, which is the root itself; both
     * share the type, so take care not to swap them in the constructor.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RelativeLayout rlEmployment;

    @NonNull
    public final RelativeLayout rlPreferredContact;

    @NonNull
    public final RelativeLayout rlProfession;

    /**
     * This binding sets no adapter or selection on the three spinners; it only stores them.
     */
    @NonNull
    public final AppCompatSpinner spEmpluyement;

    @NonNull
    public final AppCompatSpinner spPreferredContact;

    @NonNull
    public final AppCompatSpinner spProfession;

    @NonNull
    public final TextView tvEnter;

    /**
     * The six error AppCompatTextView fields are stored as found; their text and visibility are
     * whatever the layout and later callers set.
     */
    @NonNull
    public final AppCompatTextView tvErrorContact;

    @NonNull
    public final AppCompatTextView tvErrorEmail;

    @NonNull
    public final AppCompatTextView tvErrorFname;

    @NonNull
    public final AppCompatTextView tvErrorLname;

    @NonNull
    public final AppCompatTextView tvErrorPreContact;

    @NonNull
    public final AppCompatTextView tvErrorProfessionName;

    @NonNull
    public final TextView tvHead;

    @NonNull
    public final TextView txtSkip;

    /**
     * Last field and last lookup in bind; its presence confirms all twenty-eight required views
     * resolved.
     */
    @NonNull
    public final LinearLayout userRegisterDataLayout;

    /**
     * Twenty-nine arguments with many repeated types (six AppCompatEditText, six
     * AppCompatTextView, three each of spinner, image view and RelativeLayout), so a reordered
     * argument in bind's call compiles yet binds the wrong view; keep call, parameters and
     * assignments in the same order.
     */
    private ActivityFatherMotherInformationBinding(@NonNull LinearLayout rootView, @NonNull Button btnNextStep,
            @NonNull CheckBox checkDetail, @NonNull AppCompatEditText etContactNumber,
            @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etFirstName,
            @NonNull AppCompatEditText etLastName, @NonNull AppCompatEditText etPreContactNumber,
            @NonNull AppCompatEditText etProfessionName, @NonNull AppCompatImageView ivCitizenArrow,
            @NonNull AppCompatImageView ivprepadArrow, @NonNull AppCompatImageView ivproArrow,
            @NonNull LinearLayout llRoot, @NonNull RelativeLayout rlEmployment,
            @NonNull RelativeLayout rlPreferredContact, @NonNull RelativeLayout rlProfession,
            @NonNull AppCompatSpinner spEmpluyement, @NonNull AppCompatSpinner spPreferredContact,
            @NonNull AppCompatSpinner spProfession, @NonNull TextView tvEnter,
            @NonNull AppCompatTextView tvErrorContact, @NonNull AppCompatTextView tvErrorEmail,
            @NonNull AppCompatTextView tvErrorFname, @NonNull AppCompatTextView tvErrorLname,
            @NonNull AppCompatTextView tvErrorPreContact, @NonNull AppCompatTextView tvErrorProfessionName,
            @NonNull TextView tvHead, @NonNull TextView txtSkip, @NonNull LinearLayout userRegisterDataLayout) {
        // Each parameter goes to the field of the same name; the fields are final, so this is the
        // only place they are set.
        this.rootView = rootView;
        this.btnNextStep = btnNextStep;
        this.checkDetail = checkDetail;
        this.etContactNumber = etContactNumber;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etPreContactNumber = etPreContactNumber;
        this.etProfessionName = etProfessionName;
        this.ivCitizenArrow = ivCitizenArrow;
        this.ivprepadArrow = ivprepadArrow;
        this.ivproArrow = ivproArrow;
        this.llRoot = llRoot;
        this.rlEmployment = rlEmployment;
        this.rlPreferredContact = rlPreferredContact;
        this.rlProfession = rlProfession;
        this.spEmpluyement = spEmpluyement;
        this.spPreferredContact = spPreferredContact;
        this.spProfession = spProfession;
        this.tvEnter = tvEnter;
        this.tvErrorContact = tvErrorContact;
        this.tvErrorEmail = tvErrorEmail;
        this.tvErrorFname = tvErrorFname;
        this.tvErrorLname = tvErrorLname;
        this.tvErrorPreContact = tvErrorPreContact;
        this.tvErrorProfessionName = tvErrorProfessionName;
        this.tvHead = tvHead;
        this.txtSkip = txtSkip;
        this.userRegisterDataLayout = userRegisterDataLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object on every call; the binding holds no other state and never
        // changes its fields.
        return rootView;
    }

    @NonNull
    public static ActivityFatherMotherInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false give a detached root with no parent layout params; the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFatherMotherInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done below by addView so bind
        // always receives the inflated root itself.
        View root = inflater.inflate(R.layout.activity_father_mother_information, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since attachToParent true leads straight to addView on
            // it.
            parent.addView(root);
        }
        // bind runs the same checks whether or not the view was attached.
        return bind(root);
    }

    @NonNull
    public static ActivityFatherMotherInformationBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups follow field order, and each findViewById searches the whole subtree under the
        // root.
        missingId: {
            id = R.id.btn_next_step;
            // The generic findViewById casts to the declared type, so a view with this id but
            // another class throws ClassCastException instead of breaking out.
            Button btnNextStep = rootView.findViewById(id);
            if (btnNextStep == null) {
                // Example: if both btn_next_step and txt_skip were absent, id still holds
                // R.id.btn_next_step here, so only that name is reported and the other
                // twenty-seven lookups are skipped.
                break missingId;
            }

            id = R.id.checkDetail;
            CheckBox checkDetail = rootView.findViewById(id);
            if (checkDetail == null) {
                break missingId;
            }

            id = R.id.et_contact_number;
            AppCompatEditText etContactNumber = rootView.findViewById(id);
            if (etContactNumber == null) {
                break missingId;
            }

            id = R.id.et_email;
            AppCompatEditText etEmail = rootView.findViewById(id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_first_name;
            AppCompatEditText etFirstName = rootView.findViewById(id);
            if (etFirstName == null) {
                break missingId;
            }

            id = R.id.et_last_name;
            AppCompatEditText etLastName = rootView.findViewById(id);
            if (etLastName == null) {
                break missingId;
            }

            id = R.id.et_Pre_contact_number;
            AppCompatEditText etPreContactNumber = rootView.findViewById(id);
            if (etPreContactNumber == null) {
                break missingId;
            }

            id = R.id.et_profession_name;
            AppCompatEditText etProfessionName = rootView.findViewById(id);
            if (etProfessionName == null) {
                break missingId;
            }

            id = R.id.ivCitizenArrow;
            AppCompatImageView ivCitizenArrow = rootView.findViewById(id);
            if (ivCitizenArrow == null) {
                break missingId;
            }

            id = R.id.ivprepadArrow;
            AppCompatImageView ivprepadArrow = rootView.findViewById(id);
            if (ivprepadArrow == null) {
                break missingId;
            }

            id = R.id.ivproArrow;
            AppCompatImageView ivproArrow = rootView.findViewById(id);
            if (ivproArrow == null) {
                break missingId;
            }

            id = R.id.llRoot;
            // Searched for like any other id even though the root is also a LinearLayout; the root
            // itself is never looked up.
            LinearLayout llRoot = rootView.findViewById(id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.rlEmployment;
            RelativeLayout rlEmployment = rootView.findViewById(id);
            if (rlEmployment == null) {
                break missingId;
            }

            id = R.id.rlPreferredContact;
            RelativeLayout rlPreferredContact = rootView.findViewById(id);
            if (rlPreferredContact == null) {
                break missingId;
            }

            id = R.id.rlProfession;
            RelativeLayout rlProfession = rootView.findViewById(id);
            if (rlProfession == null) {
                break missingId;
            }

            id = R.id.sp_empluyement;
            // The id here must match the layout resource exactly; R.id.sp_empluyement is generated
            // from it, so renaming it in the layout alone stops this line compiling.
            AppCompatSpinner spEmpluyement = rootView.findViewById(id);
            if (spEmpluyement == null) {
                break missingId;
            }

            id = R.id.sp_preferred_contact;
            AppCompatSpinner spPreferredContact = rootView.findViewById(id);
            if (spPreferredContact == null) {
                break missingId;
            }

            id = R.id.sp_profession;
            AppCompatSpinner spProfession = rootView.findViewById(id);
            if (spProfession == null) {
                break missingId;
            }

            id = R.id.tvEnter;
            TextView tvEnter = rootView.findViewById(id);
            if (tvEnter == null) {
                break missingId;
            }

            id = R.id.tv_error_contact;
            // The six error text lookups run after the inputs, so a layout missing both et_email
            // and tv_error_email reports et_email, because inputs are checked first.
            AppCompatTextView tvErrorContact = rootView.findViewById(id);
            if (tvErrorContact == null) {
                break missingId;
            }

            id = R.id.tv_error_email;
            AppCompatTextView tvErrorEmail = rootView.findViewById(id);
            if (tvErrorEmail == null) {
                break missingId;
            }

            id = R.id.tv_error_fname;
            AppCompatTextView tvErrorFname = rootView.findViewById(id);
            if (tvErrorFname == null) {
                break missingId;
            }

            id = R.id.tv_error_lname;
            AppCompatTextView tvErrorLname = rootView.findViewById(id);
            if (tvErrorLname == null) {
                break missingId;
            }

            id = R.id.tv_error_pre_contact;
            AppCompatTextView tvErrorPreContact = rootView.findViewById(id);
            if (tvErrorPreContact == null) {
                break missingId;
            }

            id = R.id.tv_error_profession_name;
            AppCompatTextView tvErrorProfessionName = rootView.findViewById(id);
            if (tvErrorProfessionName == null) {
                break missingId;
            }

            id = R.id.tvHead;
            TextView tvHead = rootView.findViewById(id);
            if (tvHead == null) {
                break missingId;
            }

            id = R.id.txt_skip;
            TextView txtSkip = rootView.findViewById(id);
            if (txtSkip == null) {
                break missingId;
            }

            id = R.id.userRegisterDataLayout;
            // Last lookup; getting past it means every required id resolved.
            LinearLayout userRegisterDataLayout = rootView.findViewById(id);
            if (userRegisterDataLayout == null) {
                break missingId;
            }

            // The cast happens only after every lookup succeeds, so a root that is not a
            // LinearLayout passes all checks and then throws ClassCastException here.
            return new ActivityFatherMotherInformationBinding((LinearLayout) rootView, btnNextStep, checkDetail,
                    etContactNumber, etEmail, etFirstName, etLastName, etPreContactNumber, etProfessionName,
                    ivCitizenArrow, ivprepadArrow, ivproArrow, llRoot, rlEmployment, rlPreferredContact, rlProfession,
                    spEmpluyement, spPreferredContact, spProfession, tvEnter, tvErrorContact, tvErrorEmail,
                    tvErrorFname, tvErrorLname, tvErrorPreContact, tvErrorProfessionName, tvHead, txtSkip,
                    userRegisterDataLayout);
        }
        // Reached only through a break, so id names the failing lookup; getResourceName yields the
        // package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
