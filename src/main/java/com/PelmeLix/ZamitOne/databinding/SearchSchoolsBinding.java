/*
 * Connects the search_schools layout to typed fields. inflate creates the view tree from that
 * resource, and bind looks up nine descendants by ID, including a RecyclerView, two LinearLayouts,
 * a ConstraintLayout and several text views, then stores them with the RelativeLayout root via the
 * private constructor. Code showing this layout reads the public final fields instead of calling
 * findViewById, and each binding refers to exactly one tree.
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

public final class SearchSchoolsBinding implements ViewBinding {
    public final LinearLayout llSchoolView;
    public final ConstraintLayout lvGetAllSchool;
    public final LinearLayout lvNoSchoolFound;
    public final TextView moreResult;
    /**
     * Exposed only through getRoot; it is the view handed to bind, cast to RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final RecyclerView rvSchools;
    public final TextView textViewFirst;
    public final TextView textViewThird;
    public final TextView tvAddSchool;
    public final AppCompatTextView tvTitle;

    private SearchSchoolsBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout2, TextView textView, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4, AppCompatTextView appCompatTextView) {
        this.rootView = relativeLayout;
        this.llSchoolView = linearLayout;
        this.lvGetAllSchool = constraintLayout;
        this.lvNoSchoolFound = linearLayout2;
        this.moreResult = textView;
        this.rvSchools = recyclerView;
        this.textViewFirst = textView2;
        this.textViewThird = textView3;
        this.tvAddSchool = textView4;
        this.tvTitle = appCompatTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root's XML layout params are not applied until the caller
     * adds it to a container.
     */
    public static SearchSchoolsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is asked not to attach even when z is true; the view is then added by addView,
     * so viewGroup may be null only while z is false.
     */
    public static SearchSchoolsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.search_schools, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Nine lookups are nested in a fixed order from llSchoolView to tvTitle; each runs only after
     * the one before found a view, and i is updated first so it names the lookup in progress.
     * Casts to the declared classes throw ClassCastException if the layout uses a different view
     * type under one of these IDs.
     */
    public static SearchSchoolsBinding bind(View view) {
        int i = R.id.llSchoolView;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llSchoolView);
        if (linearLayout != null) {
            i = R.id.lvGetAllSchool;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.lvGetAllSchool);
            if (constraintLayout != null) {
                i = R.id.lvNoSchoolFound;
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.lvNoSchoolFound);
                if (linearLayout2 != null) {
                    i = R.id.moreResult;
                    TextView textView = (TextView) view.findViewById(R.id.moreResult);
                    if (textView != null) {
                        i = R.id.rvSchools;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvSchools);
                        if (recyclerView != null) {
                            i = R.id.textViewFirst;
                            TextView textView2 = (TextView) view.findViewById(R.id.textViewFirst);
                            if (textView2 != null) {
                                i = R.id.textViewThird;
                                TextView textView3 = (TextView) view.findViewById(R.id.textViewThird);
                                if (textView3 != null) {
                                    i = R.id.tvAddSchool;
                                    TextView textView4 = (TextView) view.findViewById(R.id.tvAddSchool);
                                    if (textView4 != null) {
                                        i = R.id.tvTitle;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tvTitle);
                                        if (appCompatTextView != null) {
                                            return new SearchSchoolsBinding((RelativeLayout) view, linearLayout, constraintLayout, linearLayout2, textView, recyclerView, textView2, textView3, textView4, appCompatTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first five views are found but textViewFirst is missing, i holds
        // R.id.textViewFirst, the last three IDs are never searched, and the message reports
        // textViewFirst's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
