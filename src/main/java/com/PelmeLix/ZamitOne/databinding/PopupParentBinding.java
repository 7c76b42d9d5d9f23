/*
 * Gives typed access to the popup_parent layout. inflate creates the tree and hands the root to
 * bind. bind resolves the TextViews one and two, reuses the root as popupElement, and only then
 * constructs the binding. A missing child ends bind with a NullPointerException whose message
 * carries that child's resource name.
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

public final class PopupParentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView one;

    @NonNull
    public final LinearLayout popupElement;

    @NonNull
    public final TextView two;

    private PopupParentBinding(@NonNull LinearLayout rootView, @NonNull TextView one,
            @NonNull LinearLayout popupElement, @NonNull TextView two) {
        this.rootView = rootView;
        this.one = one;
        this.popupElement = popupElement;
        this.two = two;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the same root whether or not it was attached, so its lookups do not depend
        // on where the view was placed.
        return bind(root);
    }

    @NonNull
    public static PopupParentBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.one;
            TextView one = rootView.findViewById(id);
            if (one == null) {
                break missingId;
            }

            LinearLayout popupElement = (LinearLayout) rootView;

            id = R.id.two;
            TextView two = rootView.findViewById(id);
            if (two == null) {
                break missingId;
            }

            return new PopupParentBinding((LinearLayout) rootView, one, popupElement, two);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is built from getResourceName, which gives the id's full resource name
        // rather than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
