/*
 * Inflates the activity_faq layout and keeps typed references to its RecyclerView and its no-data
 * TextView, so callers skip repeated findViewById calls. Both inflate overloads end in bind, which
 * resolves each required id under the root and builds the immutable holder, or throws naming the
 * first id it could not find.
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

public final class ActivityFaqBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerDownloadList;

    @NonNull
    public final TextView tvNoData;

    private ActivityFaqBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerDownloadList,
            @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.recyclerDownloadList = recyclerDownloadList;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent here lets the inflated root take layout params from it, while false
        // defers attaching; addView then attaches only on request, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaqBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.recycler_download_list;
            // The generic findViewById casts to the assigned type, so a view with this id but
            // another class throws ClassCastException rather than breaking out.
            RecyclerView recyclerDownloadList = rootView.findViewById(id);
            if (recyclerDownloadList == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = rootView.findViewById(id);
            if (tvNoData == null) {
                break missingId;
            }

            return new ActivityFaqBinding((RelativeLayout) rootView, recyclerDownloadList, tvNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
