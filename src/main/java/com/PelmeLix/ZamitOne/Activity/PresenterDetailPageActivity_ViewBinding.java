/*
 * Connects PresenterDetailPageActivity's annotated fields to views found by ID under a root view,
 * and routes imgClose clicks to onViewClicked. Each lookup throws an exception naming the field if
 * the view is missing or has the wrong type. unbind nulls those fields and detaches the listener;
 * a second call throws.
 */
package com.PelmeLix.ZamitOne.Activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class PresenterDetailPageActivity_ViewBinding implements Unbinder {
    private PresenterDetailPageActivity target;

    /**
     * Kept so unbind can remove the click listener from imgClose.
     */
    private View view7f0a03b1;

    public PresenterDetailPageActivity_ViewBinding(PresenterDetailPageActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PresenterDetailPageActivity_ViewBinding(final PresenterDetailPageActivity target, View source) {
        this.target = target;

        View view;
        target.rvAboutDesc = Utils.findRequiredViewAsType(source, R.id.rvAboutDesc, "field 'rvAboutDesc'", RecyclerView.class);
        target.nsRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'nsRoot'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onViewClicked'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", AppCompatImageView.class);
        view7f0a03b1 = view;
        // DebouncingOnClickListener drops repeat clicks that come in quick succession, so rapid
        // taps call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PresenterDetailPageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here makes a second unbind fail the check above.
        this.target = null;

        target.rvAboutDesc = null;
        target.nsRoot = null;
        target.imgClose = null;
        target.rlMain = null;

        view7f0a03b1.setOnClickListener(null);
        view7f0a03b1 = null;
    }
}
