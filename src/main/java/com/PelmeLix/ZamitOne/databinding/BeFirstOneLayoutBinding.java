/*
 * Binds the be_first_one_layout layout, which exposes the same fields, root type and ID lookups as
 * BeFirstCommentCourseLayoutBinding but inflates a different layout resource. bind confirms that
 * all three TextViews exist under the LinearLayout root before constructing the holder. It throws
 * a NullPointerException naming the first missing ID otherwise. layoutFirstRate and rootView are
 * the same view.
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

public final class BeFirstOneLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Obtained by casting the root rather than by ID, so it is never checked for null in bind.
     */
    @NonNull
    public final LinearLayout layoutFirstRate;

    @NonNull
    public final TextView tvNoRateDescOne;

    @NonNull
    public final TextView tvNoRateDescTwo;

    @NonNull
    public final TextView tvNoRateHead;

    private BeFirstOneLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutFirstRate, @NonNull TextView tvNoRateDescOne,
            @NonNull TextView tvNoRateDescTwo, @NonNull TextView tvNoRateHead) {
        this.rootView = rootView;
        this.layoutFirstRate = layoutFirstRate;
        this.tvNoRateDescOne = tvNoRateDescOne;
        this.tvNoRateDescTwo = tvNoRateDescTwo;
        this.tvNoRateHead = tvNoRateHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BeFirstOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeFirstOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached and then added by hand, so bind receives this layout's root.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.be_first_one_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeFirstOneLayoutBinding bind(@NonNull View rootView) {
        // Assigned before each lookup; after a break it identifies the view that was not found.
        int id;
        missingId: {
            LinearLayout layoutFirstRate = (LinearLayout) rootView;

            id = R.id.tvNoRateDescOne;
            // The search includes all descendants of the root, not just its direct children.
            TextView tvNoRateDescOne = (TextView) rootView.findViewById(id);
            if (tvNoRateDescOne == null) {
                break missingId;
            }

            id = R.id.tvNoRateDescTwo;
            TextView tvNoRateDescTwo = (TextView) rootView.findViewById(id);
            if (tvNoRateDescTwo == null) {
                break missingId;
            }

            id = R.id.tvNoRateHead;
            TextView tvNoRateHead = (TextView) rootView.findViewById(id);
            if (tvNoRateHead == null) {
                break missingId;
            }

            return new BeFirstOneLayoutBinding((LinearLayout) rootView, layoutFirstRate,
                    tvNoRateDescOne, tvNoRateDescTwo, tvNoRateHead);
        }
        // Checks run head-last: the two description views first, then tvNoRateHead. If both
        // tvNoRateDescOne and tvNoRateHead are missing, only tvNoRateDescOne is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
