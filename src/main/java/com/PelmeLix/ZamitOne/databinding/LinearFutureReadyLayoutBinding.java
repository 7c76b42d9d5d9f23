/*
 * Binds the linear_future_ready_layout resource to public final fields for its ten child views: a
 * RelativeLayout, two LinearLayouts, a CircularProgressBar and six TextViews. inflate builds the
 * tree and calls bind, which looks the children up in order. bind throws a NullPointerException
 * naming the first absent view, and otherwise returns a binding over the RelativeLayout root.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class LinearFutureReadyLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared and cast as RelativeLayout, so a layout that puts another view type at this ID
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout framelayout;

    @NonNull
    public final TextView friDescription;

    @NonNull
    public final LinearLayout friLayoutParent;

    @NonNull
    public final LinearLayout friLayoutTeacher;

    /**
     * Typed as CircularProgressBar, so the layout must use that class at R.id.progressBar for the
     * cast in bind to succeed.
     */
    @NonNull
    public final CircularProgressBar progressBar;

    @NonNull
    public final TextView tvFriParent;

    @NonNull
    public final TextView tvFriParentNumber;

    @NonNull
    public final TextView tvFriTeacher;

    @NonNull
    public final TextView tvFriTeacherNumber;

    @NonNull
    public final TextView tvFutureReadyHeader;

    /**
     * Stores the views handed over by bind. Every argument has already passed its null check
     * there.
     */
    private LinearFutureReadyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout framelayout,
            @NonNull TextView friDescription, @NonNull LinearLayout friLayoutParent,
            @NonNull LinearLayout friLayoutTeacher, @NonNull CircularProgressBar progressBar,
            @NonNull TextView tvFriParent, @NonNull TextView tvFriParentNumber, @NonNull TextView tvFriTeacher,
            @NonNull TextView tvFriTeacherNumber, @NonNull TextView tvFutureReadyHeader) {
        this.rootView = rootView;
        this.framelayout = framelayout;
        this.friDescription = friDescription;
        this.friLayoutParent = friLayoutParent;
        this.friLayoutTeacher = friLayoutTeacher;
        this.progressBar = progressBar;
        this.tvFriParent = tvFriParent;
        this.tvFriParentNumber = tvFriParentNumber;
        this.tvFriTeacher = tvFriTeacher;
        this.tvFriTeacherNumber = tvFriTeacherNumber;
        this.tvFutureReadyHeader = tvFutureReadyHeader;
    }

    /**
     * Returns the same root instance on every call, namely the view that bind received.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearFutureReadyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no container: no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearFutureReadyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate uses parent only for layout parameters. attachToParent is honoured by the
        // addView call below instead.
        View root = inflater.inflate(R.layout.linear_future_ready_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearFutureReadyLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. The first null breaks out with id still holding that
        // lookup's ID, and no later lookups run.
        missingId: {
            id = R.id.framelayout;
            RelativeLayout framelayout = (RelativeLayout) rootView.findViewById(id);
            if (framelayout == null) {
                break missingId;
            }

            id = R.id.fri_description;
            TextView friDescription = (TextView) rootView.findViewById(id);
            if (friDescription == null) {
                break missingId;
            }

            id = R.id.friLayoutParent;
            LinearLayout friLayoutParent = (LinearLayout) rootView.findViewById(id);
            if (friLayoutParent == null) {
                break missingId;
            }

            id = R.id.friLayoutTeacher;
            LinearLayout friLayoutTeacher = (LinearLayout) rootView.findViewById(id);
            if (friLayoutTeacher == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // A view at this ID that is not a CircularProgressBar causes a ClassCastException
            // before the null check.
            CircularProgressBar progressBar = (CircularProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_fri_parent;
            TextView tvFriParent = (TextView) rootView.findViewById(id);
            if (tvFriParent == null) {
                break missingId;
            }

            id = R.id.tv_fri_parent_number;
            TextView tvFriParentNumber = (TextView) rootView.findViewById(id);
            if (tvFriParentNumber == null) {
                break missingId;
            }

            id = R.id.tv_fri_teacher;
            TextView tvFriTeacher = (TextView) rootView.findViewById(id);
            if (tvFriTeacher == null) {
                break missingId;
            }

            id = R.id.tv_fri_teacher_number;
            TextView tvFriTeacherNumber = (TextView) rootView.findViewById(id);
            if (tvFriTeacherNumber == null) {
                break missingId;
            }

            id = R.id.tv_future_ready_header;
            TextView tvFutureReadyHeader = (TextView) rootView.findViewById(id);
            if (tvFutureReadyHeader == null) {
                break missingId;
            }

            // All ten views were found, so the root is cast and handed over together with them.
            return new LinearFutureReadyLayoutBinding((RelativeLayout) rootView, framelayout, friDescription,
                    friLayoutParent, friLayoutTeacher, progressBar, tvFriParent, tvFriParentNumber, tvFriTeacher,
                    tvFriTeacherNumber, tvFutureReadyHeader);
        }
        // For instance, a missing tv_fri_teacher lets the seven earlier lookups succeed, leaves id
        // set to R.id.tv_fri_teacher, and that resource name ends the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
