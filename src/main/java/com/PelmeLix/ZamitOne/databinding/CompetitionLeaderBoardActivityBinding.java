/*
 * Holds typed references to the views of the competition_leader_board_activity layout so screen
 * code can reach them without its own findViewById calls. Either inflate overload inflates that
 * layout and hands its root to bind, or bind is called directly on a root inflated elsewhere. bind
 * looks up each child by id and stops at the first required view that is absent; otherwise it
 * passes every reference to the private constructor. Twenty-two children must be present and six
 * are looked up without a check, so they may be null. The root itself serves both as getRoot's
 * result and as mainleaderboardlayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class CompetitionLeaderBoardActivityBinding implements ViewBinding {
    /**
     * Root view handed to bind. bind requires it to be a RelativeLayout, and getRoot returns it
     * unchanged for the life of the binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutdata;

    /**
     * Nullable because bind looks this view up without a null check, so it is null whenever the
     * layout has no view with this id; test it before use.
     */
    @Nullable
    public final LinearLayout layoutdata1;

    @NonNull
    public final LinearLayout layoutselfPosition;

    /**
     * Not found by id: bind stores the root view itself here, so this field and getRoot() refer to
     * the same RelativeLayout object.
     */
    @NonNull
    public final RelativeLayout mainleaderboardlayout;

    @NonNull
    public final TextView nameFirst;

    @NonNull
    public final TextView nameSecond;

    @NonNull
    public final TextView nameThird;

    @NonNull
    public final CircleImageView profileImageFirst;

    @NonNull
    public final CircleImageView profileImageSecond;

    @NonNull
    public final CircleImageView profileImageThird;

    @NonNull
    public final RecyclerView recyclerAttemptsList;

    @NonNull
    public final TextView scoreFirst;

    @NonNull
    public final TextView scoreSecond;

    @NonNull
    public final TextView scoreThird;

    @NonNull
    public final TextView scoreTimeFirst;

    @NonNull
    public final TextView scoreTimeSecond;

    @NonNull
    public final TextView scoreTimeThird;

    @NonNull
    public final CardView searchandnavigationLayout;

    @Nullable
    public final TextView textViewMovesLb11;

    @NonNull
    public final TextView textViewMovesLbl;

    @NonNull
    public final TextView textViewName;

    @Nullable
    public final TextView textViewName1;

    @NonNull
    public final TextView textViewScoreLb;

    @Nullable
    public final TextView textViewScoreLb1;

    @NonNull
    public final TextView textViewSrNo;

    @Nullable
    public final TextView textViewSrNo1;

    @NonNull
    public final TextView textViewTimeTakenlb;

    @Nullable
    public final TextView textViewTimeTakenlb1;

    @NonNull
    public final View viewLine;

    private CompetitionLeaderBoardActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutdata, @Nullable LinearLayout layoutdata1,
            @NonNull LinearLayout layoutselfPosition,
            @NonNull RelativeLayout mainleaderboardlayout, @NonNull TextView nameFirst,
            @NonNull TextView nameSecond, @NonNull TextView nameThird,
            @NonNull CircleImageView profileImageFirst, @NonNull CircleImageView profileImageSecond,
            @NonNull CircleImageView profileImageThird, @NonNull RecyclerView recyclerAttemptsList,
            @NonNull TextView scoreFirst, @NonNull TextView scoreSecond, @NonNull TextView scoreThird,
            @NonNull TextView scoreTimeFirst, @NonNull TextView scoreTimeSecond,
            @NonNull TextView scoreTimeThird, @NonNull CardView searchandnavigationLayout,
            @Nullable TextView textViewMovesLb11, @NonNull TextView textViewMovesLbl,
            @NonNull TextView textViewName, @Nullable TextView textViewName1,
            @NonNull TextView textViewScoreLb, @Nullable TextView textViewScoreLb1,
            @NonNull TextView textViewSrNo, @Nullable TextView textViewSrNo1,
            @NonNull TextView textViewTimeTakenlb, @Nullable TextView textViewTimeTakenlb1,
            @NonNull View viewLine) {
        // Plain field copies; no lookups happen after construction, so views added to or replaced
        // in the hierarchy later are not reflected in these fields.
        this.rootView = rootView;
        this.layoutdata = layoutdata;
        this.layoutdata1 = layoutdata1;
        this.layoutselfPosition = layoutselfPosition;
        this.mainleaderboardlayout = mainleaderboardlayout;
        this.nameFirst = nameFirst;
        this.nameSecond = nameSecond;
        this.nameThird = nameThird;
        this.profileImageFirst = profileImageFirst;
        this.profileImageSecond = profileImageSecond;
        this.profileImageThird = profileImageThird;
        this.recyclerAttemptsList = recyclerAttemptsList;
        this.scoreFirst = scoreFirst;
        this.scoreSecond = scoreSecond;
        this.scoreThird = scoreThird;
        this.scoreTimeFirst = scoreTimeFirst;
        this.scoreTimeSecond = scoreTimeSecond;
        this.scoreTimeThird = scoreTimeThird;
        this.searchandnavigationLayout = searchandnavigationLayout;
        this.textViewMovesLb11 = textViewMovesLb11;
        this.textViewMovesLbl = textViewMovesLbl;
        this.textViewName = textViewName;
        this.textViewName1 = textViewName1;
        this.textViewScoreLb = textViewScoreLb;
        this.textViewScoreLb1 = textViewScoreLb1;
        this.textViewSrNo = textViewSrNo;
        this.textViewSrNo1 = textViewSrNo1;
        this.textViewTimeTakenlb = textViewTimeTakenlb;
        this.textViewTimeTakenlb1 = textViewTimeTakenlb1;
        this.viewLine = viewLine;
    }

    /**
     * Returns the RelativeLayout stored at construction; repeated calls give the same instance.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is not attached anywhere and its layout params are not derived from
     * a container.
     */
    @NonNull
    public static CompetitionLeaderBoardActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because parent is dereferenced directly.
     * Passing false with a parent still lets that parent shape the root's layout params without
     * adding the root.
     */
    @NonNull
    public static CompetitionLeaderBoardActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than the parent.
        // bind needs that root because it casts the view it receives to RelativeLayout, so
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.competition_leader_board_activity, parent, false);
        // The root is added before bind runs, so if bind throws, the inflated view is already
        // inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every child of rootView by id and returns a new binding. If a required child is
     * absent, it throws NullPointerException naming that child and returns nothing.
     */
    @NonNull
    public static CompetitionLeaderBoardActivityBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id; optional views may be null.
        int id;
        // Labeled block: the only normal exit is the return at its end, so the code after the
        // block is reached only through a break, which is how the failure path is entered.
        missingId: {
            // id is set before each required lookup so that, on break, it holds the id of the view
            // that was missing. The checks run in this fixed order, so if both name_first and
            // score_first were absent, the exception would name name_first.
            id = R.id.layoutdata;
            LinearLayout layoutdata = rootView.findViewById(R.id.layoutdata);
            if (layoutdata == null) {
                break missingId;
            }

            // No null check here: a layout without this id still binds, leaving layoutdata1 null.
            LinearLayout layoutdata1 = rootView.findViewById(R.id.layoutdata1);

            id = R.id.layoutselfPosition;
            LinearLayout layoutselfPosition = rootView.findViewById(R.id.layoutselfPosition);
            if (layoutselfPosition == null) {
                break missingId;
            }

            // The root itself is used, not a child. The cast throws ClassCastException if the root
            // is not a RelativeLayout, and it is reached only after layoutdata and
            // layoutselfPosition were found.
            RelativeLayout mainleaderboardlayout = (RelativeLayout) rootView;

            id = R.id.name_first;
            TextView nameFirst = rootView.findViewById(R.id.name_first);
            if (nameFirst == null) {
                break missingId;
            }

            id = R.id.name_second;
            TextView nameSecond = rootView.findViewById(R.id.name_second);
            if (nameSecond == null) {
                break missingId;
            }

            id = R.id.name_third;
            TextView nameThird = rootView.findViewById(R.id.name_third);
            if (nameThird == null) {
                break missingId;
            }

            id = R.id.profile_image_first;
            CircleImageView profileImageFirst = rootView.findViewById(R.id.profile_image_first);
            if (profileImageFirst == null) {
                break missingId;
            }

            id = R.id.profile_image_second;
            CircleImageView profileImageSecond = rootView.findViewById(R.id.profile_image_second);
            if (profileImageSecond == null) {
                break missingId;
            }

            id = R.id.profile_image_third;
            CircleImageView profileImageThird = rootView.findViewById(R.id.profile_image_third);
            if (profileImageThird == null) {
                break missingId;
            }

            id = R.id.recyclerAttemptsList;
            RecyclerView recyclerAttemptsList = rootView.findViewById(R.id.recyclerAttemptsList);
            if (recyclerAttemptsList == null) {
                break missingId;
            }

            id = R.id.score_first;
            TextView scoreFirst = rootView.findViewById(R.id.score_first);
            if (scoreFirst == null) {
                break missingId;
            }

            id = R.id.score_second;
            TextView scoreSecond = rootView.findViewById(R.id.score_second);
            if (scoreSecond == null) {
                break missingId;
            }

            id = R.id.score_third;
            TextView scoreThird = rootView.findViewById(R.id.score_third);
            if (scoreThird == null) {
                break missingId;
            }

            id = R.id.score_time_first;
            TextView scoreTimeFirst = rootView.findViewById(R.id.score_time_first);
            if (scoreTimeFirst == null) {
                break missingId;
            }

            id = R.id.score_time_second;
            TextView scoreTimeSecond = rootView.findViewById(R.id.score_time_second);
            if (scoreTimeSecond == null) {
                break missingId;
            }

            id = R.id.score_time_third;
            TextView scoreTimeThird = rootView.findViewById(R.id.score_time_third);
            if (scoreTimeThird == null) {
                break missingId;
            }

            id = R.id.searchandnavigation_layout;
            CardView searchandnavigationLayout = rootView.findViewById(R.id.searchandnavigation_layout);
            if (searchandnavigationLayout == null) {
                break missingId;
            }

            // Optional lookup with no id assignment. id still holds the previous required id, but
            // nothing reads it because no break follows.
            TextView textViewMovesLb11 = rootView.findViewById(R.id.textViewMovesLb11);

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

            TextView textViewName1 = rootView.findViewById(R.id.textViewName1);

            id = R.id.textViewScoreLb;
            TextView textViewScoreLb = rootView.findViewById(R.id.textViewScoreLb);
            if (textViewScoreLb == null) {
                break missingId;
            }

            TextView textViewScoreLb1 = rootView.findViewById(R.id.textViewScoreLb1);

            id = R.id.textViewSrNo;
            TextView textViewSrNo = rootView.findViewById(R.id.textViewSrNo);
            if (textViewSrNo == null) {
                break missingId;
            }

            TextView textViewSrNo1 = rootView.findViewById(R.id.textViewSrNo1);

            id = R.id.textViewTimeTakenlb;
            TextView textViewTimeTakenlb = rootView.findViewById(R.id.textViewTimeTakenlb);
            if (textViewTimeTakenlb == null) {
                break missingId;
            }

            TextView textViewTimeTakenlb1 = rootView.findViewById(R.id.textViewTimeTakenlb1);

            id = R.id.viewLine;
            View viewLine = rootView.findViewById(R.id.viewLine);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all twenty-two required lookups succeeded. The second cast of
            // rootView cannot fail here because the same cast already succeeded for
            // mainleaderboardlayout.
            return new CompetitionLeaderBoardActivityBinding((RelativeLayout) rootView, layoutdata,
                    layoutdata1, layoutselfPosition, mainleaderboardlayout, nameFirst, nameSecond,
                    nameThird, profileImageFirst, profileImageSecond, profileImageThird,
                    recyclerAttemptsList, scoreFirst, scoreSecond, scoreThird, scoreTimeFirst,
                    scoreTimeSecond, scoreTimeThird, searchandnavigationLayout, textViewMovesLb11,
                    textViewMovesLbl, textViewName, textViewName1, textViewScoreLb, textViewScoreLb1,
                    textViewSrNo, textViewSrNo1, textViewTimeTakenlb, textViewTimeTakenlb1, viewLine);
        }
        // Turns the numeric id into its "package:type/entry" name, e.g.
        // "com.PelmeLix.ZamitOne:id/viewLine", so the exception names the view instead of a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null so the @NonNull return type holds. Callers learn only
        // about the first missing required view, not any that come after it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
