/*
 * Connects SchoolFinderZqScoreActivity to its layout. It looks up the list and toolbar title views
 * into the activity's fields and sends clicks on the back icon and the Continue button to
 * onViewClicked. It keeps those two views so unbind can remove their listeners and drop every
 * reference to the activity.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderzqscore;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.PelmeLix.ZamitOne.R;

public class SchoolFinderZqScoreActivity_ViewBinding implements Unbinder {
  private SchoolFinderZqScoreActivity target;

  private View view2131362928;

  private View view2131362025;

  public SchoolFinderZqScoreActivity_ViewBinding(SchoolFinderZqScoreActivity target) {
    // Using the window's decor view as the search root lets the lookups find any view in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolFinderZqScoreActivity_ViewBinding(final SchoolFinderZqScoreActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is missing from the layout or the view has a different type.
    target.rvZqScores = Utils.findRequiredViewAsType(source, R.id.rvZqScores, "field 'rvZqScores'", RecyclerView.class);
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolBarTitle, "field 'tvToolBarTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ivToolBarBack, "method 'onViewClicked'");
    view2131362928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onViewClicked'");
    view2131362025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolFinderZqScoreActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvZqScores = null;
    target.tvToolBarTitle = null;

    view2131362928.setOnClickListener(null);
    view2131362928 = null;
    view2131362025.setOnClickListener(null);
    view2131362025 = null;
  }
}
