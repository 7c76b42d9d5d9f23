/*
 * Gives typed access to the views of the nearby_filter layout. inflate builds that layout and
 * passes its root to bind. bind looks up twenty-one views by id in a fixed order, takes one more
 * directly from the root, and hands all of them to the private constructor. Any id the layout
 * lacks makes bind throw with the resource name of the first one missing, so a returned instance
 * always has every field set. The fields include the project's CustomScrollView and a
 * RecyclerView, so the layout must declare those classes for their ids.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CustomScrollView;

/**
 * The root is stored twice, as rootView and as mainScroll, and both refer to the same
 * RelativeLayout.
 */
public final class NearbyFilterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardViewParent;

    @NonNull
    public final AutoCompleteTextView etSearchParaName;

    @NonNull
    public final AutoCompleteTextView etSelectSubject;

    @NonNull
    public final ImageView ivDropDownDate;

    @NonNull
    public final LinearLayout layoutparameters;

    @NonNull
    public final LinearLayout linarBootom;

    @NonNull
    public final RelativeLayout lineOR;

    @NonNull
    public final RelativeLayout mainScroll;

    /**
     * Typed as CustomScrollView, so the layout element with this id must be that class or a
     * subclass, or the lookup in bind fails its cast.
     */
    @NonNull
    public final CustomScrollView mainScrollView;

    @NonNull
    public final RelativeLayout relativeSearchPara;

    @NonNull
    public final RecyclerView searchList;

    @NonNull
    public final ListView searchListView;

    @NonNull
    public final TextView selectType;

    @NonNull
    public final CardView selectTypeCard;

    /**
     * Kept as plain View, so any view class with this id satisfies the lookup. Callers get only
     * View methods unless they cast.
     */
    @NonNull
    public final View selectTypeline;

    @NonNull
    public final CardView setSearchCardView;

    @NonNull
    public final AutoCompleteTextView tvCity;

    @NonNull
    public final TextView tvClearAllSearchPara;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvSearchPara;

    @NonNull
    public final AutoCompleteTextView tvState;

    /**
     * Stores references only. The non-null guarantee comes from bind, its sole caller, which
     * checks each lookup before reaching here.
     */
    private NearbyFilterBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardViewParent,
            @NonNull AutoCompleteTextView etSearchParaName,
            @NonNull AutoCompleteTextView etSelectSubject, @NonNull ImageView ivDropDownDate,
            @NonNull LinearLayout layoutparameters, @NonNull LinearLayout linarBootom,
            @NonNull RelativeLayout lineOR, @NonNull RelativeLayout mainScroll,
            @NonNull CustomScrollView mainScrollView,
            @NonNull RelativeLayout relativeSearchPara, @NonNull RecyclerView searchList,
            @NonNull ListView searchListView, @NonNull TextView selectType,
            @NonNull CardView selectTypeCard, @NonNull View selectTypeline,
            @NonNull CardView setSearchCardView, @NonNull AutoCompleteTextView tvCity,
            @NonNull TextView tvClearAllSearchPara, @NonNull TextView tvCountry,
            @NonNull TextView tvFilter, @NonNull TextView tvSearchPara,
            @NonNull AutoCompleteTextView tvState) {
        this.rootView = rootView;
        this.cardViewParent = cardViewParent;
        this.etSearchParaName = etSearchParaName;
        this.etSelectSubject = etSelectSubject;
        this.ivDropDownDate = ivDropDownDate;
        this.layoutparameters = layoutparameters;
        this.linarBootom = linarBootom;
        this.lineOR = lineOR;
        this.mainScroll = mainScroll;
        this.mainScrollView = mainScrollView;
        this.relativeSearchPara = relativeSearchPara;
        this.searchList = searchList;
        this.searchListView = searchListView;
        this.selectType = selectType;
        this.selectTypeCard = selectTypeCard;
        this.selectTypeline = selectTypeline;
        this.setSearchCardView = setSearchCardView;
        this.tvCity = tvCity;
        this.tvClearAllSearchPara = tvClearAllSearchPara;
        this.tvCountry = tvCountry;
        this.tvFilter = tvFilter;
        this.tvSearchPara = tvSearchPara;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NearbyFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root gets no parent-derived layout parameters and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NearbyFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so that LayoutInflater returns the inflated root
        // (not parent) while still using parent to build layout parameters.
        View root = inflater.inflate(R.layout.nearby_filter, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NearbyFilterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block with id naming the view just tried. Only a
        // complete run reaches the return inside.
        missingId: {
            id = R.id.cardView_parent;
            CardView cardViewParent = rootView.findViewById(id);
            if (cardViewParent == null) {
                break missingId;
            }

            id = R.id.etSearchParaName;
            AutoCompleteTextView etSearchParaName = rootView.findViewById(id);
            if (etSearchParaName == null) {
                break missingId;
            }

            id = R.id.etSelectSubject;
            AutoCompleteTextView etSelectSubject = rootView.findViewById(id);
            if (etSelectSubject == null) {
                break missingId;
            }

            id = R.id.ivDropDownDate;
            ImageView ivDropDownDate = rootView.findViewById(id);
            if (ivDropDownDate == null) {
                break missingId;
            }

            id = R.id.layoutparameters;
            LinearLayout layoutparameters = rootView.findViewById(id);
            if (layoutparameters == null) {
                break missingId;
            }

            id = R.id.linarBootom;
            LinearLayout linarBootom = rootView.findViewById(id);
            if (linarBootom == null) {
                break missingId;
            }

            id = R.id.lineOR;
            RelativeLayout lineOR = rootView.findViewById(id);
            if (lineOR == null) {
                break missingId;
            }

            // There is no lookup or null check here, because mainScroll is the root itself. id is
            // left unchanged, so a later missing view is still reported under its own id. If the
            // root is not a RelativeLayout, this cast throws ClassCastException before any later
            // lookup runs.
            RelativeLayout mainScroll = (RelativeLayout) rootView;

            id = R.id.mainScrollView;
            CustomScrollView mainScrollView = rootView.findViewById(id);
            if (mainScrollView == null) {
                break missingId;
            }

            id = R.id.relative_search_para;
            RelativeLayout relativeSearchPara = rootView.findViewById(id);
            if (relativeSearchPara == null) {
                break missingId;
            }

            id = R.id.searchList;
            RecyclerView searchList = rootView.findViewById(id);
            if (searchList == null) {
                break missingId;
            }

            id = R.id.searchListView;
            ListView searchListView = rootView.findViewById(id);
            if (searchListView == null) {
                break missingId;
            }

            id = R.id.selectType;
            TextView selectType = rootView.findViewById(id);
            if (selectType == null) {
                break missingId;
            }

            id = R.id.selectTypeCard;
            CardView selectTypeCard = rootView.findViewById(id);
            if (selectTypeCard == null) {
                break missingId;
            }

            id = R.id.selectTypeline;
            View selectTypeline = rootView.findViewById(id);
            if (selectTypeline == null) {
                break missingId;
            }

            id = R.id.setSearchCardView;
            CardView setSearchCardView = rootView.findViewById(id);
            if (setSearchCardView == null) {
                break missingId;
            }

            id = R.id.tvCity;
            AutoCompleteTextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvClearAllSearchPara;
            TextView tvClearAllSearchPara = rootView.findViewById(id);
            if (tvClearAllSearchPara == null) {
                break missingId;
            }

            id = R.id.tvCountry;
            TextView tvCountry = rootView.findViewById(id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tvFilter;
            TextView tvFilter = rootView.findViewById(id);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.id.tvSearchPara;
            TextView tvSearchPara = rootView.findViewById(id);
            if (tvSearchPara == null) {
                break missingId;
            }

            id = R.id.tvState;
            // This is the last lookup. When several ids are missing, the order of the checks
            // decides which is reported. For example, with both etSelectSubject and tvState
            // absent, the message names etSelectSubject.
            AutoCompleteTextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            // rootView is cast again here. Both casts yield the same object, which ends up in both
            // rootView and mainScroll.
            return new NearbyFilterBinding((RelativeLayout) rootView, cardViewParent,
                    etSearchParaName, etSelectSubject, ivDropDownDate, layoutparameters, linarBootom,
                    lineOR, mainScroll, mainScrollView, relativeSearchPara, searchList,
                    searchListView, selectType, selectTypeCard, selectTypeline, setSearchCardView,
                    tvCity, tvClearAllSearchPara, tvCountry, tvFilter, tvSearchPara, tvState);
        }
        // Converts the failing integer id into its package:type/entry resource name. A missing
        // tvCity, for example, yields a name ending in id/tvCity.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces a null return, so no caller ever holds a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
