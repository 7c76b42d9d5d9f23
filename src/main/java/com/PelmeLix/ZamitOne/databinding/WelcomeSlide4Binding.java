/*
 * Wraps the welcome_slide4 resource, whose binding holds only the RelativeLayout root and no child
 * views. inflate builds the tree and hands the root to bind, which null-checks and casts it, so no
 * missing child can make binding fail.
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

public final class WelcomeSlide4Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private WelcomeSlide4Binding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeSlide4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static WelcomeSlide4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.welcome_slide4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeSlide4Binding bind(@NonNull View rootView) {
        // The annotation is not enforced at runtime, so a null root is caught here and reported
        // with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here.
        return new WelcomeSlide4Binding((RelativeLayout) rootView);
    }
}
