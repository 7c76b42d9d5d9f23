/*
 * Wraps the root of the student_fridetails layout so callers can reach it as a typed
 * RelativeLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an existing view straight to bind.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class StudentFridetailsBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Holds the same object as rootView. The layout's root carries this id itself, so no child
     * lookup is needed.
     */
    public final RelativeLayout mainstudentfrilayout;

    private StudentFridetailsBinding(RelativeLayout rootView,
            RelativeLayout mainstudentfrilayout) {
        this.rootView = rootView;
        this.mainstudentfrilayout = mainstudentfrilayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudentFridetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudentFridetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view. The parent only supplies
        // layout params, and the add happens below when requested.
        View root = inflater.inflate(R.layout.student_fridetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudentFridetailsBinding bind(@NonNull View rootView) {
        // Checked despite the annotation. Without this check a null would pass the cast and yield
        // a binding whose root is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a RelativeLayout.
        RelativeLayout mainstudentfrilayout = (RelativeLayout) rootView;

        return new StudentFridetailsBinding((RelativeLayout) rootView, mainstudentfrilayout);
    }
}
