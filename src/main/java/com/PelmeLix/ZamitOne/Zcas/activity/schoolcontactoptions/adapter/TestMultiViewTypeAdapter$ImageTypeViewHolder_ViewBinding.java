/*
 * Connects an ImageTypeViewHolder to five views inside its row layout and later disconnects them.
 * The constructor looks up each view by id under the given root and stores it in the holder's
 * matching field. unbind must come after the constructor and may run once; it nulls the same
 * fields so the holder stops referencing the views.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TestMultiViewTypeAdapter$ImageTypeViewHolder_ViewBinding implements Unbinder {
  private TestMultiViewTypeAdapter.ImageTypeViewHolder target;

  public TestMultiViewTypeAdapter$ImageTypeViewHolder_ViewBinding(TestMultiViewTypeAdapter.ImageTypeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the named
    // class; the quoted text names the field in that error.
    target.ivSenderImage = Utils.findRequiredViewAsType(source, R.id.ivSenderImage, "field 'ivSenderImage'", RoundedImageView.class);
    target.tvSendermessage = Utils.findRequiredViewAsType(source, R.id.tvSendermessage, "field 'tvSendermessage'", TextView.class);
    target.clSenderMessageRoot = Utils.findRequiredViewAsType(source, R.id.clSenderMessageRoot, "field 'clSenderMessageRoot'", ConstraintLayout.class);
    target.tvSenderDate = Utils.findRequiredViewAsType(source, R.id.tvSenderDate, "field 'tvSenderDate'", AppCompatTextView.class);
    target.clSender = Utils.findRequiredViewAsType(source, R.id.clSender, "field 'clSender'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TestMultiViewTypeAdapter.ImageTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSenderImage = null;
    target.tvSendermessage = null;
    target.clSenderMessageRoot = null;
    target.tvSenderDate = null;
    target.clSender = null;
  }
}
