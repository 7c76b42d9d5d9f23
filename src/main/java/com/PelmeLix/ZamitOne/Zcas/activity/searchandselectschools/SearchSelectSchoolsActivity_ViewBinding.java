/*
 * Connects SearchSelectSchoolsActivity's view fields to the views in its layout, and sends taps on
 * eight of them to the activity's single onViewClicked handler, which receives the tapped view.
 * Every lookup is required, so a layout that lacks any of these ids, or holds a view of another
 * type under one, throws while binding. Each clickable view is also kept in a field of this class
 * so that unbind can later remove its listener. unbind nulls all of the activity's bound fields
 * and these listener fields, and a second call throws IllegalStateException.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Zcas.utils.CustomAutoCompleteTextView;

public class SearchSelectSchoolsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null on unbind, which is how a repeated unbind is detected.
     */
    private SearchSelectSchoolsActivity target;
    /**
     * Views that carry click listeners. Each is stored once in the constructor and held only so
     * that unbind can detach its listener and drop the reference.
     */
    private View view7f0a00e0;
    private View view7f0a00ff;
    private View view7f0a048e;
    private View view7f0a0dda;
    private View view7f0a097d;
    private View view7f0a0987;
    private View view7f0a0996;
    private View view7f0a0431;

    public SearchSelectSchoolsActivity_ViewBinding(SearchSelectSchoolsActivity searchSelectSchoolsActivity) {
        // Uses the window's decor view as the search root, so it must be called after the
        // activity's content view is set, or the first lookup throws.
        this(searchSelectSchoolsActivity, searchSelectSchoolsActivity.getWindow().getDecorView());
    }

    public SearchSelectSchoolsActivity_ViewBinding(final SearchSelectSchoolsActivity searchSelectSchoolsActivity, View view) {
        this.target = searchSelectSchoolsActivity;
        // The lookup and the cast are separate steps here because the untyped view is needed both
        // for the field and for the listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_toolbar_back, "field 'ivToolbarBack' and method 'onViewClicked'");
        searchSelectSchoolsActivity.ivToolbarBack = Utils.castView(findRequiredView, R.id.iv_toolbar_back, "field 'ivToolbarBack'", ImageView.class);
        this.view7f0a048e = findRequiredView;
        // DebouncingOnClickListener ignores any click, on this or another debouncing listener,
        // that arrives before the re-enable step it posts has run, so a fast double tap reaches
        // onViewClicked once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                searchSelectSchoolsActivity.onViewClicked(view);
            }
        });
        // Views with no handler are found and cast in one call.
        searchSelectSchoolsActivity.txtToolbarStep = Utils.findRequiredViewAsType(view, R.id.txt_toolbar_step, "field 'txtToolbarStep'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.txt_toolbar_save_exit, "field 'txtToolbarSaveExit' and method 'onViewClicked'");
        searchSelectSchoolsActivity.txtToolbarSaveExit = Utils.castView(findRequiredView2, R.id.txt_toolbar_save_exit, "field 'txtToolbarSaveExit'", TextView.class);
        this.view7f0a0dda = findRequiredView2;
        // The save-and-exit text gets the same handler as the back arrow; only the tapped view
        // passed in tells the two apart.
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                searchSelectSchoolsActivity.onViewClicked(view);
            }
        });
        // pbToolbarStep and txtToolbarStep are bound for display only and get no listener.
        searchSelectSchoolsActivity.pbToolbarStep = Utils.findRequiredViewAsType(view, R.id.pb_toolbar_step, "field 'pbToolbarStep'", ProgressBar.class);
        // textFilter, textNearBy and textBookMark are plain TextViews that act as tappable options
        // through this shared handler.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.textFilter, "field 'textFilter' and method 'onViewClicked'");
        searchSelectSchoolsActivity.textFilter = Utils.castView(findRequiredView3, R.id.textFilter, "field 'textFilter'", TextView.class);
        this.view7f0a0987 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                searchSelectSchoolsActivity.onViewClicked(view);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.textNearBy, "field 'textNearBy' and method 'onViewClicked'");
        searchSelectSchoolsActivity.textNearBy = Utils.castView(findRequiredView4, R.id.textNearBy, "field 'textNearBy'", TextView.class);
        this.view7f0a0996 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                searchSelectSchoolsActivity.onViewClicked(view);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.textBookMark, "field 'textBookMark' and method 'onViewClicked'");
        searchSelectSchoolsActivity.textBookMark = Utils.castView(findRequiredView5, R.id.textBookMark, "field 'textBookMark'", TextView.class);
        this.view7f0a097d = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                searchSelectSchoolsActivity.onViewClicked(view);
            }
        });
        // rvSearchScools gets no listener here and is bound under the same spelling as its id.
        searchSelectSchoolsActivity.rvSearchScools = Utils.findRequiredViewAsType(view, R.id.rvSearchScools, "field 'rvSearchScools'", RecyclerView.class);
        searchSelectSchoolsActivity.textSchoolFeeTitle = Utils.findRequiredViewAsType(view, R.id.textSchoolFeeTitle, "field 'textSchoolFeeTitle'", TextView.class);
        searchSelectSchoolsActivity.textSchoolFee = Utils.findRequiredViewAsType(view, R.id.textSchoolFee, "field 'textSchoolFee'", TextView.class);
        searchSelectSchoolsActivity.textSchoolSelected = Utils.findRequiredViewAsType(view, R.id.textSchoolSelected, "field 'textSchoolSelected'", TextView.class);
        // The id btn_next_step is bound to the field btnApplyNow; the error message names the
        // field, so a missing id is reported as btnApplyNow.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.btn_next_step, "field 'btnApplyNow' and method 'onViewClicked'");
        searchSelectSchoolsActivity.btnApplyNow = Utils.castView(findRequiredView6, R.id.btn_next_step, "field 'btnApplyNow'", Button.class);
        this.view7f0a00ff = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                searchSelectSchoolsActivity.onViewClicked(view);
            }
        });
        searchSelectSchoolsActivity.tvEmptyMessage = Utils.findRequiredViewAsType(view, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
        // btEmptyRefresh is cast as AppCompatButton, so the view under this id must be one or a
        // subclass of it.
        View findRequiredView7 = Utils.findRequiredView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
        searchSelectSchoolsActivity.btEmptyRefresh = Utils.castView(findRequiredView7, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
        this.view7f0a00e0 = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                searchSelectSchoolsActivity.onViewClicked(view);
            }
        });
        // lyEmptyView, nsNoDataFound and tvNodata are display views with no handler here.
        searchSelectSchoolsActivity.lyEmptyView = Utils.findRequiredViewAsType(view, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
        searchSelectSchoolsActivity.nsNoDataFound = Utils.findRequiredViewAsType(view, R.id.nsNoDataFound, "field 'nsNoDataFound'", NestedScrollView.class);
        searchSelectSchoolsActivity.ivSearchIcon = Utils.findRequiredViewAsType(view, R.id.ivSearchIcon, "field 'ivSearchIcon'", ImageView.class);
        // ivClear routes through onViewClicked, unlike ivSearchIcon above, which is bound without
        // a listener.
        View findRequiredView8 = Utils.findRequiredView(view, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
        searchSelectSchoolsActivity.ivClear = Utils.castView(findRequiredView8, R.id.ivClear, "field 'ivClear'", ImageView.class);
        this.view7f0a0431 = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                searchSelectSchoolsActivity.onViewClicked(view);
            }
        });
        searchSelectSchoolsActivity.tvNodata = Utils.findRequiredViewAsType(view, R.id.tvNodata, "field 'tvNodata'", AppCompatTextView.class);
        searchSelectSchoolsActivity.clFeeAndSelect = Utils.findRequiredViewAsType(view, R.id.clFeeAndSelect, "field 'clFeeAndSelect'", ConstraintLayout.class);
        searchSelectSchoolsActivity.clRoot = Utils.findRequiredViewAsType(view, R.id.clRoot, "field 'clRoot'", CoordinatorLayout.class);
        searchSelectSchoolsActivity.llBottom = Utils.findRequiredViewAsType(view, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
        // The search box must be the app's CustomAutoCompleteTextView; a plain
        // AutoCompleteTextView under this id fails the type check.
        searchSelectSchoolsActivity.autoCompleteSearchSchool = Utils.findRequiredViewAsType(view, R.id.autoCompleteSearchSchool, "field 'autoCompleteSearchSchool'", CustomAutoCompleteTextView.class);
    }

    /**
     * Releases the activity's views and listeners; it may run only once per binding.
     */
    public void unbind() {
        SearchSelectSchoolsActivity searchSelectSchoolsActivity = this.target;
        if (searchSelectSchoolsActivity != null) {
            // target is cleared before anything else, so the guard above rejects any later call.
            this.target = null;
            searchSelectSchoolsActivity.ivToolbarBack = null;
            searchSelectSchoolsActivity.txtToolbarStep = null;
            searchSelectSchoolsActivity.txtToolbarSaveExit = null;
            searchSelectSchoolsActivity.pbToolbarStep = null;
            searchSelectSchoolsActivity.textFilter = null;
            searchSelectSchoolsActivity.textNearBy = null;
            searchSelectSchoolsActivity.textBookMark = null;
            searchSelectSchoolsActivity.rvSearchScools = null;
            searchSelectSchoolsActivity.textSchoolFeeTitle = null;
            searchSelectSchoolsActivity.textSchoolFee = null;
            searchSelectSchoolsActivity.textSchoolSelected = null;
            searchSelectSchoolsActivity.btnApplyNow = null;
            searchSelectSchoolsActivity.tvEmptyMessage = null;
            searchSelectSchoolsActivity.btEmptyRefresh = null;
            searchSelectSchoolsActivity.lyEmptyView = null;
            searchSelectSchoolsActivity.nsNoDataFound = null;
            searchSelectSchoolsActivity.ivSearchIcon = null;
            searchSelectSchoolsActivity.ivClear = null;
            searchSelectSchoolsActivity.tvNodata = null;
            searchSelectSchoolsActivity.clFeeAndSelect = null;
            searchSelectSchoolsActivity.clRoot = null;
            searchSelectSchoolsActivity.llBottom = null;
            searchSelectSchoolsActivity.autoCompleteSearchSchool = null;
            // Each stored view has its listener removed before the reference is dropped, so the
            // views no longer call back into the activity.
            this.view7f0a048e.setOnClickListener((View.OnClickListener) null);
            this.view7f0a048e = null;
            this.view7f0a0dda.setOnClickListener((View.OnClickListener) null);
            this.view7f0a0dda = null;
            this.view7f0a0987.setOnClickListener((View.OnClickListener) null);
            this.view7f0a0987 = null;
            this.view7f0a0996.setOnClickListener((View.OnClickListener) null);
            this.view7f0a0996 = null;
            this.view7f0a097d.setOnClickListener((View.OnClickListener) null);
            this.view7f0a097d = null;
            this.view7f0a00ff.setOnClickListener((View.OnClickListener) null);
            this.view7f0a00ff = null;
            this.view7f0a00e0.setOnClickListener((View.OnClickListener) null);
            this.view7f0a00e0 = null;
            this.view7f0a0431.setOnClickListener((View.OnClickListener) null);
            this.view7f0a0431 = null;
            return;
        }
        // Reached only when target is already null, meaning unbind was called before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
