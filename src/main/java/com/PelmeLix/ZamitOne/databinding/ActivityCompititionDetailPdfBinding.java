/*
 * Binds the four views of the competition detail PDF layout to typed fields: a LinearLayout, an
 * ImageView, a PDFView from the barteksc pdfviewer library and a ProgressBar. inflate builds the
 * tree from the layout and optionally attaches it. bind then looks up each view by id and either
 * returns the binding or throws, naming the first missing id.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityCompititionDetailPdfBinding implements ViewBinding {
    @NonNull
    public final LinearLayout close;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    private final RelativeLayout rootView;

    private ActivityCompititionDetailPdfBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout close,
            @NonNull ImageView ivClose, @NonNull PDFView pdfView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.close = close;
        this.ivClose = ivClose;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompititionDetailPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompititionDetailPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. Attaching is done
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_compitition_detail__pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a root already added to the parent just above stays there.
        return bind(root);
    }

    @NonNull
    public static ActivityCompititionDetailPdfBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block as soon as a required view is missing; id then names it.
        int id;
        missingId: {
            // Lookups go in this order, so close is reported first when several views are missing.
            id = R.id.close;
            LinearLayout close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.pdfView;
            // PDFView comes from a library, so the element with this id must be that class or a
            // subclass, or the assignment throws ClassCastException instead of the missing-view
            // exception.
            PDFView pdfView = rootView.findViewById(id);
            if (pdfView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all four lookups. A root of
            // another type throws ClassCastException rather than the missing-view exception.
            return new ActivityCompititionDetailPdfBinding((RelativeLayout) rootView, close, ivClose, pdfView,
                    progressBar);
        }
        // getResourceName gives the package:type/entry form, so a missing pdfView is reported as
        // com.PelmeLix.ZamitOne:id/pdfView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
