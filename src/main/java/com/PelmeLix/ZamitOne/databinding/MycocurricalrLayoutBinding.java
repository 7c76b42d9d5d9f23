/*
 * Gives typed access to the mycocurricalr_layout layout by holding its RelativeLayout root, a
 * RecyclerView and a TextView. The inflate methods inflate the layout and call bind, which finds
 * each child in turn before it builds the binding.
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

public final class MycocurricalrLayoutBinding implements ViewBinding {
    public final RecyclerView itemRecyclerMycoc;
    private final RelativeLayout rootView;
    public final TextView tvCurricular;

    /**
     * Only bind calls this, and only after both children have been found.
     */
    private MycocurricalrLayoutBinding(RelativeLayout rootView, RecyclerView itemRecyclerMycoc, TextView tvCurricular) {
        this.rootView = rootView;
        this.itemRecyclerMycoc = itemRecyclerMycoc;
        this.tvCurricular = tvCurricular;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static MycocurricalrLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent-built layout parameters.
        return inflate(inflater, null, false);
    }

    public static MycocurricalrLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mycocurricalr_layout, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true makes addView throw a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static MycocurricalrLayoutBinding bind(View rootView) {
        // i holds the ID of the current lookup, so a failed search reports that exact view.
        int i = R.id.item_recycler_mycoc;
        RecyclerView itemRecyclerMycoc = (RecyclerView) rootView.findViewById(R.id.item_recycler_mycoc);
        if (itemRecyclerMycoc != null) {
            i = R.id.tv_curricular;
            TextView tvCurricular = (TextView) rootView.findViewById(R.id.tv_curricular);
            if (tvCurricular != null) {
                // The root is cast only now, so a root that is not a RelativeLayout fails after
                // both lookups have succeeded.
                return new MycocurricalrLayoutBinding((RelativeLayout) rootView, itemRecyclerMycoc, tvCurricular);
            }
        }
        // For example, a missing tv_curricular leaves i at R.id.tv_curricular, and the message
        // ends with id/tv_curricular.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
