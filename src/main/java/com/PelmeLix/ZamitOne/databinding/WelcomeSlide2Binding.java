/*
 * Wraps the welcome_slide2 resource, whose binding holds only the RelativeLayout root and no child
 * views. inflate builds the tree and hands the root to bind, which null-checks and casts it, so no
 * ID lookup can fail here.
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

public final class WelcomeSlide2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private WelcomeSlide2Binding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeSlide2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static WelcomeSlide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.welcome_slide2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeSlide2Binding bind(@NonNull View rootView) {
        // The annotation is not enforced at runtime, so this check makes a null root fail with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here.
        return new WelcomeSlide2Binding((RelativeLayout) rootView);
    }
}
