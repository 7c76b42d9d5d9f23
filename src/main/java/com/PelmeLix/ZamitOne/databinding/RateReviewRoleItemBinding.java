/*
 * Gives typed access to a role row with one text view, under a RelativeLayout root. Both inflate
 * overloads feed bind, which requires text_remove_role and otherwise throws NullPointerException
 * naming that id.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class RateReviewRoleItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView textRemoveRole;

    private RateReviewRoleItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView textRemoveRole) {
        this.rootView = rootView;
        this.textRemoveRole = textRemoveRole;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateReviewRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's XML layout parameters unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateReviewRoleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters; false defers attaching to addView, which
        // throws NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.rate_review_role_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateReviewRoleItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, a break always leaves text_remove_role in id, so any failure
        // message names that id.
        missingId: {
            id = R.id.text_remove_role;
            TextView textRemoveRole = rootView.findViewById(id);
            if (textRemoveRole == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the root is not a RelativeLayout.
            return new RateReviewRoleItemBinding((RelativeLayout) rootView, textRemoveRole);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
