/*
 * Wraps the welcome_slide3 resource, whose binding holds only the RelativeLayout root and no child
 * views. inflate builds the tree and passes the root to bind, which null-checks and casts it, so
 * binding never depends on an ID lookup.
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

public final class WelcomeSlide3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private WelcomeSlide3Binding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeSlide3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, or addView throws NullPointerException.
     */
    @NonNull
    public static WelcomeSlide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.welcome_slide3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeSlide3Binding bind(@NonNull View rootView) {
        // The annotation is not enforced at runtime; this check turns a null root into a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a RelativeLayout.
        return new WelcomeSlide3Binding((RelativeLayout) rootView);
    }
}
