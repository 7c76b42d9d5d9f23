/*
 * Wraps the search_interest_suggestions_view_new layout in a holder of typed view references.
 * Either inflate method builds the view tree from that resource and passes it to bind, which
 * resolves seven descendants by ID and stores them, with the root, through the private
 * constructor. The fields are final and public, so code that shows this layout reads them
 * directly, and a binding stays valid only for the tree it came from.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SearchInterestSuggestionsViewNewBinding implements ViewBinding {
    public final LinearLayout llSchoolView;
    public final ConstraintLayout lvGetAllTeacher;
    public final LinearLayout lvNoTeacherFound;
    public final TextView moreTeacherResult;
    /**
     * Returned by getRoot; it is the view given to bind, cast to RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final RecyclerView rvInterest;
    public final TextView tvAddTeacher;
    public final AppCompatTextView tvTitle;

    private SearchInterestSuggestionsViewNewBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout2, TextView textView, RecyclerView recyclerView, TextView textView2, AppCompatTextView appCompatTextView) {
        this.rootView = relativeLayout;
        this.llSchoolView = linearLayout;
        this.lvGetAllTeacher = constraintLayout;
        this.lvNoTeacherFound = linearLayout2;
        this.moreTeacherResult = textView;
        this.rvInterest = recyclerView;
        this.tvAddTeacher = textView2;
        this.tvTitle = appCompatTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching; the caller must add getRoot to a
     * container itself.
     */
    public static SearchInterestSuggestionsViewNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so when z is true the view is added by an explicit
     * addView call after inflation; viewGroup must be non-null in that case.
     */
    public static SearchInterestSuggestionsViewNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.search_interest_suggestions_view_new, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Resolves IDs one by one, nesting each lookup inside the previous success, and updates i
     * before every lookup so the thrown message can report which ID was absent. Views of the wrong
     * class fail the casts with ClassCastException, not with the exception below.
     */
    public static SearchInterestSuggestionsViewNewBinding bind(View view) {
        int i = R.id.llSchoolView;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llSchoolView);
        if (linearLayout != null) {
            i = R.id.lvGetAllTeacher;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.lvGetAllTeacher);
            if (constraintLayout != null) {
                i = R.id.lvNoTeacherFound;
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.lvNoTeacherFound);
                if (linearLayout2 != null) {
                    i = R.id.moreTeacherResult;
                    TextView textView = (TextView) view.findViewById(R.id.moreTeacherResult);
                    if (textView != null) {
                        i = R.id.rvInterest;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvInterest);
                        if (recyclerView != null) {
                            i = R.id.tvAddTeacher;
                            TextView textView2 = (TextView) view.findViewById(R.id.tvAddTeacher);
                            if (textView2 != null) {
                                i = R.id.tvTitle;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tvTitle);
                                if (appCompatTextView != null) {
                                    return new SearchInterestSuggestionsViewNewBinding((RelativeLayout) view, linearLayout, constraintLayout, linearLayout2, textView, recyclerView, textView2, appCompatTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: when all lookups up to rvInterest succeed but tvAddTeacher is missing, i was
        // last set to R.id.tvAddTeacher, so getResourceName reports that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
