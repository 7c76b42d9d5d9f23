/*
 * Fills a row holder's icon, text and root-container fields from the row view, each one required
 * and checked for type, and nulls them again in unbind. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderzqscore;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class ZqAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ZqAdapter.ViewHolder target;

    public ZqAdapter$ViewHolder_ViewBinding(ZqAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivRadioIcon = Utils.findRequiredViewAsType(source, R.id.ivRadioIcon, "field 'ivRadioIcon'", ImageView.class);
        target.tvChild = Utils.findRequiredViewAsType(source, R.id.tvChild, "field 'tvChild'", AppCompatTextView.class);
        target.clRootRadio = Utils.findRequiredViewAsType(source, R.id.clRootRadio, "field 'clRootRadio'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ZqAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRadioIcon = null;
        target.tvChild = null;
        target.clRootRadio = null;
    }
}
