/*
 * Binds the camera_dialog layout: four TextViews under a LinearLayout root. inflate creates the
 * tree and bind requires each TextView to be present. bind returns a holder when all four are
 * found, or throws a NullPointerException whose message names the first ID it could not find.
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

/**
 * All fields are final and filled only by the private constructor, reached through bind.
 */
public final class CameraDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView choosegalery;

    @NonNull
    public final TextView takepicture;

    @NonNull
    public final TextView textcancel;

    @NonNull
    public final TextView textheader;

    private CameraDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView choosegalery,
            @NonNull TextView takepicture, @NonNull TextView textcancel,
            @NonNull TextView textheader) {
        this.rootView = rootView;
        this.choosegalery = choosegalery;
        this.takepicture = takepicture;
        this.textcancel = textcancel;
        this.textheader = textheader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so nothing is attached and no container layout params
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind sees this layout's own root. A caller passing attachToParent
        // true must supply a parent, or addView throws.
        View root = inflater.inflate(R.layout.camera_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraDialogBinding bind(@NonNull View rootView) {
        // Carries the current lookup's ID out of the labeled block when a view is missing.
        int id;
        missingId: {
            id = R.id.choosegalery;
            // findViewById covers the whole subtree, and a non-TextView with this ID would fail
            // the cast.
            TextView choosegalery = (TextView) rootView.findViewById(id);
            if (choosegalery == null) {
                break missingId;
            }

            id = R.id.takepicture;
            TextView takepicture = (TextView) rootView.findViewById(id);
            if (takepicture == null) {
                break missingId;
            }

            id = R.id.textcancel;
            TextView textcancel = (TextView) rootView.findViewById(id);
            if (textcancel == null) {
                break missingId;
            }

            id = R.id.textheader;
            TextView textheader = (TextView) rootView.findViewById(id);
            if (textheader == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root is not a LinearLayout, even though all
            // four children were found.
            return new CameraDialogBinding((LinearLayout) rootView, choosegalery, takepicture,
                    textcancel, textheader);
        }
        // For example, if textcancel is missing, the first two lookups pass and the message names
        // R.id.textcancel's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
