/*
 * Gives typed access to the views of the my_review_item layout by holding its root and five child
 * views in final fields. Both inflate methods route through bind, which looks up every child in
 * turn. bind builds the binding only after all lookups succeed, and throws as soon as one view is
 * missing.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class MyReviewItemBinding implements ViewBinding {
    /**
     * Is the root view again, cast inside bind, so it and getRoot return the same RelativeLayout.
     */
    public final RelativeLayout cardviewReviewItem;
    public final LinearLayout imageLayout;
    public final ImageView imageViewReview;
    private final RelativeLayout rootView;
    public final TextView textCommentBy;
    public final TextView tvDate;
    public final TextView tvReviewComments;

    private MyReviewItemBinding(RelativeLayout rootView, RelativeLayout cardviewReviewItem, LinearLayout imageLayout, ImageView imageViewReview, TextView textCommentBy, TextView tvDate, TextView tvReviewComments) {
        this.rootView = rootView;
        this.cardviewReviewItem = cardviewReviewItem;
        this.imageLayout = imageLayout;
        this.imageViewReview = imageViewReview;
        this.textCommentBy = textCommentBy;
        this.tvDate = tvDate;
        this.tvReviewComments = tvReviewComments;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static MyReviewItemBinding inflate(LayoutInflater inflater) {
        // With a null parent the root receives no parent-derived layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static MyReviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here, so bind always gets the layout root; attaching happens
        // separately just below.
        View root = inflater.inflate(R.layout.my_review_item, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyReviewItemBinding bind(View rootView) {
        // This cast runs first, so a root that is not a RelativeLayout fails with a
        // ClassCastException before any lookup.
        RelativeLayout cardviewReviewItem = (RelativeLayout) rootView;
        // i tracks the ID of the current lookup, so after the first null result it identifies the
        // view that was not found.
        int i = R.id.imageLayout;
        LinearLayout imageLayout = (LinearLayout) rootView.findViewById(R.id.imageLayout);
        if (imageLayout != null) {
            i = R.id.imageView_review;
            ImageView imageViewReview = (ImageView) rootView.findViewById(R.id.imageView_review);
            if (imageViewReview != null) {
                i = R.id.text_comment_by;
                TextView textCommentBy = (TextView) rootView.findViewById(R.id.text_comment_by);
                if (textCommentBy != null) {
                    i = R.id.tv_date;
                    TextView tvDate = (TextView) rootView.findViewById(R.id.tv_date);
                    if (tvDate != null) {
                        i = R.id.tv_review_comments;
                        TextView tvReviewComments = (TextView) rootView.findViewById(R.id.tv_review_comments);
                        if (tvReviewComments != null) {
                            return new MyReviewItemBinding((RelativeLayout) rootView, cardviewReviewItem, imageLayout, imageViewReview, textCommentBy, tvDate, tvReviewComments);
                        }
                    }
                }
            }
        }
        // For example, a missing text_comment_by leaves i at R.id.text_comment_by, and the message
        // ends with id/text_comment_by.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
