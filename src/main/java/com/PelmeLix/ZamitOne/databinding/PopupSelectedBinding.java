/*
 * Typed view holder for the popup_selected layout. The inflate methods build the tree and defer to
 * bind. bind fetches the TextViews one and two by id, treats the root as popupElement, and passes
 * everything to the private constructor. The fields are final, so a binding keeps the views it was
 * built with.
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

public final class PopupSelectedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView one;

    @NonNull
    public final LinearLayout popupElement;

    @NonNull
    public final TextView two;

    private PopupSelectedBinding(@NonNull LinearLayout rootView, @NonNull TextView one,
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
    public static PopupSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container for layout params, and attachToParent is false, so the
        // root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSelectedBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.one;
            TextView one = rootView.findViewById(id);
            if (one == null) {
                break missingId;
            }

            // The cast happens between the two lookups. If the root is not a LinearLayout and one
            // is present, a ClassCastException is thrown here before two is checked.
            LinearLayout popupElement = (LinearLayout) rootView;

            id = R.id.two;
            TextView two = rootView.findViewById(id);
            if (two == null) {
                break missingId;
            }

            return new PopupSelectedBinding((LinearLayout) rootView, one, popupElement, two);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
