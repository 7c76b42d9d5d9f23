/*
 * Gives typed access to the comment posting screen's views: a post button, the review text box, a
 * count label, linear containers, a RecyclerView, a NestedScrollView, a SwipeRefreshLayout and an
 * included header. Callers use inflate or bind; bind resolves each id in a fixed order, wraps the
 * header view in a nested HeaderlayoutBinding, and builds the instance only when every lookup
 * succeeded, so all fields are non-null. The root must be a RelativeLayout.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class QuotecommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnPost;

    @NonNull
    public final EditText editMyReview;

    @NonNull
    public final TextView lblCount;

    @NonNull
    public final LinearLayout linearEditView;

    @NonNull
    public final LinearLayout linearParent;

    /**
     * The same object as rootView; bind takes it from the root by a cast, not from an id lookup.
     */
    @NonNull
    public final RelativeLayout maincommentlayout;

    @NonNull
    public final LinearLayout mainlayout;

    @NonNull
    public final RecyclerView myRecyclerReviewsPost;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Held as a nested binding rather than a View; its view is found under view_header and wrapped
     * by HeaderlayoutBinding.bind.
     */
    @NonNull
    public final HeaderlayoutBinding viewHeader;

    private QuotecommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPost,
            @NonNull EditText editMyReview, @NonNull TextView lblCount,
            @NonNull LinearLayout linearEditView, @NonNull LinearLayout linearParent,
            @NonNull RelativeLayout maincommentlayout, @NonNull LinearLayout mainlayout,
            @NonNull RecyclerView myRecyclerReviewsPost, @NonNull NestedScrollView scrollView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull HeaderlayoutBinding viewHeader) {
        this.rootView = rootView;
        this.btnPost = btnPost;
        this.editMyReview = editMyReview;
        this.lblCount = lblCount;
        this.linearEditView = linearEditView;
        this.linearParent = linearParent;
        this.maincommentlayout = maincommentlayout;
        this.mainlayout = mainlayout;
        this.myRecyclerReviewsPost = myRecyclerReviewsPost;
        this.scrollView = scrollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewHeader = viewHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuotecommentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's XML layout parameters unresolved and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuotecommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to build layout parameters; false keeps it unattached
        // so the attach below is the only one. With attachToParent true and a null parent, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.quotecomment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuotecommentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes its id before the lookup, so a break leaves the id of the first view
        // that was not found; for example, a layout with everything except scrollView fails with
        // that id's name in the message, and swipeRefreshLayout and view_header are never
        // searched.
        missingId: {
            id = R.id.btn_post;
            TextView btnPost = rootView.findViewById(id);
            if (btnPost == null) {
                break missingId;
            }

            id = R.id.edit_my_review;
            EditText editMyReview = rootView.findViewById(id);
            if (editMyReview == null) {
                break missingId;
            }

            id = R.id.lblCount;
            TextView lblCount = rootView.findViewById(id);
            if (lblCount == null) {
                break missingId;
            }

            id = R.id.linear_edit_view;
            LinearLayout linearEditView = rootView.findViewById(id);
            if (linearEditView == null) {
                break missingId;
            }

            id = R.id.linear_parent;
            LinearLayout linearParent = rootView.findViewById(id);
            if (linearParent == null) {
                break missingId;
            }

            // No id is checked for this field because the root itself is used. If the root is not
            // a RelativeLayout, ClassCastException is thrown at this step, before mainlayout and
            // the later views are looked up.
            RelativeLayout maincommentlayout = (RelativeLayout) rootView;

            id = R.id.mainlayout;
            LinearLayout mainlayout = rootView.findViewById(id);
            if (mainlayout == null) {
                break missingId;
            }

            id = R.id.my_recycler_reviews_post;
            RecyclerView myRecyclerReviewsPost = rootView.findViewById(id);
            if (myRecyclerReviewsPost == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.view_header;
            // Typed as plain View because it is handed straight to HeaderlayoutBinding.bind
            // instead of being stored.
            View viewHeader = rootView.findViewById(id);
            if (viewHeader == null) {
                break missingId;
            }
            // The nested bind runs after the null check, so a missing view_header is reported by
            // this method, while any exception thrown inside HeaderlayoutBinding.bind reaches the
            // caller unchanged.
            HeaderlayoutBinding binding_viewHeader = HeaderlayoutBinding.bind(viewHeader);

            return new QuotecommentBinding((RelativeLayout) rootView, btnPost, editMyReview,
                    lblCount, linearEditView, linearParent, maincommentlayout, mainlayout,
                    myRecyclerReviewsPost, scrollView, swipeRefreshLayout, binding_viewHeader);
        }
        // Reached only through a break; getResourceName turns the last attempted id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
