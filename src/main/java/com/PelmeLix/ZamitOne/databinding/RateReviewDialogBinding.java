/*
 * Gives typed access to the rate review dialog: an ImageView, a CircleImageView, a RecyclerView, a
 * cancel text and a title text under a RelativeLayout root. Both inflate overloads end in bind,
 * which looks up the five children in order and calls the private constructor only when all are
 * found, so no field of a binding is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RateReviewDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgMainCentre;

    @NonNull
    public final CircleImageView imgMainCentre2;

    @NonNull
    public final RecyclerView recyclerRole;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvTitle;

    private RateReviewDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgMainCentre, @NonNull CircleImageView imgMainCentre2,
            @NonNull RecyclerView recyclerRole, @NonNull TextView tvCancle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgMainCentre = imgMainCentre;
        this.imgMainCentre2 = imgMainCentre2;
        this.recyclerRole = recyclerRole;
        this.tvCancle = tvCancle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's XML layout parameters unresolved and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; false leaves attaching to the explicit
        // addView, which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.rate_review_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateReviewDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is recorded before its search, so after a break it names the first view not
        // found, checked as img_main_centre, img_main_centre2, recycler_role, tv_cancle, tv_title.
        missingId: {
            id = R.id.img_main_centre;
            ImageView imgMainCentre = rootView.findViewById(id);
            if (imgMainCentre == null) {
                break missingId;
            }

            id = R.id.img_main_centre2;
            // The generic findViewById casts on assignment, so a non-CircleImageView under
            // img_main_centre2 throws ClassCastException here.
            CircleImageView imgMainCentre2 = rootView.findViewById(id);
            if (imgMainCentre2 == null) {
                break missingId;
            }

            id = R.id.recycler_role;
            RecyclerView recyclerRole = rootView.findViewById(id);
            if (recyclerRole == null) {
                break missingId;
            }

            id = R.id.tv_cancle;
            TextView tvCancle = rootView.findViewById(id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // RelativeLayout.
            return new RateReviewDialogBinding((RelativeLayout) rootView, imgMainCentre,
                    imgMainCentre2, recyclerRole, tvCancle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
