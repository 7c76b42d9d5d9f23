/*
 * Gives typed access to the search_school_raw layout. inflate builds the view tree from that
 * resource, and bind looks up two image views, two text views and an inner RelativeLayout by ID,
 * then passes them with the root to the private constructor. Nothing is kept beyond these final
 * references, so each binding belongs to exactly the tree passed to bind.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SearchSchoolRawBinding implements ViewBinding {
    public final AppCompatImageView imgProfile;
    public final AppCompatImageView imgRight;
    private final RelativeLayout rootView;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvTitle;
    /**
     * Found by R.id.view; findViewById checks the starting view first, so if the root itself
     * carried that ID this field would be the same object as rootView.
     */
    public final RelativeLayout view;

    private SearchSchoolRawBinding(RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.imgProfile = appCompatImageView;
        this.imgRight = appCompatImageView2;
        this.tvDescription = appCompatTextView;
        this.tvTitle = appCompatTextView2;
        this.view = relativeLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static SearchSchoolRawBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches; a true z adds the view afterwards and then requires viewGroup
     * to be non-null.
     */
    public static SearchSchoolRawBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.search_school_raw, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in the order imgProfile, imgRight, tvDescription, tvTitle, view, each only after
     * the last succeeded, with i updated first so a failure reports the right ID. For example, a
     * missing tvDescription leaves i at R.id.tvDescription, and neither tvTitle nor view is
     * searched.
     */
    public static SearchSchoolRawBinding bind(View view) {
        int i = R.id.imgProfile;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.imgProfile);
        if (appCompatImageView != null) {
            i = R.id.imgRight;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.imgRight);
            if (appCompatImageView2 != null) {
                i = R.id.tvDescription;
                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tvDescription);
                if (appCompatTextView != null) {
                    i = R.id.tvTitle;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.tvTitle);
                    if (appCompatTextView2 != null) {
                        i = R.id.view;
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.view);
                        if (relativeLayout != null) {
                            return new SearchSchoolRawBinding((RelativeLayout) view, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, relativeLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
