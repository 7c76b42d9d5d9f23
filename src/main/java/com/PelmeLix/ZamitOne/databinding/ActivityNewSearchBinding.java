/*
 * Binds the activity_new_search layout to typed fields so callers reach its views without repeated
 * lookups. Either inflate overload creates the layout and hands the root to bind. bind finds each
 * required child by id in a fixed order and passes them all to the private constructor. If any
 * lookup returns null, bind stops at that id and throws a NullPointerException naming it, so a
 * binding instance exists only when every field was found. The root must be a RelativeLayout,
 * because bind casts it without checking.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds one final reference per required view; each is set once in the constructor, so a binding
 * stays tied to the view tree it was built from.
 */
public final class ActivityNewSearchBinding implements ViewBinding {
    /**
     * The same object that getRoot returns; bind casts the passed root to RelativeLayout before it
     * is stored here.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView cityState;

    @NonNull
    public final RelativeLayout clickLayout;

    @NonNull
    public final FrameLayout frameFab;

    @NonNull
    public final RelativeLayout headerfix;

    @NonNull
    public final HorizontalScrollView hsView;

    @NonNull
    public final ImageView imageFabButton;

    @NonNull
    public final View line;

    /**
     * Not looked up by id: bind stores the root view itself here, so this field and getRoot()
     * refer to one object.
     */
    @NonNull
    public final RelativeLayout mainschoollayout;

    @NonNull
    public final RelativeLayout relFilter;

    @NonNull
    public final RecyclerView searchRecycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayoutHome;

    @NonNull
    public final AppCompatTextView textFilter;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final TextView tvAddSchool;

    @NonNull
    public final AppCompatTextView tvBusFacility;

    @NonNull
    public final AppCompatTextView tvNearBy;

    @NonNull
    public final TextView tvNoMatchResultFound;

    @NonNull
    public final TextView tvNoRecord;

    @NonNull
    public final AppCompatTextView tvTopZQ;

    @NonNull
    public final TextView tvTotalResult;

    @NonNull
    public final RelativeLayout upperlayout;

