/*
 * Attaches a radioButtonViewHolder to its row's views. The constructor finds the icon, title and
 * root layout by id inside the source view and writes them into the holder, and unbind reverses
 * that by setting the fields to null. Binding must come first, and unbind may run only once for
 * each binding.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.sortnfilter.adapter;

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
  /**
   * The holder being filled. It is set to null by unbind, so a second unbind can be recognised.
   */
  private SortFilterOptionsAdapter.radioButtonViewHolder target;

  @UiThread
  public SortFilterOptionsAdapter$radioButtonViewHolder_ViewBinding(
      SortFilterOptionsAdapter.radioButtonViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in the message, when the layout lacks the id or the
    // found view is not of the requested class.
    target.ivRadioIcon = Utils.findRequiredViewAsType(source, R.id.ivRadioIcon, "field 'ivRadioIcon'", AppCompatImageView.class);
    target.tvRadioTitle = Utils.findRequiredViewAsType(source, R.id.tvRadioTitle, "field 'tvRadioTitle'", AppCompatTextView.class);
    target.clRootRadio = Utils.findRequiredViewAsType(source, R.id.clRootRadio, "field 'clRootRadio'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortFilterOptionsAdapter.radioButtonViewHolder target = this.target;
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references means the holder no longer keeps the row's views alive.
    target.ivRadioIcon = null;
    target.tvRadioTitle = null;
    target.clRootRadio = null;
  }
}
