/*
 * Wraps the item_draft layout so its seven child views, two LinearLayoutCompat rows and five text
 * views, are reachable as final fields. inflate creates the tree and delegates to bind, which
 * finds each view by ID in declaration order. bind builds the binding only if none is missing; the
 * first absent view aborts with a NullPointerException naming it. The binding holds no state
 * beyond these references and the root ConstraintLayout returned by getRoot.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ItemDraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llappno;

  @NonNull
  public final LinearLayoutCompat lltxtdate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView txtApplicationNo;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtStartDate;

  @NonNull
  public final AppCompatTextView txtStatusLbl;

  /**
   * Only bind calls this, after all seven lookups have succeeded, so no field can be null.
   */
  private ItemDraftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llappno, @NonNull LinearLayoutCompat lltxtdate,
      @NonNull TextView tvStatus, @NonNull AppCompatTextView txtApplicationNo,
      @NonNull AppCompatTextView txtEdit, @NonNull AppCompatTextView txtStartDate,
      @NonNull AppCompatTextView txtStatusLbl) {
    this.rootView = rootView;
    this.llappno = llappno;
    this.lltxtdate = lltxtdate;
    this.tvStatus = tvStatus;
    this.txtApplicationNo = txtApplicationNo;
    this.txtEdit = txtEdit;
    this.txtStartDate = txtStartDate;
    this.txtStatusLbl = txtStatusLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null and false, yielding a root that belongs to no parent and carries no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent, because inflate returns the parent when
    // it attaches and bind must receive the layout root.
    View root = inflater.inflate(R.layout.item_draft, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so passing null with attachToParent true fails
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDraftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, and id is reassigned before each one, so a break carries the
    // failing ID out of the block.
    missingId: {
      id = R.id.llappno;
      LinearLayoutCompat llappno = rootView.findViewById(id);
      if (llappno == null) {
        break missingId;
      }

      id = R.id.lltxtdate;
      LinearLayoutCompat lltxtdate = rootView.findViewById(id);
      if (lltxtdate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txtApplicationNo;
      AppCompatTextView txtApplicationNo = rootView.findViewById(id);
      if (txtApplicationNo == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      AppCompatTextView txtEdit = rootView.findViewById(id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      AppCompatTextView txtStartDate = rootView.findViewById(id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtStatusLbl;
      AppCompatTextView txtStatusLbl = rootView.findViewById(id);
      if (txtStatusLbl == null) {
        break missingId;
      }

      return new ItemDraftBinding((ConstraintLayout) rootView, llappno, lltxtdate, tvStatus,
          txtApplicationNo, txtEdit, txtStartDate, txtStatusLbl);
    }
    // Reached only through a break, never after the return, so id is always the ID of a view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
