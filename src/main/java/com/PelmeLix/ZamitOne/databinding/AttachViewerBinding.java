/*
 * Binds the attach_viewer layout: a CardView root containing a RelativeLayout and a set of
 * LinearLayout rows with TextViews, thirteen child views in all. inflate produces the tree and
 * bind resolves each child by ID in declaration order. Either every view is found and a holder is
 * returned, or a NullPointerException naming the first absent ID is thrown. Unlike most holders
 * here, the root alias relativeAttachment is assigned in the middle of the lookup sequence rather
 * than first.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Fields are final and set only by the private constructor, so a returned holder exposes exactly
 * the views bind verified.
 */
public final class AttachViewerBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Despite its name, this is a RelativeLayout child found by R.id.card_view, not the CardView
     * root; the root is rootView and relativeAttachment.
     */
    @NonNull
    public final RelativeLayout cardView;

    @NonNull
    public final LinearLayout linearAudioView;

    @NonNull
    public final LinearLayout linearAudioView1;

    @NonNull
    public final LinearLayout linearCameraView;

    @NonNull
    public final LinearLayout linearCameraView1;

    @NonNull
    public final LinearLayout linearGalleryView;

    @NonNull
    public final LinearLayout linearPdfView;

    @NonNull
    public final LinearLayout linearPdfView1;

    @NonNull
    public final LinearLayout linearVideoView1;

    /**
     * Same instance as rootView, taken by casting the root view passed to bind.
     */
    @NonNull
    public final CardView relativeAttachment;

    @NonNull
    public final TextView tvAudio;

    @NonNull
    public final TextView tvImage;

    @NonNull
    public final TextView tvPdf;

    @NonNull
    public final TextView tvVideo;

    /**
     * Argument order must match the call in bind. Most parameters share a type, so a swap would
     * compile but put views in the wrong fields.
     */
    private AttachViewerBinding(@NonNull CardView rootView, @NonNull RelativeLayout cardView,
            @NonNull LinearLayout linearAudioView, @NonNull LinearLayout linearAudioView1,
            @NonNull LinearLayout linearCameraView, @NonNull LinearLayout linearCameraView1,
            @NonNull LinearLayout linearGalleryView, @NonNull LinearLayout linearPdfView,
            @NonNull LinearLayout linearPdfView1, @NonNull LinearLayout linearVideoView1,
            @NonNull CardView relativeAttachment, @NonNull TextView tvAudio,
            @NonNull TextView tvImage, @NonNull TextView tvPdf, @NonNull TextView tvVideo) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.linearAudioView = linearAudioView;
        this.linearAudioView1 = linearAudioView1;
        this.linearCameraView = linearCameraView;
        this.linearCameraView1 = linearCameraView1;
        this.linearGalleryView = linearGalleryView;
        this.linearPdfView = linearPdfView;
        this.linearPdfView1 = linearPdfView1;
        this.linearVideoView1 = linearVideoView1;
        this.relativeAttachment = relativeAttachment;
        this.tvAudio = tvAudio;
        this.tvImage = tvImage;
        this.tvPdf = tvPdf;
        this.tvVideo = tvVideo;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AttachViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttachViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the CardView itself, which
        // bind requires. When attaching, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.attach_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttachViewerBinding bind(@NonNull View rootView) {
        // Updated before each findViewById so the exception below can name whichever lookup
        // failed.
        int id;
        missingId: {
            id = R.id.card_view;
            // The lookup covers the root and all descendants. A view with this ID that is not a
            // RelativeLayout causes a ClassCastException instead of the missing-view path.
            RelativeLayout cardView = (RelativeLayout) rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.linear_audio_view;
            LinearLayout linearAudioView = (LinearLayout) rootView.findViewById(id);
            if (linearAudioView == null) {
                break missingId;
            }

            id = R.id.linear_audio_view1;
            LinearLayout linearAudioView1 = (LinearLayout) rootView.findViewById(id);
            if (linearAudioView1 == null) {
                break missingId;
            }

            id = R.id.linear_camera_view;
            LinearLayout linearCameraView = (LinearLayout) rootView.findViewById(id);
            if (linearCameraView == null) {
                break missingId;
            }

            id = R.id.linear_camera_view1;
            LinearLayout linearCameraView1 = (LinearLayout) rootView.findViewById(id);
            if (linearCameraView1 == null) {
                break missingId;
            }

            id = R.id.linear_gallery_view;
            LinearLayout linearGalleryView = (LinearLayout) rootView.findViewById(id);
            if (linearGalleryView == null) {
                break missingId;
            }

            id = R.id.linear_pdf_view;
            LinearLayout linearPdfView = (LinearLayout) rootView.findViewById(id);
            if (linearPdfView == null) {
                break missingId;
            }

            id = R.id.linear_pdf_view1;
            LinearLayout linearPdfView1 = (LinearLayout) rootView.findViewById(id);
            if (linearPdfView1 == null) {
                break missingId;
            }

            id = R.id.linear_video_view1;
            LinearLayout linearVideoView1 = (LinearLayout) rootView.findViewById(id);
            if (linearVideoView1 == null) {
                break missingId;
            }

            // No null check is needed because rootView is a non-null parameter. A root that is not
            // a CardView fails here, after nine lookups have already run.
            CardView relativeAttachment = (CardView) rootView;

            id = R.id.tv_audio;
            TextView tvAudio = (TextView) rootView.findViewById(id);
            if (tvAudio == null) {
                break missingId;
            }

            id = R.id.tv_image;
            TextView tvImage = (TextView) rootView.findViewById(id);
            if (tvImage == null) {
                break missingId;
            }

            id = R.id.tv_pdf;
            TextView tvPdf = (TextView) rootView.findViewById(id);
            if (tvPdf == null) {
                break missingId;
            }

            id = R.id.tv_video;
            TextView tvVideo = (TextView) rootView.findViewById(id);
            if (tvVideo == null) {
                break missingId;
            }

            return new AttachViewerBinding((CardView) rootView, cardView, linearAudioView,
                    linearAudioView1, linearCameraView, linearCameraView1, linearGalleryView,
                    linearPdfView, linearPdfView1, linearVideoView1, relativeAttachment, tvAudio,
                    tvImage, tvPdf, tvVideo);
        }
        // Resolves the integer ID to its full resource name for the message. For example, if
        // tv_pdf is missing, the earlier lookups all pass and the exception names R.id.tv_pdf's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
