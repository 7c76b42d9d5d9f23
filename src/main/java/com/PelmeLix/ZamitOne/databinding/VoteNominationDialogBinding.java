/*
 * Binds the vote_nomination_dialog layout, whose root must be a RelativeLayout, to typed fields
 * for its heading, three images and three text views. inflate feeds the new tree to bind. bind
 * resolves each child by id and stops at the first missing one with a NullPointerException naming
 * it. The root appears twice, as the private rootView_ returned by getRoot and as the public
 * rootView field, and bind passes the same object into both.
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

public final class VoteNominationDialogBinding implements ViewBinding {
    /**
     * Backs getRoot and is distinct in name only from the public rootView field, which is assigned
     * the same object.
     */
    @NonNull
    private final RelativeLayout rootView_;
    @NonNull
    public final TextView heading;
    @NonNull
    public final ImageView imgMainCentre;
    @NonNull
    public final CircleImageView imgMainCentre1;
    @NonNull
    public final CircleImageView imgMainCentre2;
    /**
     * Not looked up by id. bind fills it with the cast root, so it is identical to getRoot().
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView textMessage;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvOk;

    private VoteNominationDialogBinding(@NonNull RelativeLayout rootView_,
            @NonNull TextView heading, @NonNull ImageView imgMainCentre,
            @NonNull CircleImageView imgMainCentre1, @NonNull CircleImageView imgMainCentre2,
            @NonNull RelativeLayout rootView, @NonNull TextView textMessage,
            @NonNull TextView tvCode, @NonNull TextView tvOk) {
        this.rootView_ = rootView_;
        this.heading = heading;
        this.imgMainCentre = imgMainCentre;
        this.imgMainCentre1 = imgMainCentre1;
        this.imgMainCentre2 = imgMainCentre2;
        this.rootView = rootView;
        this.textMessage = textMessage;
        this.tvCode = tvCode;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns rootView_, the same instance exposed through the rootView field.
        return rootView_;
    }

    @NonNull
    public static VoteNominationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoteNominationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for LayoutParams; attaching is done separately, and only when asked, so
        // bind always gets the layout root.
        View root = inflater.inflate(R.layout.vote_nomination_dialog, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoteNominationDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // A break leaves id at the view that was not found and skips the constructor call.
        missingId: {
            id = R.id.heading;
            TextView heading = rootView.findViewById(R.id.heading);
            if (heading == null) {
                break missingId;
            }

            id = R.id.img_main_centre;
            ImageView imgMainCentre = rootView.findViewById(R.id.img_main_centre);
            if (imgMainCentre == null) {
                break missingId;
            }

            id = R.id.img_main_centre1;
            CircleImageView imgMainCentre1 = rootView.findViewById(R.id.img_main_centre1);
            if (imgMainCentre1 == null) {
                break missingId;
            }

            id = R.id.img_main_centre2;
            CircleImageView imgMainCentre2 = rootView.findViewById(R.id.img_main_centre2);
            if (imgMainCentre2 == null) {
                break missingId;
            }

            // No lookup happens here, so id is not updated. A root that is not a RelativeLayout
            // throws ClassCastException at this cast, before text_message, tvCode and tvOk are
            // searched.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.text_message;
            TextView textMessage = rootView.findViewById(R.id.text_message);
            if (textMessage == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = rootView.findViewById(R.id.tvCode);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = rootView.findViewById(R.id.tvOk);
            if (tvOk == null) {
                break missingId;
            }

            // The root is passed twice, once cast inline and once as the local rootView_. Both
            // fields therefore refer to one object.
            return new VoteNominationDialogBinding((RelativeLayout) rootView, heading, imgMainCentre,
                    imgMainCentre1, imgMainCentre2, rootView_, textMessage, tvCode, tvOk);
        }
        // Reached only by break. getResourceName gives the package:id/entry form of the missing
        // view's id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
