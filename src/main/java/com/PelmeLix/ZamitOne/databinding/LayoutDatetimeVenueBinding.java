/*
 * Gives typed access to layout_datetime_venue, whose LinearLayoutCompat root holds thirteen named
 * children. These are three ConstraintLayouts, three AppCompatImageViews and seven
 * AppCompatTextViews. inflate produces the tree and passes it to bind. bind looks up all thirteen
 * by id in a fixed order and either returns the binding or throws a NullPointerException naming
 * the first missing id. The binding records only that each view exists somewhere under the root,
 * not which ConstraintLayout it sits in.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Every field is final and set once from bind's lookups, so the references stay fixed for the life
 * of the binding even if the views' contents change.
 */
public final class LayoutDatetimeVenueBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivCalendar;

    @NonNull
    public final AppCompatImageView ivHost;

    @NonNull
    public final AppCompatImageView ivLocation;

    /**
     * One of three ConstraintLayout fields; changing its visibility affects whatever children the
     * layout file nests inside it, which this class does not track.
     */
    @NonNull
    public final ConstraintLayout llDateTime;

    @NonNull
    public final ConstraintLayout llHost;

    @NonNull
    public final ConstraintLayout llLocation;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvDateTime;

    @NonNull
    public final AppCompatTextView tvHost;

    @NonNull
    public final AppCompatTextView tvHostName;

    @NonNull
    public final AppCompatTextView tvHostTime;

    @NonNull
    public final AppCompatTextView tvLocation;

    @NonNull
    public final AppCompatTextView tvLocationName;

    /**
     * Argument order matches both the field order and bind's lookup order; many arguments share a
     * type, so swapping two of them would still compile but wire the wrong views.
     */
    private LayoutDatetimeVenueBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivCalendar, @NonNull AppCompatImageView ivHost,
            @NonNull AppCompatImageView ivLocation, @NonNull ConstraintLayout llDateTime,
            @NonNull ConstraintLayout llHost, @NonNull ConstraintLayout llLocation,
            @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDateTime,
            @NonNull AppCompatTextView tvHost, @NonNull AppCompatTextView tvHostName,
            @NonNull AppCompatTextView tvHostTime, @NonNull AppCompatTextView tvLocation,
            @NonNull AppCompatTextView tvLocationName) {
        this.rootView = rootView;
        this.ivCalendar = ivCalendar;
        this.ivHost = ivHost;
        this.ivLocation = ivLocation;
        this.llDateTime = llDateTime;
        this.llHost = llHost;
        this.llLocation = llLocation;
        this.tvDate = tvDate;
        this.tvDateTime = tvDateTime;
        this.tvHost = tvHost;
        this.tvHostName = tvHostName;
        this.tvHostTime = tvHostTime;
        this.tvLocation = tvLocation;
        this.tvLocationName = tvLocationName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDatetimeVenueBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root comes back detached with no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDatetimeVenueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns this layout's root; attaching
        // happens by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_datetime_venue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDatetimeVenueBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a missing view can be reported by its resource name.
        int id;
        // The thirteen lookups stop at the first null: if tvDate and tvHost were both absent, the
        // break happens at tvDate, tvHost is never searched, and the message names tvDate.
        missingId: {
            id = R.id.ivCalendar;
            AppCompatImageView ivCalendar = rootView.findViewById(id);
            if (ivCalendar == null) {
                break missingId;
            }

            id = R.id.ivHost;
            AppCompatImageView ivHost = rootView.findViewById(id);
            if (ivHost == null) {
                break missingId;
            }

            id = R.id.ivLocation;
            AppCompatImageView ivLocation = rootView.findViewById(id);
            if (ivLocation == null) {
                break missingId;
            }

            // The three ConstraintLayout lookups come after the three image lookups, so a missing
            // image is reported before a missing container.
            id = R.id.llDateTime;
            ConstraintLayout llDateTime = rootView.findViewById(id);
            if (llDateTime == null) {
                break missingId;
            }

            id = R.id.llHost;
            ConstraintLayout llHost = rootView.findViewById(id);
            if (llHost == null) {
                break missingId;
            }

            id = R.id.llLocation;
            ConstraintLayout llLocation = rootView.findViewById(id);
            if (llLocation == null) {
                break missingId;
            }

            // The seven text lookups follow, in the same order as the constructor's text
            // arguments.
            id = R.id.tvDate;
            AppCompatTextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDateTime;
            AppCompatTextView tvDateTime = rootView.findViewById(id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tvHost;
            AppCompatTextView tvHost = rootView.findViewById(id);
            if (tvHost == null) {
                break missingId;
            }

            id = R.id.tvHostName;
            AppCompatTextView tvHostName = rootView.findViewById(id);
            if (tvHostName == null) {
                break missingId;
            }

            id = R.id.tvHostTime;
            AppCompatTextView tvHostTime = rootView.findViewById(id);
            if (tvHostTime == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            AppCompatTextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvLocationName;
            AppCompatTextView tvLocationName = rootView.findViewById(id);
            if (tvLocationName == null) {
                break missingId;
            }

            // The cast requires a LinearLayoutCompat root and throws ClassCastException otherwise,
            // after all thirteen children were found.
            return new LayoutDatetimeVenueBinding((LinearLayoutCompat) rootView, ivCalendar, ivHost,
                    ivLocation, llDateTime, llHost, llLocation, tvDate, tvDateTime, tvHost,
                    tvHostName, tvHostTime, tvLocation, tvLocationName);
        }
        // getResourceName gives a package:id/name string, so a missing venue label yields a
        // message ending in id/tvLocationName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
