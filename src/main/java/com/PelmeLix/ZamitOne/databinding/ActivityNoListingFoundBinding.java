/*
 * Binds the activity_no_listing_found layout, whose root must be a ConstraintLayout, to typed
 * fields. bind finds each required child by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find; the inflate overloads create the layout and route through
 * bind. One child, llToolbar, is wrapped in its own ToolbarMainSearchBarBinding, so callers reach
 * that toolbar's views through a nested binding rather than a raw view.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityNoListingFoundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnCmptSearch;

    @NonNull
    public final ImageView ivAboubt;

    @NonNull
    public final ImageView ivExclamationMarkAlert;

    @NonNull
    public final LinearLayout llHowThisWork;

    /**
     * Holds a nested binding built from the view with id llToolbar, not the view itself.
     */
    @NonNull
    public final ToolbarMainSearchBarBinding llToolbar;

    @NonNull
    public final TextView textNotSure;

    @NonNull
    public final TextView tvDesc;

    private ActivityNoListingFoundBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnCmptSearch,
            @NonNull ImageView ivAboubt, @NonNull ImageView ivExclamationMarkAlert,
            @NonNull LinearLayout llHowThisWork, @NonNull ToolbarMainSearchBarBinding llToolbar,
            @NonNull TextView textNotSure, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.btnCmptSearch = btnCmptSearch;
        this.ivAboubt = ivAboubt;
        this.ivExclamationMarkAlert = ivExclamationMarkAlert;
        this.llHowThisWork = llHowThisWork;
        this.llToolbar = llToolbar;
        this.textNotSure = textNotSure;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNoListingFoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoListingFoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the inflater returns this layout's root; the
        // optional attach below then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_no_listing_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoListingFoundBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is updated before each lookup, so the exception after the block reports the view
        // whose lookup returned null; for example, a missing ivAboubt leaves id at R.id.ivAboubt.
        missingId: {
            id = R.id.btnCmptSearch;
            AppCompatButton btnCmptSearch = rootView.findViewById(id);
            if (btnCmptSearch == null) {
                break missingId;
            }

            id = R.id.ivAboubt;
            ImageView ivAboubt = rootView.findViewById(id);
            if (ivAboubt == null) {
                break missingId;
            }

            id = R.id.ivExclamationMarkAlert;
            ImageView ivExclamationMarkAlert = rootView.findViewById(id);
            if (ivExclamationMarkAlert == null) {
                break missingId;
            }

            id = R.id.llHowThisWork;
            LinearLayout llHowThisWork = rootView.findViewById(id);
            if (llHowThisWork == null) {
                break missingId;
            }

            id = R.id.llToolbar;
            // Looked up as a plain View since only its presence is checked here; its own children
            // are resolved by the nested bind call that follows.
            View llToolbar = rootView.findViewById(id);
            if (llToolbar == null) {
                break missingId;
            }
            // Called before textNotSure and tvDesc are checked, so the nested binding is built
            // even on a call that later breaks out for one of them.
            ToolbarMainSearchBarBinding binding_llToolbar = ToolbarMainSearchBarBinding.bind(llToolbar);

            id = R.id.textNotSure;
            TextView textNotSure = rootView.findViewById(id);
            if (textNotSure == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ActivityNoListingFoundBinding((ConstraintLayout) rootView, btnCmptSearch, ivAboubt,
                    ivExclamationMarkAlert, llHowThisWork, binding_llToolbar, textNotSure, tvDesc);
        }
        // Converts the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
