/*
 * Wraps the winner_category_itemview resource, whose root is a CardView holding a divider, an
 * expand image, a text view, a nested RecyclerView and a LinearLayout. inflate builds the tree and
 * passes its root to bind. bind casts the root, then looks up the five children by ID. The private
 * constructor is reached only when all five are found, so every field of an instance is non-null.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class WinnerCategoryItemviewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The same object as rootView, since bind fills it by casting the root rather than by an ID
     * lookup; it is simply a public handle to the root.
     */
    @NonNull
    public final CardView cv;

    @NonNull
    public final View groupdivider;

    @NonNull
    public final ImageView imageExpand;

    @NonNull
    public final TextView myRateSchoolName;

    @NonNull
    public final RecyclerView recyclerViewChild;

    @NonNull
    public final LinearLayout viewmainlayout;

    /**
     * Only bind calls this, after its checks; the order of the three same-typed View subclasses is
     * fixed by bind's return statement.
     */
    private WinnerCategoryItemviewBinding(@NonNull CardView rootView,
                                          @NonNull CardView cv, @NonNull View groupdivider,
                                          @NonNull ImageView imageExpand,
                                          @NonNull TextView myRateSchoolName,
                                          @NonNull RecyclerView recyclerViewChild,
                                          @NonNull LinearLayout viewmainlayout) {
        this.rootView = rootView;
        this.cv = cv;
        this.groupdivider = groupdivider;
        this.imageExpand = imageExpand;
        this.myRateSchoolName = myRateSchoolName;
        this.recyclerViewChild = recyclerViewChild;
        this.viewmainlayout = viewmainlayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static WinnerCategoryItemviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, or addView throws NullPointerException.
     */
    @NonNull
    public static WinnerCategoryItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.winner_category_itemview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first null lookup breaks out with id holding that child's ID; a complete layout returns
     * from inside the block, so the code after it runs only on failure.
     */
    @NonNull
    public static WinnerCategoryItemviewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root that is not a CardView throws
            // ClassCastException before any child is checked and never reaches the missing-ID
            // message.
            CardView cv = (CardView) rootView;

            id = R.id.groupdivider;
            View groupdivider = rootView.findViewById(id);
            if (groupdivider == null) {
                break missingId;
            }

            id = R.id.image_expand;
            ImageView imageExpand = rootView.findViewById(id);
            if (imageExpand == null) {
                break missingId;
            }

            id = R.id.my_rate_school_name;
            TextView myRateSchoolName = rootView.findViewById(id);
            if (myRateSchoolName == null) {
                break missingId;
            }

            id = R.id.recyclerView_child;
            RecyclerView recyclerViewChild = rootView.findViewById(id);
            if (recyclerViewChild == null) {
                break missingId;
            }

            id = R.id.viewmainlayout;
            LinearLayout viewmainlayout = rootView.findViewById(id);
            if (viewmainlayout == null) {
                break missingId;
            }

            return new WinnerCategoryItemviewBinding((CardView) rootView, cv, groupdivider, imageExpand,
                    myRateSchoolName, recyclerViewChild, viewmainlayout);
        }
        // Example: if recyclerView_child is absent but the earlier three are present, id ends as
        // R.id.recyclerView_child and the message names it in package:type/entry form.
        // viewmainlayout is then never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
