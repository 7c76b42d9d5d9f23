/*
 * Binds the single title view of a SchoolSubListAdapter.ViewHolder from its row and clears it on
 * unbind, which throws if called a second time.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoollist.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SchoolSubListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SchoolSubListAdapter.ViewHolder target;

  public SchoolSubListAdapter$ViewHolder_ViewBinding(SchoolSubListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not an AppCompatTextView.
    target.tvSubListTitle = Utils.findRequiredViewAsType(source, R.id.tvSubListTitle, "field 'tvSubListTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SchoolSubListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubListTitle = null;
  }
}
