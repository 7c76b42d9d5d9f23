/*
 * Binds the be_first_comment_course_layout layout: a LinearLayout root holding three TextViews.
 * inflate creates the tree and bind verifies each TextView by ID before building the holder, so
 * callers get either all four views or an exception naming the missing ID. The root is exposed as
 * both getRoot and layoutFirstRate.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class BeFirstCommentCourseLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Alias of rootView, set by casting the root in bind.
     */
    @NonNull
    public final LinearLayout layoutFirstRate;

    @NonNull
    public final TextView tvNoRateDescOne;

    @NonNull
    public final TextView tvNoRateDescTwo;

    @NonNull
    public final TextView tvNoRateHead;

    private BeFirstCommentCourseLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutFirstRate, @NonNull TextView tvNoRateDescOne,
            @NonNull TextView tvNoRateDescTwo, @NonNull TextView tvNoRateHead) {
        this.rootView = rootView;
        this.layoutFirstRate = layoutFirstRate;
        this.tvNoRateDescOne = tvNoRateDescOne;
        this.tvNoRateDescTwo = tvNoRateDescTwo;
        this.tvNoRateHead = tvNoRateHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BeFirstCommentCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeFirstCommentCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; attachment, if requested, is
        // done separately so bind sees this layout's root. attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.be_first_comment_course_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeFirstCommentCourseLayoutBinding bind(@NonNull View rootView) {
        // Records which ID is being checked, so the code after the labeled block can report it.
        int id;
        missingId: {
            // Throws ClassCastException if the root is not a LinearLayout.
            LinearLayout layoutFirstRate = (LinearLayout) rootView;

            id = R.id.tvNoRateDescOne;
            TextView tvNoRateDescOne = (TextView) rootView.findViewById(id);
            if (tvNoRateDescOne == null) {
                break missingId;
            }

            id = R.id.tvNoRateDescTwo;
            TextView tvNoRateDescTwo = (TextView) rootView.findViewById(id);
            if (tvNoRateDescTwo == null) {
                break missingId;
            }

            id = R.id.tvNoRateHead;
            TextView tvNoRateHead = (TextView) rootView.findViewById(id);
            if (tvNoRateHead == null) {
                break missingId;
            }

            return new BeFirstCommentCourseLayoutBinding((LinearLayout) rootView, layoutFirstRate,
                    tvNoRateDescOne, tvNoRateDescTwo, tvNoRateHead);
        }
        // With tvNoRateDescTwo absent, for example, id equals R.id.tvNoRateDescTwo and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
