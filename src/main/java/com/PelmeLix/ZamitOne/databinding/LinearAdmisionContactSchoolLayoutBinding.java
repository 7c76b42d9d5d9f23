/*
 * Gives typed access to the linear_admision_contact_school_layout view tree, so callers reach its
 * fourteen named child views through final fields instead of repeated lookups. Both inflate
 * overloads inflate the layout and hand the root to bind, or a caller can pass an already inflated
 * tree to bind directly. bind looks up each child by id in a fixed order and calls the constructor
 * only when every lookup succeeds. The first absent id ends the search and is named in a
 * NullPointerException. The root must be a RelativeLayout, because bind casts it.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * The references are fixed when the object is built and are never looked up again, so if a child
 * is later swapped out of the tree, its field still points at the old view.
 */
public final class LinearAdmisionContactSchoolLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the View return type of the
     * ViewBinding interface to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The public fields are non-null because the only path to the constructor is through bind,
     * after every lookup has returned a view.
     */
    @NonNull
    public final TextView admissionReceptonistname;

    @NonNull
    public final ImageView imgAdmissionSchoolMail;

    @NonNull
    public final ImageView imgSchoolCall;

    @NonNull
    public final ImageView imgSchoolLocation;

    @NonNull
    public final ImageView imgSchoolWebsite;

    @NonNull
    public final LinearLayout linearAdmissionCallSchool;

    @NonNull
    public final LinearLayout linearAdmissionLocationSchool;

    @NonNull
    public final LinearLayout linearAdmissionMailSchool;

    @NonNull
    public final LinearLayout linearAdmissionWebsiteSchool;

    @NonNull
    public final TextView tvAdmissionHeader;

    @NonNull
    public final TextView tvAdmissionMobileNumber;

    @NonNull
    public final TextView tvAdmissionSchoolLocation;

    @NonNull
    public final TextView tvAdmissionSchoolMail;

    @NonNull
    public final TextView tvAdmissionSchoolWebsite;

    /**
     * Private, so instances come only from bind, which has already rejected null for each
     * argument. The argument order here must match the call at the end of bind, or views of the
     * same class would land in the wrong fields.
     */
    private LinearAdmisionContactSchoolLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView admissionReceptonistname, @NonNull ImageView imgAdmissionSchoolMail,
            @NonNull ImageView imgSchoolCall, @NonNull ImageView imgSchoolLocation,
            @NonNull ImageView imgSchoolWebsite, @NonNull LinearLayout linearAdmissionCallSchool,
            @NonNull LinearLayout linearAdmissionLocationSchool,
            @NonNull LinearLayout linearAdmissionMailSchool,
            @NonNull LinearLayout linearAdmissionWebsiteSchool, @NonNull TextView tvAdmissionHeader,
            @NonNull TextView tvAdmissionMobileNumber,
            @NonNull TextView tvAdmissionSchoolLocation, @NonNull TextView tvAdmissionSchoolMail,
            @NonNull TextView tvAdmissionSchoolWebsite) {
        this.rootView = rootView;
        this.admissionReceptonistname = admissionReceptonistname;
        this.imgAdmissionSchoolMail = imgAdmissionSchoolMail;
        this.imgSchoolCall = imgSchoolCall;
        this.imgSchoolLocation = imgSchoolLocation;
        this.imgSchoolWebsite = imgSchoolWebsite;
        this.linearAdmissionCallSchool = linearAdmissionCallSchool;
        this.linearAdmissionLocationSchool = linearAdmissionLocationSchool;
        this.linearAdmissionMailSchool = linearAdmissionMailSchool;
        this.linearAdmissionWebsiteSchool = linearAdmissionWebsiteSchool;
        this.tvAdmissionHeader = tvAdmissionHeader;
        this.tvAdmissionMobileNumber = tvAdmissionMobileNumber;
        this.tvAdmissionSchoolLocation = tvAdmissionSchoolLocation;
        this.tvAdmissionSchoolMail = tvAdmissionSchoolMail;
        this.tvAdmissionSchoolWebsite = tvAdmissionSchoolWebsite;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against any
     * container. Use the three-argument form when the view will be placed in a known ViewGroup.
     */
    @NonNull
    public static LinearAdmisionContactSchoolLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearAdmisionContactSchoolLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters for the root.
        // attachToRoot stays false so that the inflater returns the layout's own root rather than
        // the parent, and the view is added below only when asked.
        View root = inflater.inflate(R.layout.linear_admision_contact_school_layout, parent, false);
        // A true flag with a null parent makes parent.addView throw a NullPointerException, so a
        // caller passing true must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the view was attached, so the binding refers to the same tree
        // in both cases.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a RelativeLayout and which contains views with all fourteen
     * ids, for example a layout inflated elsewhere or included in a larger screen.
     */
    @NonNull
    public static LinearAdmisionContactSchoolLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching and breaks out of this block on a null result.
        // Apart from the return at the end, a break is the only way out, so reaching the lines
        // after the block always means a required view is missing.
        missingId: {
            id = R.id.admission_receptonistname;
            // findViewById searches the root and its descendants. If the view with this id is not
            // a TextView, the assignment fails with a ClassCastException instead of the missing-id
            // error. When several ids are absent, only the first one in this order is reported.
            TextView admissionReceptonistname = rootView.findViewById(id);
            if (admissionReceptonistname == null) {
                break missingId;
            }

            id = R.id.img_admission_schoolMail;
            ImageView imgAdmissionSchoolMail = rootView.findViewById(id);
            if (imgAdmissionSchoolMail == null) {
                break missingId;
            }

            id = R.id.img_schoolCall;
            ImageView imgSchoolCall = rootView.findViewById(id);
            if (imgSchoolCall == null) {
                break missingId;
            }

            id = R.id.img_schoolLocation;
            ImageView imgSchoolLocation = rootView.findViewById(id);
            if (imgSchoolLocation == null) {
                break missingId;
            }

            id = R.id.img_schoolWebsite;
            ImageView imgSchoolWebsite = rootView.findViewById(id);
            if (imgSchoolWebsite == null) {
                break missingId;
            }

            id = R.id.linear_admission_call_school;
            LinearLayout linearAdmissionCallSchool = rootView.findViewById(id);
            if (linearAdmissionCallSchool == null) {
                break missingId;
            }

            id = R.id.linear_admission_location_school;
            LinearLayout linearAdmissionLocationSchool = rootView.findViewById(id);
            if (linearAdmissionLocationSchool == null) {
                break missingId;
            }

            id = R.id.linear_admission_mail_school;
            LinearLayout linearAdmissionMailSchool = rootView.findViewById(id);
            if (linearAdmissionMailSchool == null) {
                break missingId;
            }

            id = R.id.linear__admission_website_school;
            LinearLayout linearAdmissionWebsiteSchool = rootView.findViewById(id);
            if (linearAdmissionWebsiteSchool == null) {
                break missingId;
            }

            id = R.id.tv_admission_header;
            TextView tvAdmissionHeader = rootView.findViewById(id);
            if (tvAdmissionHeader == null) {
                break missingId;
            }

            id = R.id.tv_admission_mobileNumber;
            TextView tvAdmissionMobileNumber = rootView.findViewById(id);
            if (tvAdmissionMobileNumber == null) {
                break missingId;
            }

            id = R.id.tv_admission_school_location;
            TextView tvAdmissionSchoolLocation = rootView.findViewById(id);
            if (tvAdmissionSchoolLocation == null) {
                break missingId;
            }

            id = R.id.tv_admission_school_mail;
            TextView tvAdmissionSchoolMail = rootView.findViewById(id);
            if (tvAdmissionSchoolMail == null) {
                break missingId;
            }

            id = R.id.tv_admission_school_website;
            TextView tvAdmissionSchoolWebsite = rootView.findViewById(id);
            if (tvAdmissionSchoolWebsite == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root is not a RelativeLayout, and that
            // check happens only after all fourteen child lookups have succeeded.
            return new LinearAdmisionContactSchoolLayoutBinding((RelativeLayout) rootView,
                    admissionReceptonistname, imgAdmissionSchoolMail, imgSchoolCall,
                    imgSchoolLocation, imgSchoolWebsite, linearAdmissionCallSchool,
                    linearAdmissionLocationSchool, linearAdmissionMailSchool,
                    linearAdmissionWebsiteSchool, tvAdmissionHeader, tvAdmissionMobileNumber,
                    tvAdmissionSchoolLocation, tvAdmissionSchoolMail, tvAdmissionSchoolWebsite);
        }
        // id still holds the failed lookup. For example, if img_schoolCall is absent, id is
        // R.id.img_schoolCall, and getResourceName turns it into the full package:type/entry name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
