/*
 * Binds the views of the web_view_game_leader_board_activity layout to final fields, so code can
 * reach them without its own lookups. inflate builds the layout from the resource and passes its
 * root to bind, and bind also accepts a root inflated elsewhere. bind finds each required child by
 * id in field order and casts the root itself for both rootView and mainleaderboardlayout. It
 * builds the object only if every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class WebViewGameLeaderBoardActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutBeFirst;

    @NonNull
    public final LinearLayout layoutdata;

    @NonNull
    public final LinearLayout layoutselfPosition;

    /**
     * Not a separate child: bind fills it by casting the root, so it and getRoot always return the
     * same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout mainleaderboardlayout;

    @NonNull
    public final RecyclerView recyclerAttemptsList;

    @NonNull
    public final CardView searchandnavigationLayout;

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

    @NonNull
    public final TextView tvBeTheFirst;

    @NonNull
    public final TextView tvViewPlay;

    /**
     * Typed only as View, so a view of any class under R.id.viewLine passes the cast in bind.
     */
    @NonNull
    public final View viewLine;

    /**
     * Assigns without checks and relies on bind. rootView and mainleaderboardlayout receive the
     * same reference.
     */
    private WebViewGameLeaderBoardActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutBeFirst, @NonNull LinearLayout layoutdata, @NonNull LinearLayout layoutselfPosition, @NonNull RelativeLayout mainleaderboardlayout, @NonNull RecyclerView recyclerAttemptsList, @NonNull CardView searchandnavigationLayout, @NonNull TextView textViewMovesLbl, @NonNull TextView textViewName, @NonNull TextView textViewScoreLb, @NonNull TextView textViewSrNo, @NonNull TextView textViewTimeTakenlb, @NonNull TextView tvBeTheFirst, @NonNull TextView tvViewPlay, @NonNull View viewLine) {
        this.rootView = rootView;
        this.layoutBeFirst = layoutBeFirst;
        this.layoutdata = layoutdata;
        this.layoutselfPosition = layoutselfPosition;
        this.mainleaderboardlayout = mainleaderboardlayout;
        this.recyclerAttemptsList = recyclerAttemptsList;
        this.searchandnavigationLayout = searchandnavigationLayout;
        this.textViewMovesLbl = textViewMovesLbl;
        this.textViewName = textViewName;
        this.textViewScoreLb = textViewScoreLb;
        this.textViewSrNo = textViewSrNo;
        this.textViewTimeTakenlb = textViewTimeTakenlb;
        this.tvBeTheFirst = tvBeTheFirst;
        this.tvViewPlay = tvViewPlay;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewGameLeaderBoardActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewGameLeaderBoardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's top view, which bind needs. parent
        // only supplies matching LayoutParams.
        View root = inflater.inflate(R.layout.web_view_game_leader_board_activity, parent, false);
        if (attachToParent) {
            // If attachToParent is true with a null parent, this throws NullPointerException. The
            // one-argument inflate avoids that by passing false.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout. Unlike in most bindings, that cast happens partway
     * through the lookups rather than at the end.
     */
    @NonNull
    public static WebViewGameLeaderBoardActivityBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.layoutBeFirst;
            LinearLayout layoutBeFirst = rootView.findViewById(id);
            if (layoutBeFirst == null) {
                break missingId;
            }

            id = R.id.layoutdata;
            LinearLayout layoutdata = rootView.findViewById(id);
            if (layoutdata == null) {
                break missingId;
            }

            id = R.id.layoutselfPosition;
            LinearLayout layoutselfPosition = rootView.findViewById(id);
            if (layoutselfPosition == null) {
                break missingId;
            }

            // No lookup is made here. A root that is not a RelativeLayout throws
            // ClassCastException at this point, before recyclerAttemptsList and the later views
            // are searched. id still holds R.id.layoutselfPosition, but no break can occur before
            // the next assignment.
            RelativeLayout mainleaderboardlayout = (RelativeLayout) rootView;

            id = R.id.recyclerAttemptsList;
            RecyclerView recyclerAttemptsList = rootView.findViewById(id);
            if (recyclerAttemptsList == null) {
                break missingId;
            }

            id = R.id.searchandnavigation_layout;
            CardView searchandnavigationLayout = rootView.findViewById(id);
            if (searchandnavigationLayout == null) {
                break missingId;
            }

            id = R.id.textViewMovesLbl;
            TextView textViewMovesLbl = rootView.findViewById(id);
            if (textViewMovesLbl == null) {
                break missingId;
            }

            id = R.id.textViewName;
            TextView textViewName = rootView.findViewById(id);
            if (textViewName == null) {
                break missingId;
            }

            id = R.id.textViewScoreLb;
            TextView textViewScoreLb = rootView.findViewById(id);
            if (textViewScoreLb == null) {
                break missingId;
            }

            id = R.id.textViewSrNo;
            TextView textViewSrNo = rootView.findViewById(id);
            if (textViewSrNo == null) {
                break missingId;
            }

            id = R.id.textViewTimeTakenlb;
            TextView textViewTimeTakenlb = rootView.findViewById(id);
            if (textViewTimeTakenlb == null) {
                break missingId;
            }

            id = R.id.tvBeTheFirst;
            TextView tvBeTheFirst = rootView.findViewById(id);
            if (tvBeTheFirst == null) {
                break missingId;
            }

            id = R.id.tvViewPlay;
            TextView tvViewPlay = rootView.findViewById(id);
            if (tvViewPlay == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The first argument casts rootView again. It is the same object as
            // mainleaderboardlayout and is already known to be a RelativeLayout.
            return new WebViewGameLeaderBoardActivityBinding((RelativeLayout) rootView,
                    layoutBeFirst, layoutdata, layoutselfPosition, mainleaderboardlayout,
                    recyclerAttemptsList, searchandnavigationLayout, textViewMovesLbl, textViewName,
                    textViewScoreLb, textViewSrNo, textViewTimeTakenlb, tvBeTheFirst, tvViewPlay,
                    viewLine);
        }
        // The message names the failed id in the same form, for example
        // com.PelmeLix.ZamitOne:id/tvViewPlay.
        String missingId = rootView.getResources().getResourceName(id);
        // The object is built only inside the block, so a failure leaves no half-filled binding.
        // Callers that must survive a missing view have to catch this around bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
