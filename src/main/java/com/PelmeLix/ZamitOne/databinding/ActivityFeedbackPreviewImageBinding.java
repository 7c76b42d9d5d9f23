/*
 * Inflates the activity_feedback_preview_image layout and keeps typed references to its
 * TouchImageView and close ImageView under a RelativeLayout root. The inflate overloads defer to
 * bind, which looks up the two ids in order and either returns the holder or throws naming the
 * first id not found.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.App.TouchImageView;
import com.PelmeLix.ZamitOne.R;

public final class ActivityFeedbackPreviewImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TouchImageView img;

    @NonNull
    public final ImageView ivClosePage;

    private ActivityFeedbackPreviewImageBinding(@NonNull RelativeLayout rootView, @NonNull TouchImageView img,
            @NonNull ImageView ivClosePage) {
        this.rootView = rootView;
        this.img = img;
        this.ivClosePage = ivClosePage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent layout params and stays detached; attaching is
        // left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback_preview_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackPreviewImageBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.img;
            // If both ids were absent, id would still hold R.id.img at the break, so only img is
            // named in the error.
            TouchImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.ivClosePage;
            ImageView ivClosePage = rootView.findViewById(id);
            if (ivClosePage == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed; a root that is not a
            // RelativeLayout then fails with ClassCastException instead of the missing-view error.
            return new ActivityFeedbackPreviewImageBinding((RelativeLayout) rootView, img, ivClosePage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
