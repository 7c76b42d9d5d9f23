/*
 * Wires the welcome activity to its layout. The constructor looks up each view by id and stores it
 * in the matching activity field, and routes clicks on four views to onViewClicked; unbind undoes
 * all of this. The activity holds the field references, while this object keeps the clickable
 * views so it can detach their listeners later. The layout must already be set when this is built,
 * which onCreate ensures by calling ButterKnife.bind after setContentView.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.userwelcome;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class UserWelcomeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private UserWelcomeActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these views.
     */
    private View tvKnowMoreView;
    private View btnLetsBeginView;
    private View btEmptyRefreshView;
    private View ivToolbarBackView;

    public UserWelcomeActivity_ViewBinding(UserWelcomeActivity target) {
        // Searches from the window's decor view, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public UserWelcomeActivity_ViewBinding(final UserWelcomeActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field when the id is missing or the
        // view has another type, instead of leaving the field null.
        target.txt_toolbar_save_exit = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_save_exit, "field 'txt_toolbar_save_exit'", TextView.class);
        target.txt_toolbar_step = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_step, "field 'txt_toolbar_step'", TextView.class);
        target.pbToolbarStep = Utils.findRequiredViewAsType(source, R.id.pb_toolbar_step, "field 'pbToolbarStep'", ProgressBar.class);
        View view = Utils.findRequiredView(source, R.id.tvKnowMore, "field 'tvKnowMore' and method 'onViewClicked'");
        target.tvKnowMore = Utils.castView(view, R.id.tvKnowMore, "field 'tvKnowMore'", AppCompatTextView.class);
        tvKnowMoreView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, then hands the
        // clicked view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_lets_begin, "field 'btnLetsBegin' and method 'onViewClicked'");
        target.btnLetsBegin = Utils.castView(view, R.id.btn_lets_begin, "field 'btnLetsBegin'", AppCompatButton.class);
        btnLetsBeginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.nsRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'nsRoot'", NestedScrollView.class);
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
        target.txtUser = Utils.findRequiredViewAsType(source, R.id.txtUser, "field 'txtUser'", AppCompatTextView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", AppCompatImageView.class);
        // No field is assigned for this id; only the click handler is wired.
        view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
        ivToolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        UserWelcomeActivity target = this.target;
        // A second call to unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_toolbar_save_exit = null;
        target.txt_toolbar_step = null;
        target.pbToolbarStep = null;
        target.tvKnowMore = null;
        target.btnLetsBegin = null;
        target.nsRoot = null;
        target.tvEmptyMessage = null;
        target.btEmptyRefresh = null;
        target.lyEmptyView = null;
        target.txtUser = null;
        target.imgIcon = null;

        // Listeners are removed so the views no longer hold callbacks into the activity.
        tvKnowMoreView.setOnClickListener(null);
        tvKnowMoreView = null;
        btnLetsBeginView.setOnClickListener(null);
        btnLetsBeginView = null;
        btEmptyRefreshView.setOnClickListener(null);
        btEmptyRefreshView = null;
        ivToolbarBackView.setOnClickListener(null);
        ivToolbarBackView = null;
    }
}
