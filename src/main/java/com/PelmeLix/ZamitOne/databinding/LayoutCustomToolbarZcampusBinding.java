/*
 * Gives typed access to layout_custom_toolbar_zcampus: a LinearLayout root with a back image, an
 * inner LinearLayout and one TextView. Its three ids are a subset of those
 * LayoutCustomToolbarBinding requires. That class also needs a LinearLayout root, so calling this
 * bind on a tree inflated from layout_custom_toolbar would succeed too. bind checks ids and root
 * type, not which layout file the tree came from.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class LayoutCustomToolbarZcampusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivToolbarBack;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView txtToolbarStep;

    /**
     * Private, so only bind creates instances, each time with three non-null children.
     */
    private LayoutCustomToolbarZcampusBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivToolbarBack, @NonNull LinearLayout linearLayout,
            @NonNull TextView txtToolbarStep) {
        this.rootView = rootView;
        this.ivToolbarBack = ivToolbarBack;
        this.linearLayout = linearLayout;
        this.txtToolbarStep = txtToolbarStep;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomToolbarZcampusBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomToolbarZcampusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's own root; parent only supplies layout params here,
        // and attachToParent with a null parent would throw at addView.
        View root = inflater.inflate(R.layout.layout_custom_toolbar_zcampus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomToolbarZcampusBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a missing view can be reported by its resource name.
        int id;
        // Checks iv_toolbar_back, then linearLayout, then txt_toolbar_step; the first one missing
        // ends the block and the rest are not looked up.
        missingId: {
            id = R.id.iv_toolbar_back;
            ImageView ivToolbarBack = rootView.findViewById(id);
            if (ivToolbarBack == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.txt_toolbar_step;
            TextView txtToolbarStep = rootView.findViewById(id);
            if (txtToolbarStep == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type throws ClassCastException
            // even when all three children exist.
            return new LayoutCustomToolbarZcampusBinding((LinearLayout) rootView, ivToolbarBack,
                    linearLayout, txtToolbarStep);
        }
        // Resolves the failing id to its resource name, for example package:id/txt_toolbar_step,
        // so the exception names a view instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
