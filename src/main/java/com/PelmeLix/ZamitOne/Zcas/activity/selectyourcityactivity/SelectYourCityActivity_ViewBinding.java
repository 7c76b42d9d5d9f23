/*
 * Connects SelectYourCityActivity's annotated fields to the views of its layout by id. It routes
 * clicks on btn_next_step, btEmptyRefresh, ivclose and ivClear to the activity's onViewClicked.
 * The constructor does every lookup at once and keeps each clickable view so that unbind can
 * detach its listener. unbind then nulls every field and can run only once per binding.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.selectyourcityactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SelectYourCityActivity_ViewBinding implements Unbinder {
  private SelectYourCityActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View btnNextStepView;
  private View btEmptyRefreshView;
  private View ivcloseView;
  private View ivClearView;

  public SelectYourCityActivity_ViewBinding(SelectYourCityActivity target) {
    // The single-argument form looks views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectYourCityActivity_ViewBinding(final SelectYourCityActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.rvCityList = Utils.findRequiredViewAsType(source, R.id.rvCityList, "field 'rvCityList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", AppCompatButton.class);
    btnNextStepView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a rapid
    // double tap on next step gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btEmptyRefresh, "field 'btEmptyRefresh' and method 'onViewClicked'");
    target.btEmptyRefresh = Utils.castView(view, R.id.btEmptyRefresh, "field 'btEmptyRefresh'", AppCompatButton.class);
    btEmptyRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lyEmptyView = Utils.findRequiredViewAsType(source, R.id.lyEmptyView, "field 'lyEmptyView'", ConstraintLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.ivclose, "field 'ivclose' and method 'onViewClicked'");
    target.ivclose = Utils.castView(view, R.id.ivclose, "field 'ivclose'", AppCompatImageView.class);
    ivcloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.ivSearchIcon, "field 'ivSearchIcon'", ImageView.class);
    target.tvErrorFname = Utils.findRequiredViewAsType(source, R.id.tv_error_fname, "field 'tvErrorFname'", AppCompatTextView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectYourCityActivity target = this.target;
    // target is nulled on the first call, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCityList = null;
    target.btnNextStep = null;
    target.clRoot = null;
    target.tvEmptyMessage = null;
    target.btEmptyRefresh = null;
    target.lyEmptyView = null;
    target.etSearch = null;
    target.ivclose = null;
    target.ivClear = null;
    target.ivSearchIcon = null;
    target.tvErrorFname = null;
    target.tvNodata = null;

    // Listeners are removed so the views no longer call into the released activity.
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    btEmptyRefreshView.setOnClickListener(null);
    btEmptyRefreshView = null;
    ivcloseView.setOnClickListener(null);
    ivcloseView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
