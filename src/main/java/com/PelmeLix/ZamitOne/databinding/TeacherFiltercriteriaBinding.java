/*
 * Binds teacher_filtercriteria: a RelativeLayout root with id teacherfilterlayout, containing two
 * RecyclerViews and two TextViews. Callers either inflate the layout or pass an existing root to
 * bind. bind searches the four child ids in order and takes the root itself for
 * teacherfilterlayout. It then either constructs the binding or throws, naming the first missing
 * id.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class TeacherFiltercriteriaBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RecyclerView myRecyclerViewTeacherClasses;

    public final RecyclerView myRecyclerViewTeacherSubject;

    /**
     * The root itself; rootView and this field refer to the same object.
     */
    public final RelativeLayout teacherfilterlayout;

    public final TextView tvTeacherClasses;

    public final TextView tvTeacherSubject;

    private TeacherFiltercriteriaBinding(RelativeLayout rootView,
            RecyclerView myRecyclerViewTeacherClasses, RecyclerView myRecyclerViewTeacherSubject,
            RelativeLayout teacherfilterlayout, TextView tvTeacherClasses,
            TextView tvTeacherSubject) {
        this.rootView = rootView;
        this.myRecyclerViewTeacherClasses = myRecyclerViewTeacherClasses;
        this.myRecyclerViewTeacherSubject = myRecyclerViewTeacherSubject;
        this.teacherfilterlayout = teacherfilterlayout;
        this.tvTeacherClasses = tvTeacherClasses;
        this.tvTeacherSubject = tvTeacherSubject;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeacherFiltercriteriaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build LayoutParams for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeacherFiltercriteriaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView explicitly below means the view is bound the same
        // way whether or not it is attached. A true attachToParent with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.teacher_filtercriteria, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeacherFiltercriteriaBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each lookup first stores its id, so a break leaves id naming the view that was not found
        // and skips all later lookups.
        missingId: {
            id = R.id.myRecyclerViewTeacherClasses;
            RecyclerView myRecyclerViewTeacherClasses = rootView.findViewById(id);
            if (myRecyclerViewTeacherClasses == null) {
                break missingId;
            }

            id = R.id.myRecyclerViewTeacherSubject;
            RecyclerView myRecyclerViewTeacherSubject = rootView.findViewById(id);
            if (myRecyclerViewTeacherSubject == null) {
                break missingId;
            }

            // Obtained by casting rather than by lookup, because the root carries this id. It
            // comes after the two recycler lookups, so a missing recycler is reported before a
            // wrong root type raises ClassCastException.
            RelativeLayout teacherfilterlayout = (RelativeLayout) rootView;

            id = R.id.tvTeacherClasses;
            TextView tvTeacherClasses = rootView.findViewById(id);
            if (tvTeacherClasses == null) {
                break missingId;
            }

            id = R.id.tvTeacherSubject;
            TextView tvTeacherSubject = rootView.findViewById(id);
            if (tvTeacherSubject == null) {
                break missingId;
            }

            return new TeacherFiltercriteriaBinding((RelativeLayout) rootView,
                    myRecyclerViewTeacherClasses, myRecyclerViewTeacherSubject, teacherfilterlayout,
                    tvTeacherClasses, tvTeacherSubject);
        }
        // Turns the failed id into its full resource name for the exception message. It throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
