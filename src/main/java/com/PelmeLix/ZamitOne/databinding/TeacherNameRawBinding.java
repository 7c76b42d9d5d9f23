/*
 * Binds teacher_name_raw, a RelativeLayout root with id relCityName that holds an
 * AppCompatImageView and two AppCompatTextViews. inflate creates the tree and passes it to bind.
 * bind looks up each child id in order and returns the binding, or throws naming the first id not
 * present.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class TeacherNameRawBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final AppCompatImageView imgRight;

    /**
     * Same object as rootView, because the root carries this id.
     */
    public final RelativeLayout relCityName;

    public final AppCompatTextView tvCityTitle;

    public final AppCompatTextView tvTeacherName;

    private TeacherNameRawBinding(RelativeLayout rootView, AppCompatImageView imgRight,
            RelativeLayout relCityName, AppCompatTextView tvCityTitle,
            AppCompatTextView tvTeacherName) {
        this.rootView = rootView;
        this.imgRight = imgRight;
        this.relCityName = relCityName;
        this.tvCityTitle = tvCityTitle;
        this.tvTeacherName = tvTeacherName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeacherNameRawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeacherNameRawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. When attachToParent is true the view is added explicitly below,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.teacher_name_raw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeacherNameRawBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Lookups run in the order imgRight, tvCityTitle, tv_teacherName. A layout lacking both
        // text views reports only tvCityTitle, since the first break ends the search.
        missingId: {
            id = R.id.imgRight;
            AppCompatImageView imgRight = rootView.findViewById(id);
            if (imgRight == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after imgRight
            // has been found.
            RelativeLayout relCityName = (RelativeLayout) rootView;

            id = R.id.tvCityTitle;
            AppCompatTextView tvCityTitle = rootView.findViewById(id);
            if (tvCityTitle == null) {
                break missingId;
            }

            id = R.id.tv_teacherName;
            AppCompatTextView tvTeacherName = rootView.findViewById(id);
            if (tvTeacherName == null) {
                break missingId;
            }

            return new TeacherNameRawBinding((RelativeLayout) rootView, imgRight, relCityName,
                    tvCityTitle, tvTeacherName);
        }
        // Converts the int id left by the break into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
