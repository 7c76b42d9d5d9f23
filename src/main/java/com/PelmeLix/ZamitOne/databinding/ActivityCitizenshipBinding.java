/*
 * Binds the citizenship screen, rooted in a ConstraintLayout, to typed fields for a search box
 * with clear and search icons, a close icon, a city list, an error label, a no-data label, a user
 * label and a next-step button. Both inflate overloads build the layout and hand the root to bind.
 * bind resolves twelve child ids in order and builds the binding only if none is null. The first
 * missing id is reported through a NullPointerException naming it. Each found view must also be
 * assignable to its declared field type, or the assignment in bind throws ClassCastException.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityCitizenshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNextStep;

  /**
   * Found by id, not taken from the root; findViewById also tests the root itself, so this is the
   * same object as rootView if the root carries the clRoot id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout fmSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final AppCompatImageView ivclose;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final AppCompatTextView tvErrorFname;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final AppCompatTextView txtUser;

  /**
   * Private, reached only from bind with every argument already checked non-null.
   */
  private ActivityCitizenshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNextStep, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatEditText etSearch, @NonNull FrameLayout fmSearch, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearchIcon, @NonNull AppCompatImageView ivclose,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvCityList,
      @NonNull AppCompatTextView tvErrorFname, @NonNull TextView tvNodata,
      @NonNull AppCompatTextView txtUser) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitizenshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitizenshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches; addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_citizenship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitizenshipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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
      // Assigning to an AppCompatEditText casts the found view; a view of an unrelated class under
      // et_search throws ClassCastException rather than breaking out.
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

      // The root is cast to ConstraintLayout; another root type throws ClassCastException after
      // all twelve lookups have passed.
      return new ActivityCitizenshipBinding((ConstraintLayout) rootView, btnNextStep, clRoot,
          etSearch, fmSearch, ivClear, ivSearchIcon, ivclose, rlSearch, rvCityList, tvErrorFname,
          tvNodata, txtUser);
    }
    // For instance, with both ivClear and rvCityList absent, the walk stops at ivClear, so only
    // its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
