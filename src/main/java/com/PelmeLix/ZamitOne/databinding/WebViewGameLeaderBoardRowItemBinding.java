/*
 * Binds the views of the web_view_game_leader_board_row_item layout, holding the root and six
 * children in final fields. inflate creates the layout and passes its root to bind. bind looks up
 * each child by id, builds the object through the private constructor only after all six are
 * found, and otherwise throws a NullPointerException naming the first id it could not find.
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

public final class WebViewGameLeaderBoardRowItemBinding implements ViewBinding {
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
     * Five parameters share the TextView type, so their order must match the call in bind. A swap
     * would compile but put a label in the wrong field.
     */
    private WebViewGameLeaderBoardRowItemBinding(@NonNull RelativeLayout rootView,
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
    public static WebViewGameLeaderBoardRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewGameLeaderBoardRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the row's own root, with LayoutParams
        // taken from parent when one is given.
        View root = inflater.inflate(R.layout.web_view_game_leader_board_row_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewGameLeaderBoardRowItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A break skips the return and drops to the code after the block, which names the id that
        // failed.
        missingId: {
            id = R.id.layoutdata;
            LinearLayout layoutdata = rootView.findViewById(id);
            if (layoutdata == null) {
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

            // The root is bound by casting, not by id. A root that is not a RelativeLayout throws
            // ClassCastException here, after all six lookups pass.
            return new WebViewGameLeaderBoardRowItemBinding((RelativeLayout) rootView, layoutdata,
                    textViewMovesLbl, textViewName, textViewScoreLb, textViewSrNo,
                    textViewTimeTakenlb);
        }
        // Example: if every view is found except textViewSrNo, the break fires with id equal to
        // R.id.textViewSrNo and textViewTimeTakenlb is never searched. The resource name built
        // here then ends in id/textViewSrNo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
