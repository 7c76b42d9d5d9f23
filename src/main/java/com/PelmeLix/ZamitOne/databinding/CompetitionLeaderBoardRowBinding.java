/*
 * Binds the six child views of the competition_leader_board_row layout to typed fields. inflate
 * inflates that layout without attaching it, adds it to parent only when asked, and passes the
 * root to bind. bind requires every one of those children, and the root must be a RelativeLayout;
 * the first absent child ends the lookup with a NullPointerException naming it. No field here is
 * optional, so every public field is non-null once construction succeeds.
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

public final class CompetitionLeaderBoardRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutdata;

    @NonNull
    public final TextView textViewMovesLbl;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView textViewScoreLb;

    @NonNull
    public final TextView textViewSrNo;

    @NonNull
    public final TextView textViewTimeTakenlb;

    /**
     * Private, so bind is the only way to create an instance, and by then every argument has
     * passed its null check.
     */
    private CompetitionLeaderBoardRowBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutdata, @NonNull TextView textViewMovesLbl,
            @NonNull TextView textViewName, @NonNull TextView textViewScoreLb,
            @NonNull TextView textViewSrNo, @NonNull TextView textViewTimeTakenlb) {
        this.rootView = rootView;
        this.layoutdata = layoutdata;
        this.textViewMovesLbl = textViewMovesLbl;
        this.textViewName = textViewName;
        this.textViewScoreLb = textViewScoreLb;
        this.textViewSrNo = textViewSrNo;
        this.textViewTimeTakenlb = textViewTimeTakenlb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompetitionLeaderBoardRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompetitionLeaderBoardRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the row's own root, which bind casts to
        // RelativeLayout, rather than the parent.
        View root = inflater.inflate(R.layout.competition_leader_board_row, parent, false);
        // A true attachToParent needs a non-null parent, since parent is dereferenced without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompetitionLeaderBoardRowBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id.
        int id;
        // Checks run in field order, starting with layoutdata, and id is updated before each
        // lookup. The first missing view therefore decides the message, and later ones are not
        // reported.
        missingId: {
            id = R.id.layoutdata;
            LinearLayout layoutdata = rootView.findViewById(R.id.layoutdata);
            if (layoutdata == null) {
                break missingId;
            }

            id = R.id.textViewMovesLbl;
            TextView textViewMovesLbl = rootView.findViewById(R.id.textViewMovesLbl);
            if (textViewMovesLbl == null) {
                break missingId;
            }

            id = R.id.textViewName;
            TextView textViewName = rootView.findViewById(R.id.textViewName);
            if (textViewName == null) {
                break missingId;
            }

            id = R.id.textViewScoreLb;
            TextView textViewScoreLb = rootView.findViewById(R.id.textViewScoreLb);
            if (textViewScoreLb == null) {
                break missingId;
            }

            id = R.id.textViewSrNo;
            TextView textViewSrNo = rootView.findViewById(R.id.textViewSrNo);
            if (textViewSrNo == null) {
                break missingId;
            }

            id = R.id.textViewTimeTakenlb;
            TextView textViewTimeTakenlb = rootView.findViewById(R.id.textViewTimeTakenlb);
            if (textViewTimeTakenlb == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast throws ClassCastException if
            // the row's root is not a RelativeLayout.
            return new CompetitionLeaderBoardRowBinding((RelativeLayout) rootView, layoutdata,
                    textViewMovesLbl, textViewName, textViewScoreLb, textViewSrNo,
                    textViewTimeTakenlb);
        }
        // getResourceName turns the integer id into its resource name, so the message identifies
        // the missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
