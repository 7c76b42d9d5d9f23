/*
 * Binds the sort-and-filter dialog's views to its fields. The constructor looks up each required
 * view by id under a root view, casts it to the expected widget type and stores it in a field of
 * the target dialog. Four of these views (the close icon, the clear button, the apply button and
 * the empty-state refresh button) also get click listeners that forward to the target's
 * onViewClicked. The binding keeps references to those four views so that unbind can detach their
 * listeners. unbind then nulls every bound field, and any later call to unbind throws.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

/**
 * Each instance binds exactly one dialog, and unbind may be called on it only once.
 */
public class SortAndFilterPopop_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect an unbind that has already
     * run.
     */
    private SortAndFilterPopop target;
    /**
     * The four clickable views are held here only so unbind can remove their listeners.
     */
    private View filterCloseClickView;
    private View clearFilterClickView;
    private View applyFilterClickView;
    private View emptyRefreshClickView;

    /**
     * Uses the window's decor view as the search root, so the dialog's content must already be set
     * before this runs, or the lookups fail.
     */
    public SortAndFilterPopop_ViewBinding(SortAndFilterPopop sortAndFilterPopop) {
        this(sortAndFilterPopop, sortAndFilterPopop.getWindow().getDecorView());
    }

    public SortAndFilterPopop_ViewBinding(final SortAndFilterPopop target, View view) {
        this.target = target;
        // The description string is used only in the exception message that is thrown when the id
        // is not found under the root.
        View filterCloseView = Utils.findRequiredView(view, R.id.ivFilterClose, "field 'ivFilterClose' and method 'onViewClicked'");
        target.ivFilterClose = Utils.castView(filterCloseView, R.id.ivFilterClose, "field 'ivFilterClose'", ImageView.class);
        this.filterCloseClickView = filterCloseView;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap
        // reaches onViewClicked once.
        filterCloseView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                // All four buttons call the same target method, which must tell them apart by the
                // view passed in.
                target.onViewClicked(view);
            }
        });

        View clearFilterView = Utils.findRequiredView(view, R.id.btnClearFilter, "field 'btnClearFilter' and method 'onViewClicked'");
        target.btnClearFilter = Utils.castView(clearFilterView, R.id.btnClearFilter, "field 'btnClearFilter'", Button.class);

        this.clearFilterClickView = clearFilterView;
        clearFilterView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View applyFilterView = Utils.findRequiredView(view, R.id.btnApplyFilter, "field 'btnApplyFilter' and method 'onViewClicked'");
        target.btnApplyFilter = Utils.castView(applyFilterView, R.id.btnApplyFilter, "field 'btnApplyFilter'", Button.class);
        this.applyFilterClickView = applyFilterView;
        applyFilterView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Views without click handling use findRequiredViewAsType, which finds and casts in one
        // step.
        target.rvFilterMenu = Utils.findRequiredViewAsType(view, R.id.rvFilterMenu, "field 'rvFilterMenu'", RecyclerView.class);
        target.rvFilterOptions = Utils.findRequiredViewAsType(view, R.id.rvFilterOptions, "field 'rvFilterOptions'", RecyclerView.class);
        target.clRoot = Utils.findRequiredViewAsType(view, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
        target.tvEmptyMessage = Utils.findRequiredViewAsType(view, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
        View emptyRefreshView = Utils.findRequiredView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
        target.btEmptyRefresh = Utils.castView(emptyRefreshView, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
        this.emptyRefreshClickView = emptyRefreshView;
        emptyRefreshView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.lyEmptyView = Utils.findRequiredViewAsType(view, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
        target.loader = Utils.findRequiredViewAsType(view, R.id.loader, "field 'loader'", ProgressBar.class);
        target.etCityName = Utils.findRequiredViewAsType(view, R.id.etCityName, "field 'etCityName'", AppCompatEditText.class);
        target.rvFilterOptionsSearch = Utils.findRequiredViewAsType(view, R.id.rvFilterOptionsSearch, "field 'rvFilterOptionsSearch'", RecyclerView.class);
        target.llFilterOptionsSearch = Utils.findRequiredViewAsType(view, R.id.llFilterOptionsSearch, "field 'llFilterOptionsSearch'", LinearLayoutCompat.class);
    }

    public void unbind() {
        SortAndFilterPopop sortAndFilterPopop = this.target;
        if (sortAndFilterPopop != null) {
            // Target is cleared first, so a second call finds it null and reaches the exception
            // below.
            this.target = null;
            sortAndFilterPopop.ivFilterClose = null;
            sortAndFilterPopop.btnClearFilter = null;
            sortAndFilterPopop.btnApplyFilter = null;
            sortAndFilterPopop.rvFilterMenu = null;
            sortAndFilterPopop.rvFilterOptions = null;
            sortAndFilterPopop.clRoot = null;
            sortAndFilterPopop.tvEmptyMessage = null;
            sortAndFilterPopop.btEmptyRefresh = null;
            sortAndFilterPopop.lyEmptyView = null;
            sortAndFilterPopop.loader = null;
            sortAndFilterPopop.etCityName = null;
            sortAndFilterPopop.rvFilterOptionsSearch = null;
            sortAndFilterPopop.llFilterOptionsSearch = null;
            // Removing the listeners stops these views from keeping the anonymous listeners, and
            // with them the dialog, reachable after unbind.
            this.filterCloseClickView.setOnClickListener(null);
            this.filterCloseClickView = null;
            this.clearFilterClickView.setOnClickListener(null);
            this.clearFilterClickView = null;
            this.applyFilterClickView.setOnClickListener(null);
            this.applyFilterClickView = null;
            this.emptyRefreshClickView.setOnClickListener(null);
            this.emptyRefreshClickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
