/*
 * Binds the popupwindow layout, whose LinearLayout root holds a ListView with id popup_listView
 * and a CardView with id tv_appLabel. inflate creates the tree and calls bind. bind casts the root
 * before any lookup and then resolves the two children in order. popupLayout and rootView refer to
 * the same object.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class PopupwindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is filled from the root cast in bind, so it is the same instance that getRoot returns.
     */
    @NonNull
    public final LinearLayout popupLayout;

    @NonNull
    public final ListView popupListView;

    @NonNull
    public final CardView tvAppLabel;

    private PopupwindowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popupLayout,
            @NonNull ListView popupListView, @NonNull CardView tvAppLabel) {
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
    public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popupwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any lookup, so a root that is not a LinearLayout fails with
     * ClassCastException even when children are also missing.
     */
    @NonNull
    public static PopupwindowBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing one is reported below.
        LinearLayout popupLayout = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.popup_listView;
            // findViewById is generic, and the result is cast to ListView on assignment. A view of
            // another type with this id throws ClassCastException rather than being reported as
            // missing.
            ListView popupListView = rootView.findViewById(id);
            if (popupListView == null) {
                break missingId;
            }

            id = R.id.tv_appLabel;
            CardView tvAppLabel = rootView.findViewById(id);
            if (tvAppLabel == null) {
                break missingId;
            }

            return new PopupwindowBinding((LinearLayout) rootView, popupLayout, popupListView,
                    tvAppLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id still holds the last id tried, so the message names the child whose lookup returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
