/*
 * Gives typed access to one rate group row: a divider, an expand icon, a rate icon, date, school
 * name and value texts, and a RelativeLayout holding the value, under a MaterialRippleLayout root.
 * Both inflate overloads pass the inflated tree to bind, which checks seven ids in a fixed order
 * and builds the instance only when every view exists. The private constructor is reachable only
 * through bind, so every field of a binding is non-null.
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
import com.balysv.materialripple.MaterialRippleLayout;

public final class RateGroupItemBinding implements ViewBinding {
    /**
     * The root is a MaterialRippleLayout from the material ripple library, so getRoot returns that
     * type and bind needs the inflated root to be one.
     */
    @NonNull
    private final MaterialRippleLayout rootView;

    @NonNull
    public final View groupdivider;

    @NonNull
    public final ImageView imageExpand;

    @NonNull
    public final ImageView imgViewRate;

    @NonNull
    public final TextView myRateDate;

    @NonNull
    public final TextView myRateSchoolName;

    @NonNull
    public final TextView myRateValue;

    @NonNull
    public final RelativeLayout relationRateVale;

    private RateGroupItemBinding(@NonNull MaterialRippleLayout rootView,
            @NonNull View groupdivider, @NonNull ImageView imageExpand,
            @NonNull ImageView imgViewRate, @NonNull TextView myRateDate,
            @NonNull TextView myRateSchoolName, @NonNull TextView myRateValue,
            @NonNull RelativeLayout relationRateVale) {
        this.rootView = rootView;
        this.groupdivider = groupdivider;
        this.imageExpand = imageExpand;
        this.imgViewRate = imgViewRate;
        this.myRateDate = myRateDate;
        this.myRateSchoolName = myRateSchoolName;
        this.myRateValue = myRateValue;
        this.relationRateVale = relationRateVale;
    }

    @Override
    @NonNull
    public MaterialRippleLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout parameters are not resolved and no attach
        // happens.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only to create layout parameters; false prevents
        // attaching so the addView below is the single attach. attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.rate_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateGroupItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id first, so a break leaves the first missing view's id, in the
        // order groupdivider, image_expand, imgView_rate, my_rate_date, my_rate_school_name,
        // my_rate_value, relation_rateVale; a row lacking my_rate_date is reported under that name
        // and the last three are not searched.
        missingId: {
            id = R.id.groupdivider;
            View groupdivider = rootView.findViewById(id);
            if (groupdivider == null) {
                break missingId;
            }

            id = R.id.image_expand;
            ImageView imageExpand = rootView.findViewById(id);
            if (imageExpand == null) {
                break missingId;
            }

            id = R.id.imgView_rate;
            ImageView imgViewRate = rootView.findViewById(id);
            if (imgViewRate == null) {
                break missingId;
            }

            id = R.id.my_rate_date;
            TextView myRateDate = rootView.findViewById(id);
            if (myRateDate == null) {
                break missingId;
            }

            id = R.id.my_rate_school_name;
            TextView myRateSchoolName = rootView.findViewById(id);
            if (myRateSchoolName == null) {
                break missingId;
            }

            id = R.id.my_rate_value;
            TextView myRateValue = rootView.findViewById(id);
            if (myRateValue == null) {
                break missingId;
            }

            id = R.id.relation_rateVale;
            // The assignment casts the found view, so a view under relation_rateVale that is not a
            // RelativeLayout throws ClassCastException rather than reaching the null check.
            RelativeLayout relationRateVale = rootView.findViewById(id);
            if (relationRateVale == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException when the layout's root is not a
            // MaterialRippleLayout, after all seven children were found.
            return new RateGroupItemBinding((MaterialRippleLayout) rootView, groupdivider,
                    imageExpand, imgViewRate, myRateDate, myRateSchoolName, myRateValue,
                    relationRateVale);
        }
        // Reached only by a break; getResourceName maps the stored id to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
