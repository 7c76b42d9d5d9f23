/*
 * Binds the activity_not_in_list_role layout, with two text inputs and a back control, to typed
 * fields. Inflation goes through bind, which checks each required id in order and throws a
 * NullPointerException naming the first missing view. Otherwise it returns a binding whose fields
 * are all non-null. The root is cast to RelativeLayout.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Fields are final and set only in the private constructor, which bind calls once every lookup has
 * succeeded.
 */
public final class ActivityNotInListRoleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText editRoleDescription;

    @NonNull
    public final ImageView imageViewBack;

    @NonNull
    public final RelativeLayout linearBack;

    @NonNull
    public final EditText postEditText;

    @NonNull
    public final TextView textAbout;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textFinish;

    @NonNull
    public final TextView textHeader;

    private ActivityNotInListRoleBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText editRoleDescription, @NonNull ImageView imageViewBack,
            @NonNull RelativeLayout linearBack, @NonNull EditText postEditText,
            @NonNull TextView textAbout, @NonNull TextView textDescription,
            @NonNull TextView textFinish, @NonNull TextView textHeader) {
        this.rootView = rootView;
        this.editRoleDescription = editRoleDescription;
        this.imageViewBack = imageViewBack;
        this.linearBack = linearBack;
        this.postEditText = postEditText;
        this.textAbout = textAbout;
        this.textDescription = textDescription;
        this.textFinish = textFinish;
        this.textHeader = textHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached for the caller to add.
     */
    @NonNull
    public static ActivityNotInListRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotInListRoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so the result is the layout root, not the parent;
        // attaching, if asked for, follows.
        View root = inflater.inflate(R.layout.activity_not_in_list_role, parent, false);
        // A true flag with a null parent fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's root view: it becomes getRoot() after a cast to
     * RelativeLayout, while children are searched beneath it with findViewById.
     */
    @NonNull
    public static ActivityNotInListRoleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id tracks the current lookup; for example, if edit_role_description is found but
        // imageViewBack is not, the block exits with id equal to R.id.imageViewBack.
        missingId: {
            id = R.id.edit_role_description;
            EditText editRoleDescription = rootView.findViewById(id);
            if (editRoleDescription == null) {
                break missingId;
            }

            id = R.id.imageViewBack;
            ImageView imageViewBack = rootView.findViewById(id);
            if (imageViewBack == null) {
                break missingId;
            }

            id = R.id.linear_back;
            RelativeLayout linearBack = rootView.findViewById(id);
            if (linearBack == null) {
                break missingId;
            }

            // Assigning to an EditText casts the found view, so a view with this id of another
            // class throws ClassCastException rather than breaking out.
            id = R.id.postEditText;
            EditText postEditText = rootView.findViewById(id);
            if (postEditText == null) {
                break missingId;
            }

            id = R.id.text_about;
            TextView textAbout = rootView.findViewById(id);
            if (textAbout == null) {
                break missingId;
            }

            id = R.id.text_description;
            TextView textDescription = rootView.findViewById(id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.text_finish;
            TextView textFinish = rootView.findViewById(id);
            if (textFinish == null) {
                break missingId;
            }

            id = R.id.textHeader;
            TextView textHeader = rootView.findViewById(id);
            if (textHeader == null) {
                break missingId;
            }

            // Reached only when all lookups returned views.
            return new ActivityNotInListRoleBinding((RelativeLayout) rootView, editRoleDescription, imageViewBack,
                    linearBack, postEditText, textAbout, textDescription, textFinish, textHeader);
        }
        // Turns the id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
