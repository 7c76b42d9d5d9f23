/*
 * Binds the popupwindow_role layout: a LinearLayout root holding a RecyclerView with id
 * popup_listView and a CardView with id tv_appLabel. inflate builds the tree and passes its root
 * to bind. bind casts the root, resolves the two children in that order, and builds the binding
 * only when both exist. popupLayout and the root are one object.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class PopupwindowRoleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the root cast in bind, so it is the same instance that getRoot returns.
     */
    @NonNull
    public final LinearLayout popupLayout;

    @NonNull
    public final RecyclerView popupListView;

    @NonNull
    public final CardView tvAppLabel;

    private PopupwindowRoleBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout popupLayout, @NonNull RecyclerView popupListView,
            @NonNull CardView tvAppLabel) {
        this.rootView = rootView;
        this.popupLayout = popupLayout;
        this.popupListView = popupListView;
        this.tvAppLabel = tvAppLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupwindowRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupwindowRoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popupwindow_role, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupwindowRoleBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing one is reported below.
        LinearLayout popupLayout = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.popup_listView;
            // The result is cast to RecyclerView on assignment. A view of another type under this
            // id throws ClassCastException instead of reaching the missing-view path.
            RecyclerView popupListView = rootView.findViewById(id);
            if (popupListView == null) {
                break missingId;
            }

            id = R.id.tv_appLabel;
            CardView tvAppLabel = rootView.findViewById(id);
            if (tvAppLabel == null) {
                break missingId;
            }

            return new PopupwindowRoleBinding((LinearLayout) rootView, popupLayout, popupListView,
                    tvAppLabel);
        }
        // Reached only by a break. id then holds the id whose lookup returned null, and
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
