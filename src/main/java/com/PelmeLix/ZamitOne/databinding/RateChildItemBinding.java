/*
 * Gives typed access to one rate child row, whose root must be a LinearLayout, holding a modify
 * button, an icon, two text views and a separator view. Both inflate overloads hand the inflated
 * tree to bind, which checks five ids in order and calls the private constructor only when all are
 * present, so each field of an instance is non-null.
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

public final class RateChildItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView buttonModifyRate;

    @NonNull
    public final ImageView imgViewRateChild;

    @NonNull
    public final TextView textRateChild;

    @NonNull
    public final TextView tvRateChildValue;

    /**
     * Typed as plain View, so the layout may use any widget class under view_new_line.
     */
    @NonNull
    public final View viewNewLine;

    private RateChildItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView buttonModifyRate, @NonNull ImageView imgViewRateChild,
            @NonNull TextView textRateChild, @NonNull TextView tvRateChildValue,
            @NonNull View viewNewLine) {
        this.rootView = rootView;
        this.buttonModifyRate = buttonModifyRate;
        this.imgViewRateChild = imgViewRateChild;
        this.textRateChild = textRateChild;
        this.tvRateChildValue = tvRateChildValue;
        this.viewNewLine = viewNewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's XML layout parameters unresolved and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters; false defers attaching to the addView
        // below. With attachToParent true and a null parent, that addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.rate_child_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateChildItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is stored before its lookup, so a break carries the first missing one out of the
        // block; a row missing tv_rate_child_value reports that name, and view_new_line is not
        // searched.
        missingId: {
            id = R.id.button_modifyRate;
            TextView buttonModifyRate = rootView.findViewById(id);
            if (buttonModifyRate == null) {
                break missingId;
            }

            id = R.id.imgView_rate_child;
            ImageView imgViewRateChild = rootView.findViewById(id);
            if (imgViewRateChild == null) {
                break missingId;
            }

            id = R.id.text_rate_child;
            TextView textRateChild = rootView.findViewById(id);
            if (textRateChild == null) {
                break missingId;
            }

            id = R.id.tv_rate_child_value;
            TextView tvRateChildValue = rootView.findViewById(id);
            if (tvRateChildValue == null) {
                break missingId;
            }

            id = R.id.view_new_line;
            // Because the target type is View, this lookup can fail only by returning null, never
            // by a ClassCastException.
            View viewNewLine = rootView.findViewById(id);
            if (viewNewLine == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; any other root throws
            // ClassCastException even though every child was found.
            return new RateChildItemBinding((LinearLayout) rootView, buttonModifyRate,
                    imgViewRateChild, textRateChild, tvRateChildValue, viewNewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
