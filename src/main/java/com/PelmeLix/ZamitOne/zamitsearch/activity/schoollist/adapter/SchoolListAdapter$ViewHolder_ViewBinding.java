/*
 * Fills the view fields of a SchoolListAdapter.ViewHolder from an inflated row, and clears them
 * later. The constructor looks up each id under the given root view and assigns the matching field
 * of the holder. unbind reverses this. The holder's fields must be reachable from this package for
 * these assignments to compile.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoollist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

/**
 * ButterKnife.bind finds this class by the holder's binary class name plus the _ViewBinding
 * suffix, and returns an instance of it as the Unbinder.
 */
public class SchoolListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks the bindings as already cleared.
   */
  private SchoolListAdapter.ViewHolder target;

  public SchoolListAdapter$ViewHolder_ViewBinding(SchoolListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the stated
    // class, so the row layout must contain all eight views.
    target.cvView = Utils.findRequiredViewAsType(source, R.id.cvView, "field 'cvView'", CardView.class);
    target.pbSearchSelectProgress = Utils.findRequiredViewAsType(source, R.id.pbSearchSelectProgress, "field 'pbSearchSelectProgress'", ProgressBar.class);
    target.rvSubType = Utils.findRequiredViewAsType(source, R.id.rvSubType, "field 'rvSubType'", RecyclerView.class);
    target.textFlagTitle = Utils.findRequiredViewAsType(source, R.id.textFlagTitle, "field 'textFlagTitle'", AppCompatTextView.class);
    target.tvRated = Utils.findRequiredViewAsType(source, R.id.tvRated, "field 'tvRated'", AppCompatTextView.class);
    target.llMoreInfo = Utils.findRequiredViewAsType(source, R.id.llMoreInfo, "field 'llMoreInfo'", LinearLayoutCompat.class);
    target.tvMoreOption = Utils.findRequiredViewAsType(source, R.id.tvMoreOption, "field 'tvMoreOption'", TextView.class);
    target.ivSchoolSelect = Utils.findRequiredViewAsType(source, R.id.ivSchoolSelect, "field 'ivSchoolSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    SchoolListAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.cvView = null;
    target.pbSearchSelectProgress = null;
    target.rvSubType = null;
    target.textFlagTitle = null;
    target.tvRated = null;
    target.llMoreInfo = null;
    target.tvMoreOption = null;
    target.ivSchoolSelect = null;
  }
}
