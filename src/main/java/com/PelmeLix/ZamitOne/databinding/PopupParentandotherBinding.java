/*
 * Binds the popup_parentandother layout, which has three TextViews, one, two and three, beneath a
 * LinearLayout root. inflate builds the tree and calls bind, which checks the children in the
 * order one, three, two. It builds the binding only when all three are found. popupElement holds
 * the root itself, so it and getRoot refer to one object.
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

public final class PopupParentandotherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView one;

    /**
     * This is the same object as rootView: bind casts the root rather than looking up a child.
     */
    @NonNull
    public final LinearLayout popupElement;

    @NonNull
    public final TextView three;

    @NonNull
    public final TextView two;

    private PopupParentandotherBinding(@NonNull LinearLayout rootView, @NonNull TextView one,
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
    public static PopupParentandotherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupParentandotherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_parentandother, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupParentandotherBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.one;
            TextView one = rootView.findViewById(id);
            if (one == null) {
                break missingId;
            }

            LinearLayout popupElement = (LinearLayout) rootView;

            // three is checked before two, so if both are absent the exception names three.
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

            // The arguments follow the constructor's order, with three before two. Swapping them
            // would still compile, since both are TextViews, but would put each view in the
            // other's field.
            return new PopupParentandotherBinding((LinearLayout) rootView, one, popupElement, three,
                    two);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
