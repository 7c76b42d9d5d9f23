/*
 * Holds typed references to the views of the earnmorepointlayout layout, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds five required child views by ID and throws an exception naming the
 * first one it cannot find. Otherwise it wraps them together with the root, cast to
 * RelativeLayout, which getRoot then returns.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class EarnmorepointlayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final ImageView ivPoints;

    @NonNull
    public final View moduledivider;

    @NonNull
    public final TextView tvEarnName;

    @NonNull
    public final TextView tvEarnPoints;

    private EarnmorepointlayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemLayout,
            @NonNull ImageView ivPoints, @NonNull View moduledivider, @NonNull TextView tvEarnName,
            @NonNull TextView tvEarnPoints) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.ivPoints = ivPoints;
        this.moduledivider = moduledivider;
        this.tvEarnName = tvEarnName;
        this.tvEarnPoints = tvEarnPoints;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EarnmorepointlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and the
        // caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EarnmorepointlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the parent supply layout params while inflate
        // still returns the new root instead of the parent; attaching happens separately below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.earnmorepointlayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EarnmorepointlayoutBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last ID looked up, so any break leaves it naming the missing view; if
        // iv_points is absent, the block exits with id equal to R.id.iv_points.
        missingId: {
            id = R.id.item_layout;
            RelativeLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.iv_points;
            ImageView ivPoints = rootView.findViewById(id);
            if (ivPoints == null) {
                break missingId;
            }

            id = R.id.moduledivider;
            View moduledivider = rootView.findViewById(id);
            if (moduledivider == null) {
                break missingId;
            }

            id = R.id.tv_earn_name;
            TextView tvEarnName = rootView.findViewById(id);
            if (tvEarnName == null) {
                break missingId;
            }

            id = R.id.tv_earn_points;
            TextView tvEarnPoints = rootView.findViewById(id);
            if (tvEarnPoints == null) {
                break missingId;
            }

            return new EarnmorepointlayoutBinding((RelativeLayout) rootView, itemLayout, ivPoints, moduledivider,
                    tvEarnName, tvEarnPoints);
        }
        // getResourceName turns the numeric ID into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
