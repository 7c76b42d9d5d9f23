/*
 * Binds the activity_notification layout to typed fields for its list and a text view. inflate
 * creates the layout and passes its root to bind, which checks the two child ids in order and
 * throws a NullPointerException naming the first missing one.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityNotificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not found by id: bind stores the root view here, so it is the same object getRoot() returns.
     */
    @NonNull
    public final RelativeLayout mainnotificationlayout;

    @NonNull
    public final RecyclerView notificationlist;

    @NonNull
    public final TextView textNotify;

    private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout mainnotificationlayout, @NonNull RecyclerView notificationlist,
            @NonNull TextView textNotify) {
        this.rootView = rootView;
        this.mainnotificationlayout = mainnotificationlayout;
        this.notificationlist = notificationlist;
        this.textNotify = textNotify;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the call returns this layout's root; attachToParent true
        // needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id names the lookup in progress, so a missing text_notify exits with id equal to
        // R.id.text_notify.
        missingId: {
            // Cast, not lookup; a root of another class throws ClassCastException here before any
            // id is checked.
            RelativeLayout mainnotificationlayout = (RelativeLayout) rootView;

            id = R.id.notificationlist;
            RecyclerView notificationlist = rootView.findViewById(id);
            if (notificationlist == null) {
                break missingId;
            }

            id = R.id.text_notify;
            TextView textNotify = rootView.findViewById(id);
            if (textNotify == null) {
                break missingId;
            }

            return new ActivityNotificationBinding((RelativeLayout) rootView, mainnotificationlayout, notificationlist,
                    textNotify);
        }
        // Resolves the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
