/*
 * Wraps the historychilditem layout in an object exposing its date, texts, list, circular progress
 * bar and the root itself as typed fields. inflate builds the layout and hands its root to bind.
 * bind resolves seven descendants by id, takes the root as studentfriresult, and constructs the
 * binding. Any missing required descendant stops binding with a NullPointerException naming its
 * id, so a layout edit that drops or renames one of these ids fails here at bind time instead of
 * later at use.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class HistorychilditemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView friMarklist;

  @NonNull
  public final TextView fridesc;

  @NonNull
  public final TextView friname;

  @NonNull
  public final TextView futureParenttext;

  @NonNull
  public final TextView growpercentage;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final RelativeLayout studentfriresult;

  /**
   * Only reachable from bind, which has already rejected every null, so the fields never hold
   * null.
   */
  private HistorychilditemBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull RecyclerView friMarklist, @NonNull TextView fridesc, @NonNull TextView friname,
      @NonNull TextView futureParenttext, @NonNull TextView growpercentage,
      @NonNull CircularProgressBar progressBar, @NonNull RelativeLayout studentfriresult) {
    this.rootView = rootView;
    this.date = date;
    this.friMarklist = friMarklist;
    this.fridesc = fridesc;
    this.friname = friname;
    this.futureParenttext = futureParenttext;
    this.growpercentage = growpercentage;
    this.progressBar = progressBar;
    this.studentfriresult = studentfriresult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistorychilditemBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload equal to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistorychilditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root instead of parent. Attachment is done by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.historychilditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistorychilditemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The seven lookups go in this order. The first one to return null ends the block, and the
    // later ones are never tried.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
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

      id = R.id.progressBar;
      CircularProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // studentfriresult needs no lookup because it is the root view itself. It can never be
      // missing, and it is the same object getRoot returns.
      RelativeLayout studentfriresult = (RelativeLayout) rootView;

      return new HistorychilditemBinding((RelativeLayout) rootView, date, friMarklist, fridesc,
          friname, futureParenttext, growpercentage, progressBar, studentfriresult);
    }
    // Reached only by a break, with id set to the failed lookup, such as R.id.progressBar if the
    // progress bar is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
