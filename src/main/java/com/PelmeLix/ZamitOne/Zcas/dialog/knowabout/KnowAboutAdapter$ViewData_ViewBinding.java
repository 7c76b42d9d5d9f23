/*
 * Connects a KnowAboutAdapter step-row holder to its row view, looking up the three images and two
 * text views by id and storing them on the holder; unbind clears all five and marks the binding
 * spent by nulling target.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.knowabout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class KnowAboutAdapter$ViewData_ViewBinding implements Unbinder {
  private KnowAboutAdapter.ViewData target;

  public KnowAboutAdapter$ViewData_ViewBinding(KnowAboutAdapter.ViewData target, View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id or the view has another type,
    // binding fails here instead of leaving a null field.
    target.imgDotlineUp = Utils.findRequiredViewAsType(source, R.id.imgDotlineUp, "field 'imgDotlineUp'", ImageView.class);
    target.imgCircle = Utils.findRequiredViewAsType(source, R.id.imgCircle, "field 'imgCircle'", ImageView.class);
    target.imgDotlineDown = Utils.findRequiredViewAsType(source, R.id.imgDotlineDown, "field 'imgDotlineDown'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleDescription = Utils.findRequiredViewAsType(source, R.id.tvTitleDescription, "field 'tvTitleDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    KnowAboutAdapter.ViewData target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDotlineUp = null;
    target.imgCircle = null;
    target.imgDotlineDown = null;
    target.tvTitle = null;
    target.tvTitleDescription = null;
  }
}