    /**
     * Private so instances come only from bind, which has already checked every argument against
     * null; the constructor just stores them.
     */
    private ActivityNewSearchBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull TextView cityState, @NonNull RelativeLayout clickLayout, @NonNull FrameLayout frameFab,
            @NonNull RelativeLayout headerfix, @NonNull HorizontalScrollView hsView,
            @NonNull ImageView imageFabButton, @NonNull View line, @NonNull RelativeLayout mainschoollayout,
            @NonNull RelativeLayout relFilter, @NonNull RecyclerView searchRecycler,
            @NonNull SwipeRefreshLayout swipeRefreshLayoutHome, @NonNull AppCompatTextView textFilter,
            @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvAddSchool,
            @NonNull AppCompatTextView tvBusFacility, @NonNull AppCompatTextView tvNearBy,
            @NonNull TextView tvNoMatchResultFound, @NonNull TextView tvNoRecord,
            @NonNull AppCompatTextView tvTopZQ, @NonNull TextView tvTotalResult,
            @NonNull RelativeLayout upperlayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.cityState = cityState;
        this.clickLayout = clickLayout;
        this.frameFab = frameFab;
        this.headerfix = headerfix;
        this.hsView = hsView;
        this.imageFabButton = imageFabButton;
        this.line = line;
        this.mainschoollayout = mainschoollayout;
        this.relFilter = relFilter;
        this.searchRecycler = searchRecycler;
        this.swipeRefreshLayoutHome = swipeRefreshLayoutHome;
        this.textFilter = textFilter;
        this.toolbarLayout = toolbarLayout;
        this.tvAddSchool = tvAddSchool;
        this.tvBusFacility = tvBusFacility;
        this.tvNearBy = tvNearBy;
        this.tvNoMatchResultFound = tvNoMatchResultFound;
        this.tvNoRecord = tvNoRecord;
        this.tvTopZQ = tvTopZQ;
        this.tvTotalResult = tvTotalResult;
        this.upperlayout = upperlayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes get no container to apply to and
     * the root is left detached; the caller adds getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so its layout params apply to the root, but attachment is always
        // false here, so inflate returns the new root rather than the parent; attaching, if
        // requested, happens in the next step.
        View root = inflater.inflate(R.layout.activity_new_search, parent, false);
        // When true, parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attaching, so lookups work on the freshly inflated tree either
        // way.
        return bind(root);
    }

    /**
     * Works on any view tree that already holds this layout, such as one inflated elsewhere;
     * findViewById searches the root and its descendants.
     */
    @NonNull
    public static ActivityNewSearchBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step sets id before its lookup, so when a break leaves the block id still names the
        // view that was not found. For example, if app_bar is present but cityState is absent, the
        // block exits with id equal to R.id.cityState and nothing after it is checked.
        missingId: {
            id = R.id.app_bar;
            // Assigning the generic findViewById result to a typed local casts it, so a view with
            // this id of another class throws ClassCastException here instead of breaking out.
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.cityState;
            TextView cityState = rootView.findViewById(id);
            if (cityState == null) {
                break missingId;
            }

            id = R.id.clickLayout;
            RelativeLayout clickLayout = rootView.findViewById(id);
            if (clickLayout == null) {
                break missingId;
            }

            id = R.id.frame_fab;
            FrameLayout frameFab = rootView.findViewById(id);
            if (frameFab == null) {
                break missingId;
            }

            id = R.id.headerfix;
            RelativeLayout headerfix = rootView.findViewById(id);
            if (headerfix == null) {
                break missingId;
            }

            id = R.id.hsView;
            HorizontalScrollView hsView = rootView.findViewById(id);
            if (hsView == null) {
                break missingId;
            }

            id = R.id.image_fabButton;
            ImageView imageFabButton = rootView.findViewById(id);
            if (imageFabButton == null) {
                break missingId;
            }

            id = R.id.line;
            // Declared as plain View, so any view class with this id is accepted.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            // Cast instead of lookup; a root that is not a RelativeLayout fails here with
            // ClassCastException rather than with the missing-view message.
            RelativeLayout mainschoollayout = (RelativeLayout) rootView;

            id = R.id.relFilter;
            RelativeLayout relFilter = rootView.findViewById(id);
            if (relFilter == null) {
                break missingId;
            }

            id = R.id.searchRecycler;
            RecyclerView searchRecycler = rootView.findViewById(id);
            if (searchRecycler == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayoutHome;
            SwipeRefreshLayout swipeRefreshLayoutHome = rootView.findViewById(id);
            if (swipeRefreshLayoutHome == null) {
                break missingId;
            }

            id = R.id.textFilter;
            AppCompatTextView textFilter = rootView.findViewById(id);
            if (textFilter == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tv_addSchool;
            TextView tvAddSchool = rootView.findViewById(id);
            if (tvAddSchool == null) {
                break missingId;
            }

            id = R.id.tvBusFacility;
            AppCompatTextView tvBusFacility = rootView.findViewById(id);
            if (tvBusFacility == null) {
                break missingId;
            }

            id = R.id.tvNearBy;
            AppCompatTextView tvNearBy = rootView.findViewById(id);
            if (tvNearBy == null) {
                break missingId;
            }

            id = R.id.tv_noMatchResultFound;
            TextView tvNoMatchResultFound = rootView.findViewById(id);
            if (tvNoMatchResultFound == null) {
                break missingId;
            }

            id = R.id.tv_no_record;
            TextView tvNoRecord = rootView.findViewById(id);
            if (tvNoRecord == null) {
                break missingId;
            }

            id = R.id.tvTopZQ;
            AppCompatTextView tvTopZQ = rootView.findViewById(id);
            if (tvTopZQ == null) {
                break missingId;
            }

            id = R.id.tvTotalResult;
            TextView tvTotalResult = rootView.findViewById(id);
            if (tvTotalResult == null) {
                break missingId;
            }

            id = R.id.upperlayout;
            RelativeLayout upperlayout = rootView.findViewById(id);
            if (upperlayout == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view; the root is cast again here,
            // as it was for mainschoollayout.
            return new ActivityNewSearchBinding((RelativeLayout) rootView, appBar, cityState, clickLayout,
                    frameFab, headerfix, hsView, imageFabButton, line, mainschoollayout, relFilter,
                    searchRecycler, swipeRefreshLayoutHome, textFilter, toolbarLayout, tvAddSchool,
                    tvBusFacility, tvNearBy, tvNoMatchResultFound, tvNoRecord, tvTopZQ, tvTotalResult,
                    upperlayout);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the view by resource name rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that handle this failure must catch NullPointerException, and the message names
        // only the first missing id even if several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
