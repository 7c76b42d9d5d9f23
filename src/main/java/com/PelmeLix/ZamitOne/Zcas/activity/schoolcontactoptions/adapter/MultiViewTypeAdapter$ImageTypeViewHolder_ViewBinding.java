/*
 * Connects each widget field of a message-row holder to the view with the matching id under the
 * row's root view, and clears those fields again on unbind. ButterKnife.bind, called from the
 * holder's constructor, finds this class by the holder's runtime class name plus "_ViewBinding"
 * and calls its (target, View) constructor. The holder's fields are package-private, so this class
 * must stay in the holder's package to assign them. The constructor runs once per holder, and
 * unbind may run at most once after it.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MultiViewTypeAdapter$ImageTypeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; kept until unbind, which nulls it so that a second unbind finds it
   * missing.
   */
  private MultiViewTypeAdapter.ImageTypeViewHolder target;

  /**
   * Looks up every id under source, the inflated item_conversation root. Each lookup requires the
   * view to exist and to be of the named class, so a layout that drops an id or uses an
   * incompatible widget fails here, when the holder is created, and the quoted field text names
   * the field in the error.
   */
  public MultiViewTypeAdapter$ImageTypeViewHolder_ViewBinding(
      MultiViewTypeAdapter.ImageTypeViewHolder target, View source) {
    this.target = target;

    // The order of the lookups has no effect; each one writes only its own field.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", AppCompatTextView.class);
    target.clHeader = Utils.findRequiredViewAsType(source, R.id.clHeader, "field 'clHeader'", ConstraintLayout.class);
    target.tvSendermessage = Utils.findRequiredViewAsType(source, R.id.tvSendermessage, "field 'tvSendermessage'", TextView.class);
    target.tvSenderDate = Utils.findRequiredViewAsType(source, R.id.tvSenderDate, "field 'tvSenderDate'", AppCompatTextView.class);
    target.clSenderMessageRoot = Utils.findRequiredViewAsType(source, R.id.clSenderMessageRoot, "field 'clSenderMessageRoot'", ConstraintLayout.class);
    target.clSender = Utils.findRequiredViewAsType(source, R.id.clSender, "field 'clSender'", ConstraintLayout.class);
    target.clReceiver = Utils.findRequiredViewAsType(source, R.id.clReceiver, "field 'clReceiver'", ConstraintLayout.class);
    // The image fields are typed as RoundedImageView, so the layout must declare that widget or a
    // subclass of it for these ids.
    target.ivSenderImage = Utils.findRequiredViewAsType(source, R.id.ivSenderImage, "field 'ivSenderImage'", RoundedImageView.class);
    target.clSenderDocRoot = Utils.findRequiredViewAsType(source, R.id.clSenderDocRoot, "field 'clSenderDocRoot'", ConstraintLayout.class);
    target.ivReceiverSchoolImage = Utils.findRequiredViewAsType(source, R.id.ivReceiverSchoolImage, "field 'ivReceiverSchoolImage'", RoundedImageView.class);
    target.tvReceiverImageTitle = Utils.findRequiredViewAsType(source, R.id.tvReceiverImageTitle, "field 'tvReceiverImageTitle'", TextView.class);
    target.tvReceiverImageDate = Utils.findRequiredViewAsType(source, R.id.tvReceiverImageDate, "field 'tvReceiverImageDate'", AppCompatTextView.class);
    target.tvReciveDocType = Utils.findRequiredViewAsType(source, R.id.tvReciveDocType, "field 'tvReciveDocType'", AppCompatTextView.class);
    target.tvReceiverImageMessage = Utils.findRequiredViewAsType(source, R.id.tvReceiverImageMessage, "field 'tvReceiverImageMessage'", AppCompatTextView.class);
    // clReciveDocRoot and clSenderDoc are checked as LinearLayoutCompat while llReceiverDoc is
    // checked as a ConstraintLayout; the class checks follow the layout, not the name prefixes.
    target.clReciveDocRoot = Utils.findRequiredViewAsType(source, R.id.clReciveDocRoot, "field 'clReciveDocRoot'", LinearLayoutCompat.class);
    target.tvSendDocName = Utils.findRequiredViewAsType(source, R.id.tvSendDocName, "field 'tvSendDocName'", AppCompatTextView.class);
    target.tvSenderDocDate = Utils.findRequiredViewAsType(source, R.id.tvSenderDocDate, "field 'tvSenderDocDate'", AppCompatTextView.class);
    target.tvSenderDocType = Utils.findRequiredViewAsType(source, R.id.tvSenderDocType, "field 'tvSenderDocType'", AppCompatTextView.class);
    target.clSenderDoc = Utils.findRequiredViewAsType(source, R.id.clSenderDoc, "field 'clSenderDoc'", LinearLayoutCompat.class);
    target.ivReceiverImage = Utils.findRequiredViewAsType(source, R.id.ivReceiverImage, "field 'ivReceiverImage'", RoundedImageView.class);
    target.ivReceiverDownload = Utils.findRequiredViewAsType(source, R.id.ivReceiverDownload, "field 'ivReceiverDownload'", AppCompatImageView.class);
    target.ivReceiverDocDownload = Utils.findRequiredViewAsType(source, R.id.ivReceiverDocDownload, "field 'ivReceiverDocDownload'", AppCompatImageView.class);
    target.tvReciveDocName = Utils.findRequiredViewAsType(source, R.id.tvReciveDocName, "field 'tvReciveDocName'", AppCompatTextView.class);
    target.llReceiverDoc = Utils.findRequiredViewAsType(source, R.id.llReceiverDoc, "field 'llReceiverDoc'", ConstraintLayout.class);
    target.tvDocSenderMessage = Utils.findRequiredViewAsType(source, R.id.tvDocSenderMessage, "field 'tvDocSenderMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MultiViewTypeAdapter.ImageTypeViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, through the local copy, so this binding also drops its own reference to the
    // holder.
    this.target = null;

    // Every field assigned in the constructor must also be nulled here; a field added to only one
    // of the two lists keeps its view after unbind.
    target.tvHeader = null;
    target.clHeader = null;
    target.tvSendermessage = null;
    target.tvSenderDate = null;
    target.clSenderMessageRoot = null;
    target.clSender = null;
    target.clReceiver = null;
    target.ivSenderImage = null;
    target.clSenderDocRoot = null;
    target.ivReceiverSchoolImage = null;
    target.tvReceiverImageTitle = null;
    target.tvReceiverImageDate = null;
    target.tvReciveDocType = null;
    target.tvReceiverImageMessage = null;
    target.clReciveDocRoot = null;
    target.tvSendDocName = null;
    target.tvSenderDocDate = null;
    target.tvSenderDocType = null;
    target.clSenderDoc = null;
    target.ivReceiverImage = null;
    target.ivReceiverDownload = null;
    target.ivReceiverDocDownload = null;
    target.tvReciveDocName = null;
    target.llReceiverDoc = null;
    target.tvDocSenderMessage = null;
  }
}
