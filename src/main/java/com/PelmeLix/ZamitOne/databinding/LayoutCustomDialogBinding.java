/*
 * Gives typed access to layout_custom_dialog, a LinearLayout root with four TextViews: a title, a
 * message, btYes and btNO. inflate builds the tree and passes it to bind. bind finds each TextView
 * by id and throws a NullPointerException naming the first id it cannot find. If all are found, it
 * builds the immutable binding whose fields callers use in place of repeated findViewById calls.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class LayoutCustomDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btNO;

    @NonNull
    public final TextView btYes;

    @NonNull
    public final TextView mDialogMessage;

    @NonNull
    public final TextView mDialogTitle;

    /**
     * Private, so bind is the only way to get an instance, and every field has already passed its
     * null check.
     */
    private LayoutCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btNO,
            @NonNull TextView btYes, @NonNull TextView mDialogMessage,
            @NonNull TextView mDialogTitle) {
        this.rootView = rootView;
        this.btNO = btNO;
        this.btYes = btYes;
        this.mDialogMessage = mDialogMessage;
        this.mDialogTitle = mDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attach, so the returned root is detached and its placement
        // is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the dialog's own root; parent,
        // when given, only shapes the layout params, and it must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomDialogBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a missing view can be reported by its resource name.
        int id;
        // Checks btNO, btYes, mDialogMessage and mDialogTitle in that order; a tree lacking both
        // buttons reports btNO only.
        missingId: {
            id = R.id.btNO;
            TextView btNO = rootView.findViewById(id);
            if (btNO == null) {
                break missingId;
            }

            id = R.id.btYes;
            TextView btYes = rootView.findViewById(id);
            if (btYes == null) {
                break missingId;
            }

            id = R.id.mDialogMessage;
            TextView mDialogMessage = rootView.findViewById(id);
            if (mDialogMessage == null) {
                break missingId;
            }

            id = R.id.mDialogTitle;
            TextView mDialogTitle = rootView.findViewById(id);
            if (mDialogTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, after all four lookups
            // succeeded.
            return new LayoutCustomDialogBinding((LinearLayout) rootView, btNO, btYes,
                    mDialogMessage, mDialogTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, for example one ending in id/mDialogTitle,
        // rather than the raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
