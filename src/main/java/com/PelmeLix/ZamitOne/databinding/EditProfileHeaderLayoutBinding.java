/*
 * Wraps the edit_profile_header_layout layout, whose top element is a CardView that is used both
 * as the root and as the headerlayout field. inflate creates the tree and passes its root to bind.
 * bind takes the root directly as headerlayout and looks up six more views by ID. It throws on the
 * first ID not found and otherwise returns an instance holding all of them.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class EditProfileHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout backLayout;

    /**
     * The same object as rootView: bind takes it from the root itself instead of looking it up, so
     * it needs no ID lookup and no null check.
     */
    @NonNull
    public final CardView headerlayout;

    @NonNull
    public final View line;

    @NonNull
    public final TextView textCancle;

    @NonNull
    public final TextView textFinish;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout upperlayout;

    private EditProfileHeaderLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout backLayout,
            @NonNull CardView headerlayout, @NonNull View line, @NonNull TextView textCancle,
            @NonNull TextView textFinish, @NonNull TextView title, @NonNull RelativeLayout upperlayout) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.headerlayout = headerlayout;
        this.line = line;
        this.textCancle = textCancle;
        this.textFinish = textFinish;
        this.title = title;
        this.upperlayout = upperlayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static EditProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditProfileHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps the return value the inflated root; attaching is done
        // by the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.edit_profile_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditProfileHeaderLayoutBinding bind(@NonNull View rootView) {
        int id;
        // On any break, id still holds the ID that was just looked up, so the throw below can name
        // the missing view.
        missingId: {
            id = R.id.back_layout;
            LinearLayout backLayout = rootView.findViewById(id);
            if (backLayout == null) {
                break missingId;
            }

            // Needs no lookup because the root is the header itself; the cast throws
            // ClassCastException if the layout's top element is not a CardView.
            CardView headerlayout = (CardView) rootView;

            id = R.id.line;
            // Typed as plain View, so any widget with this ID satisfies it.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.text_cancle;
            TextView textCancle = rootView.findViewById(id);
            if (textCancle == null) {
                break missingId;
            }

            id = R.id.text_finish;
            TextView textFinish = rootView.findViewById(id);
            if (textFinish == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.upperlayout;
            RelativeLayout upperlayout = rootView.findViewById(id);
            if (upperlayout == null) {
                break missingId;
            }

            // rootView and headerlayout here are the same instance, cast the same way.
            return new EditProfileHeaderLayoutBinding((CardView) rootView, backLayout, headerlayout, line, textCancle,
                    textFinish, title, upperlayout);
        }
        // Lookups stop at the first miss, so if both text_finish and upperlayout were absent, the
        // message would name text_finish.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
