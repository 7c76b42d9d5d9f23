/*
 * Connects a ReceiverDocTypeViewHolder to the ten views of the received-document row and releases
 * them again. The constructor resolves each id under the source view and assigns the matching
 * holder field. unbind clears the stored target first and then nulls the same ten fields, so a
 * second call hits the null check and throws.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TestMultiViewTypeAdapter$ReceiverDocTypeViewHolder_ViewBinding implements Unbinder {
  private TestMultiViewTypeAdapter.ReceiverDocTypeViewHolder target;

  public TestMultiViewTypeAdapter$ReceiverDocTypeViewHolder_ViewBinding(TestMultiViewTypeAdapter.ReceiverDocTypeViewHolder target, View source) {
    this.target = target;

    // A lookup throws if the layout lacks the id or the view is not of the given class, so the row
    // layout must contain all ten ids with these types.
    target.ivReceiverSchoolImage = Utils.findRequiredViewAsType(source, R.id.ivReceiverSchoolImage, "field 'ivReceiverSchoolImage'", RoundedImageView.class);
    target.tvReceiverImageTitle = Utils.findRequiredViewAsType(source, R.id.tvReceiverImageTitle, "field 'tvReceiverImageTitle'", TextView.class);
    target.tvReceiverImageDate = Utils.findRequiredViewAsType(source, R.id.tvReceiverImageDate, "field 'tvReceiverImageDate'", AppCompatTextView.class);
    target.ivReceiverDocDownload = Utils.findRequiredViewAsType(source, R.id.ivReceiverDocDownload, "field 'ivReceiverDocDownload'", AppCompatImageView.class);
    target.tvReciveDocName = Utils.findRequiredViewAsType(source, R.id.tvReciveDocName, "field 'tvReciveDocName'", AppCompatTextView.class);
    target.clReciveDocRoot = Utils.findRequiredViewAsType(source, R.id.clReciveDocRoot, "field 'clReciveDocRoot'", ConstraintLayout.class);
    target.tvReciveDocType = Utils.findRequiredViewAsType(source, R.id.tvReciveDocType, "field 'tvReciveDocType'", AppCompatTextView.class);
    target.llReceiverDoc = Utils.findRequiredViewAsType(source, R.id.llReceiverDoc, "field 'llReceiverDoc'", ConstraintLayout.class);
    target.tvReceiverImageMessage = Utils.findRequiredViewAsType(source, R.id.tvReceiverImageMessage, "field 'tvReceiverImageMessage'", AppCompatTextView.class);
    // clReceiver is the view the adapter sets visible each time it binds a received-document row.
    target.clReceiver = Utils.findRequiredViewAsType(source, R.id.clReceiver, "field 'clReceiver'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TestMultiViewTypeAdapter.ReceiverDocTypeViewHolder target = this.target;
    // Clearing this.target before nulling the fields makes a repeated unbind fail at once instead
    // of writing into an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReceiverSchoolImage = null;
    target.tvReceiverImageTitle = null;
    target.tvReceiverImageDate = null;
    target.ivReceiverDocDownload = null;
    target.tvReciveDocName = null;
    target.clReciveDocRoot = null;
    target.tvReciveDocType = null;
    target.llReceiverDoc = null;
    target.tvReceiverImageMessage = null;
    target.clReceiver = null;
  }
}
