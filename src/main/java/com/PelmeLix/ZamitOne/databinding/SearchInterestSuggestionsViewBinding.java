/*
 * Binds the search_interest_suggestions_view layout to typed fields: inflate turns the layout
 * resource into a view tree and passes it to bind, which finds seven child views by ID and hands
 * them to the private constructor. Callers read the public final fields and getRoot instead of
 * searching the tree themselves. Since every field is set once, the holder stays tied to the one
 * tree it was built from.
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

public final class SearchInterestSuggestionsViewBinding implements ViewBinding {
    public final LinearLayout llSchoolView;
    public final ConstraintLayout lvGetAllTeacher;
    public final LinearLayout lvNoTeacherFound;
    public final TextView moreTeacherResult;
    /**
     * Private so that getRoot can return it as the concrete RelativeLayout that bind casts the
     * passed view to.
     */
    private final RelativeLayout rootView;
    public final RecyclerView rvInterest;
    public final TextView tvAddTeacher;
    public final AppCompatTextView tvTitle;

    private SearchInterestSuggestionsViewBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout2, TextView textView, RecyclerView recyclerView, TextView textView2, AppCompatTextView appCompatTextView) {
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
     * Passes no parent, so the root's XML layout params are not resolved against any container.
     */
    public static SearchInterestSuggestionsViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when z is true, then adds the view itself, so
     * viewGroup only supplies layout params; z true with a null viewGroup throws at addView.
     */
    public static SearchInterestSuggestionsViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.search_interest_suggestions_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup runs only after the previous one succeeded, and i is reassigned just before it,
     * so on failure i names the first missing view. A root that is not a RelativeLayout fails with
     * ClassCastException at construction instead.
     */
    public static SearchInterestSuggestionsViewBinding bind(View view) {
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
                                    return new SearchInterestSuggestionsViewBinding((RelativeLayout) view, linearLayout, constraintLayout, linearLayout2, textView, recyclerView, textView2, appCompatTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if llSchoolView and lvGetAllTeacher are found but lvNoTeacherFound is not, i
        // holds R.id.lvNoTeacherFound and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
