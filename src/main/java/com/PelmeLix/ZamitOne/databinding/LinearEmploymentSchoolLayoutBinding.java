/*
 * Binds the linear_employment_school_layout resource under a RelativeLayout root to three typed
 * fields: a LinearLayout, a RecyclerView and a TextView. The inflate overloads build the tree and
 * pass its root to bind. bind finds each child by ID in a fixed order and either builds the
 * binding or throws for the first missing view.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class LinearEmploymentSchoolLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linearEmploymentSchool;

    @NonNull
    public final RecyclerView recyclerViewEmploymentList;

    @NonNull
    public final TextView tvEmploymentHeader;

    /**
     * Called only by bind, after all three lookups have returned non-null views.
     */
    private LinearEmploymentSchoolLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout linearEmploymentSchool, @NonNull RecyclerView recyclerViewEmploymentList,
            @NonNull TextView tvEmploymentHeader) {
        this.rootView = rootView;
        this.linearEmploymentSchool = linearEmploymentSchool;
        this.recyclerViewEmploymentList = recyclerViewEmploymentList;
        this.tvEmploymentHeader = tvEmploymentHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearEmploymentSchoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no container: the root is inflated without a parent and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearEmploymentSchoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps layout parameters
        // derived from the parent while leaving attachment to the flag. A true flag with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.linear_employment_school_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearEmploymentSchoolLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, so a break leaves it pointing at the
        // view that is missing.
        missingId: {
            id = R.id.linear_employment_school;
            LinearLayout linearEmploymentSchool = (LinearLayout) rootView.findViewById(id);
            if (linearEmploymentSchool == null) {
                break missingId;
            }

            id = R.id.recycler_view_employment_list;
            RecyclerView recyclerViewEmploymentList = (RecyclerView) rootView.findViewById(id);
            if (recyclerViewEmploymentList == null) {
                break missingId;
            }

            // If only tv_employment_header is missing, both earlier lookups pass and the error
            // names this ID.
            id = R.id.tv_employment_header;
            TextView tvEmploymentHeader = (TextView) rootView.findViewById(id);
            if (tvEmploymentHeader == null) {
                break missingId;
            }

            return new LinearEmploymentSchoolLayoutBinding((RelativeLayout) rootView, linearEmploymentSchool,
                    recyclerViewEmploymentList, tvEmploymentHeader);
        }
        // getResourceName turns the numeric ID into a readable name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
