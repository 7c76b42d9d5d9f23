/*
 * Gives typed access to the mylikeactivitynew layout by holding its RelativeLayout root and one
 * FrameLayout. Both inflate methods inflate the layout and pass its root to bind, which returns a
 * binding only when the FrameLayout is present.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class MylikeactivitynewBinding implements ViewBinding {
    public final FrameLayout framelayoutmainpage;
    private final RelativeLayout rootView;

    /**
     * Called only from bind, once framelayoutmainpage is known to be non-null.
     */
    private MylikeactivitynewBinding(RelativeLayout rootView, FrameLayout framelayoutmainpage) {
        this.rootView = rootView;
        this.framelayoutmainpage = framelayoutmainpage;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static MylikeactivitynewBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root is not attached and gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    public static MylikeactivitynewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mylikeactivitynew, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static MylikeactivitynewBinding bind(View rootView) {
        // Throws a ClassCastException if a view with this ID exists but is not a FrameLayout.
        FrameLayout framelayoutmainpage = (FrameLayout) rootView.findViewById(R.id.framelayoutmainpage);
        // With only one child, the ID for the message is taken directly inside this branch,
        // without a running tracker.
        if (framelayoutmainpage == null) {
            int i = R.id.framelayoutmainpage;
            String missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast comes after the lookup, so a root that is not a RelativeLayout fails only once
        // the FrameLayout has been found.
        RelativeLayout rootView2 = (RelativeLayout) rootView;
        return new MylikeactivitynewBinding(rootView2, framelayoutmainpage);
    }
}
