/*
 * Holds typed references to the views of the category-choice layout, so callers reach them without
 * further lookups. inflate builds the tree from R.layout.activity_ask_expert_choose_category and
 * passes it to bind. bind looks up each child by id in a fixed order and either returns a binding
 * with every field set or throws at the first missing id. The root RelativeLayout is kept
 * privately and reached only through getRoot.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityAskExpertChooseCategoryBinding implements ViewBinding {
    public final LinearLayout linearTopView;
    public final RecyclerView recyclerChooseCategory;
    private final RelativeLayout rootView;
    public final ScrollView scrollView;
    public final TextView tvChooseCategory;
    public final TextView tvChooseCategoryDesc;
    public final TextView tvNext;

    /**
     * Arguments are positional. bind passes the root first, then the children in the same order
     * these assignments use, so any reordering must change both lists together.
     */
    private ActivityAskExpertChooseCategoryBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, RecyclerView recyclerView, ScrollView scrollView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = relativeLayout;
        this.linearTopView = linearLayout;
        this.recyclerChooseCategory = recyclerView;
        this.scrollView = scrollView;
        this.tvChooseCategory = textView;
        this.tvChooseCategoryDesc = textView2;
        this.tvNext = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAskExpertChooseCategoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAskExpertChooseCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent, when given, only supplies layout params for the root; attaching happens
        // below so that bind gets the inflated root. If z is true and viewGroup is null, the
        // addView call throws.
        View inflate = layoutInflater.inflate(R.layout.activity_ask_expert_choose_category, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityAskExpertChooseCategoryBinding bind(View view) {
        int i = R.id.linear_topView;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linear_topView);
        if (linearLayout != null) {
            i = R.id.recycler_choose_category;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_choose_category);
            if (recyclerView != null) {
                i = R.id.scrollView;
                ScrollView scrollView = (ScrollView) view.findViewById(R.id.scrollView);
                if (scrollView != null) {
                    i = R.id.tv_choose_category;
                    TextView textView = (TextView) view.findViewById(R.id.tv_choose_category);
                    if (textView != null) {
                        i = R.id.tv_choose_category_desc;
                        TextView textView2 = (TextView) view.findViewById(R.id.tv_choose_category_desc);
                        if (textView2 != null) {
                            i = R.id.tv_next;
                            TextView textView3 = (TextView) view.findViewById(R.id.tv_next);
                            if (textView3 != null) {
                                // The root is cast only here, after all six children have been
                                // found. A root that is not a RelativeLayout therefore causes
                                // ClassCastException, not the missing-view message.
                                return new ActivityAskExpertChooseCategoryBinding((RelativeLayout) view, linearLayout, recyclerView, scrollView, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Example: suppose linear_topView, recycler_choose_category and scrollView are found but
        // tv_choose_category is not. i was last set to R.id.tv_choose_category, so the message
        // ends in id/tv_choose_category, and tv_choose_category_desc and tv_next are never
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
