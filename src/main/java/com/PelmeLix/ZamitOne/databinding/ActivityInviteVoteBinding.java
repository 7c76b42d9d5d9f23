/*
 * Holds typed references to the views of the activity_invite_vote layout: a banner RelativeLayout
 * and four text views. inflate builds the layout, attaches it by hand on request, and calls bind.
 * bind fetches each child by id and throws naming the first id it does not find. The root
 * RelativeLayout is exposed both through getRoot and through the public rootinviteloayout field.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityInviteVoteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout inviteBanner;

    /**
     * The root view itself, set in bind without an id lookup, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout rootinviteloayout;

    @NonNull
    public final TextView tvDiscription;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final TextView tvZamitPoint;

    private ActivityInviteVoteBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout inviteBanner,
            @NonNull RelativeLayout rootinviteloayout, @NonNull TextView tvDiscription, @NonNull TextView tvInvite,
            @NonNull TextView tvSkip, @NonNull TextView tvZamitPoint) {
        this.rootView = rootView;
        this.inviteBanner = inviteBanner;
        this.rootinviteloayout = rootinviteloayout;
        this.tvDiscription = tvDiscription;
        this.tvInvite = tvInvite;
        this.tvSkip = tvSkip;
        this.tvZamitPoint = tvZamitPoint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteVoteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout root as the return value. If
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_invite_vote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteVoteBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a check breaks out of this block, id names the
        // missing view. Order decides which of several missing views is reported.
        missingId: {
            id = R.id.invite_banner;
            RelativeLayout inviteBanner = rootView.findViewById(id);
            if (inviteBanner == null) {
                break missingId;
            }

            // This cast happens after the invite_banner check but before the text-view lookups. A
            // root that is not a RelativeLayout throws ClassCastException here, whatever else is
            // missing.
            RelativeLayout rootinviteloayout = (RelativeLayout) rootView;

            id = R.id.tv_discription;
            TextView tvDiscription = rootView.findViewById(id);
            if (tvDiscription == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            TextView tvInvite = rootView.findViewById(id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = rootView.findViewById(id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tv_zamit_point;
            TextView tvZamitPoint = rootView.findViewById(id);
            if (tvZamitPoint == null) {
                break missingId;
            }

            return new ActivityInviteVoteBinding((RelativeLayout) rootView, inviteBanner, rootinviteloayout,
                    tvDiscription, tvInvite, tvSkip, tvZamitPoint);
        }
        // getResourceName expands the saved id into its package:id/name form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
