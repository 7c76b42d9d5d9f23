/*
 * Wraps an inflated events_like_comment tree whose root is a RelativeLayout and exposes its like,
 * comment, bookmark and share views, with their counters, as final fields. inflate always ends in
 * bind. bind looks up each ID in turn and builds the instance only when all are present, so fields
 * are never null. A missing view stops the sequence and throws a NullPointerException naming that
 * view's resource.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class EventsLikeCommentBinding implements ViewBinding {
    /**
     * Private root of type RelativeLayout, returned as-is by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBookmark1;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView likedimage;

    @NonNull
    public final ImageView markbookmarkImage;

    @NonNull
    public final LinearLayout markbookmarkLayout;

    @NonNull
    public final TextView markbookmarkNumber;

    @NonNull
    public final TextView tvBookmarkNumber1;

    @NonNull
    public final TextView tvCommentNumber;

    @NonNull
    public final TextView tvLikeNumber;

    @NonNull
    public final LinearLayout viewBookmark1;

    @NonNull
    public final LinearLayout viewComment;

    @NonNull
    public final LinearLayout viewLike;

    /**
     * Private, so the only way to build an instance is through bind, which passes the looked-up
     * views in this exact order.
     */
    private EventsLikeCommentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgBookmark1, @NonNull ImageView imgShare,
            @NonNull ImageView likedimage, @NonNull ImageView markbookmarkImage,
            @NonNull LinearLayout markbookmarkLayout, @NonNull TextView markbookmarkNumber,
            @NonNull TextView tvBookmarkNumber1, @NonNull TextView tvCommentNumber,
            @NonNull TextView tvLikeNumber, @NonNull LinearLayout viewBookmark1,
            @NonNull LinearLayout viewComment, @NonNull LinearLayout viewLike) {
        this.rootView = rootView;
        this.imgBookmark1 = imgBookmark1;
        this.imgShare = imgShare;
        this.likedimage = likedimage;
        this.markbookmarkImage = markbookmarkImage;
        this.markbookmarkLayout = markbookmarkLayout;
        this.markbookmarkNumber = markbookmarkNumber;
        this.tvBookmarkNumber1 = tvBookmarkNumber1;
        this.tvCommentNumber = tvCommentNumber;
        this.tvLikeNumber = tvLikeNumber;
        this.viewBookmark1 = viewBookmark1;
        this.viewComment = viewComment;
        this.viewLike = viewLike;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventsLikeCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventsLikeCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; attaching happens below, so the view
        // handed to bind is always the layout root.
        View root = inflater.inflate(R.layout.events_like_comment, parent, false);
        // addView is called on parent without a null check, so attachToParent true needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventsLikeCommentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Every step sets id before its lookup, so breaking out of this block leaves id on the
        // view that was not found. For example, if view_bookmark1 is missing, id is
        // R.id.view_bookmark1 and the two later lookups are skipped.
        missingId: {
            id = R.id.img_bookmark1;
            ImageView imgBookmark1 = rootView.findViewById(id);
            if (imgBookmark1 == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = rootView.findViewById(id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.likedimage;
            ImageView likedimage = rootView.findViewById(id);
            if (likedimage == null) {
                break missingId;
            }

            id = R.id.markbookmark_image;
            ImageView markbookmarkImage = rootView.findViewById(id);
            if (markbookmarkImage == null) {
                break missingId;
            }

            id = R.id.markbookmark_layout;
            LinearLayout markbookmarkLayout = rootView.findViewById(id);
            if (markbookmarkLayout == null) {
                break missingId;
            }

            id = R.id.markbookmark_number;
            TextView markbookmarkNumber = rootView.findViewById(id);
            if (markbookmarkNumber == null) {
                break missingId;
            }

            id = R.id.tv_bookmark_number1;
            TextView tvBookmarkNumber1 = rootView.findViewById(id);
            if (tvBookmarkNumber1 == null) {
                break missingId;
            }

            id = R.id.tv_comment_number;
            TextView tvCommentNumber = rootView.findViewById(id);
            if (tvCommentNumber == null) {
                break missingId;
            }

            id = R.id.tv_like_number;
            TextView tvLikeNumber = rootView.findViewById(id);
            if (tvLikeNumber == null) {
                break missingId;
            }

            id = R.id.view_bookmark1;
            LinearLayout viewBookmark1 = rootView.findViewById(id);
            if (viewBookmark1 == null) {
                break missingId;
            }

            // This ID is viewComment in camel case, unlike the underscored IDs around it; the
            // lookup must use the exact name declared in the layout.
            id = R.id.viewComment;
            LinearLayout viewComment = rootView.findViewById(id);
            if (viewComment == null) {
                break missingId;
            }

            id = R.id.view_like;
            LinearLayout viewLike = rootView.findViewById(id);
            if (viewLike == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the cast throws ClassCastException if the
            // layout's root is not a RelativeLayout.
            return new EventsLikeCommentBinding((RelativeLayout) rootView, imgBookmark1, imgShare, likedimage,
                    markbookmarkImage, markbookmarkLayout, markbookmarkNumber, tvBookmarkNumber1,
                    tvCommentNumber, tvLikeNumber, viewBookmark1, viewComment, viewLike);
        }
        // Turns the numeric ID into its package:type/entry name for the error message; an unknown
        // ID makes this call throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
