/*
 * Gives typed access to three views of the linear_associated_account layout: a container, a
 * RecyclerView and a header TextView. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each child by id and builds the object only when all three are present;
 * otherwise it throws a NullPointerException naming the first missing id. The root is cast to
 * RelativeLayout.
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

public final class LinearAssociatedAccountBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linearAssociatedList;

    /**
     * Nothing here sets an adapter or layout manager on this RecyclerView; that is left to whoever
     * uses the binding.
     */
    @NonNull
    public final RecyclerView recyclerViewAssociatedAccount;

    @NonNull
    public final TextView tvAssociatedHeader;

    /**
     * Private, so every instance comes from bind after all three lookups have passed the null
     * check.
     */
    private LinearAssociatedAccountBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout linearAssociatedList,
            @NonNull RecyclerView recyclerViewAssociatedAccount,
            @NonNull TextView tvAssociatedHeader) {
        this.rootView = rootView;
        this.linearAssociatedList = linearAssociatedList;
        this.recyclerViewAssociatedAccount = recyclerViewAssociatedAccount;
        this.tvAssociatedHeader = tvAssociatedHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearAssociatedAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearAssociatedAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout's own root is returned and attachment is
        // handled by the next step.
        View root = inflater.inflate(R.layout.linear_associated_account, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearAssociatedAccountBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break leaves id at the failed lookup. For example, if the list is absent, id is
        // R.id.recycler_view_associated_account, and control skips the return and goes to the
        // error lines below.
        missingId: {
            id = R.id.linear_associated_list;
            LinearLayout linearAssociatedList = rootView.findViewById(id);
            if (linearAssociatedList == null) {
                break missingId;
            }

            id = R.id.recycler_view_associated_account;
            RecyclerView recyclerViewAssociatedAccount = rootView.findViewById(id);
            if (recyclerViewAssociatedAccount == null) {
                break missingId;
            }

            id = R.id.tv_associated_header;
            TextView tvAssociatedHeader = rootView.findViewById(id);
            if (tvAssociatedHeader == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root is not a RelativeLayout, even when all three
            // children were found.
            return new LinearAssociatedAccountBinding((RelativeLayout) rootView,
                    linearAssociatedList, recyclerViewAssociatedAccount, tvAssociatedHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
