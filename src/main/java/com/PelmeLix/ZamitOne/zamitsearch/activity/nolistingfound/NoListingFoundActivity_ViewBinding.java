/*
 * Connects the two clickable views of NoListingFoundActivity to its onViewClicked method. The
 * constructor finds each view, keeps a reference and sets a listener. unbind later uses those
 * references to remove the listeners, and it may run only once.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.nolistingfound;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class NoListingFoundActivity_ViewBinding implements Unbinder {
    private NoListingFoundActivity target;

    private View view7f0a0470;
    private View view7f0a00e8;

    public NoListingFoundActivity_ViewBinding(NoListingFoundActivity target) {
        // The one-argument form searches the window's whole decor view, so the activity's layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public NoListingFoundActivity_ViewBinding(final NoListingFoundActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the string names the bound method in
        // that error.
        view = Utils.findRequiredView(source, R.id.ivToolBarBack, "method 'onViewClicked'");
        view7f0a0470 = view;
        // The debouncing listener ignores rapid repeat taps, so one double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCmptSearch, "method 'onViewClicked'");
        view7f0a00e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target marks the bindings as cleared, so a second unbind throws instead of
        // failing later.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners drops the anonymous classes' hold on the activity.
        view7f0a0470.setOnClickListener(null);
        view7f0a0470 = null;
        view7f0a00e8.setOnClickListener(null);
        view7f0a00e8 = null;
    }
}
