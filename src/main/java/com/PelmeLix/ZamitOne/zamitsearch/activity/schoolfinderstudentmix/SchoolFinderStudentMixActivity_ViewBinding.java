/*
 * Connects SchoolFinderStudentMixActivity to its layout for ButterKnife. Construction fills the
 * activity's toolbar title and student mix RecyclerView fields by id. It also wires debounced
 * clicks on the back icon and continue button into onViewClicked. unbind clears those fields and
 * listeners and refuses a second call.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderstudentmix;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SchoolFinderStudentMixActivity_ViewBinding implements Unbinder {
    private SchoolFinderStudentMixActivity target;

    private View view7f0a0470;
    private View view7f0a00e9;

    public SchoolFinderStudentMixActivity_ViewBinding(SchoolFinderStudentMixActivity target) {
        // Views are located under the window's decor view, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SchoolFinderStudentMixActivity_ViewBinding(final SchoolFinderStudentMixActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the field name in its message if the view is absent or of another type.
        target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolBarTitle, "field 'tvToolBarTitle'", AppCompatTextView.class);
        target.rvStudentMix = Utils.findRequiredViewAsType(source, R.id.rvStudentMix, "field 'rvStudentMix'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivToolBarBack, "method 'onViewClicked'");
        // Stored so unbind can remove this listener.
        view7f0a0470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onViewClicked'");
        view7f0a00e9 = view;
        // The debounced listener drops clicks that follow too quickly, keeping a double tap from
        // starting two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SchoolFinderStudentMixActivity target = this.target;
        // target becomes null after the first unbind, so this check makes a repeat call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolBarTitle = null;
        target.rvStudentMix = null;

        // Detaching the listeners releases their hold on the activity.
        view7f0a0470.setOnClickListener(null);
        view7f0a0470 = null;
        view7f0a00e9.setOnClickListener(null);
        view7f0a00e9 = null;
    }
}
