/*
 * Gives typed access to the rate back dialog layout: two text buttons, a message text, an
 * ImageView and a CircleImageView, all under a RelativeLayout root. Both inflate overloads route
 * to bind, which finds the five children in a fixed order and builds the instance only when every
 * one exists, so the public fields are never null on a constructed binding.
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

public final class RateBackDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogButtonCancel;

    @NonNull
    public final TextView dialogButtonChange;

    @NonNull
    public final ImageView imgMainCentre;

    /**
     * Declared as CircleImageView from the circleimageview library, so the layout must put that
     * exact widget type under img_main_centre2.
     */
    @NonNull
    public final CircleImageView imgMainCentre2;

    @NonNull
    public final TextView textMessage;

    private RateBackDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dialogButtonCancel, @NonNull TextView dialogButtonChange,
            @NonNull ImageView imgMainCentre, @NonNull CircleImageView imgMainCentre2,
            @NonNull TextView textMessage) {
        this.rootView = rootView;
        this.dialogButtonCancel = dialogButtonCancel;
        this.dialogButtonChange = dialogButtonChange;
        this.imgMainCentre = imgMainCentre;
        this.imgMainCentre2 = imgMainCentre2;
        this.textMessage = textMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's XML layout parameters are not resolved and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateBackDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent shape layout parameters without attaching; the explicit
        // addView below does the attach. attachToParent true with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.rate_back_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateBackDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The id is set before each search, so after a break it names the first missing view,
        // checked as dialogButtonCancel, dialogButtonChange, img_main_centre, img_main_centre2,
        // text_message.
        missingId: {
            id = R.id.dialogButtonCancel;
            TextView dialogButtonCancel = rootView.findViewById(id);
            if (dialogButtonCancel == null) {
                break missingId;
            }

            id = R.id.dialogButtonChange;
            TextView dialogButtonChange = rootView.findViewById(id);
            if (dialogButtonChange == null) {
                break missingId;
            }

            id = R.id.img_main_centre;
            ImageView imgMainCentre = rootView.findViewById(id);
            if (imgMainCentre == null) {
                break missingId;
            }

            id = R.id.img_main_centre2;
            // findViewById is generic, so this assignment casts: a view under img_main_centre2
            // that is not a CircleImageView throws ClassCastException here rather than
            // NullPointerException.
            CircleImageView imgMainCentre2 = rootView.findViewById(id);
            if (imgMainCentre2 == null) {
                break missingId;
            }

            id = R.id.text_message;
            TextView textMessage = rootView.findViewById(id);
            if (textMessage == null) {
                break missingId;
            }

            return new RateBackDialogBinding((RelativeLayout) rootView, dialogButtonCancel,
                    dialogButtonChange, imgMainCentre, imgMainCentre2, textMessage);
        }
        // Only a break reaches this point; the resource name of the stored id makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
