/*
 * Binds a filter layout made of four RecyclerViews, each paired with a TextView, inside a
 * RelativeLayout root. The inflate overloads build the tree and hand the root to bind. bind looks
 * up each child by id in a fixed order and also treats the root as a named view. It either returns
 * a binding with every field filled or throws a NullPointerException naming the first id it could
 * not find.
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

public final class SchoolfiltercriteriaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSchoolboard;

  @NonNull
  public final RecyclerView rvSchoolgradelevel;

  @NonNull
  public final RecyclerView rvSchoolstudentmix;

  @NonNull
  public final RecyclerView rvSchooltype;

  @NonNull
  public final RelativeLayout schoolfilterlayout;

  @NonNull
  public final TextView tvSchoolboard;

  @NonNull
  public final TextView tvSchoolgradelevel;

  @NonNull
  public final TextView tvSchoolstudentmix;

  @NonNull
  public final TextView tvSchooltype;

  private SchoolfiltercriteriaBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSchoolboard, @NonNull RecyclerView rvSchoolgradelevel,
      @NonNull RecyclerView rvSchoolstudentmix, @NonNull RecyclerView rvSchooltype,
      @NonNull RelativeLayout schoolfilterlayout, @NonNull TextView tvSchoolboard,
      @NonNull TextView tvSchoolgradelevel, @NonNull TextView tvSchoolstudentmix,
      @NonNull TextView tvSchooltype) {
    this.rootView = rootView;
    this.rvSchoolboard = rvSchoolboard;
    this.rvSchoolgradelevel = rvSchoolgradelevel;
    this.rvSchoolstudentmix = rvSchoolstudentmix;
    this.rvSchooltype = rvSchooltype;
    this.schoolfilterlayout = schoolfilterlayout;
    this.tvSchoolboard = tvSchoolboard;
    this.tvSchoolgradelevel = tvSchoolgradelevel;
    this.tvSchoolstudentmix = tvSchoolstudentmix;
    this.tvSchooltype = tvSchooltype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolfiltercriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolfiltercriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent-based layout params while leaving attachment to the
    // addView call. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.schoolfiltercriteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolfiltercriteriaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this order: the four RecyclerViews, then the root cast, then the four
      // TextViews. The first null found decides which id is reported.
      id = R.id.rv_schoolboard;
      RecyclerView rvSchoolboard = rootView.findViewById(id);
      if (rvSchoolboard == null) {
        break missingId;
      }

      id = R.id.rv_schoolgradelevel;
      RecyclerView rvSchoolgradelevel = rootView.findViewById(id);
      if (rvSchoolgradelevel == null) {
        break missingId;
      }

      id = R.id.rv_schoolstudentmix;
      RecyclerView rvSchoolstudentmix = rootView.findViewById(id);
      if (rvSchoolstudentmix == null) {
        break missingId;
      }

      id = R.id.rv_schooltype;
      RecyclerView rvSchooltype = rootView.findViewById(id);
      if (rvSchooltype == null) {
        break missingId;
      }

      // The root is exposed again as a named view through a cast, not a lookup. Because the cast
      // sits between lookups, a root that is not a RelativeLayout throws a ClassCastException
      // after the RecyclerViews are found but before any TextView id is checked.
      RelativeLayout schoolfilterlayout = (RelativeLayout) rootView;

      id = R.id.tv_schoolboard;
      TextView tvSchoolboard = rootView.findViewById(id);
      if (tvSchoolboard == null) {
        break missingId;
      }

      id = R.id.tv_schoolgradelevel;
      TextView tvSchoolgradelevel = rootView.findViewById(id);
      if (tvSchoolgradelevel == null) {
        break missingId;
      }

      id = R.id.tv_schoolstudentmix;
      TextView tvSchoolstudentmix = rootView.findViewById(id);
      if (tvSchoolstudentmix == null) {
        break missingId;
      }

      id = R.id.tv_schooltype;
      TextView tvSchooltype = rootView.findViewById(id);
      if (tvSchooltype == null) {
        break missingId;
      }

      // rootView and schoolfilterlayout receive the same object, so getRoot and the field are one
      // view.
      return new SchoolfiltercriteriaBinding((RelativeLayout) rootView, rvSchoolboard,
          rvSchoolgradelevel, rvSchoolstudentmix, rvSchooltype, schoolfilterlayout, tvSchoolboard,
          tvSchoolgradelevel, tvSchoolstudentmix, tvSchooltype);
    }
    // Reached only by a break. For example, if rv_schoolboard is found but rv_schoolgradelevel is
    // not, id still holds R.id.rv_schoolgradelevel, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
