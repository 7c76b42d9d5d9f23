/*
 * Connects a radio row's holder to its layout. The constructor looks up the icon, title and root
 * container by id in the given view, casts each to its widget type and stores it in the holder.
 * unbind then releases those three references along with its own.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.sortnfilter.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SortFilterOptionsAdapter$radioButtonViewHolder_ViewBinding implements Unbinder {
  private SortFilterOptionsAdapter.radioButtonViewHolder target;

  @UiThread
  public SortFilterOptionsAdapter$radioButtonViewHolder_ViewBinding(
      SortFilterOptionsAdapter.radioButtonViewHolder target, View source) {
    this.target = target;

    target.ivRadioIcon = Utils.findRequiredViewAsType(source, R.id.ivRadioIcon, "field 'ivRadioIcon'", AppCompatImageView.class);
    target.tvRadioTitle = Utils.findRequiredViewAsType(source, R.id.tvRadioTitle, "field 'tvRadioTitle'", AppCompatTextView.class);
    target.clRootRadio = Utils.findRequiredViewAsType(source, R.id.clRootRadio, "field 'clRootRadio'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before it is nulled, so the views can still be cleared here
    // while any later unbind sees null and throws.
    SortFilterOptionsAdapter.radioButtonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRadioIcon = null;
    target.tvRadioTitle = null;
    target.clRootRadio = null;
  }
}
