/*
 * Gives typed access to the four text views of the quick poll layout, whose root must be a
 * RelativeLayout. Both inflate overloads build the view tree and pass it to bind, which looks up
 * each child by id and calls the private constructor only once all four are found, so every public
 * field of an instance is non-null.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class QuickPollLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView no;

    @NonNull
    public final TextView pollname;

    @NonNull
    public final TextView textQuickpoll;

    @NonNull
    public final TextView yes;

    private QuickPollLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView no,
            @NonNull TextView pollname, @NonNull TextView textQuickpoll, @NonNull TextView yes) {
        this.rootView = rootView;
        this.no = no;
        this.pollname = pollname;
        this.textQuickpoll = textQuickpoll;
        this.yes = yes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickPollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout parameters from the XML are not resolved against
        // any container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickPollLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout parameters; false
        // stops it from attaching, and the attach is done by hand below. With attachToParent true
        // and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.quick_poll_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickPollLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching, so a break leaves the id of the first
        // missing view, checked in the order no, pollname, text_quickpoll, yes. A layout lacking
        // only pollname ends with that id's resource name in the exception message.
        missingId: {
            id = R.id.no;
            TextView no = rootView.findViewById(id);
            if (no == null) {
                break missingId;
            }

            id = R.id.pollname;
            TextView pollname = rootView.findViewById(id);
            if (pollname == null) {
                break missingId;
            }

            id = R.id.text_quickpoll;
            TextView textQuickpoll = rootView.findViewById(id);
            if (textQuickpoll == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = rootView.findViewById(id);
            if (yes == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a RelativeLayout, even after
            // all four children were found.
            return new QuickPollLayoutBinding((RelativeLayout) rootView, no, pollname,
                    textQuickpoll, yes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
