/*
 * Holds typed references to the views of teacherfri_row: a RelativeLayout root with id
 * studentfriresult and seventeen children, including a RecyclerView, a CircularProgressBar, an
 * ImageView, linear layouts and text views. Both inflate overloads create the tree and pass it to
 * bind. bind looks up each child id in declaration order, then returns a binding whose fields are
 * all non-null or throws naming the first missing id. Compared with the student_friresult binding,
 * it adds count, description, downarrow, letsgo, letsgotext and title, and lacks parenttext and
 * parenttextdesc.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class TeacherfriRowBinding implements ViewBinding {
    /**
     * Root of the row. It is also exposed as studentfriresult, which is the same object.
     */
    private final RelativeLayout rootView;

    public final TextView count;

    public final TextView description;

    public final ImageView downarrow;

    public final RelativeLayout framelayout;

    public final RecyclerView friMarklist;

    public final TextView growpercentage;

    public final LinearLayout historyLayout;

    public final TextView historytext;

    public final LinearLayout letsgo;

    public final TextView letsgotext;

    public final CircularProgressBar progressBar;

    public final LinearLayout redolayout;

    public final TextView redotext;

    public final LinearLayout shareLayout;

    public final TextView sharetext;

    /**
     * Taken by casting the root rather than by searching, since the root carries this id.
     */
    public final RelativeLayout studentfriresult;

    public final LinearLayout testdetailslayout;

    public final TextView title;

    /**
     * Private, so every instance comes through bind with each child view already checked for null.
     */
    private TeacherfriRowBinding(RelativeLayout rootView, TextView count, TextView description,
            ImageView downarrow, RelativeLayout framelayout, RecyclerView friMarklist,
            TextView growpercentage, LinearLayout historyLayout, TextView historytext,
            LinearLayout letsgo, TextView letsgotext, CircularProgressBar progressBar,
            LinearLayout redolayout, TextView redotext, LinearLayout shareLayout,
            TextView sharetext, RelativeLayout studentfriresult,
            LinearLayout testdetailslayout, TextView title) {
        this.rootView = rootView;
        this.count = count;
        this.description = description;
        this.downarrow = downarrow;
        this.framelayout = framelayout;
        this.friMarklist = friMarklist;
        this.growpercentage = growpercentage;
        this.historyLayout = historyLayout;
        this.historytext = historytext;
        this.letsgo = letsgo;
        this.letsgotext = letsgotext;
        this.progressBar = progressBar;
        this.redolayout = redolayout;
        this.redotext = redotext;
        this.shareLayout = shareLayout;
        this.sharetext = sharetext;
        this.studentfriresult = studentfriresult;
        this.testdetailslayout = testdetailslayout;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeacherfriRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams from a container until
        // something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TeacherfriRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so attachment happens only through the addView
        // below. parent is used for layout params and must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.teacherfri_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeacherfriRowBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each step assigns id before searching, so on a break id names the view that failed and
        // no later lookups run. Example: if count, description and downarrow are present but
        // framelayout is absent, id equals R.id.framelayout when the block is left.
        missingId: {
            id = R.id.count;
            // findViewById checks rootView and all its descendants, returning a match or null.
            TextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.downarrow;
            ImageView downarrow = rootView.findViewById(id);
            if (downarrow == null) {
                break missingId;
            }

            id = R.id.framelayout;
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

            id = R.id.letsgo;
            LinearLayout letsgo = rootView.findViewById(id);
            if (letsgo == null) {
                break missingId;
            }

            id = R.id.letsgotext;
            TextView letsgotext = rootView.findViewById(id);
            if (letsgotext == null) {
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

            // A root of another type throws ClassCastException here, after the fifteen lookups
            // above have succeeded.
            RelativeLayout studentfriresult = (RelativeLayout) rootView;

            id = R.id.testdetailslayout;
            LinearLayout testdetailslayout = rootView.findViewById(id);
            if (testdetailslayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned a view. The arguments must follow
            // the constructor's order, because neighbouring TextView parameters share a type and a
            // swap would still compile.
            return new TeacherfriRowBinding((RelativeLayout) rootView, count, description, downarrow,
                    framelayout, friMarklist, growpercentage, historyLayout, historytext, letsgo,
                    letsgotext, progressBar, redolayout, redotext, shareLayout, sharetext,
                    studentfriresult, testdetailslayout, title);
        }
        // getResourceName gives the package:type/entry name of the failed id. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
