/*
 * Injects the title text view and the board RecyclerView into SchoolFinderBoardActivity and
 * forwards clicks on the back icon and continue button to onViewClicked. References are kept so
 * that unbind can null the injected fields and remove the listeners. Binding has to happen after
 * the layout is inflated. A second unbind throws.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderboard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SchoolFinderBoardActivity_ViewBinding implements Unbinder {
    private SchoolFinderBoardActivity target;

    private View view7f0a0470;
    private View view7f0a00e9;

    public SchoolFinderBoardActivity_ViewBinding(SchoolFinderBoardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SchoolFinderBoardActivity_ViewBinding(final SchoolFinderBoardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType also casts, so a view of another class under this id fails here
        // rather than at first use.
        target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolBarTitle, "field 'tvToolBarTitle'", AppCompatTextView.class);
        target.rvPreferredBoard = Utils.findRequiredViewAsType(source, R.id.rvPreferredBoard, "field 'rvPreferredBoard'", RecyclerView.class);
        // Clicked views are stored in fields, but the fields are only touched again in unbind.
        view = Utils.findRequiredView(source, R.id.ivToolBarBack, "method 'onViewClicked'");
        view7f0a0470 = view;
        // Debounced so that a quick double tap on back or continue is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onViewClicked'");
        view7f0a00e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local so its fields can still be cleared after this.target is nulled.
        SchoolFinderBoardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the injected fields stops the activity from holding its views after unbinding.
        target.tvToolBarTitle = null;
        target.rvPreferredBoard = null;

        // Detaching the listeners breaks the path from the views back to the activity.
        view7f0a0470.setOnClickListener(null);
        view7f0a0470 = null;
        view7f0a00e9.setOnClickListener(null);
        view7f0a00e9 = null;
    }
}
