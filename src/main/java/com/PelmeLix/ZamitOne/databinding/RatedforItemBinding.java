/*
 * Gives typed access to a rated for row with three text views under a RelativeLayout root. Both
 * inflate overloads route into bind, which finds tvKnowMore, tvRatedFor and tvSrNumber in that
 * order and builds the instance only when all three exist, so the fields are never null on a
 * binding.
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

public final class RatedforItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvKnowMore;

    @NonNull
    public final TextView tvRatedFor;

    @NonNull
    public final TextView tvSrNumber;

    private RatedforItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvKnowMore,
            @NonNull TextView tvRatedFor, @NonNull TextView tvSrNumber) {
        this.rootView = rootView;
        this.tvKnowMore = tvKnowMore;
        this.tvRatedFor = tvRatedFor;
        this.tvSrNumber = tvSrNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatedforItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's XML layout parameters unresolved and the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatedforItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; false leaves attaching to addView below,
        // which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.ratedfor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatedforItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is stored before its lookup, so a break reports the first missing view; a row
        // lacking tvRatedFor names that id and tvSrNumber is not searched.
        missingId: {
            id = R.id.tvKnowMore;
            TextView tvKnowMore = rootView.findViewById(id);
            if (tvKnowMore == null) {
                break missingId;
            }

            id = R.id.tvRatedFor;
            TextView tvRatedFor = rootView.findViewById(id);
            if (tvRatedFor == null) {
                break missingId;
            }

            id = R.id.tvSrNumber;
            TextView tvSrNumber = rootView.findViewById(id);
            if (tvSrNumber == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the layout's root is not a
            // RelativeLayout.
            return new RatedforItemBinding((RelativeLayout) rootView, tvKnowMore, tvRatedFor,
                    tvSrNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
