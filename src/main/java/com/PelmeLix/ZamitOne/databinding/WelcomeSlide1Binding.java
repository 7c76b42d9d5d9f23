/*
 * Wraps the welcome_slide1 resource, whose binding holds only the RelativeLayout root and no child
 * views. inflate builds the tree and passes the root to bind, which wraps it after a null check,
 * so the binding performs no ID lookups and cannot fail for a missing child.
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

public final class WelcomeSlide1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private WelcomeSlide1Binding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeSlide1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, or addView throws NullPointerException.
     */
    @NonNull
    public static WelcomeSlide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.welcome_slide1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeSlide1Binding bind(@NonNull View rootView) {
        // Explicit check despite the annotation, which is not enforced at runtime; a null root
        // fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a RelativeLayout.
        return new WelcomeSlide1Binding((RelativeLayout) rootView);
    }
}
