/*
 * Wraps an inflated exma_name_raw row whose root is a RelativeLayout and binds its single title
 * view. bind looks up only tvExamTitle, reports it by resource name if it is missing, and
 * otherwise builds the instance; both inflate overloads end there.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ExmaNameRawBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, because bind assigns the root itself to this field
     * rather than finding a child.
     */
    @NonNull
    public final RelativeLayout relExamName;

    @NonNull
    public final AppCompatTextView tvExamTitle;

    private ExmaNameRawBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout relExamName, @NonNull AppCompatTextView tvExamTitle) {
        this.rootView = rootView;
        this.relExamName = relExamName;
        this.tvExamTitle = tvExamTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExmaNameRawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExmaNameRawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the row root; when attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.exma_name_raw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExmaNameRawBinding bind(@NonNull View rootView) {
        // Casting the root itself means this field and getRoot return one view; a root that is not
        // a RelativeLayout throws ClassCastException here, before any lookup.
        RelativeLayout relExamName = (RelativeLayout) rootView;

        int id = R.id.tvExamTitle;
        AppCompatTextView tvExamTitle = rootView.findViewById(id);
        if (tvExamTitle == null) {
            // Translates the numeric ID into its package:type/entry name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ExmaNameRawBinding((RelativeLayout) rootView, relExamName, tvExamTitle);
    }
}
