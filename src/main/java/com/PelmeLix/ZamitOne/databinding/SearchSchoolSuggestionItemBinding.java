/*
 * Wraps the search_school_suggestion_item layout, whose LinearLayout root holds a single TextView,
 * tvName; inflate builds it from the resource and bind resolves that view and stores it.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SearchSchoolSuggestionItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvName;

    private SearchSchoolSuggestionItemBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvName = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SearchSchoolSuggestionItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A true z adds the inflated view with addView, so viewGroup must not be null then.
     */
    public static SearchSchoolSuggestionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.search_school_suggestion_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * With only one lookup no ID variable is tracked; the exception names R.id.tvName directly,
     * and a root that is not a LinearLayout fails the cast.
     */
    public static SearchSchoolSuggestionItemBinding bind(View view) {
        TextView textView = (TextView) view.findViewById(R.id.tvName);
        if (textView != null) {
            return new SearchSchoolSuggestionItemBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvName)));
    }
}
