/*
 * Connects the three views of a fee radio row to a FeeAdapter.ViewHolder and later clears them.
 * The constructor looks up each id in the row view and assigns it to the holder's field, failing
 * when a view is missing or has another type. unbind nulls those fields and may run only once.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderfee;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class FeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeeAdapter.ViewHolder target;

  public FeeAdapter$ViewHolder_ViewBinding(FeeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivRadioIcon = Utils.findRequiredViewAsType(source, R.id.ivRadioIcon, "field 'ivRadioIcon'", ImageView.class);
    target.tvChild = Utils.findRequiredViewAsType(source, R.id.tvChild, "field 'tvChild'", AppCompatTextView.class);
    target.clRootRadio = Utils.findRequiredViewAsType(source, R.id.clRootRadio, "field 'clRootRadio'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FeeAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRadioIcon = null;
    target.tvChild = null;
    target.clRootRadio = null;
  }
}
