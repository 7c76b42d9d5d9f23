/*
 * Connects the header-row holder's single date field to the tvHeader view inside
 * item_conversation_header and clears it on unbind; ButterKnife.bind in the holder's constructor
 * finds this class by its name.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class MultiViewTypeAdapter$TextTypeViewHolder_ViewBinding implements Unbinder {
  private MultiViewTypeAdapter.TextTypeViewHolder target;

  public MultiViewTypeAdapter$TextTypeViewHolder_ViewBinding(
      MultiViewTypeAdapter.TextTypeViewHolder target, View source) {
    this.target = target;

    // Fails when the holder is created if the header layout lacks tvHeader or the view there is
    // not an AppCompatTextView.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MultiViewTypeAdapter.TextTypeViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}
