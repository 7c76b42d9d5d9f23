/*
 * Wraps the popup_selected_addschool layout. inflate creates the tree and calls bind. bind finds
 * the TextViews one and two and reuses the root LinearLayout as popupElement. If a child is
 * absent, bind throws instead of returning, so any binding that is returned has all fields
 * non-null.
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

public final class PopupSelectedAddschoolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView one;

    @NonNull
    public final LinearLayout popupElement;

    @NonNull
    public final TextView two;

    private PopupSelectedAddschoolBinding(@NonNull LinearLayout rootView, @NonNull TextView one,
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
    public static PopupSelectedAddschoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSelectedAddschoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_selected_addschool, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is invoked on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSelectedAddschoolBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing one is reported below.
        int id;
        // Each failed lookup breaks out of this block with id unchanged. For example, if one is
        // present but two is missing, id is R.id.two when the break runs, and the exception
        // message names that id.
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

            return new PopupSelectedAddschoolBinding((LinearLayout) rootView, one, popupElement,
                    two);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
