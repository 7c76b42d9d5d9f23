/*
 * ButterKnife binder for an upload-document list row: the constructor looks up each child view of
 * the row by id and stores it in the matching field of the view holder, and unbind clears those
 * fields again. Unbind may run only once per binder; the first call drops the holder reference and
 * a second call throws.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.uploaddocuments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UploadDocumentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private UploadDocumentAdapter.MyViewHolder target;

  @UiThread
  public UploadDocumentAdapter$MyViewHolder_ViewBinding(UploadDocumentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing from the inflated row or the view has a
    // different type, so a layout change fails fast instead of leaving a null field.
    target.rivUploadDocument = Utils.findRequiredViewAsType(source, R.id.rivUploadDocument, "field 'rivUploadDocument'", RoundedImageView.class);
    target.ivUploadPlaceholder = Utils.findRequiredViewAsType(source, R.id.ivUploadPlaceholder, "field 'ivUploadPlaceholder'", ImageView.class);
    // The layout id textUploadStatus feeds the field tvUploadStatus, so renaming either side means
    // editing this line.
    target.tvUploadStatus = Utils.findRequiredViewAsType(source, R.id.textUploadStatus, "field 'tvUploadStatus'", TextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.txtUploadDocType = Utils.findRequiredViewAsType(source, R.id.textUploadDocType, "field 'txtUploadDocType'", TextView.class);
    target.llFileView = Utils.findRequiredViewAsType(source, R.id.llFileView, "field 'llFileView'", LinearLayout.class);
    target.tvExtension = Utils.findRequiredViewAsType(source, R.id.tvExtension, "field 'tvExtension'", TextView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadDocumentAdapter.MyViewHolder target = this.target;
    // The null check on target guards against a second unbind, since the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder stop referencing row views that the binder no longer
    // owns.
    target.rivUploadDocument = null;
    target.ivUploadPlaceholder = null;
    target.tvUploadStatus = null;
    target.clRoot = null;
    target.txtUploadDocType = null;
    target.llFileView = null;
    target.tvExtension = null;
    target.tvFileName = null;
  }
}
