/*
 * Connects a search category row's views to SearchItemAdapter.ViewData and releases them later.
 * The constructor looks up ivItemImage, tvItemTitle and clSearchRoot by id and type. ViewData
 * reads clSearchRoot's layout params right after ButterKnife.bind returns, so this lookup must
 * have succeeded first.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SearchItemAdapter$ViewData_ViewBinding implements Unbinder {
  private SearchItemAdapter.ViewData target;

  public SearchItemAdapter$ViewData_ViewBinding(SearchItemAdapter.ViewData target, View source) {
    this.target = target;

    target.ivItemImage = Utils.findRequiredViewAsType(source, R.id.ivItemImage, "field 'ivItemImage'", AppCompatImageView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tvItemTitle, "field 'tvItemTitle'", AppCompatTextView.class);
    target.clSearchRoot = Utils.findRequiredViewAsType(source, R.id.clSearchRoot, "field 'clSearchRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SearchItemAdapter.ViewData target = this.target;
    // Throws on a second unbind, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemImage = null;
    target.tvItemTitle = null;
    target.clSearchRoot = null;
  }
}
