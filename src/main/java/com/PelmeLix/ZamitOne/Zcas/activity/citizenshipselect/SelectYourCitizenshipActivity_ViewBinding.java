/*
 * Binds SelectYourCitizenshipActivity to its layout. The constructor looks up each required view
 * by id, casts it into the matching activity field, and routes clicks on four views to
 * onViewClicked through ButterKnife's DebouncingOnClickListener. Those four views are also kept
 * here, so unbind can detach their listeners and clear the activity fields in one pass. Binding
 * needs the layout already set, since the lookups search the inflated view tree, and unbind can
 * run only once.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.citizenshipselect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SelectYourCitizenshipActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; being null afterwards is how a second unbind is detected.
     */
    private SelectYourCitizenshipActivity target;

    /**
     * Views that carry listeners, kept only so unbind can remove them.
     */
    private View ivcloseView;
    private View ivClearView;
    private View btnNextStepView;
    private View btEmptyRefreshView;

    public SelectYourCitizenshipActivity_ViewBinding(SelectYourCitizenshipActivity target) {
        // Uses the window decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public SelectYourCitizenshipActivity_ViewBinding(final SelectYourCitizenshipActivity target, View source) {
        this.target = target;

        target.rvCityList = Utils.findRequiredViewAsType(source, R.id.rvCityList, "field 'rvCityList'", RecyclerView.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
        target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
        // Looked up as a plain View first because the same object is both cast into the field and
        // given the click listener. The description text goes into the exception raised when the
        // id is missing.
        View view = Utils.findRequiredView(source, R.id.ivclose, "field 'ivclose' and method 'onViewClicked'");
        target.ivclose = Utils.castView(view, R.id.ivclose, "field 'ivclose'", AppCompatImageView.class);
        ivcloseView = view;
        // The debouncing listener ignores clicks that follow an earlier one too closely, so a
        // quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.ivSearchIcon, "field 'ivSearchIcon'", ImageView.class);
        target.tvErrorFname = Utils.findRequiredViewAsType(source, R.id.tv_error_fname, "field 'tvErrorFname'", AppCompatTextView.class);
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
        // btn_next_step and btEmptyRefresh get no activity field, only a click route.
        view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onViewClicked'");
        btnNextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "method 'onViewClicked'");
        btEmptyRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectYourCitizenshipActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCityList = null;
        target.clRoot = null;
        target.lyEmptyView = null;
        target.etSearch = null;
        target.ivclose = null;
        target.ivClear = null;
        target.ivSearchIcon = null;
        target.tvErrorFname = null;
        target.tvNodata = null;

        // Removing the listeners drops their references to target, so the views no longer reach
        // the activity.
        ivcloseView.setOnClickListener(null);
        ivcloseView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        btnNextStepView.setOnClickListener(null);
        btnNextStepView = null;
        btEmptyRefreshView.setOnClickListener(null);
        btEmptyRefreshView = null;
    }
}
