/*
 * Wraps the popup_other_tworole_selected layout in a binding with final references to its
 * TextViews one and two and to the root LinearLayout. The inflate overloads create the tree and
 * delegate to bind, which checks both children before calling the private constructor.
 * popupElement and the root are the same object, because bind fills both from a single cast.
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

public final class PopupOtherTworoleSelectedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView one;

    @NonNull
    public final LinearLayout popupElement;

    @NonNull
    public final TextView two;

    private PopupOtherTworoleSelectedBinding(@NonNull LinearLayout rootView, @NonNull TextView one,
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
    public static PopupOtherTworoleSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupOtherTworoleSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_other_tworole_selected, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupOtherTworoleSelectedBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing one is reported below.
        int id;
        // The label lets each failed lookup break out with id still holding the id that failed.
        // For example, if one is found but two is not, id equals R.id.two at the break, and the
        // message below names that resource.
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

            return new PopupOtherTworoleSelectedBinding((LinearLayout) rootView, one,
                    popupElement, two);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
