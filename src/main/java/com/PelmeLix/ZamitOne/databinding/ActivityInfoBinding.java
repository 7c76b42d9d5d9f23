/*
 * Holds typed references to the views of the activity_info layout, so screen code can reach them
 * without repeated lookups. A caller gets an instance either from inflate, which builds the layout
 * and passes its root to bind, or from bind on a view tree that already exists. bind checks every
 * view id before it constructs anything, and on the first id it cannot find it throws one
 * exception naming that id. A returned instance therefore has every field set. The root of the
 * layout must be a LinearLayout.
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

public final class ActivityInfoBinding implements ViewBinding {
    /**
     * Root of the inflated layout, readable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewSchool;

    @NonNull
    public final TextView tvActivity;

    @NonNull
    public final TextView tvActvityDetails;

    @NonNull
    public final TextView tvFutureDetails;

    @NonNull
    public final TextView tvFutureReady;

    @NonNull
    public final TextView tvGotIt;

    @NonNull
    public final TextView tvSchool;

    @NonNull
    public final TextView tvSearch;

    private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewSchool,
                                @NonNull TextView tvActivity, @NonNull TextView tvActvityDetails,
                                @NonNull TextView tvFutureDetails, @NonNull TextView tvFutureReady,
                                @NonNull TextView tvGotIt, @NonNull TextView tvSchool,
                                @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.imageViewSchool = imageViewSchool;
        this.tvActivity = tvActivity;
        this.tvActvityDetails = tvActvityDetails;
        this.tvFutureDetails = tvFutureDetails;
        this.tvFutureReady = tvFutureReady;
        this.tvGotIt = tvGotIt;
        this.tvSchool = tvSchool;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // the parent, while parent still supplies layout params. Attaching is done by hand below,
        // so bind always receives the layout root. If attachToParent is true, parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInfoBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so when a check breaks out of this labeled block, id
        // still holds the id that was not found. Lookups run in field order, so only the first
        // missing view is reported.
        missingId: {
            id = R.id.imageView_school;
            ImageView imageViewSchool = rootView.findViewById(id);
            if (imageViewSchool == null) {
                break missingId;
            }

            id = R.id.tv_activity;
            TextView tvActivity = rootView.findViewById(id);
            if (tvActivity == null) {
                break missingId;
            }

            id = R.id.tv_actvityDetails;
            TextView tvActvityDetails = rootView.findViewById(id);
            if (tvActvityDetails == null) {
                break missingId;
            }

            id = R.id.tv_futureDetails;
            TextView tvFutureDetails = rootView.findViewById(id);
            if (tvFutureDetails == null) {
                break missingId;
            }

            id = R.id.tv_futureReady;
            TextView tvFutureReady = rootView.findViewById(id);
            if (tvFutureReady == null) {
                break missingId;
            }

            id = R.id.tv_gotIt;
            TextView tvGotIt = rootView.findViewById(id);
            if (tvGotIt == null) {
                break missingId;
            }

            id = R.id.tv_school;
            TextView tvSchool = rootView.findViewById(id);
            if (tvSchool == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            // If rootView is not a LinearLayout, this cast throws ClassCastException even though
            // every child was found.
            return new ActivityInfoBinding((LinearLayout) rootView, imageViewSchool, tvActivity,
                    tvActvityDetails, tvFutureDetails, tvFutureReady, tvGotIt, tvSchool, tvSearch);
        }
        // getResourceName turns the int id into its full resource name, of the form
        // package:id/tv_search, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
