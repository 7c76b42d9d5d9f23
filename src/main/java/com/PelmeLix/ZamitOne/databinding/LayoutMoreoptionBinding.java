/*
 * Gives typed access to layout_moreoption: a LinearLayoutCompat root, a close image and a
 * RecyclerView. Unlike the other fields, bottomDilogBox comes from casting rootView before the
 * labelled lookup block, so it can never be reported as missing. A root of another type fails with
 * ClassCastException before any id is checked. getRoot and bottomDilogBox return the same object.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class LayoutMoreoptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat bottomDilogBox;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * bind attaches no adapter or layout manager, so the list shows nothing until a caller sets
     * them.
     */
    @NonNull
    public final RecyclerView rvMorOption;

    /**
     * Private, so only bind creates instances; rootView and bottomDilogBox receive the same
     * object.
     */
    private LayoutMoreoptionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat bottomDilogBox, @NonNull AppCompatImageView ivClose,
            @NonNull RecyclerView rvMorOption) {
        this.rootView = rootView;
        this.bottomDilogBox = bottomDilogBox;
        this.ivClose = ivClose;
        this.rvMorOption = rvMorOption;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMoreoptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMoreoptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns this layout's root, which the cast in
        // bind depends on; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_moreoption, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMoreoptionBinding bind(@NonNull View rootView) {
        // The root view itself is the bottomDilogBox container.
        LinearLayoutCompat bottomDilogBox = (LinearLayoutCompat) rootView;

        int id;
        // Only ivClose and rvMorOption are searched, in that order; if both are absent, the
        // message names ivClose.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvMorOption;
            RecyclerView rvMorOption = rootView.findViewById(id);
            if (rvMorOption == null) {
                break missingId;
            }

            // This cast already succeeded when bottomDilogBox was assigned, so it cannot fail at
            // this point.
            return new LayoutMoreoptionBinding((LinearLayoutCompat) rootView, bottomDilogBox,
                    ivClose, rvMorOption);
        }
        // Resolves the failing id to its package:id/name form for the exception message, for
        // example one ending in id/rvMorOption.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
