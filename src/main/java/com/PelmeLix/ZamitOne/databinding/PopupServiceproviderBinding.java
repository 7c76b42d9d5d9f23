/*
 * Binds the popup_serviceprovider layout. Its root LinearLayout holds four TextViews:
 * addtobookMark, addtocompare, call and mail. inflate builds the tree and hands the root to bind.
 * bind checks the four ids in that order and then casts the root for popupElement. It constructs
 * the binding only when every lookup succeeds; the first missing id ends it with a
 * NullPointerException. popupElement and getRoot return the same object.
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

public final class PopupServiceproviderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addtobookMark;

    @NonNull
    public final TextView addtocompare;

    @NonNull
    public final TextView call;

    @NonNull
    public final TextView mail;

    /**
     * This is the root itself, cast in bind, not a separate view found by id.
     */
    @NonNull
    public final LinearLayout popupElement;

    private PopupServiceproviderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addtobookMark, @NonNull TextView addtocompare, @NonNull TextView call,
            @NonNull TextView mail, @NonNull LinearLayout popupElement) {
        this.rootView = rootView;
        this.addtobookMark = addtobookMark;
        this.addtocompare = addtocompare;
        this.call = call;
        this.mail = mail;
        this.popupElement = popupElement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupServiceproviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupServiceproviderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_serviceprovider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupServiceproviderBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing one is reported below.
        int id;
        // The break leaves id set to the lookup that failed. For example, if addtobookMark and
        // addtocompare are found but call is not, id is R.id.call and the message names it.
        missingId: {
            id = R.id.addtobookMark;
            TextView addtobookMark = rootView.findViewById(id);
            if (addtobookMark == null) {
                break missingId;
            }

            id = R.id.addtocompare;
            TextView addtocompare = rootView.findViewById(id);
            if (addtocompare == null) {
                break missingId;
            }

            id = R.id.call;
            TextView call = rootView.findViewById(id);
            if (call == null) {
                break missingId;
            }

            id = R.id.mail;
            TextView mail = rootView.findViewById(id);
            if (mail == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed. A root that is not a
            // LinearLayout therefore yields a ClassCastException only when every child is present.
            LinearLayout popupElement = (LinearLayout) rootView;

            // Four TextView arguments sit side by side, so a swapped order would still compile.
            // The order must match the constructor's parameter list.
            return new PopupServiceproviderBinding((LinearLayout) rootView, addtobookMark,
                    addtocompare, call, mail, popupElement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
