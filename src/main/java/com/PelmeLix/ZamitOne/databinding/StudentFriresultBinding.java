/*
 * Holds typed references to the views of the student_friresult layout, a RelativeLayout root
 * containing text views, linear layouts, a RecyclerView and a CircularProgressBar. inflate builds
 * the view tree and passes it to bind. bind looks up each child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. Once constructed, every
 * field is non-null and final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class StudentFriresultBinding implements ViewBinding {
    /**
     * The view returned by getRoot. It is also stored in studentfriresult, since the root carries
     * that id.
     */
    private final RelativeLayout rootView;

    public final RelativeLayout framelayout;

    public final RecyclerView friMarklist;

    public final TextView growpercentage;

    public final LinearLayout historyLayout;

    public final TextView historytext;

    public final TextView parenttext;

    public final TextView parenttextdesc;

    public final CircularProgressBar progressBar;

    public final LinearLayout redolayout;

    public final TextView redotext;

    public final LinearLayout shareLayout;

    public final TextView sharetext;

    /**
     * Same object as rootView. It is taken by casting the root rather than by a lookup.
     */
    public final RelativeLayout studentfriresult;

    public final LinearLayout testdetailslayout;

    /**
     * Private, so instances come only from bind, which has already checked each child argument for
     * null.
     */
    private StudentFriresultBinding(RelativeLayout rootView,
            RelativeLayout framelayout, RecyclerView friMarklist, TextView growpercentage,
            LinearLayout historyLayout, TextView historytext, TextView parenttext,
            TextView parenttextdesc, CircularProgressBar progressBar, LinearLayout redolayout,
            TextView redotext, LinearLayout shareLayout, TextView sharetext,
            RelativeLayout studentfriresult, LinearLayout testdetailslayout) {
        this.rootView = rootView;
        this.framelayout = framelayout;
        this.friMarklist = friMarklist;
        this.growpercentage = growpercentage;
        this.historyLayout = historyLayout;
        this.historytext = historytext;
        this.parenttext = parenttext;
        this.parenttextdesc = parenttextdesc;
        this.progressBar = progressBar;
        this.redolayout = redolayout;
        this.redotext = redotext;
        this.shareLayout = shareLayout;
        this.sharetext = sharetext;
        this.studentfriresult = studentfriresult;
        this.testdetailslayout = testdetailslayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudentFriresultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudentFriresultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view. The parent, when given, only
        // supplies the layout params the root's attributes need. Passing attachToParent true with
        // a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.student_friresult, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudentFriresultBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each lookup sets id before searching, so when a break leaves the block, id still holds
        // the id that was not found. Example: if framelayout through sharetext are found but
        // testdetailslayout is not, id is R.id.testdetailslayout at the break and the message
        // names it.
        missingId: {
            id = R.id.framelayout;
            // findViewById searches rootView and its descendants, and returns null when no view
            // has the id.
            RelativeLayout framelayout = rootView.findViewById(id);
            if (framelayout == null) {
                break missingId;
            }

            id = R.id.friMarklist;
            RecyclerView friMarklist = rootView.findViewById(id);
            if (friMarklist == null) {
                break missingId;
            }

            id = R.id.growpercentage;
            TextView growpercentage = rootView.findViewById(id);
            if (growpercentage == null) {
                break missingId;
            }

            id = R.id.historyLayout;
            LinearLayout historyLayout = rootView.findViewById(id);
            if (historyLayout == null) {
                break missingId;
            }

            id = R.id.historytext;
            TextView historytext = rootView.findViewById(id);
            if (historytext == null) {
                break missingId;
            }

            id = R.id.parenttext;
            TextView parenttext = rootView.findViewById(id);
            if (parenttext == null) {
                break missingId;
            }

            id = R.id.parenttextdesc;
            TextView parenttextdesc = rootView.findViewById(id);
            if (parenttextdesc == null) {
                break missingId;
            }

            id = R.id.progressBar;
            CircularProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.redolayout;
            LinearLayout redolayout = rootView.findViewById(id);
            if (redolayout == null) {
                break missingId;
            }

            id = R.id.redotext;
            TextView redotext = rootView.findViewById(id);
            if (redotext == null) {
                break missingId;
            }

            id = R.id.shareLayout;
            LinearLayout shareLayout = rootView.findViewById(id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.sharetext;
            TextView sharetext = rootView.findViewById(id);
            if (sharetext == null) {
                break missingId;
            }

            // No null check is needed because rootView itself is the view with this id. The cast
            // fails with ClassCastException if the root is not a RelativeLayout.
            RelativeLayout studentfriresult = (RelativeLayout) rootView;

            id = R.id.testdetailslayout;
            LinearLayout testdetailslayout = rootView.findViewById(id);
            if (testdetailslayout == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned a view. The arguments must follow
            // the constructor's parameter order, because several neighbouring parameters share a
            // type.
            return new StudentFriresultBinding((RelativeLayout) rootView, framelayout, friMarklist,
                    growpercentage, historyLayout, historytext, parenttext, parenttextdesc,
                    progressBar, redolayout, redotext, shareLayout, sharetext, studentfriresult,
                    testdetailslayout);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows the id as used in the layout. It throws Resources.NotFoundException if
        // these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
