/*
 * Fills a list row holder's title and bullet icon fields from the row view passed in. Each lookup
 * throws IllegalStateException when the id is missing from the row layout or the view has an
 * unexpected type. unbind nulls both fields, and a second call throws IllegalStateException.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderzqscore.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SchoolFinderZqScoreAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SchoolFinderZqScoreAdapter.MyViewHolder target;

  public SchoolFinderZqScoreAdapter$MyViewHolder_ViewBinding(
      SchoolFinderZqScoreAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tvLocationTitle, "field 'tvLocationTitle'", AppCompatTextView.class);
    target.ivRadioIcon = Utils.findRequiredViewAsType(source, R.id.ivRadioIcon, "field 'ivRadioIcon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    SchoolFinderZqScoreAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocationTitle = null;
    target.ivRadioIcon = null;
  }
}
