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
 * Binds the sort and filter screen's views into its fields and connects its four click targets
 * (close, clear, apply, refresh) to onViewClicked, as its annotations declare.
 */
public class SortAndFilterActivity_ViewBinding implements Unbinder {
    private SortAndFilterActivity target;
    private View filterCloseClickView;
    private View clearFilterClickView;
    private View applyFilterClickView;
    private View emptyRefreshClickView;

    public SortAndFilterActivity_ViewBinding(SortAndFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SortAndFilterActivity_ViewBinding(final SortAndFilterActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.ivFilterClose, "field 'ivFilterClose' and method 'onViewClicked'");
        target.ivFilterClose = Utils.castView(view, R.id.ivFilterClose, "field 'ivFilterClose'", ImageView.class);
        filterCloseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvFilterMenu = Utils.findRequiredViewAsType(source, R.id.rvFilterMenu, "field 'rvFilterMenu'", RecyclerView.class);
        target.rvFilterOptions = Utils.findRequiredViewAsType(source, R.id.rvFilterOptions, "field 'rvFilterOptions'", RecyclerView.class);
        target.rvFilterOptionsSearch = Utils.findRequiredViewAsType(source, R.id.rvFilterOptionsSearch, "field 'rvFilterOptionsSearch'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnApplyFilter, "field 'btnApplyFilter' and method 'onViewClicked'");
        target.btnApplyFilter = Utils.castView(view, R.id.btnApplyFilter, "field 'btnApplyFilter'", Button.class);
        applyFilterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnClearFilter, "field 'btnClearFilter' and method 'onViewClicked'");
        target.btnClearFilter = Utils.castView(view, R.id.btnClearFilter, "field 'btnClearFilter'", Button.class);
        clearFilterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
        target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
        target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
        emptyRefreshClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
        target.etCityName = Utils.findRequiredViewAsType(source, R.id.etCityName, "field 'etCityName'", AppCompatEditText.class);
        target.llFilterOptionsSearch = Utils.findRequiredViewAsType(source, R.id.llFilterOptionsSearch, "field 'llFilterOptionsSearch'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        SortAndFilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFilterClose = null;
        target.rvFilterMenu = null;
        target.rvFilterOptions = null;
        target.rvFilterOptionsSearch = null;
        target.btnApplyFilter = null;
        target.btnClearFilter = null;
        target.loader = null;
        target.tvEmptyMessage = null;
        target.btEmptyRefresh = null;
        target.lyEmptyView = null;
        target.clRoot = null;
        target.etCityName = null;
        target.llFilterOptionsSearch = null;

        filterCloseClickView.setOnClickListener(null);
        filterCloseClickView = null;
        applyFilterClickView.setOnClickListener(null);
        applyFilterClickView = null;
        clearFilterClickView.setOnClickListener(null);
        clearFilterClickView = null;
        emptyRefreshClickView.setOnClickListener(null);
        emptyRefreshClickView = null;
    }
}
