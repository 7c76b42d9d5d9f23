/*
 * Binds the activity_non_teaching_staff_role layout to typed fields for an editable designation,
 * back navigation and several text views. The inflate overloads create the layout without
 * attaching it during inflation and pass its root to bind. bind looks up each required child by
 * id, one after another, and throws a NullPointerException naming the first id it cannot find. A
 * returned binding therefore has every field set. The root is cast to RelativeLayout without a
 * check.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Every field is final and assigned once by the private constructor, so a binding keeps referring
 * to the same view objects for its whole life.
 */
public final class ActivityNonTeachingStaffRoleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText editDesignation;

    @NonNull
    public final ImageView imageViewBack;

    @NonNull
    public final ImageView imageViewSchool;

    /**
     * Typed as RelativeLayout to match the lookup in bind; a view with this id of another class
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout linearBack;

    @NonNull
    public final LinearLayout linearChildDetail;

    @NonNull
    public final TextView textViewDepartment;

    @NonNull
    public final TextView textViewHeader;

    @NonNull
    public final TextView textViewYear;

    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final TextView tvDesignation;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvSchoolAddress;

    @NonNull
    public final TextView tvSchoolName;

    /**
     * Only bind calls this, after checking each view against null.
     */
    private ActivityNonTeachingStaffRoleBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText editDesignation, @NonNull ImageView imageViewBack,
            @NonNull ImageView imageViewSchool, @NonNull RelativeLayout linearBack,
            @NonNull LinearLayout linearChildDetail, @NonNull TextView textViewDepartment,
            @NonNull TextView textViewHeader, @NonNull TextView textViewYear, @NonNull TextView tvDepartment,
            @NonNull TextView tvDesignation, @NonNull TextView tvDuration, @NonNull TextView tvFinish,
            @NonNull TextView tvSchoolAddress, @NonNull TextView tvSchoolName) {
        this.rootView = rootView;
        this.editDesignation = editDesignation;
        this.imageViewBack = imageViewBack;
        this.imageViewSchool = imageViewSchool;
        this.linearBack = linearBack;
        this.linearChildDetail = linearChildDetail;
        this.textViewDepartment = textViewDepartment;
        this.textViewHeader = textViewHeader;
        this.textViewYear = textViewYear;
        this.tvDepartment = tvDepartment;
        this.tvDesignation = tvDesignation;
        this.tvDuration = tvDuration;
        this.tvFinish = tvFinish;
        this.tvSchoolAddress = tvSchoolAddress;
        this.tvSchoolName = tvSchoolName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the inflated root unattached; the caller adds getRoot() to its container.
     */
    @NonNull
    public static ActivityNonTeachingStaffRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNonTeachingStaffRoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach here, so the call returns the new root itself; the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_non_teaching_staff_role, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind a tree inflated by other means, as long as it contains this layout's ids beneath
     * the given root.
     */
    @NonNull
    public static ActivityNonTeachingStaffRoleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Exits with id set to the failing lookup: if edit_designation and imageViewBack are found
        // but imageView_school is not, control leaves the block with id equal to
        // R.id.imageView_school.
        missingId: {
            // The order of these checks decides which id is reported when several views are
            // missing; only the first is named.
            id = R.id.edit_designation;
            EditText editDesignation = rootView.findViewById(id);
            if (editDesignation == null) {
                break missingId;
            }

            id = R.id.imageViewBack;
            ImageView imageViewBack = rootView.findViewById(id);
            if (imageViewBack == null) {
                break missingId;
            }

            id = R.id.imageView_school;
            ImageView imageViewSchool = rootView.findViewById(id);
            if (imageViewSchool == null) {
                break missingId;
            }

            id = R.id.linear_back;
            RelativeLayout linearBack = rootView.findViewById(id);
            if (linearBack == null) {
                break missingId;
            }

            id = R.id.linear_child_detail;
            LinearLayout linearChildDetail = rootView.findViewById(id);
            if (linearChildDetail == null) {
                break missingId;
            }

            id = R.id.textView_department;
            TextView textViewDepartment = rootView.findViewById(id);
            if (textViewDepartment == null) {
                break missingId;
            }

            id = R.id.textViewHeader;
            TextView textViewHeader = rootView.findViewById(id);
            if (textViewHeader == null) {
                break missingId;
            }

            id = R.id.textView_year;
            TextView textViewYear = rootView.findViewById(id);
            if (textViewYear == null) {
                break missingId;
            }

            id = R.id.tv_department;
            TextView tvDepartment = rootView.findViewById(id);
            if (tvDepartment == null) {
                break missingId;
            }

            id = R.id.tv_designation;
            TextView tvDesignation = rootView.findViewById(id);
            if (tvDesignation == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = rootView.findViewById(id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = rootView.findViewById(id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_school_address;
            TextView tvSchoolAddress = rootView.findViewById(id);
            if (tvSchoolAddress == null) {
                break missingId;
            }

            id = R.id.tv_school_name;
            TextView tvSchoolName = rootView.findViewById(id);
            if (tvSchoolName == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view.
            return new ActivityNonTeachingStaffRoleBinding((RelativeLayout) rootView, editDesignation, imageViewBack,
                    imageViewSchool, linearBack, linearChildDetail, textViewDepartment, textViewHeader, textViewYear,
                    tvDepartment, tvDesignation, tvDuration, tvFinish, tvSchoolAddress, tvSchoolName);
        }
        // Resolves the numeric id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view appears in the message; later ones were never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
