/*
 * Binds the videoslikecomment layout, whose root must be a RelativeLayout, and exposes its ten
 * child views as final fields. inflate creates the view tree and passes it to bind. bind resolves
 * each child by id in a fixed order and only then calls the private constructor. The first child
 * that cannot be found aborts binding with a NullPointerException naming that view's resource.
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

public final class VideoslikecommentBinding implements ViewBinding {
    /**
     * Held separately from the child fields because it is the inflated root itself, obtained by
     * casting rather than by id lookup.
     */
    @NonNull
    private final RelativeLayout rootView;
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
    public final TextView textEpisode;
    @NonNull
    public final TextView tvCommentNumber;
    @NonNull
    public final TextView tvLikeNumber;
    @NonNull
    public final LinearLayout viewComment;
    @NonNull
    public final LinearLayout viewLike;

    /**
     * Pure field assignment. bind has already guaranteed that every argument is non-null.
     */
    private VideoslikecommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgShare,
            @NonNull ImageView likedimage, @NonNull ImageView markbookmarkImage,
            @NonNull LinearLayout markbookmarkLayout, @NonNull TextView markbookmarkNumber,
            @NonNull TextView textEpisode, @NonNull TextView tvCommentNumber,
            @NonNull TextView tvLikeNumber, @NonNull LinearLayout viewComment,
            @NonNull LinearLayout viewLike) {
        this.rootView = rootView;
        this.imgShare = imgShare;
        this.likedimage = likedimage;
        this.markbookmarkImage = markbookmarkImage;
        this.markbookmarkLayout = markbookmarkLayout;
        this.markbookmarkNumber = markbookmarkNumber;
        this.textEpisode = textEpisode;
        this.tvCommentNumber = tvCommentNumber;
        this.tvLikeNumber = tvLikeNumber;
        this.viewComment = viewComment;
        this.viewLike = viewLike;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root RelativeLayout that bind received.
        return rootView;
    }

    @NonNull
    public static VideoslikecommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view detached, with no parent to size its layout params against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoslikecommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to generate the root's LayoutParams here. Attaching happens
        // below so that bind receives the layout root and not parent.
        View root = inflater.inflate(R.layout.videoslikecomment, parent, false);
        // With attachToParent true, parent cannot be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoslikecommentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Every failed lookup leaves id set to the view it was looking for and jumps past the
        // return. For example, if tv_like_number is absent, the seven lookups before it succeed
        // and id ends as R.id.tv_like_number, while view_like is never searched.
        missingId: {
            id = R.id.img_share;
            // The declared type fixes the cast. A view of another class under this id throws
            // ClassCastException here instead of breaking out.
            ImageView imgShare = rootView.findViewById(R.id.img_share);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.likedimage;
            ImageView likedimage = rootView.findViewById(R.id.likedimage);
            if (likedimage == null) {
                break missingId;
            }

            id = R.id.markbookmark_image;
            ImageView markbookmarkImage = rootView.findViewById(R.id.markbookmark_image);
            if (markbookmarkImage == null) {
                break missingId;
            }

            id = R.id.markbookmark_layout;
            LinearLayout markbookmarkLayout = rootView.findViewById(R.id.markbookmark_layout);
            if (markbookmarkLayout == null) {
                break missingId;
            }

            id = R.id.markbookmark_number;
            TextView markbookmarkNumber = rootView.findViewById(R.id.markbookmark_number);
            if (markbookmarkNumber == null) {
                break missingId;
            }

            id = R.id.textEpisode;
            TextView textEpisode = rootView.findViewById(R.id.textEpisode);
            if (textEpisode == null) {
                break missingId;
            }

            id = R.id.tv_comment_number;
            TextView tvCommentNumber = rootView.findViewById(R.id.tv_comment_number);
            if (tvCommentNumber == null) {
                break missingId;
            }

            id = R.id.tv_like_number;
            TextView tvLikeNumber = rootView.findViewById(R.id.tv_like_number);
            if (tvLikeNumber == null) {
                break missingId;
            }

            id = R.id.viewComment;
            LinearLayout viewComment = rootView.findViewById(R.id.viewComment);
            if (viewComment == null) {
                break missingId;
            }

            id = R.id.view_like;
            LinearLayout viewLike = rootView.findViewById(R.id.view_like);
            if (viewLike == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout. It runs only after all ten
            // children were found.
            return new VideoslikecommentBinding((RelativeLayout) rootView, imgShare, likedimage,
                    markbookmarkImage, markbookmarkLayout, markbookmarkNumber, textEpisode,
                    tvCommentNumber, tvLikeNumber, viewComment, viewLike);
        }
        // getResourceName expands the int id into its package:id/entry name, so the exception
        // message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
