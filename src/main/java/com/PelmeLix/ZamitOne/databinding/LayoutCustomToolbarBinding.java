/*
 * Gives typed access to the six children of layout_custom_toolbar under its LinearLayout root: a
 * back image, an inner LinearLayout, a ProgressBar and three TextViews. inflate creates the tree
 * and hands it to bind. bind resolves each id in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first id it did not find. The same id constants
 * iv_toolbar_back, linearLayout and txt_toolbar_step also appear in the other toolbar bindings,
 * because resource ids are shared across the app.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class LayoutCustomToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivToolbarBack;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ProgressBar pbToolbarStep;

    @NonNull
    public final TextView tvLable;

    @NonNull
    public final TextView txtToolbarSaveExit;

    @NonNull
    public final TextView txtToolbarStep;

    /**
     * Private, so bind is the only caller and every argument has already been checked non-null;
     * the argument order must match the field assignments below.
     */
    private LayoutCustomToolbarBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivToolbarBack, @NonNull LinearLayout linearLayout,
            @NonNull ProgressBar pbToolbarStep, @NonNull TextView tvLable,
            @NonNull TextView txtToolbarSaveExit, @NonNull TextView txtToolbarStep) {
        this.rootView = rootView;
        this.ivToolbarBack = ivToolbarBack;
        this.linearLayout = linearLayout;
        this.pbToolbarStep = pbToolbarStep;
        this.tvLable = tvLable;
        this.txtToolbarSaveExit = txtToolbarSaveExit;
        this.txtToolbarStep = txtToolbarStep;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach returns a detached root whose layout params come only from
        // the layout file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the toolbar's root instead of parent; attaching is
        // done by hand below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_custom_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomToolbarBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a missing view can be reported by its resource name.
        int id;
        // Order is iv_toolbar_back, linearLayout, pb_toolbar_step, tvLable, txt_toolbar_save_exit,
        // txt_toolbar_step; if the last two are both absent, only txt_toolbar_save_exit appears in
        // the exception.
        missingId: {
            id = R.id.iv_toolbar_back;
            ImageView ivToolbarBack = rootView.findViewById(id);
            if (ivToolbarBack == null) {
                break missingId;
            }

            // findViewById checks rootView itself as well as its descendants, so this id would
            // match the root if the root carried it.
            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.pb_toolbar_step;
            ProgressBar pbToolbarStep = rootView.findViewById(id);
            if (pbToolbarStep == null) {
                break missingId;
            }

            id = R.id.tvLable;
            TextView tvLable = rootView.findViewById(id);
            if (tvLable == null) {
                break missingId;
            }

            id = R.id.txt_toolbar_save_exit;
            TextView txtToolbarSaveExit = rootView.findViewById(id);
            if (txtToolbarSaveExit == null) {
                break missingId;
            }

            id = R.id.txt_toolbar_step;
            TextView txtToolbarStep = rootView.findViewById(id);
            if (txtToolbarStep == null) {
                break missingId;
            }

            // A non-LinearLayout root fails here with ClassCastException, after all six lookups
            // succeeded.
            return new LayoutCustomToolbarBinding((LinearLayout) rootView, ivToolbarBack,
                    linearLayout, pbToolbarStep, tvLable, txtToolbarSaveExit, txtToolbarStep);
        }
        // Turns the integer id into its package:id/name form, so the message names the missing
        // view, for example id/pb_toolbar_step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
