/*
 * Wraps the webinar_like_comment resource so callers reach its thirteen child views through typed
 * fields. inflate builds the tree and passes the root to bind. bind checks each ID in turn and
 * calls the private constructor only when every one resolves. As a result, any instance holds
 * non-null views throughout, and an incomplete layout fails immediately with a
 * NullPointerException naming the missing ID.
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

public final class WebinarLikeCommentBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast to RelativeLayout; reachable only through
     * getRoot.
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
    public final TextView textRegister;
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
     * Only bind calls this, after all null checks. Several parameters share a type, so this order
     * must stay in step with bind's return statement, where a mismatch would compile and misassign
     * fields.
     */
    private WebinarLikeCommentBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView imgBookmark1,
                                      @NonNull ImageView imgShare,
                                      @NonNull ImageView likedimage,
                                      @NonNull ImageView markbookmarkImage,
                                      @NonNull LinearLayout markbookmarkLayout,
                                      @NonNull TextView markbookmarkNumber,
                                      @NonNull TextView textRegister,
                                      @NonNull TextView tvBookmarkNumber1,
                                      @NonNull TextView tvCommentNumber, @NonNull TextView tvLikeNumber, @NonNull LinearLayout viewBookmark1, @NonNull LinearLayout viewComment, @NonNull LinearLayout viewLike) {
        this.rootView = rootView;
        this.imgBookmark1 = imgBookmark1;
        this.imgShare = imgShare;
        this.likedimage = likedimage;
        this.markbookmarkImage = markbookmarkImage;
        this.markbookmarkLayout = markbookmarkLayout;
        this.markbookmarkNumber = markbookmarkNumber;
        this.textRegister = textRegister;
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

    /**
     * A null parent means the root gets no parent-generated LayoutParams.
     */
    @NonNull
    public static WebinarLikeCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the root itself comes back, then attaches it here when
     * asked; attachToParent true needs a non-null parent, or addView throws NullPointerException.
     */
    @NonNull
    public static WebinarLikeCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.webinar_like_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first null lookup breaks out of the labeled block with id set to that child's ID.
     * Success returns from inside the block, so the lines after it run only on failure.
     */
    @NonNull
    public static WebinarLikeCommentBinding bind(@NonNull View rootView) {
        // Kept outside the block so the failing ID is still known after the break.
        int id;
        missingId:
        {
            // findViewById searches the root and all descendants; a view of another class under
            // this ID throws ClassCastException at this assignment.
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

            id = R.id.textRegister;
            TextView textRegister = rootView.findViewById(id);
            if (textRegister == null) {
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

            // The cast throws ClassCastException if the root is not a RelativeLayout, after all
            // lookups have run.
            return new WebinarLikeCommentBinding((RelativeLayout) rootView, imgBookmark1, imgShare, likedimage,
                    markbookmarkImage, markbookmarkLayout, markbookmarkNumber, textRegister, tvBookmarkNumber1,
                    tvCommentNumber, tvLikeNumber, viewBookmark1, viewComment, viewLike);
        }
        // Example: if view_like alone is missing, every earlier lookup passes, id ends as
        // R.id.view_like, and the exception message carries its package:type/entry name. Only the
        // first missing ID in lookup order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
