/*
 * Gives typed access to the my_school_listing_layout layout by holding its RelativeLayout root, a
 * RecyclerView and a TextView. The inflate methods inflate the layout and delegate to bind, which
 * finds both children before it builds the binding.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class MySchoolListingLayoutBinding implements ViewBinding {
    public final RecyclerView itemRecyclerMySchool;
    private final RelativeLayout rootView;
    public final TextView tvMySchool;

    /**
     * Created only by bind, after both child lookups have succeeded.
     */
    private MySchoolListingLayoutBinding(RelativeLayout rootView, RecyclerView itemRecyclerMySchool, TextView tvMySchool) {
        this.rootView = rootView;
        this.itemRecyclerMySchool = itemRecyclerMySchool;
        this.tvMySchool = tvMySchool;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static MySchoolListingLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root unattached and without parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    public static MySchoolListingLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_school_listing_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent, or a NullPointerException is thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static MySchoolListingLayoutBinding bind(View rootView) {
        // i names the lookup in progress. If the RecyclerView is missing, i still holds its ID
        // when the error is built.
        int i = R.id.item_recycler_mySchool;
        RecyclerView itemRecyclerMySchool = (RecyclerView) rootView.findViewById(R.id.item_recycler_mySchool);
        if (itemRecyclerMySchool != null) {
            i = R.id.tv_mySchool;
            TextView tvMySchool = (TextView) rootView.findViewById(R.id.tv_mySchool);
            if (tvMySchool != null) {
                // The root is cast only at this point, so a root that is not a RelativeLayout
                // throws a ClassCastException only after both children have been found.
                return new MySchoolListingLayoutBinding((RelativeLayout) rootView, itemRecyclerMySchool, tvMySchool);
            }
        }
        // For example, a missing tv_mySchool leaves i at R.id.tv_mySchool, and the message ends
        // with id/tv_mySchool.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
