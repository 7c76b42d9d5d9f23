/*
 * Connects the activity's annotated view fields to views found under a source view, and sends
 * clicks on the refresh button, the main button and the back icon to onViewClicked. unbind
 * reverses both the field assignments and the listeners.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderzqscore;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SchoolFinderZQScoreActivity_ViewBinding implements Unbinder {
    private SchoolFinderZQScoreActivity target;

    private View view7f0a00e0;
    private View view7f0a010c;
    private View view7f0a048e;

    public SchoolFinderZQScoreActivity_ViewBinding(SchoolFinderZQScoreActivity target) {
        // Searches from the window's decor view, so the layout must already be set; onCreate calls
        // setContentView before ButterKnife.bind for this reason.
        this(target, target.getWindow().getDecorView());
    }

    public SchoolFinderZQScoreActivity_ViewBinding(final SchoolFinderZQScoreActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the view is missing or of the wrong type; the quoted text names
        // the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.pbToolbarStep = Utils.findRequiredViewAsType(source, R.id.pb_toolbar_step, "field 'pbToolbarStep'", ProgressBar.class);
        target.txtToolbarStep = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_step, "field 'txtToolbarStep'", TextView.class);
        target.txt_toolbar_save_exit = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_save_exit, "field 'txt_toolbar_save_exit'", TextView.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
        target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
        // btEmptyRefresh is both a field and a click target, so it is found once, then cast, and
        // kept so that its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
        target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
        view7f0a00e0 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding them to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
        // The main button and the back icon are click targets only, with no field, so only the
        // view is kept here for unbinding.
        view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
        view7f0a010c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onViewClicked'");
        view7f0a048e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SchoolFinderZQScoreActivity target = this.target;
        // Unbinding is allowed only once: target is nulled below, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.pbToolbarStep = null;
        target.txtToolbarStep = null;
        target.txt_toolbar_save_exit = null;
        target.clRoot = null;
        target.tvEmptyMessage = null;
        target.btEmptyRefresh = null;
        target.lyEmptyView = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        view7f0a00e0.setOnClickListener(null);
        view7f0a00e0 = null;
        view7f0a010c.setOnClickListener(null);
        view7f0a010c = null;
        view7f0a048e.setOnClickListener(null);
        view7f0a048e = null;
    }
}
