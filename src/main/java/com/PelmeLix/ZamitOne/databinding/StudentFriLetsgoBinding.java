/*
 * Binds the student_fri_letsgo layout to typed fields. inflate builds the tree and hands its root
 * to bind, which finds five required children by id and passes them, together with the root, to
 * the private constructor. The root must be a RelativeLayout and is stored twice, as rootView and
 * as letsgostudentfri. The first absent id stops the lookup and is named in a
 * NullPointerException.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class StudentFriLetsgoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView futurereadydescription;

  @NonNull
  public final TextView futurereadytext;

  @NonNull
  public final ImageView letsbeginimage;

  @NonNull
  public final TextView letsgo;

  /**
   * Same instance as rootView; bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout letsgostudentfri;

  @NonNull
  public final TextView textheading;

  private StudentFriLetsgoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView futurereadydescription, @NonNull TextView futurereadytext,
      @NonNull ImageView letsbeginimage, @NonNull TextView letsgo,
      @NonNull RelativeLayout letsgostudentfri, @NonNull TextView textheading) {
    this.rootView = rootView;
    this.futurereadydescription = futurereadydescription;
    this.futurereadytext = futurereadytext;
    this.letsbeginimage = letsbeginimage;
    this.letsgo = letsgo;
    this.letsgostudentfri = letsgostudentfri;
    this.textheading = textheading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentFriLetsgoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so that the new root, not parent, comes back for bind. The root
   * is added to parent only when attachToParent is true, and a null parent then throws at addView.
   */
  @NonNull
  public static StudentFriLetsgoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.student_fri_letsgo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentFriLetsgoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if futurereadytext is absent, id holds R.id.futurereadytext at the break and the
    // message names it; letsbeginimage and the later views are not looked up.
    missingId: {
      id = R.id.futurereadydescription;
      TextView futurereadydescription = rootView.findViewById(id);
      if (futurereadydescription == null) {
        break missingId;
      }

      id = R.id.futurereadytext;
      TextView futurereadytext = rootView.findViewById(id);
      if (futurereadytext == null) {
        break missingId;
      }

      id = R.id.letsbeginimage;
      ImageView letsbeginimage = rootView.findViewById(id);
      if (letsbeginimage == null) {
        break missingId;
      }

      id = R.id.letsgo;
      TextView letsgo = rootView.findViewById(id);
      if (letsgo == null) {
        break missingId;
      }

      // The cast runs after the four earlier checks, so a missing child among them is reported
      // before a non-RelativeLayout root throws ClassCastException; textheading is still checked
      // after it.
      RelativeLayout letsgostudentfri = (RelativeLayout) rootView;

      id = R.id.textheading;
      TextView textheading = rootView.findViewById(id);
      if (textheading == null) {
        break missingId;
      }

      return new StudentFriLetsgoBinding((RelativeLayout) rootView, futurereadydescription,
          futurereadytext, letsbeginimage, letsgo, letsgostudentfri, textheading);
    }
    // Turns the int id into its package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
