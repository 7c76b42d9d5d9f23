/*
 * Binds the single header text view of a TextTypeViewHolder by id and clears it again on unbind;
 * unbind throws on a second call because the stored target is nulled first.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolcontactoptions.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class TestMultiViewTypeAdapter$TextTypeViewHolder_ViewBinding implements Unbinder {
  private TestMultiViewTypeAdapter.TextTypeViewHolder target;

  public TestMultiViewTypeAdapter$TextTypeViewHolder_ViewBinding(TestMultiViewTypeAdapter.TextTypeViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an AppCompatTextView.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TestMultiViewTypeAdapter.TextTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}
