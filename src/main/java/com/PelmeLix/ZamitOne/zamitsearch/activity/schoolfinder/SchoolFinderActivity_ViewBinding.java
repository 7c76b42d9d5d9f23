/*
 * Attaches debounced click listeners for ivClose and btnLetsFind that forward to
 * SchoolFinderActivity.onViewClicked. It stores both views so unbind can detach them. unbind must
 * be called at most once.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SchoolFinderActivity_ViewBinding implements Unbinder {
    private SchoolFinderActivity target;

    private View view7f0a0432;
    private View view7f0a00ed;

    public SchoolFinderActivity_ViewBinding(SchoolFinderActivity target) {
        // Uses the decor view as the search root, so this constructor needs the content view to be
        // set first.
        this(target, target.getWindow().getDecorView());
    }

    public SchoolFinderActivity_ViewBinding(final SchoolFinderActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no ivClose, which makes a layout mismatch fail at bind time.
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
        view7f0a0432 = view;
        // Quick repeated taps are debounced, so the location screen is not started twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLetsFind, "method 'onViewClicked'");
        view7f0a00ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing each listener lets the views stop referencing the activity.
        view7f0a0432.setOnClickListener(null);
        view7f0a0432 = null;
        view7f0a00ed.setOnClickListener(null);
        view7f0a00ed = null;
    }
}
