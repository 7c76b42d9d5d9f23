/*
 * Typed binding for the popup_remove_from_compare layout. The inflate overloads create the view
 * tree and pass its root to bind. bind resolves the TextViews one, three and two in that order and
 * constructs the binding once all are present. The root LinearLayout is stored twice, as rootView
 * and as popupElement.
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

public final class PopupRemoveFromCompareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView one;

    @NonNull
    public final LinearLayout popupElement;

    @NonNull
    public final TextView three;

    @NonNull
    public final TextView two;

    private PopupRemoveFromCompareBinding(@NonNull LinearLayout rootView, @NonNull TextView one,
            @NonNull LinearLayout popupElement, @NonNull TextView three, @NonNull TextView two) {
        this.rootView = rootView;
        this.one = one;
        this.popupElement = popupElement;
        this.three = three;
        this.two = two;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupRemoveFromCompareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupRemoveFromCompareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. The attach, if asked for, happens in the next step, so
        // bind sees the same root either way.
        View root = inflater.inflate(R.layout.popup_remove_from_compare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupRemoveFromCompareBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.one;
            TextView one = rootView.findViewById(id);
            if (one == null) {
                break missingId;
            }

            // This cast runs after one is found. A root that is not a LinearLayout throws
            // ClassCastException here, unless one was already missing.
            LinearLayout popupElement = (LinearLayout) rootView;

            id = R.id.three;
            TextView three = rootView.findViewById(id);
            if (three == null) {
                break missingId;
            }

            id = R.id.two;
            TextView two = rootView.findViewById(id);
            if (two == null) {
                break missingId;
            }

            // three comes before two in the constructor's parameter list. Both are TextViews, so a
            // swapped order would compile but bind the wrong views.
            return new PopupRemoveFromCompareBinding((LinearLayout) rootView, one, popupElement,
                    three, two);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
