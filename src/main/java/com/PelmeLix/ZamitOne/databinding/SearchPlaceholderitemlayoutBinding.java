/*
 * Holds the two text views of the search_placeholderitemlayout layout, data_key and data_text,
 * behind a RelativeLayout root. inflate builds the tree, and bind resolves the pair by ID before
 * the private constructor stores them.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SearchPlaceholderitemlayoutBinding implements ViewBinding {
    public final TextView dataKey;
    public final TextView dataText;
    private final RelativeLayout rootView;

    private SearchPlaceholderitemlayoutBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.dataKey = textView;
        this.dataText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static SearchPlaceholderitemlayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the view is attached by addView after inflation, which needs a non-null
     * viewGroup.
     */
    public static SearchPlaceholderitemlayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.search_placeholderitemlayout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * data_key is looked up first and i is set before each lookup, so a missing data_key is
     * reported even if data_text is also absent; data_text is searched only after data_key is
     * found.
     */
    public static SearchPlaceholderitemlayoutBinding bind(View view) {
        int i = R.id.data_key;
        TextView textView = (TextView) view.findViewById(R.id.data_key);
        if (textView != null) {
            i = R.id.data_text;
            TextView textView2 = (TextView) view.findViewById(R.id.data_text);
            if (textView2 != null) {
                return new SearchPlaceholderitemlayoutBinding((RelativeLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
