/*
 * Binds the teacherviewalllayout layout to typed fields: four text views, a LinearLayout and the
 * RelativeLayout root. Both inflate overloads build the view tree and hand its root to bind, which
 * looks up each child by id. It constructs the binding only if every lookup finds a view, and the
 * first missing child aborts construction with a NullPointerException naming that id.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class TeacherviewalllayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView teacherfuturetext;

  /**
   * Not a separate child: bind fills this with the root itself, so teacherlayout and getRoot
   * return the same view.
   */
  @NonNull
  public final RelativeLayout teacherlayout;

  @NonNull
  public final TextView teachertext;

  @NonNull
  public final TextView teachertextdesc;

  @NonNull
  public final LinearLayout viewalllayout;

  @NonNull
  public final TextView viewalltext;

  private TeacherviewalllayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView teacherfuturetext, @NonNull RelativeLayout teacherlayout,
      @NonNull TextView teachertext, @NonNull TextView teachertextdesc,
      @NonNull LinearLayout viewalllayout, @NonNull TextView viewalltext) {
    this.rootView = rootView;
    this.teacherfuturetext = teacherfuturetext;
    this.teacherlayout = teacherlayout;
    this.teachertext = teachertext;
    this.teachertextdesc = teachertextdesc;
    this.viewalllayout = viewalllayout;
    this.viewalltext = viewalltext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherviewalllayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherviewalllayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with parent's layout params
    // without attaching it. addView does the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.teacherviewalllayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherviewalllayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id
    // pointing at the view that was not found. Full success returns from inside the block and
    // never reaches the throw.
    missingId: {
      id = R.id.teacherfuturetext;
      TextView teacherfuturetext = rootView.findViewById(id);
      if (teacherfuturetext == null) {
        break missingId;
      }

      RelativeLayout teacherlayout = (RelativeLayout) rootView;

      id = R.id.teachertext;
      TextView teachertext = rootView.findViewById(id);
      if (teachertext == null) {
        break missingId;
      }

      id = R.id.teachertextdesc;
      TextView teachertextdesc = rootView.findViewById(id);
      if (teachertextdesc == null) {
        break missingId;
      }

      id = R.id.viewalllayout;
      LinearLayout viewalllayout = rootView.findViewById(id);
      if (viewalllayout == null) {
        break missingId;
      }

      id = R.id.viewalltext;
      TextView viewalltext = rootView.findViewById(id);
      if (viewalltext == null) {
        break missingId;
      }

      return new TeacherviewalllayoutBinding((RelativeLayout) rootView, teacherfuturetext,
          teacherlayout, teachertext, teachertextdesc, viewalllayout, viewalltext);
    }
    // getResourceName turns the int id into a package:type/entry name, so a layout lacking
    // viewalltext yields a message ending in id/viewalltext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
