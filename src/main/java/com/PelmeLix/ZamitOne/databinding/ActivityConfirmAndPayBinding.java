/*
 * Binds the views of the confirm-and-pay layout to typed fields: an ImageView, a round profile
 * image from the hdodenhof CircleImageView library, and eight TextViews. inflate creates the tree
 * from the layout, adds it to a parent only when asked, and passes it to bind, which finds each
 * view by id in a fixed order. If any lookup comes back null, bind throws with that id's resource
 * name, so a returned binding has every field set.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityConfirmAndPayBinding implements ViewBinding {
    /**
     * Looked up by bind under the id ImageView_add.
     */
    @NonNull
    public final ImageView ImageViewAdd;

    @NonNull
    public final CircleImageView ivProfileImage;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvConfirmAndPay;

    @NonNull
    public final TextView tvHardTextMRP;

    @NonNull
    public final TextView tvMRP;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvSessionDate;

    @NonNull
    public final TextView tvSessionTime;

    @NonNull
    public final TextView tvTitleName;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only bind calls this, after checking each view. The arguments are positional and eight of
     * them are TextViews, so swapping two of those still compiles but binds the wrong view.
     */
    private ActivityConfirmAndPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImageViewAdd,
            @NonNull CircleImageView ivProfileImage, @NonNull TextView tvAdd, @NonNull TextView tvConfirmAndPay,
            @NonNull TextView tvHardTextMRP, @NonNull TextView tvMRP, @NonNull TextView tvNext,
            @NonNull TextView tvSessionDate, @NonNull TextView tvSessionTime, @NonNull TextView tvTitleName) {
        this.rootView = rootView;
        this.ImageViewAdd = ImageViewAdd;
        this.ivProfileImage = ivProfileImage;
        this.tvAdd = tvAdd;
        this.tvConfirmAndPay = tvConfirmAndPay;
        this.tvHardTextMRP = tvHardTextMRP;
        this.tvMRP = tvMRP;
        this.tvNext = tvNext;
        this.tvSessionDate = tvSessionDate;
        this.tvSessionTime = tvSessionTime;
        this.tvTitleName = tvTitleName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root instance on every call, the object bind received.
        return rootView;
    }

    @NonNull
    public static ActivityConfirmAndPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from the layout_ attributes
        // on the layout's root element.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmAndPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here. Attaching is done below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_confirm_and_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root already added to the parent just above stays there.
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmAndPayBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block as soon as a required view is missing; id then names it.
        int id;
        missingId: {
            // Views are checked in this order, so the first missing one in this sequence is the
            // one reported.
            id = R.id.ImageView_add;
            ImageView ImageViewAdd = rootView.findViewById(id);
            if (ImageViewAdd == null) {
                break missingId;
            }

            id = R.id.iv_profileImage;
            // The assignment casts to CircleImageView, so a view with this id of another class
            // throws ClassCastException rather than the missing-view exception.
            CircleImageView ivProfileImage = rootView.findViewById(id);
            if (ivProfileImage == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_confirmAndPay;
            TextView tvConfirmAndPay = rootView.findViewById(id);
            if (tvConfirmAndPay == null) {
                break missingId;
            }

            id = R.id.tv_hardText_MRP;
            TextView tvHardTextMRP = rootView.findViewById(id);
            if (tvHardTextMRP == null) {
                break missingId;
            }

            id = R.id.tv_MRP;
            TextView tvMRP = rootView.findViewById(id);
            if (tvMRP == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = rootView.findViewById(id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_sessionDate;
            TextView tvSessionDate = rootView.findViewById(id);
            if (tvSessionDate == null) {
                break missingId;
            }

            id = R.id.tv_sessionTime;
            TextView tvSessionTime = rootView.findViewById(id);
            if (tvSessionTime == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            TextView tvTitleName = rootView.findViewById(id);
            if (tvTitleName == null) {
                break missingId;
            }

            // All ten lookups succeeded. The root is cast here, so a root that is not a
            // RelativeLayout fails with ClassCastException only after every view was found.
            return new ActivityConfirmAndPayBinding((RelativeLayout) rootView, ImageViewAdd, ivProfileImage, tvAdd,
                    tvConfirmAndPay, tvHardTextMRP, tvMRP, tvNext, tvSessionDate, tvSessionTime, tvTitleName);
        }
        // getResourceName gives the package:type/entry form, so a missing tv_MRP is reported as
        // com.PelmeLix.ZamitOne:id/tv_MRP.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here at bind time rather than leaving a null field to fail at its
        // first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
