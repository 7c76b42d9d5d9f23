/*
 * Gives typed access to the my_tutor_listing_layout layout by holding its RelativeLayout root, a
 * RecyclerView and a TextView. Both inflate methods inflate the layout and end in bind, which
 * requires both children before it constructs the binding.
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

public final class MyTutorListingLayoutBinding implements ViewBinding {
    public final RecyclerView itemRecyclerMyTutor;
    private final RelativeLayout rootView;
    public final TextView tvMyTutor;

    /**
     * Reached only from bind, once both children are known to be non-null.
     */
    private MyTutorListingLayoutBinding(RelativeLayout rootView, RecyclerView itemRecyclerMyTutor, TextView tvMyTutor) {
        this.rootView = rootView;
        this.itemRecyclerMyTutor = itemRecyclerMyTutor;
        this.tvMyTutor = tvMyTutor;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static MyTutorListingLayoutBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the root stays detached and gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    public static MyTutorListingLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind gets the layout root. The parent, if given, still
        // shapes the layout parameters.
        View root = inflater.inflate(R.layout.my_tutor_listing_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyTutorListingLayoutBinding bind(View rootView) {
        // i tracks the ID being searched, so it identifies whichever lookup returns null first.
        int i = R.id.item_recycler_myTutor;
        RecyclerView itemRecyclerMyTutor = (RecyclerView) rootView.findViewById(R.id.item_recycler_myTutor);
        if (itemRecyclerMyTutor != null) {
            i = R.id.tv_myTutor;
            TextView tvMyTutor = (TextView) rootView.findViewById(R.id.tv_myTutor);
            if (tvMyTutor != null) {
                // The RelativeLayout cast happens here, after the lookups, so a root of the wrong
                // type throws a ClassCastException only at this step.
                return new MyTutorListingLayoutBinding((RelativeLayout) rootView, itemRecyclerMyTutor, tvMyTutor);
            }
        }
        // For example, a missing tv_myTutor leaves i at R.id.tv_myTutor, and the message ends with
        // that name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
