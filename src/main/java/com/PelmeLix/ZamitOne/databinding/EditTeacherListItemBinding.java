/*
 * Provides the nine required views of the edit_teacher_list_item layout as typed fields, with the
 * RelativeLayout root behind getRoot. inflate turns the layout resource into a view tree and hands
 * its root to bind. bind checks each ID in turn and, at the first miss, throws an exception
 * carrying that ID's resource name. Only when every lookup succeeds does it build and return the
 * binding.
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

public final class EditTeacherListItemBinding implements ViewBinding {
    /**
     * Same view that bind received, narrowed by a cast; a top element other than RelativeLayout
     * fails at that cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageViewSchool;

    @NonNull
    public final LinearLayout linearMain;

    @NonNull
    public final LinearLayout linearRemoveChange;

    @NonNull
    public final TextView tvAssociatedSince;

    @NonNull
    public final TextView tvChangeMyschool;

    @NonNull
    public final TextView tvRemoveMyschool;

    @NonNull
    public final TextView tvSchoolAddress;

    @NonNull
    public final TextView tvSchoolName;

    @NonNull
    public final View viewLine;

    /**
     * Private, so the only way to get an instance is through bind with a tree containing all nine
     * IDs.
     */
    private EditTeacherListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewSchool,
            @NonNull LinearLayout linearMain, @NonNull LinearLayout linearRemoveChange,
            @NonNull TextView tvAssociatedSince, @NonNull TextView tvChangeMyschool,
            @NonNull TextView tvRemoveMyschool, @NonNull TextView tvSchoolAddress, @NonNull TextView tvSchoolName,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.imageViewSchool = imageViewSchool;
        this.linearMain = linearMain;
        this.linearRemoveChange = linearRemoveChange;
        this.tvAssociatedSince = tvAssociatedSince;
        this.tvChangeMyschool = tvChangeMyschool;
        this.tvRemoveMyschool = tvRemoveMyschool;
        this.tvSchoolAddress = tvSchoolAddress;
        this.tvSchoolName = tvSchoolName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditTeacherListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditTeacherListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate is always told not to attach, so it returns the inflated root rather than the
        // parent; when attachToParent is true, the addView below requires parent to be non-null.
        View root = inflater.inflate(R.layout.edit_teacher_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditTeacherListItemBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failing ID is still known after a break.
        int id;
        missingId: {
            id = R.id.imageView_school;
            // Each typed assignment casts the generic findViewById result, so a mismatched widget
            // type under an ID throws ClassCastException instead of taking the break.
            ImageView imageViewSchool = rootView.findViewById(id);
            if (imageViewSchool == null) {
                break missingId;
            }

            id = R.id.linear_main;
            LinearLayout linearMain = rootView.findViewById(id);
            if (linearMain == null) {
                break missingId;
            }

            id = R.id.linear_remove_change;
            LinearLayout linearRemoveChange = rootView.findViewById(id);
            if (linearRemoveChange == null) {
                break missingId;
            }

            id = R.id.tv_associated_since;
            TextView tvAssociatedSince = rootView.findViewById(id);
            if (tvAssociatedSince == null) {
                break missingId;
            }

            id = R.id.tv_changeMyschool;
            TextView tvChangeMyschool = rootView.findViewById(id);
            if (tvChangeMyschool == null) {
                break missingId;
            }

            id = R.id.tv_removeMyschool;
            TextView tvRemoveMyschool = rootView.findViewById(id);
            if (tvRemoveMyschool == null) {
                break missingId;
            }

            id = R.id.tv_schoolAddress;
            TextView tvSchoolAddress = rootView.findViewById(id);
            if (tvSchoolAddress == null) {
                break missingId;
            }

            id = R.id.tv_school_name;
            TextView tvSchoolName = rootView.findViewById(id);
            if (tvSchoolName == null) {
                break missingId;
            }

            id = R.id.viewLine;
            // A plain View field, so no particular widget type is required for this ID.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when no lookup broke out; every field passed to the constructor is
            // non-null.
            return new EditTeacherListItemBinding((RelativeLayout) rootView, imageViewSchool, linearMain,
                    linearRemoveChange, tvAssociatedSince, tvChangeMyschool, tvRemoveMyschool, tvSchoolAddress,
                    tvSchoolName, viewLine);
        }
        // Lookups stop at the first miss: if linear_remove_change and viewLine were both absent,
        // the message names linear_remove_change and viewLine is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
