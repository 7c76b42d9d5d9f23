/*
 * Wraps the ask-expert begin layout, whose root ConstraintLayout is the only view this binding
 * exposes. inflate builds the tree and hands it to bind, which wraps the root without searching
 * for any child.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

import java.util.Objects;

public final class ActivityAskExpertBeginBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityAskExpertBeginBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAskExpertBeginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A true z requires a non-null viewGroup, because the root is inflated with attachToRoot false
     * and then added with addView.
     */
    public static ActivityAskExpertBeginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_ask_expert_begin, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityAskExpertBeginBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. A root of any other
        // class fails the cast with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new ActivityAskExpertBeginBinding((ConstraintLayout) view);
    }
}
