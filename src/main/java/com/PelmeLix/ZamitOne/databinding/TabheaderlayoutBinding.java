/*
 * Binds the tabheaderlayout layout: a RelativeLayout root holding a back_layout LinearLayout, a
 * plain View with id line, a title TextView and an upperlayout RelativeLayout. inflate creates the
 * tree and hands it to bind. bind checks the four child ids in order and either returns the
 * binding or throws, naming the first missing one.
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

public final class TabheaderlayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LinearLayout backLayout;

    /**
     * The root itself, exposed under its own id. It is the same object as rootView.
     */
    public final RelativeLayout headerlayout;

    public final View line;

    public final TextView title;

    public final RelativeLayout upperlayout;

    private TabheaderlayoutBinding(RelativeLayout rootView, LinearLayout backLayout,
            RelativeLayout headerlayout, View line, TextView title,
            RelativeLayout upperlayout) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.headerlayout = headerlayout;
        this.line = line;
        this.title = title;
        this.upperlayout = upperlayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabheaderlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabheaderlayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; parent only provides layout params.
        // attachToParent drives the explicit addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.tabheaderlayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabheaderlayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.back_layout;
            LinearLayout backLayout = rootView.findViewById(id);
            if (backLayout == null) {
                break missingId;
            }

            // Taken between lookups without a null check because it is the root. A root of another
            // type throws ClassCastException here, before the line, title and upperlayout lookups
            // run.
            RelativeLayout headerlayout = (RelativeLayout) rootView;

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.upperlayout;
            RelativeLayout upperlayout = rootView.findViewById(id);
            if (upperlayout == null) {
                break missingId;
            }

            return new TabheaderlayoutBinding((RelativeLayout) rootView, backLayout, headerlayout,
                    line, title, upperlayout);
        }
        // Resolves id, still set to the failed lookup, to its full resource name for the message.
        // For example, a layout lacking title yields the name of R.id.title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
