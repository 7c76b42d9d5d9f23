/*
 * Inflates the activity_filter layout and keeps typed references to its views: the RelativeLayout
 * root, a LinearLayout container and sixteen TextViews. Both inflate overloads funnel into bind,
 * which takes mainScroll straight from the root and then resolves seventeen ids in a fixed order,
 * building the immutable holder only when all are found. The first missing id stops the lookups
 * and is reported by resource name in a NullPointerException.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityFilterBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the same object in mainScroll as well.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not found by id: it is the root view itself, so it always equals rootView and needs no null
     * check.
     */
    @NonNull
    public final RelativeLayout mainScroll;

    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final TextView textCommingSoon;

    @NonNull
    public final TextView tvBeginner;

    @NonNull
    public final TextView tvClearAllDisplayOrder;

    @NonNull
    public final TextView tvClearAllFilters;

    @NonNull
    public final TextView tvDisplayOrder;

    @NonNull
    public final TextView tvDisplayPrice;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvFree;

    @NonNull
    public final TextView tvHightoLow;

    @NonNull
    public final TextView tvIntermediate;

    @NonNull
    public final TextView tvLowtohigh;

    @NonNull
    public final TextView tvPaid;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceAll;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeAll;

    /**
     * Sixteen of the arguments are TextView, so swapping two in bind's call still compiles but
     * binds the wrong views; keep the order matched to the field assignments.
     */
    private ActivityFilterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainScroll,
            @NonNull LinearLayout parentLayout, @NonNull TextView textCommingSoon,
            @NonNull TextView tvBeginner, @NonNull TextView tvClearAllDisplayOrder,
            @NonNull TextView tvClearAllFilters, @NonNull TextView tvDisplayOrder,
            @NonNull TextView tvDisplayPrice, @NonNull TextView tvFilter,
            @NonNull TextView tvFree, @NonNull TextView tvHightoLow,
            @NonNull TextView tvIntermediate, @NonNull TextView tvLowtohigh,
            @NonNull TextView tvPaid, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceAll, @NonNull TextView tvType,
            @NonNull TextView tvTypeAll) {
        this.rootView = rootView;
        this.mainScroll = mainScroll;
        this.parentLayout = parentLayout;
        this.textCommingSoon = textCommingSoon;
        this.tvBeginner = tvBeginner;
        this.tvClearAllDisplayOrder = tvClearAllDisplayOrder;
        this.tvClearAllFilters = tvClearAllFilters;
        this.tvDisplayOrder = tvDisplayOrder;
        this.tvDisplayPrice = tvDisplayPrice;
        this.tvFilter = tvFilter;
        this.tvFree = tvFree;
        this.tvHightoLow = tvHightoLow;
        this.tvIntermediate = tvIntermediate;
        this.tvLowtohigh = tvLowtohigh;
        this.tvPaid = tvPaid;
        this.tvPrice = tvPrice;
        this.tvPriceAll = tvPriceAll;
        this.tvType = tvType;
        this.tvTypeAll = tvTypeAll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false give a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater so bind always gets the
        // inflated root itself; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFilterBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException at once, ahead of any missing-view check.
            RelativeLayout mainScroll = (RelativeLayout) rootView;

            // Each findViewById searches the whole subtree under the root and casts to the
            // declared type; a view with the right id but wrong class throws ClassCastException
            // here instead of breaking out.
            id = R.id.parent_layout;
            LinearLayout parentLayout = rootView.findViewById(id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.textCommingSoon;
            TextView textCommingSoon = rootView.findViewById(id);
            if (textCommingSoon == null) {
                break missingId;
            }

            id = R.id.tv_beginner;
            TextView tvBeginner = rootView.findViewById(id);
            if (tvBeginner == null) {
                break missingId;
            }

            id = R.id.tvClearAllDisplayOrder;
            TextView tvClearAllDisplayOrder = rootView.findViewById(id);
            if (tvClearAllDisplayOrder == null) {
                break missingId;
            }

            id = R.id.tvClearAllFilters;
            TextView tvClearAllFilters = rootView.findViewById(id);
            if (tvClearAllFilters == null) {
                break missingId;
            }

            id = R.id.tvDisplayOrder;
            TextView tvDisplayOrder = rootView.findViewById(id);
            if (tvDisplayOrder == null) {
                break missingId;
            }

            id = R.id.tvDisplayPrice;
            TextView tvDisplayPrice = rootView.findViewById(id);
            if (tvDisplayPrice == null) {
                break missingId;
            }

            id = R.id.tvFilter;
            TextView tvFilter = rootView.findViewById(id);
            if (tvFilter == null) {
                break missingId;
            }

            // Order decides what is reported: if tv_free and tv_paid were both absent, id still
            // holds R.id.tv_free at the break, and tv_paid is never looked up.
            id = R.id.tv_free;
            TextView tvFree = rootView.findViewById(id);
            if (tvFree == null) {
                break missingId;
            }

            id = R.id.tv_hightoLow;
            TextView tvHightoLow = rootView.findViewById(id);
            if (tvHightoLow == null) {
                break missingId;
            }

            id = R.id.tv_intermediate;
            TextView tvIntermediate = rootView.findViewById(id);
            if (tvIntermediate == null) {
                break missingId;
            }

            id = R.id.tv_Lowtohigh;
            TextView tvLowtohigh = rootView.findViewById(id);
            if (tvLowtohigh == null) {
                break missingId;
            }

            id = R.id.tv_paid;
            TextView tvPaid = rootView.findViewById(id);
            if (tvPaid == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_all;
            TextView tvPriceAll = rootView.findViewById(id);
            if (tvPriceAll == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // Last of seventeen lookups; getting past it means every required id resolved.
            id = R.id.tv_type_all;
            TextView tvTypeAll = rootView.findViewById(id);
            if (tvTypeAll == null) {
                break missingId;
            }

            // Adding a view here needs a field, a constructor parameter, a lookup block above and
            // an argument in the matching position.
            return new ActivityFilterBinding((RelativeLayout) rootView, mainScroll, parentLayout, textCommingSoon,
                    tvBeginner, tvClearAllDisplayOrder, tvClearAllFilters, tvDisplayOrder, tvDisplayPrice, tvFilter,
                    tvFree, tvHightoLow, tvIntermediate, tvLowtohigh, tvPaid, tvPrice, tvPriceAll, tvType, tvTypeAll);
        }
        // Reached only through a break, so id is the id of the failing lookup; getResourceName
        // turns it into the package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
