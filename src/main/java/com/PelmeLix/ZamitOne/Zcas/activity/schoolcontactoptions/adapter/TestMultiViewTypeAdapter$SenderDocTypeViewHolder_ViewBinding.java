/*
 * Connects a SenderDocTypeViewHolder to the six views of the sent-document row and releases them.
 * The constructor finds each id under the source view and stores it in the same-named holder
 * field. unbind may run once, after which the holder keeps no view references.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class TestMultiViewTypeAdapter$SenderDocTypeViewHolder_ViewBinding implements Unbinder {
  private TestMultiViewTypeAdapter.SenderDocTypeViewHolder target;

  public TestMultiViewTypeAdapter$SenderDocTypeViewHolder_ViewBinding(TestMultiViewTypeAdapter.SenderDocTypeViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field in the
    // message, so the row layout must provide all six ids with these types.
    target.tvSendDocName = Utils.findRequiredViewAsType(source, R.id.tvSendDocName, "field 'tvSendDocName'", AppCompatTextView.class);
    target.clSenderDoc = Utils.findRequiredViewAsType(source, R.id.clSenderDoc, "field 'clSenderDoc'", ConstraintLayout.class);
    target.tvSenderDocDate = Utils.findRequiredViewAsType(source, R.id.tvSenderDocDate, "field 'tvSenderDocDate'", AppCompatTextView.class);
    target.tvSenderDocType = Utils.findRequiredViewAsType(source, R.id.tvSenderDocType, "field 'tvSenderDocType'", AppCompatTextView.class);
    target.clSenderDocRoot = Utils.findRequiredViewAsType(source, R.id.clSenderDocRoot, "field 'clSenderDocRoot'", ConstraintLayout.class);
    target.clSender = Utils.findRequiredViewAsType(source, R.id.clSender, "field 'clSender'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TestMultiViewTypeAdapter.SenderDocTypeViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendDocName = null;
    target.clSenderDoc = null;
    target.tvSenderDocDate = null;
    target.tvSenderDocType = null;
    target.clSenderDocRoot = null;
    target.clSender = null;
  }
}
