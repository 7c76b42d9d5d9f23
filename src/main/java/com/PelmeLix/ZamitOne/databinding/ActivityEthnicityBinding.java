/*
 * Gives callers direct references to the views of the activity_ethnicity resource, whose root is a
 * ConstraintLayout. inflate builds the tree and hands its root to bind. bind looks up eleven
 * children in field order, and all of them are required. The first absent child ends binding with
 * a NullPointerException naming its id. The constructor just stores the results, so every field is
 * non-null after a successful bind.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityEthnicityBinding implements ViewBinding {
  /**
   * Root of the tree, which bind casts to ConstraintLayout; a root of another type throws
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnNextStep;

  /**
   * Found by id like the other children; because findViewById also matches the view it is called
   * on, a root carrying id clRoot would make this the same object as getRoot().
   */
  public final ConstraintLayout clRoot;

  public final AppCompatEditText etSearch;

  public final FrameLayout fmSearch;

  public final ImageView ivClear;

  public final ImageView ivSearchIcon;

  /**
   * An AppCompatImageView, unlike ivClear and ivSearchIcon, so bind fails with ClassCastException
   * if ivclose is inflated as a plain ImageView.
   */
  public final AppCompatImageView ivclose;

  public final RelativeLayout rlSearch;

  public final RecyclerView rvCityList;

  public final AppCompatTextView tvErrorFname;

  public final TextView tvNodata;

  public final AppCompatTextView txtUser;

  /**
   * Only bind constructs instances, and only after every lookup has passed its null check.
   */
  private ActivityEthnicityBinding(ConstraintLayout rootView, AppCompatButton btnNextStep,
      ConstraintLayout clRoot, AppCompatEditText etSearch, FrameLayout fmSearch, ImageView ivClear,
      ImageView ivSearchIcon, AppCompatImageView ivclose, RelativeLayout rlSearch,
      RecyclerView rvCityList, AppCompatTextView tvErrorFname, TextView tvNodata,
      AppCompatTextView txtUser) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.clRoot = clRoot;
    this.etSearch = etSearch;
    this.fmSearch = fmSearch;
    this.ivClear = ivClear;
    this.ivSearchIcon = ivSearchIcon;
    this.ivclose = ivclose;
    this.rlSearch = rlSearch;
    this.rvCityList = rvCityList;
    this.tvErrorFname = tvErrorFname;
    this.tvNodata = tvNodata;
    this.txtUser = txtUser;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityEthnicityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by hand when attachToParent is true, and parent still lends layout params to the
   * inflater; true with a null parent throws NullPointerException.
   */
  public static ActivityEthnicityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ethnicity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed local takes findViewById's result, so a view found under the right id but of an
   * incompatible class fails with ClassCastException rather than the missing-view exception.
   */
  public static ActivityEthnicityBinding bind(View rootView) {
    // A missing required view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Setting id before each lookup lets the exit path report the right view; if et_search is
      // missing, id holds R.id.et_search at the break.
      id = R.id.btn_next_step;
      AppCompatButton btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fmSearch;
      FrameLayout fmSearch = rootView.findViewById(id);
      if (fmSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ivclose;
      AppCompatImageView ivclose = rootView.findViewById(id);
      if (ivclose == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvCityList;
      RecyclerView rvCityList = rootView.findViewById(id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.tv_error_fname;
      AppCompatTextView tvErrorFname = rootView.findViewById(id);
      if (tvErrorFname == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.txtUser;
      AppCompatTextView txtUser = rootView.findViewById(id);
      if (txtUser == null) {
        break missingId;
      }

      // The root cast happens only here, after all eleven checks, so a missing child is reported
      // before a wrongly typed root.
      return new ActivityEthnicityBinding((ConstraintLayout) rootView, btnNextStep, clRoot, etSearch,
          fmSearch, ivClear, ivSearchIcon, ivclose, rlSearch, rvCityList, tvErrorFname, tvNodata,
          txtUser);
    }
    // getResourceName yields a package:type/entry string, such as one ending in id/rvCityList,
    // which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
