/*
 * Binds the big_notification layout: five Buttons, an ImageView and two TextViews under a
 * LinearLayout root. The inflate overloads create the tree and hand it to bind. bind looks each of
 * the eight children up by ID in declaration order and either returns a holder with all of them or
 * throws naming the first absent ID. Unlike the holders whose root doubles as a named field, this
 * root is reachable only through getRoot.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Instances hold only views that bind has confirmed exist; there is no other way to construct one.
 */
public final class BigNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnPause;

    @NonNull
    public final Button btnPlay;

    @NonNull
    public final Button btnPrevious;

    @NonNull
    public final ImageView imageViewAlbumArt;

    @NonNull
    public final TextView textAlbumName;

    @NonNull
    public final TextView textSongName;

    /**
     * Five Button parameters come in sequence, so their order here must stay aligned with the call
     * in bind.
     */
    private BigNotificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
            @NonNull Button btnNext, @NonNull Button btnPause, @NonNull Button btnPlay,
            @NonNull Button btnPrevious, @NonNull ImageView imageViewAlbumArt,
            @NonNull TextView textAlbumName, @NonNull TextView textSongName) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnNext = btnNext;
        this.btnPause = btnPause;
        this.btnPlay = btnPlay;
        this.btnPrevious = btnPrevious;
        this.imageViewAlbumArt = imageViewAlbumArt;
        this.textAlbumName = textAlbumName;
        this.textSongName = textSongName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BigNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BigNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind always gets the LinearLayout from this layout.
        // The parent only supplies layout params, and must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.big_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BigNotificationBinding bind(@NonNull View rootView) {
        // Reset before each of the eight lookups; its value after a break points at the failing
        // one.
        int id;
        missingId: {
            id = R.id.btnDelete;
            // A found view that is not a Button makes this cast throw ClassCastException rather
            // than taking the missing-view path.
            Button btnDelete = (Button) rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnNext;
            Button btnNext = (Button) rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnPause;
            Button btnPause = (Button) rootView.findViewById(id);
            if (btnPause == null) {
                break missingId;
            }

            id = R.id.btnPlay;
            Button btnPlay = (Button) rootView.findViewById(id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.btnPrevious;
            Button btnPrevious = (Button) rootView.findViewById(id);
            if (btnPrevious == null) {
                break missingId;
            }

            id = R.id.imageViewAlbumArt;
            // Reached only when all five buttons were found. A missing album-art view is reported
            // even if the text views later in the sequence are also absent.
            ImageView imageViewAlbumArt = (ImageView) rootView.findViewById(id);
            if (imageViewAlbumArt == null) {
                break missingId;
            }

            id = R.id.textAlbumName;
            TextView textAlbumName = (TextView) rootView.findViewById(id);
            if (textAlbumName == null) {
                break missingId;
            }

            id = R.id.textSongName;
            TextView textSongName = (TextView) rootView.findViewById(id);
            if (textSongName == null) {
                break missingId;
            }

            return new BigNotificationBinding((LinearLayout) rootView, btnDelete, btnNext, btnPause,
                    btnPlay, btnPrevious, imageViewAlbumArt, textAlbumName, textSongName);
        }
        // For instance, with btnPause absent, id is R.id.btnPause and the message carries that
        // ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
