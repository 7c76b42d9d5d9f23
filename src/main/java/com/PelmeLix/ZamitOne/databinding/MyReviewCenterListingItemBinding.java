/*
 * Gives typed access to the views of the my_review_center_listing_item layout by holding its root
 * and eight child views in final fields. Both inflate methods inflate the layout and pass its root
 * to bind. bind can also be called directly on a root that is already inflated. bind looks up each
 * child in a fixed order and calls the private constructor only when every lookup succeeds, so a
 * returned instance never has null fields.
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

public final class MyReviewCenterListingItemBinding implements ViewBinding {
    /**
     * Holds the same object as rootView, because bind casts the root itself for this field rather
     * than looking it up.
     */
    public final RelativeLayout cardviewReviewItem;
    public final ImageView imageAppRej;
    public final ImageView imageViewMyreview;
    public final TextView reviewBy;
    public final TextView reviewComments;
    public final TextView reviewDate;
    private final RelativeLayout rootView;
    public final ImageView tvMore;
    public final TextView tvWaiting;
    public final LinearLayout tvWaitingForApproval;

    private MyReviewCenterListingItemBinding(RelativeLayout rootView, RelativeLayout cardviewReviewItem, ImageView imageAppRej, ImageView imageViewMyreview, TextView reviewBy, TextView reviewComments, TextView reviewDate, ImageView tvMore, TextView tvWaiting, LinearLayout tvWaitingForApproval) {
        this.rootView = rootView;
        this.cardviewReviewItem = cardviewReviewItem;
        this.imageAppRej = imageAppRej;
        this.imageViewMyreview = imageViewMyreview;
        this.reviewBy = reviewBy;
        this.reviewComments = reviewComments;
        this.reviewDate = reviewDate;
        this.tvMore = tvMore;
        this.tvWaiting = tvWaiting;
        this.tvWaitingForApproval = tvWaitingForApproval;
    }

    /**
     * Narrows the View return type of ViewBinding to RelativeLayout, which matches the cast made
     * in bind.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root is not attached and gets no layout parameters from a
     * parent.
     */
    public static MyReviewCenterListingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyReviewCenterListingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when the caller asks to attach. The inflater still
        // uses parent to build layout parameters, and the returned view is the layout's own root,
        // which bind needs.
        View root = inflater.inflate(R.layout.my_review_center_listing_item, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyReviewCenterListingItemBinding bind(View rootView) {
        // If the root is not a RelativeLayout, this cast throws a ClassCastException before any
        // child lookup runs.
        RelativeLayout cardviewReviewItem = (RelativeLayout) rootView;
        // Before each lookup, i is set to the ID being searched. When a lookup returns null,
        // control falls out of the nesting with i still naming that missing view.
        int i = R.id.image_app_rej;
        // findViewById searches the whole subtree. Each cast throws a ClassCastException if the
        // view with this ID has another type.
        ImageView imageAppRej = (ImageView) rootView.findViewById(R.id.image_app_rej);
        if (imageAppRej != null) {
            i = R.id.imageView_myreview;
            ImageView imageViewMyreview = (ImageView) rootView.findViewById(R.id.imageView_myreview);
            if (imageViewMyreview != null) {
                i = R.id.review_by;
                TextView reviewBy = (TextView) rootView.findViewById(R.id.review_by);
                if (reviewBy != null) {
                    i = R.id.review_comments;
                    TextView reviewComments = (TextView) rootView.findViewById(R.id.review_comments);
                    if (reviewComments != null) {
                        i = R.id.review_date;
                        TextView reviewDate = (TextView) rootView.findViewById(R.id.review_date);
                        if (reviewDate != null) {
                            i = R.id.tv_more;
                            ImageView tvMore = (ImageView) rootView.findViewById(R.id.tv_more);
                            if (tvMore != null) {
                                i = R.id.tv_waiting;
                                TextView tvWaiting = (TextView) rootView.findViewById(R.id.tv_waiting);
                                if (tvWaiting != null) {
                                    i = R.id.tv_waitingForApproval;
                                    LinearLayout tvWaitingForApproval = (LinearLayout) rootView.findViewById(R.id.tv_waitingForApproval);
                                    if (tvWaitingForApproval != null) {
                                        return new MyReviewCenterListingItemBinding((RelativeLayout) rootView, cardviewReviewItem, imageAppRej, imageViewMyreview, reviewBy, reviewComments, reviewDate, tvMore, tvWaiting, tvWaitingForApproval);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if review_date is absent, i was last set to R.id.review_date, so the
        // message ends with id/review_date.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
