/*
 * Binds the search_school_row_suggestion_item layout, which holds two image views, two AppCompat
 * text views, a ConstraintLayout, a plain TextView and an inner RelativeLayout. inflate creates
 * the tree from the resource and hands its root to bind, which resolves those seven descendants by
 * ID and builds the holder through the private constructor. The public fields are final, so a
 * binding refers to one view tree for its whole life.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SearchSchoolRowSuggestionItemBinding implements ViewBinding {
    public final AppCompatImageView imgProfile;
    public final AppCompatImageView imgRight;
    public final ConstraintLayout lvGetAllSchool;
    public final TextView moreResult;
    private final RelativeLayout rootView;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvTitle;
    /**
     * Looked up under R.id.view; since findViewById tests the starting view too, a root with that
     * ID would make this the same object as rootView.
     */
    public final RelativeLayout view;

    private SearchSchoolRowSuggestionItemBinding(RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, TextView textView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.imgProfile = appCompatImageView;
        this.imgRight = appCompatImageView2;
        this.lvGetAllSchool = constraintLayout;
        this.moreResult = textView;
        this.tvDescription = appCompatTextView;
        this.tvTitle = appCompatTextView2;
        this.view = relativeLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from a container until the caller adds
     * it somewhere.
     */
    public static SearchSchoolRowSuggestionItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false here; a true z results in an explicit addView afterwards, which
     * fails when viewGroup is null.
     */
    public static SearchSchoolRowSuggestionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.search_school_row_suggestion_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups are nested so each runs only after the previous view was found, and i is set before
     * each one so it names the view that failed. A view of the wrong class, including a root that
     * is not a RelativeLayout, throws ClassCastException instead.
     */
    public static SearchSchoolRowSuggestionItemBinding bind(View view) {
        int i = R.id.imgProfile;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.imgProfile);
        if (appCompatImageView != null) {
            i = R.id.imgRight;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.imgRight);
            if (appCompatImageView2 != null) {
                i = R.id.lvGetAllSchool;
                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.lvGetAllSchool);
                if (constraintLayout != null) {
                    i = R.id.moreResult;
                    TextView textView = (TextView) view.findViewById(R.id.moreResult);
                    if (textView != null) {
                        i = R.id.tvDescription;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tvDescription);
                        if (appCompatTextView != null) {
                            i = R.id.tvTitle;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.tvTitle);
                            if (appCompatTextView2 != null) {
                                i = R.id.view;
                                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.view);
                                if (relativeLayout != null) {
                                    return new SearchSchoolRowSuggestionItemBinding((RelativeLayout) view, appCompatImageView, appCompatImageView2, constraintLayout, textView, appCompatTextView, appCompatTextView2, relativeLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with imgProfile, imgRight and lvGetAllSchool present but moreResult missing, i
        // equals R.id.moreResult and the message gives that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
