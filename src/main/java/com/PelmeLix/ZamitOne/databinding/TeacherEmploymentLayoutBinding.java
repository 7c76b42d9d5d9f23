/*
 * Binds the teacher_employment_layout layout, whose RelativeLayout root holds two RecyclerViews
 * and two header TextViews. Both inflate overloads create the tree and end in bind. bind finds the
 * four children by id in declaration order and returns a binding only when all are present;
 * otherwise it throws with the resource name of the first id not found. The root has no field of
 * its own here and is exposed only through getRoot.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class TeacherEmploymentLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is cast in bind only after all lookups succeed, so a root that
     * is not a RelativeLayout fails there with ClassCastException.
     */
    private final RelativeLayout rootView;

    public final RecyclerView itemRecyclerTeacherListing;

    public final RecyclerView recyclerEmploymentTeach;

    public final TextView tvEmploymentHeader;

    public final TextView tvTeachHeader;

    /**
     * Private: bind is the only caller and passes only views it has checked for null.
     */
    private TeacherEmploymentLayoutBinding(RelativeLayout rootView,
            RecyclerView itemRecyclerTeacherListing, RecyclerView recyclerEmploymentTeach,
            TextView tvEmploymentHeader, TextView tvTeachHeader) {
        this.rootView = rootView;
        this.itemRecyclerTeacherListing = itemRecyclerTeacherListing;
        this.recyclerEmploymentTeach = recyclerEmploymentTeach;
        this.tvEmploymentHeader = tvEmploymentHeader;
        this.tvTeachHeader = tvTeachHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeacherEmploymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeacherEmploymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. When attachToParent is true the root is added
        // below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.teacher_employment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeacherEmploymentLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // id is reassigned before each search, so leaving the block early leaves it at the id that
        // failed. If item_recycler_teacherListing and recycler_employment_teach are found but
        // tv_employment_header is not, the message names tv_employment_header.
        missingId: {
            id = R.id.item_recycler_teacherListing;
            RecyclerView itemRecyclerTeacherListing = rootView.findViewById(id);
            if (itemRecyclerTeacherListing == null) {
                break missingId;
            }

            id = R.id.recycler_employment_teach;
            RecyclerView recyclerEmploymentTeach = rootView.findViewById(id);
            if (recyclerEmploymentTeach == null) {
                break missingId;
            }

            id = R.id.tv_employment_header;
            TextView tvEmploymentHeader = rootView.findViewById(id);
            if (tvEmploymentHeader == null) {
                break missingId;
            }

            id = R.id.tv_teachHeader;
            TextView tvTeachHeader = rootView.findViewById(id);
            if (tvTeachHeader == null) {
                break missingId;
            }

            return new TeacherEmploymentLayoutBinding((RelativeLayout) rootView,
                    itemRecyclerTeacherListing, recyclerEmploymentTeach, tvEmploymentHeader,
                    tvTeachHeader);
        }
        // getResourceName turns the int id into a package:type/entry string. It throws
        // Resources.NotFoundException for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
