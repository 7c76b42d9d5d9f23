/*
 * Typed binding for the popupwindow_color layout. The root is a LinearLayout, popup_listView is a
 * RecyclerView, and tv_appLabel is a CardView. The inflate methods build the tree and call bind,
 * which casts the root first, then resolves the two children, then calls the private constructor.
 * popupLayout is the root itself, not a separate child.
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

public final class PopupwindowColorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView, taken from the cast at the start of bind.
     */
    @NonNull
    public final LinearLayout popupLayout;

    @NonNull
    public final RecyclerView popupListView;

    @NonNull
    public final CardView tvAppLabel;

    private PopupwindowColorBinding(@NonNull LinearLayout rootView,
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
    public static PopupwindowColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupwindowColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popupwindow_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupwindowColorBinding bind(@NonNull View rootView) {
        // Required children are looked up in turn; the first missing one is reported below.
        LinearLayout popupLayout = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.popup_listView;
            // The generic findViewById result is cast to RecyclerView on assignment. A view with
            // this id but another type fails with ClassCastException, not the missing-view
            // exception.
            RecyclerView popupListView = rootView.findViewById(id);
            if (popupListView == null) {
                break missingId;
            }

            // tv_appLabel is checked only after popup_listView is found, so if both are absent the
            // message names popup_listView.
            id = R.id.tv_appLabel;
            CardView tvAppLabel = rootView.findViewById(id);
            if (tvAppLabel == null) {
                break missingId;
            }

            return new PopupwindowColorBinding((LinearLayout) rootView, popupLayout, popupListView,
                    tvAppLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
