/*
 * Gives typed access to the views of the my_review_tutor_listing_item layout by storing its root
 * and eight child views in final fields. Both inflate methods inflate the layout and return the
 * result of bind on its root. bind checks the children one by one, in a fixed order. It calls the
 * private constructor only after the last lookup succeeds, and otherwise throws with the resource
 * name of the first missing view.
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

public final class MyReviewTutorListingItemBinding implements ViewBinding {
    /**
     * Is the root view cast by bind, so it and the private rootView field always refer to one
     * object.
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

    private MyReviewTutorListingItemBinding(RelativeLayout rootView, RelativeLayout cardviewReviewItem, ImageView imageAppRej, ImageView imageViewMyreview, TextView reviewBy, TextView reviewComments, TextView reviewDate, ImageView tvMore, TextView tvWaiting, LinearLayout tvWaitingForApproval) {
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
     * Covariant override that returns the RelativeLayout root instead of a plain View.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent leaves the root unattached and without parent-built layout parameters.
     */
    public static MyReviewTutorListingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyReviewTutorListingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind expects.
        // Attaching is handled afterwards, only if it was requested.
        View root = inflater.inflate(R.layout.my_review_tutor_listing_item, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyReviewTutorListingItemBinding bind(View rootView) {
        // Casting the root first means that a root which is not a RelativeLayout throws a
        // ClassCastException before any child is searched.
        RelativeLayout cardviewReviewItem = (RelativeLayout) rootView;
        // i is updated before every lookup, so the first null result leaves it pointing at the
        // missing view's ID.
        int i = R.id.image_app_rej;
        // A view with this ID but of another type makes this cast throw a ClassCastException.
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
                                        return new MyReviewTutorListingItemBinding((RelativeLayout) rootView, cardviewReviewItem, imageAppRej, imageViewMyreview, reviewBy, reviewComments, reviewDate, tvMore, tvWaiting, tvWaitingForApproval);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_waitingForApproval is absent, i ends as R.id.tv_waitingForApproval,
        // and the message names that ID.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
