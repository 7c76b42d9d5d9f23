/*
 * Gives typed access to layout_home_toolbar: a LinearLayout root with four ImageViews, two
 * LinearLayouts and three TextViews. inflate builds the tree and hands it to bind. bind checks all
 * nine ids in order and either constructs the binding or throws a NullPointerException naming the
 * first missing id. iv_toolbar_back, linearLayout and txt_toolbar_step are the same id constants
 * used by the other toolbar bindings, so the layout file, not the id, decides which views are
 * found.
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
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class LayoutHomeToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivToolbarBack;

    @NonNull
    public final ImageView ivToolbarDrawer;

    @NonNull
    public final ImageView ivToolbarNotification;

    @NonNull
    public final ImageView ivToolbarSearch;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout llIcon;

    /**
     * A TextView, so any count is shown as text set by the caller; the binding keeps no number of
     * its own.
     */
    @NonNull
    public final TextView notificationCount;

    @NonNull
    public final TextView tvHomeToolBarTitle;

    @NonNull
    public final TextView txtToolbarStep;

    /**
     * Private, so only bind reaches it, after all nine children have been checked non-null;
     * argument order must match the assignments below.
     */
    private LayoutHomeToolbarBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivToolbarBack, @NonNull ImageView ivToolbarDrawer,
            @NonNull ImageView ivToolbarNotification, @NonNull ImageView ivToolbarSearch,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout llIcon,
            @NonNull TextView notificationCount, @NonNull TextView tvHomeToolBarTitle,
            @NonNull TextView txtToolbarStep) {
        this.rootView = rootView;
        this.ivToolbarBack = ivToolbarBack;
        this.ivToolbarDrawer = ivToolbarDrawer;
        this.ivToolbarNotification = ivToolbarNotification;
        this.ivToolbarSearch = ivToolbarSearch;
        this.linearLayout = linearLayout;
        this.llIcon = llIcon;
        this.notificationCount = notificationCount;
        this.tvHomeToolBarTitle = tvHomeToolBarTitle;
        this.txtToolbarStep = txtToolbarStep;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the caller gets a detached toolbar root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the toolbar's root instead of parent; attaching is done below and
        // fails with NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.layout_home_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeToolbarBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a missing view can be reported by its resource name.
        int id;
        // Lookup order is the four images, then linearLayout, ll_icon, notificationCount,
        // tvHomeToolBarTitle and txt_toolbar_step; a tree lacking both ll_icon and
        // notificationCount reports ll_icon only.
        missingId: {
            id = R.id.iv_toolbar_back;
            ImageView ivToolbarBack = rootView.findViewById(id);
            if (ivToolbarBack == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_drawer;
            ImageView ivToolbarDrawer = rootView.findViewById(id);
            if (ivToolbarDrawer == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_notification;
            ImageView ivToolbarNotification = rootView.findViewById(id);
            if (ivToolbarNotification == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_search;
            ImageView ivToolbarSearch = rootView.findViewById(id);
            if (ivToolbarSearch == null) {
                break missingId;
            }

            // findViewById also checks rootView itself, so this id would match the root if the
            // root carried it.
            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.ll_icon;
            LinearLayout llIcon = rootView.findViewById(id);
            if (llIcon == null) {
                break missingId;
            }

            id = R.id.notificationCount;
            TextView notificationCount = rootView.findViewById(id);
            if (notificationCount == null) {
                break missingId;
            }

            id = R.id.tvHomeToolBarTitle;
            TextView tvHomeToolBarTitle = rootView.findViewById(id);
            if (tvHomeToolBarTitle == null) {
                break missingId;
            }

            id = R.id.txt_toolbar_step;
            TextView txtToolbarStep = rootView.findViewById(id);
            if (txtToolbarStep == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other type throws ClassCastException
            // after the nine lookups pass.
            return new LayoutHomeToolbarBinding((LinearLayout) rootView, ivToolbarBack,
                    ivToolbarDrawer, ivToolbarNotification, ivToolbarSearch, linearLayout, llIcon,
                    notificationCount, tvHomeToolBarTitle, txtToolbarStep);
        }
        // The exception text carries the resolved name, such as one ending in
        // id/iv_toolbar_search, rather than the integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
