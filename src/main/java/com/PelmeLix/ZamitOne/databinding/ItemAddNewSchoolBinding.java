/*
 * Binds R.layout.item_add_new_school: a FrameLayout root holding a form with a submit button, ten
 * AppCompatEditText fields and, for each, an AppCompatTextView whose name begins tvError. It also
 * holds a NestedScrollView, a LinearLayoutCompat and two heading text views. inflate builds the
 * tree and bind resolves 25 children by ID, plus the root itself, into final fields. The binding
 * does not link any field to its error view or set text or visibility; that is left to callers.
 * Any missing ID makes bind throw, so a caller never gets a partly filled binding.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ItemAddNewSchoolBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveSubmit;

  @NonNull
  public final AppCompatEditText etAddress1;

  @NonNull
  public final AppCompatEditText etAddress2;

  @NonNull
  public final AppCompatEditText etArea;

  @NonNull
  public final AppCompatEditText etCity;

  @NonNull
  public final AppCompatEditText etContactNumber;

  @NonNull
  public final AppCompatEditText etCountry;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPinCode;

  @NonNull
  public final AppCompatEditText etSchoolName;

  @NonNull
  public final AppCompatEditText etState;

  /**
   * Holds the same object as rootView, because bind casts the root for this field instead of
   * searching for an ID.
   */
  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final NestedScrollView nsChildData;

  @NonNull
  public final AppCompatTextView tvBorderTitle;

  @NonNull
  public final AppCompatTextView tvErrorAddress1;

  @NonNull
  public final AppCompatTextView tvErrorAddress2;

  @NonNull
  public final AppCompatTextView tvErrorArea;

  @NonNull
  public final AppCompatTextView tvErrorCity;

  @NonNull
  public final AppCompatTextView tvErrorContactNumber;

  @NonNull
  public final AppCompatTextView tvErrorCountry;

  @NonNull
  public final AppCompatTextView tvErrorEmail;

  @NonNull
  public final AppCompatTextView tvErrorPinCode;

  @NonNull
  public final AppCompatTextView tvErrorSchoolName;

  @NonNull
  public final AppCompatTextView tvErrorState;

  @NonNull
  public final AppCompatTextView tvHead;

  /**
   * Takes the root plus 26 views in the same order bind passes them. Changing the order of
   * same-typed parameters would put views into the wrong fields without any compile error.
   */
  private ItemAddNewSchoolBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnSaveSubmit, @NonNull AppCompatEditText etAddress1,
      @NonNull AppCompatEditText etAddress2, @NonNull AppCompatEditText etArea,
      @NonNull AppCompatEditText etCity, @NonNull AppCompatEditText etContactNumber,
      @NonNull AppCompatEditText etCountry, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etPinCode, @NonNull AppCompatEditText etSchoolName,
      @NonNull AppCompatEditText etState, @NonNull FrameLayout llContainer,
      @NonNull LinearLayoutCompat llContent, @NonNull NestedScrollView nsChildData,
      @NonNull AppCompatTextView tvBorderTitle, @NonNull AppCompatTextView tvErrorAddress1,
      @NonNull AppCompatTextView tvErrorAddress2, @NonNull AppCompatTextView tvErrorArea,
      @NonNull AppCompatTextView tvErrorCity, @NonNull AppCompatTextView tvErrorContactNumber,
      @NonNull AppCompatTextView tvErrorCountry, @NonNull AppCompatTextView tvErrorEmail,
      @NonNull AppCompatTextView tvErrorPinCode, @NonNull AppCompatTextView tvErrorSchoolName,
      @NonNull AppCompatTextView tvErrorState, @NonNull AppCompatTextView tvHead) {
    this.rootView = rootView;
    this.btnSaveSubmit = btnSaveSubmit;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etArea = etArea;
    this.etCity = etCity;
    this.etContactNumber = etContactNumber;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etPinCode = etPinCode;
    this.etSchoolName = etSchoolName;
    this.etState = etState;
    this.llContainer = llContainer;
    this.llContent = llContent;
    this.nsChildData = nsChildData;
    this.tvBorderTitle = tvBorderTitle;
    this.tvErrorAddress1 = tvErrorAddress1;
    this.tvErrorAddress2 = tvErrorAddress2;
    this.tvErrorArea = tvErrorArea;
    this.tvErrorCity = tvErrorCity;
    this.tvErrorContactNumber = tvErrorContactNumber;
    this.tvErrorCountry = tvErrorCountry;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorPinCode = tvErrorPinCode;
    this.tvErrorSchoolName = tvErrorSchoolName;
    this.tvErrorState = tvErrorState;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so the root is built detached.
   */
  @NonNull
  public static ItemAddNewSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNewSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating attached would return the parent instead of the new root, so the root is always
    // inflated detached and added afterwards. That way bind always receives the FrameLayout it
    // casts.
    View root = inflater.inflate(R.layout.item_add_new_school, parent, false);
    // parent is dereferenced directly here, so it must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves btnSaveSubmit, the ten edit fields, llContent, nsChildData, tvBorderTitle, the ten
   * error views and tvHead, in that order. The first null stops the search, so a layout missing
   * both etEmail and tvErrorEmail reports only etEmail.
   */
  @NonNull
  public static ItemAddNewSchoolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup skips the return and lands on the throw after the block.
    missingId: {
      // id is written before each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.btnSaveSubmit;
      AppCompatButton btnSaveSubmit = rootView.findViewById(id);
      if (btnSaveSubmit == null) {
        break missingId;
      }

      id = R.id.etAddress1;
      AppCompatEditText etAddress1 = rootView.findViewById(id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.etAddress2;
      AppCompatEditText etAddress2 = rootView.findViewById(id);
      if (etAddress2 == null) {
        break missingId;
      }

      id = R.id.etArea;
      AppCompatEditText etArea = rootView.findViewById(id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.etCity;
      AppCompatEditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      AppCompatEditText etContactNumber = rootView.findViewById(id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.etCountry;
      AppCompatEditText etCountry = rootView.findViewById(id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPinCode;
      AppCompatEditText etPinCode = rootView.findViewById(id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.etSchoolName;
      AppCompatEditText etSchoolName = rootView.findViewById(id);
      if (etSchoolName == null) {
        break missingId;
      }

      id = R.id.etState;
      AppCompatEditText etState = rootView.findViewById(id);
      if (etState == null) {
        break missingId;
      }

      // No lookup is done here, so id still holds R.id.etState and this step cannot trigger the
      // throw.
      FrameLayout llContainer = (FrameLayout) rootView;

      id = R.id.llContent;
      LinearLayoutCompat llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nsChildData;
      NestedScrollView nsChildData = rootView.findViewById(id);
      if (nsChildData == null) {
        break missingId;
      }

      id = R.id.tvBorderTitle;
      AppCompatTextView tvBorderTitle = rootView.findViewById(id);
      if (tvBorderTitle == null) {
        break missingId;
      }

      // The error views are looked up after the edit fields. An error view that is absent is
      // therefore reported only when every edit field is present.
      id = R.id.tvErrorAddress1;
      AppCompatTextView tvErrorAddress1 = rootView.findViewById(id);
      if (tvErrorAddress1 == null) {
        break missingId;
      }

      id = R.id.tvErrorAddress2;
      AppCompatTextView tvErrorAddress2 = rootView.findViewById(id);
      if (tvErrorAddress2 == null) {
        break missingId;
      }

      id = R.id.tvErrorArea;
      AppCompatTextView tvErrorArea = rootView.findViewById(id);
      if (tvErrorArea == null) {
        break missingId;
      }

      id = R.id.tvErrorCity;
      AppCompatTextView tvErrorCity = rootView.findViewById(id);
      if (tvErrorCity == null) {
        break missingId;
      }

      id = R.id.tvErrorContactNumber;
      AppCompatTextView tvErrorContactNumber = rootView.findViewById(id);
      if (tvErrorContactNumber == null) {
        break missingId;
      }

      id = R.id.tvErrorCountry;
      AppCompatTextView tvErrorCountry = rootView.findViewById(id);
      if (tvErrorCountry == null) {
        break missingId;
      }

      id = R.id.tvErrorEmail;
      AppCompatTextView tvErrorEmail = rootView.findViewById(id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      id = R.id.tvErrorPinCode;
      AppCompatTextView tvErrorPinCode = rootView.findViewById(id);
      if (tvErrorPinCode == null) {
        break missingId;
      }

      id = R.id.tvErrorSchoolName;
      AppCompatTextView tvErrorSchoolName = rootView.findViewById(id);
      if (tvErrorSchoolName == null) {
        break missingId;
      }

      id = R.id.tvErrorState;
      AppCompatTextView tvErrorState = rootView.findViewById(id);
      if (tvErrorState == null) {
        break missingId;
      }

      id = R.id.tvHead;
      AppCompatTextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view. Both the first argument and llContainer are
      // the same root object.
      return new ItemAddNewSchoolBinding((FrameLayout) rootView, btnSaveSubmit, etAddress1,
          etAddress2, etArea, etCity, etContactNumber, etCountry, etEmail, etPinCode,
          etSchoolName, etState, llContainer, llContent, nsChildData, tvBorderTitle,
          tvErrorAddress1, tvErrorAddress2, tvErrorArea, tvErrorCity, tvErrorContactNumber,
          tvErrorCountry, tvErrorEmail, tvErrorPinCode, tvErrorSchoolName, tvErrorState, tvHead);
    }
    // Turns the numeric ID into its full resource name (package, type and entry) for the message.
    // For example, a missing tvHead gives a name ending in id/tvHead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, so a layout missing any required view fails at bind and not
    // later when that field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
