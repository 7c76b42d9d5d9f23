/*
 * Gives typed access to the edit_role_list_row layout, whose top element is a CardView. inflate
 * builds the tree and passes its root to bind. bind uses the root itself as cardViewRole and
 * requires four more views by ID, throwing with the resource name of the first one absent. getRoot
 * returns the same CardView that cardViewRole holds.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class EditRoleListRowBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The same object as rootView, since bind assigns it from the root instead of looking it up.
     */
    @NonNull
    public final CardView cardViewRole;

    @NonNull
    public final ImageView imageViewRoleEdit;

    @NonNull
    public final LinearLayout linearMain;

    @NonNull
    public final TextView tvRoleNameEdit;

    @NonNull
    public final TextView tvRoleRemove;

    private EditRoleListRowBinding(@NonNull CardView rootView, @NonNull CardView cardViewRole,
            @NonNull ImageView imageViewRoleEdit, @NonNull LinearLayout linearMain, @NonNull TextView tvRoleNameEdit,
            @NonNull TextView tvRoleRemove) {
        this.rootView = rootView;
        this.cardViewRole = cardViewRole;
        this.imageViewRoleEdit = imageViewRoleEdit;
        this.linearMain = linearMain;
        this.tvRoleNameEdit = tvRoleNameEdit;
        this.tvRoleRemove = tvRoleRemove;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static EditRoleListRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the result must be attached by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditRoleListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach false gives the root that parent's layout params while
        // inflate still returns the root; the addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.edit_role_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditRoleListRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a layout whose top element is not a CardView
            // fails here with ClassCastException rather than with the missing-view error.
            CardView cardViewRole = (CardView) rootView;

            id = R.id.imageView_role_edit;
            // The assignment casts the generic findViewById result to ImageView; a different
            // widget under this ID throws ClassCastException.
            ImageView imageViewRoleEdit = rootView.findViewById(id);
            if (imageViewRoleEdit == null) {
                break missingId;
            }

            id = R.id.linear_main;
            LinearLayout linearMain = rootView.findViewById(id);
            if (linearMain == null) {
                break missingId;
            }

            id = R.id.tv_role_name_edit;
            TextView tvRoleNameEdit = rootView.findViewById(id);
            if (tvRoleNameEdit == null) {
                break missingId;
            }

            id = R.id.tv_role_remove;
            TextView tvRoleRemove = rootView.findViewById(id);
            if (tvRoleRemove == null) {
                break missingId;
            }

            // Reached only after all four lookups return non-null views.
            return new EditRoleListRowBinding((CardView) rootView, cardViewRole, imageViewRoleEdit, linearMain,
                    tvRoleNameEdit, tvRoleRemove);
        }
        // id holds the ID of the failed lookup; if tv_role_name_edit is absent, the message names
        // it, and tv_role_remove is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
