/*
 * Wraps the search_subject_suggestions_view layout, whose RelativeLayout root contains a
 * RecyclerView with ID rvsubject; inflate builds the tree and bind resolves that one view.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SearchSubjectSuggestionsViewBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RecyclerView rvsubject;

    private SearchSubjectSuggestionsViewBinding(RelativeLayout relativeLayout, RecyclerView recyclerView) {
        this.rootView = relativeLayout;
        this.rvsubject = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent, so layout params from the XML root are not resolved against a container.
     */
    public static SearchSubjectSuggestionsViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches; when z is true the view is added with addView, which needs a
     * non-null viewGroup.
     */
    public static SearchSubjectSuggestionsViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.search_subject_suggestions_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Only one view is needed, so the exception names R.id.rvsubject directly; a
     * non-RelativeLayout root or a non-RecyclerView child fails the cast instead.
     */
    public static SearchSubjectSuggestionsViewBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvsubject);
        if (recyclerView != null) {
            return new SearchSubjectSuggestionsViewBinding((RelativeLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvsubject)));
    }
}
