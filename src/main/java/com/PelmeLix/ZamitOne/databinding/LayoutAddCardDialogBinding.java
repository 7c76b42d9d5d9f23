/*
 * Gives typed access to the views of layout_add_card_dialog: a ConstraintLayout root holding two
 * buttons, a Stripe CardInputWidget and a text view. Both inflate overloads end in bind. bind
 * looks up all four children by id once and calls the private constructor only when every lookup
 * succeeds, so an instance never holds a null view. Callers then read the public fields instead of
 * searching the tree again.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.stripe.android.view.CardInputWidget;

public final class LayoutAddCardDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btDialogAddCard;

    @NonNull
    public final AppCompatButton btDialogCancel;

    @NonNull
    public final CardInputWidget cmDialogCardView;

    @NonNull
    public final AppCompatTextView txtUser;

    private LayoutAddCardDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btDialogAddCard, @NonNull AppCompatButton btDialogCancel,
            @NonNull CardInputWidget cmDialogCardView, @NonNull AppCompatTextView txtUser) {
        this.rootView = rootView;
        this.btDialogAddCard = btDialogAddCard;
        this.btDialogCancel = btDialogCancel;
        this.cmDialogCardView = cmDialogCardView;
        this.txtUser = txtUser;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddCardDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater never attaches and returns the layout's own root rather
        // than parent; parent only supplies layout params. When attachToParent is true, parent
        // must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_add_card_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddCardDialogBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a missing view can be reported by its resource name.
        int id;
        // Lookups run in a fixed order and stop at the first null, so if both buttons are missing
        // only bt_dialog_add_card is reported.
        missingId: {
            id = R.id.bt_dialog_add_card;
            AppCompatButton btDialogAddCard = rootView.findViewById(id);
            if (btDialogAddCard == null) {
                break missingId;
            }

            id = R.id.bt_dialog_cancel;
            AppCompatButton btDialogCancel = rootView.findViewById(id);
            if (btDialogCancel == null) {
                break missingId;
            }

            id = R.id.cm_dialog_card_view;
            CardInputWidget cmDialogCardView = rootView.findViewById(id);
            if (cmDialogCardView == null) {
                break missingId;
            }

            id = R.id.txtUser;
            AppCompatTextView txtUser = rootView.findViewById(id);
            if (txtUser == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if
            // all four children were found.
            return new LayoutAddCardDialogBinding((ConstraintLayout) rootView, btDialogAddCard,
                    btDialogCancel, cmDialogCardView, txtUser);
        }
        // getResourceName returns a package:type/entry string, so a missing cancel button gives a
        // message ending in id/bt_dialog_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
