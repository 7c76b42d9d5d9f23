/*
 * Gives typed access to the views of the my_review_listing_item layout through final fields for
 * its root and eight child views. Each inflate method inflates that layout and hands the root to
 * bind. bind can also be used on a root that is already inflated. bind finds each child in a fixed
 * order, creates the object only when all eight are present, and otherwise throws, naming the
 * first absent view.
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

public final class MyReviewListingItemBinding implements ViewBinding {
    /**
     * Refers to the root itself, because bind casts rootView for it, so changes made through this
     * field affect the view that getRoot returns.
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

    private MyReviewListingItemBinding(RelativeLayout rootView, RelativeLayout cardviewReviewItem, ImageView imageAppRej, ImageView imageViewMyreview, TextView reviewBy, TextView reviewComments, TextView reviewDate, ImageView tvMore, TextView tvWaiting, LinearLayout tvWaitingForApproval) {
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
     * Returns the RelativeLayout root, narrowing the View type declared by ViewBinding.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the root is left detached and without layout parameters from a
     * container.
     */
    public static MyReviewListingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyReviewListingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind receives the layout root instead of the parent. The
        // parent still supplies layout parameters when it is non-null.
        View root = inflater.inflate(R.layout.my_review_listing_item, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyReviewListingItemBinding bind(View rootView) {
        // Fails with a ClassCastException up front if the root is not a RelativeLayout.
        RelativeLayout cardviewReviewItem = (RelativeLayout) rootView;
        // i always names the view currently being looked up. When a lookup comes back null, the
        // nested checks are skipped and i still holds that ID for the message.
        int i = R.id.image_app_rej;
        // Casting also throws a ClassCastException if the view found under this ID is of a
        // different type.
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
                                        return new MyReviewListingItemBinding((RelativeLayout) rootView, cardviewReviewItem, imageAppRej, imageViewMyreview, reviewBy, reviewComments, reviewDate, tvMore, tvWaiting, tvWaitingForApproval);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_more is missing, i holds R.id.tv_more, and the exception message ends
        // with id/tv_more.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
