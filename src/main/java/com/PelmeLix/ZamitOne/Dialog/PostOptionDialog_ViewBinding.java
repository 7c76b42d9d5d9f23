/*
 * Binds six views of PostOptionDialog by id from its inflated layout and nulls them on unbind.
 * ButterKnife.bind in onCreateView creates this binding, and its unbind can run only once.
 */
package com.PelmeLix.ZamitOne.Dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class PostOptionDialog_ViewBinding implements Unbinder {
    private PostOptionDialog target;

    @UiThread
    public PostOptionDialog_ViewBinding(PostOptionDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another class. The
        // dialog's layout must therefore contain all six ids with these types.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
        target.rvPostOptionList = Utils.findRequiredViewAsType(source, R.id.rvPostOptionList, "field 'rvPostOptionList'", RecyclerView.class);
        target.tvPostOptions = Utils.findRequiredViewAsType(source, R.id.tv_post_options, "field 'tvPostOptions'", AppCompatTextView.class);
        target.bottomDilogBox = Utils.findRequiredViewAsType(source, R.id.bottomDilogBox, "field 'bottomDilogBox'", ConstraintLayout.class);
        target.clpostOptions = Utils.findRequiredViewAsType(source, R.id.clpost_options, "field 'clpostOptions'", LinearLayoutCompat.class);
        // The field name and the id differ here: clCustomToast is bound to clTunedHint.
        target.clCustomToast = Utils.findRequiredViewAsType(source, R.id.clTunedHint, "field 'clCustomToast'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        PostOptionDialog target = this.target;
        // Clearing target first makes a second unbind throw rather than null the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog's view fields are null, so nothing may use them until the dialog
        // is bound again.
        target.ivClose = null;
        target.rvPostOptionList = null;
        target.tvPostOptions = null;
        target.bottomDilogBox = null;
        target.clpostOptions = null;
        target.clCustomToast = null;
    }
}
