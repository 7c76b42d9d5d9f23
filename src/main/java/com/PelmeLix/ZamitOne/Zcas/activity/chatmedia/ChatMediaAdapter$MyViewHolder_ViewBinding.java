/*
 * Binds the eight views of one ChatMediaAdapter.MyViewHolder. The constructor finds each view by
 * id inside the row view, checks it against the expected class and assigns it to the holder's
 * field. unbind sets those fields back to null and clears its own reference, so a holder can be
 * unbound once.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.chatmedia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChatMediaAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private ChatMediaAdapter.MyViewHolder target;

    @UiThread
    public ChatMediaAdapter$MyViewHolder_ViewBinding(ChatMediaAdapter.MyViewHolder target, View view) {
        this.target = target;

        target.rivUploadDocument = Utils.findRequiredViewAsType(view, R.id.rivUploadDocument, "field 'rivUploadDocument'", RoundedImageView.class);
        target.ivUploadPlaceholder = Utils.findRequiredViewAsType(view, R.id.ivUploadPlaceholder, "field 'ivUploadPlaceholder'", ImageView.class);
        // Field names and view ids differ here: tvUploadStatus binds to textUploadStatus, clRoot
        // to cl_root and txtUploadDocType to textUploadDocType.
        target.tvUploadStatus = Utils.findRequiredViewAsType(view, R.id.textUploadStatus, "field 'tvUploadStatus'", TextView.class);
        target.clRoot = Utils.findRequiredViewAsType(view, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
        target.txtUploadDocType = Utils.findRequiredViewAsType(view, R.id.textUploadDocType, "field 'txtUploadDocType'", TextView.class);
        target.llFileView = Utils.findRequiredViewAsType(view, R.id.llFileView, "field 'llFileView'", LinearLayout.class);
        target.tvExtension = Utils.findRequiredViewAsType(view, R.id.tvExtension, "field 'tvExtension'", TextView.class);
        target.tvFileName = Utils.findRequiredViewAsType(view, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    }

    @Override
    public void unbind() {

        ChatMediaAdapter.MyViewHolder target = this.target;
        // Guards against a second unbind, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
