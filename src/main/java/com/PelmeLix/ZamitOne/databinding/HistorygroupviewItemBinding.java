/*
 * Binds the historygroupview_item layout, a LinearLayout root with nineteen required descendants.
 * These include fields with the same names as in HistorygroupitemBinding and
 * HistorychilditemBinding, next to extra ones such as dateChild, growpercentageChild,
 * progressBarChild, historychildlayout and viewforlastitem. Callers reach it through inflate,
 * which inflates the layout and defers to bind, or through bind on an existing view. bind resolves
 * every id in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException for the first id it cannot find. Adding or renaming a required view means
 * changing the field, the constructor and this lookup sequence together.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class HistorygroupviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childGrowpercentage;

  @NonNull
  public final CircularProgressBar childProgressBar;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateChild;

  @NonNull
  public final RelativeLayout framelayout;

  @NonNull
  public final RecyclerView friMarklist;

  @NonNull
  public final TextView fridesc;

  @NonNull
  public final TextView friname;

  @NonNull
  public final TextView frinamegroup;

  @NonNull
  public final TextView futureParenttext;

  @NonNull
  public final TextView growpercentage;

  @NonNull
  public final TextView growpercentageChild;

  @NonNull
  public final RelativeLayout historychildlayout;

  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final LinearLayout linearCircle;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final CircularProgressBar progressBarChild;

  @NonNull
  public final ImageView share;

  @NonNull
  public final View viewforlastitem;

  /**
   * Assigns the fields in the same order as the parameters. Because bind already checked each
   * reference, no null test is repeated here.
   */
  private HistorygroupviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childGrowpercentage, @NonNull CircularProgressBar childProgressBar,
      @NonNull TextView date, @NonNull TextView dateChild, @NonNull RelativeLayout framelayout,
      @NonNull RecyclerView friMarklist, @NonNull TextView fridesc, @NonNull TextView friname,
      @NonNull TextView frinamegroup, @NonNull TextView futureParenttext,
      @NonNull TextView growpercentage, @NonNull TextView growpercentageChild,
      @NonNull RelativeLayout historychildlayout, @NonNull ImageView imageExpand,
      @NonNull LinearLayout linearCircle, @NonNull CircularProgressBar progressBar,
      @NonNull CircularProgressBar progressBarChild, @NonNull ImageView share,
      @NonNull View viewforlastitem) {
    this.rootView = rootView;
    this.childGrowpercentage = childGrowpercentage;
    this.childProgressBar = childProgressBar;
    this.date = date;
    this.dateChild = dateChild;
    this.framelayout = framelayout;
    this.friMarklist = friMarklist;
    this.fridesc = fridesc;
    this.friname = friname;
    this.frinamegroup = frinamegroup;
    this.futureParenttext = futureParenttext;
    this.growpercentage = growpercentage;
    this.growpercentageChild = growpercentageChild;
    this.historychildlayout = historychildlayout;
    this.imageExpand = imageExpand;
    this.linearCircle = linearCircle;
    this.progressBar = progressBar;
    this.progressBarChild = progressBarChild;
    this.share = share;
    this.viewforlastitem = viewforlastitem;
  }

  /**
   * Returns the LinearLayout root given to bind, for example to use as a list row's item view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistorygroupviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the caller gets an unattached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistorygroupviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind relies on. parent only
    // supplies layout params here. Attaching after bind is avoided, since addView runs before bind
    // is called.
    View root = inflater.inflate(R.layout.historygroupview_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistorygroupviewItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Twenty lookups would otherwise each need their own throw. Breaking out of this labeled block
    // sends every failure to a single throw that reads the shared id.
    missingId: {
      id = R.id.child_growpercentage;
      TextView childGrowpercentage = rootView.findViewById(id);
      if (childGrowpercentage == null) {
        break missingId;
      }

      // child_progressBar and progressBar_child are distinct ids, and each is required separately.
      id = R.id.child_progressBar;
      CircularProgressBar childProgressBar = rootView.findViewById(id);
      if (childProgressBar == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_child;
      TextView dateChild = rootView.findViewById(id);
      if (dateChild == null) {
        break missingId;
      }

      id = R.id.framelayout;
      RelativeLayout framelayout = rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.friMarklist;
      RecyclerView friMarklist = rootView.findViewById(id);
      if (friMarklist == null) {
        break missingId;
      }

      id = R.id.fridesc;
      TextView fridesc = rootView.findViewById(id);
      if (fridesc == null) {
        break missingId;
      }

      id = R.id.friname;
      TextView friname = rootView.findViewById(id);
      if (friname == null) {
        break missingId;
      }

      id = R.id.frinamegroup;
      TextView frinamegroup = rootView.findViewById(id);
      if (frinamegroup == null) {
        break missingId;
      }

      id = R.id.future_parenttext;
      TextView futureParenttext = rootView.findViewById(id);
      if (futureParenttext == null) {
        break missingId;
      }

      id = R.id.growpercentage;
      TextView growpercentage = rootView.findViewById(id);
      if (growpercentage == null) {
        break missingId;
      }

      id = R.id.growpercentage_child;
      TextView growpercentageChild = rootView.findViewById(id);
      if (growpercentageChild == null) {
        break missingId;
      }

      // historychildlayout is found by id like the other children, not taken from the root, so it
      // must exist somewhere in the inflated tree.
      id = R.id.historychildlayout;
      RelativeLayout historychildlayout = rootView.findViewById(id);
      if (historychildlayout == null) {
        break missingId;
      }

      id = R.id.image_expand;
      ImageView imageExpand = rootView.findViewById(id);
      if (imageExpand == null) {
        break missingId;
      }

      id = R.id.linear_circle;
      LinearLayout linearCircle = rootView.findViewById(id);
      if (linearCircle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar_child;
      CircularProgressBar progressBarChild = rootView.findViewById(id);
      if (progressBarChild == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // viewforlastitem is the last check. If every earlier view is present but this one is
      // absent, the error names R.id.viewforlastitem.
      id = R.id.viewforlastitem;
      View viewforlastitem = rootView.findViewById(id);
      if (viewforlastitem == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a different
      // root type.
      return new HistorygroupviewItemBinding((LinearLayout) rootView, childGrowpercentage,
          childProgressBar, date, dateChild, framelayout, friMarklist, fridesc, friname,
          frinamegroup, futureParenttext, growpercentage, growpercentageChild, historychildlayout,
          imageExpand, linearCircle, progressBar, progressBarChild, share, viewforlastitem);
    }
    // Example: if framelayout is the first missing view, lookups stop after date_child, id holds
    // R.id.framelayout, and that id's full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
