/*
 * Connects a SortAndFilterActivity to the views under a given root view, and later disconnects it.
 * The constructor looks up each required id and stores it, cast to its widget type, in the
 * target's fields. For four clickable views it also registers debounced click listeners that all
 * forward to target.onViewClicked. It keeps its own references to those four views, so unbind can
 * clear the target's fields and detach every listener.
 */
package com.PelmeLix.ZamitOne.zamitsearch.dialog.sortandfilterpopup;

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

public class SortAndFilterActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs. After that it is null, which is how a second
     * unbind call is detected.
     */
    private SortAndFilterActivity target;

    /**
     * Kept only so unbind can remove the click listeners that the constructor attached to these
     * views.
     */
    private View ivFilterCloseView;
    private View btnClearFilterView;
    private View btnApplyFilterView;
    private View btEmptyRefreshView;

    public SortAndFilterActivity_ViewBinding(SortAndFilterActivity activity) {
        // Uses the window's decor view as the root, so every id is searched across the activity's
        // whole view hierarchy.
        this(activity, activity.getWindow().getDecorView());
    }

    public SortAndFilterActivity_ViewBinding(final SortAndFilterActivity target, View source) {
        this.target = target;


        View view;
        // Throws if the id is not found under source. The description string is used only to build
        // that error message.
        view = Utils.findRequiredView(source, R.id.ivFilterClose, "field 'ivFilterClose' and method 'onViewClicked'");
        target.ivFilterClose = Utils.castView(view, R.id.ivFilterClose, "field 'ivFilterClose'", ImageView.class);
        ivFilterCloseView = view;
        // Butter Knife's debouncing listener drops a click that arrives while an earlier debounced
        // click is still pending, so a double tap cannot call onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnClearFilter, "field 'btnClearFilter' and method 'onViewClicked'");
        target.btnClearFilter = Utils.castView(view, R.id.btnClearFilter, "field 'btnClearFilter'", Button.class);
        btnClearFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnApplyFilter, "field 'btnApplyFilter' and method 'onViewClicked'");
        target.btnApplyFilter = Utils.castView(view, R.id.btnApplyFilter, "field 'btnApplyFilter'", Button.class);
        btnApplyFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views with no click handler are found and cast in one step. Their views are not kept
        // here because unbind only has to null the target's fields.
        target.rvFilterMenu = Utils.findRequiredViewAsType(source, R.id.rvFilterMenu, "field 'rvFilterMenu'", RecyclerView.class);
        target.rvFilterOptions = Utils.findRequiredViewAsType(source, R.id.rvFilterOptions, "field 'rvFilterOptions'", RecyclerView.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
        target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
        target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
        btEmptyRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
        target.etCityName = Utils.findRequiredViewAsType(source, R.id.etCityName, "field 'etCityName'", AppCompatEditText.class);
        target.rvFilterOptionsSearch = Utils.findRequiredViewAsType(source, R.id.rvFilterOptionsSearch, "field 'rvFilterOptionsSearch'", RecyclerView.class);
        target.llFilterOptionsSearch = Utils.findRequiredViewAsType(source, R.id.llFilterOptionsSearch, "field 'llFilterOptionsSearch'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        SortAndFilterActivity target = this.target;
        // A second unbind call fails here instead of running into the nulled fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling the target's fields drops its references to the views, so the view tree is not
        // held by these fields after teardown.
        target.ivFilterClose = null;
        target.btnClearFilter = null;
        target.btnApplyFilter = null;
        target.rvFilterMenu = null;
        target.rvFilterOptions = null;
        target.clRoot = null;
        target.tvEmptyMessage = null;
        target.btEmptyRefresh = null;
        target.lyEmptyView = null;
        target.loader = null;
        target.etCityName = null;
        target.rvFilterOptionsSearch = null;
        target.llFilterOptionsSearch = null;

        // Removing each listener breaks the link from the view back to the target through the
        // anonymous listener class.
        ivFilterCloseView.setOnClickListener(null);
        ivFilterCloseView = null;
        btnClearFilterView.setOnClickListener(null);
        btnClearFilterView = null;
        btnApplyFilterView.setOnClickListener(null);
        btnApplyFilterView = null;
        btEmptyRefreshView.setOnClickListener(null);
        btEmptyRefreshView = null;
    }
}
