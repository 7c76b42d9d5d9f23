/*
 * Binds a SettingAdapter row holder's two text fields to R.id.tv_name and R.id.tv_sub_name in the
 * row view passed to the holder's constructor, and fails if either view is missing or has the
 * wrong type. unbind nulls both fields and refuses a second call.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SettingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SettingAdapter.MyViewHolder target;

  public SettingAdapter$MyViewHolder_ViewBinding(SettingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tvSubName is cast to AppCompatTextView, so the row layout must use that class or a subclass
    // at this id.
    target.tvSubName = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'tvSubName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SettingAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSubName = null;
  }
}
