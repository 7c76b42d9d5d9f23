/*
 * Collects the views of the activity_add_child layout behind typed final fields: a RelativeLayout
 * root with two image views, an EditText, a LinearLayout, a RelativeLayout, a RecyclerView and six
 * text views. Each of the twelve public fields comes from a findViewById lookup, and none is the
 * root itself. inflate builds the tree and calls bind. bind either returns the full set or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityAddChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * An EditText, so callers read its contents through getText, which returns an Editable rather
   * than a String.
   */
  @NonNull
  public final EditText editTextMobileNumber;

  @NonNull
  public final ImageView imgContactBook;

  @NonNull
  public final LinearLayout linearAddThem;

  /**
   * The layout element with the linear_back_dob id must be a RelativeLayout or a subclass of it,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearBackDob;

  /**
   * bind only confirms that this list exists; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerSearchChildOnEchelon;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView tvAddSchool;

  @NonNull
  public final TextView tvCantFind;

  @NonNull
  public final TextView tvLetsAddSchool;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvNext;

  /**
   * Private and called only from bind, which passes the thirteen views in declaration order. The
   * TextView parameters are adjacent and interchangeable to the compiler, so the argument order in
   * bind must match these assignments.
   */
  private ActivityAddChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull EditText editTextMobileNumber, @NonNull ImageView imgContactBook,
      @NonNull LinearLayout linearAddThem, @NonNull RelativeLayout linearBackDob,
      @NonNull RecyclerView recyclerSearchChildOnEchelon, @NonNull TextView textDetail,
      @NonNull TextView tvAddSchool, @NonNull TextView tvCantFind, @NonNull TextView tvLetsAddSchool,
      @NonNull TextView tvMaybeLater, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.editTextMobileNumber = editTextMobileNumber;
    this.imgContactBook = imgContactBook;
    this.linearAddThem = linearAddThem;
    this.linearBackDob = linearBackDob;
    this.recyclerSearchChildOnEchelon = recyclerSearchChildOnEchelon;
    this.textDetail = textDetail;
    this.tvAddSchool = tvAddSchool;
    this.tvCantFind = tvCantFind;
    this.tvLetsAddSchool = tvLetsAddSchool;
    this.tvMaybeLater = tvMaybeLater;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToRoot false keeps the returned view as this layout's root. Otherwise inflate
   * would return the parent, and the RelativeLayout cast in bind would apply to the wrong view.
   */
  @NonNull
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in the order the fields are declared and stop at the first absent view, so each
    // call reports at most one missing id.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants. If an id appears more than once,
      // the lookup resolves to the first match found in the tree.
      id = R.id.editText_mobileNumber;
      EditText editTextMobileNumber = rootView.findViewById(id);
      if (editTextMobileNumber == null) {
        break missingId;
      }

      id = R.id.img_contact_book;
      ImageView imgContactBook = rootView.findViewById(id);
      if (imgContactBook == null) {
        break missingId;
      }

      id = R.id.linear_addThem;
      LinearLayout linearAddThem = rootView.findViewById(id);
      if (linearAddThem == null) {
        break missingId;
      }

      id = R.id.linear_back_dob;
      RelativeLayout linearBackDob = rootView.findViewById(id);
      if (linearBackDob == null) {
        break missingId;
      }

      id = R.id.recycler_search_childOnEchelon;
      RecyclerView recyclerSearchChildOnEchelon = rootView.findViewById(id);
      if (recyclerSearchChildOnEchelon == null) {
        break missingId;
      }

      id = R.id.text_detail;
      TextView textDetail = rootView.findViewById(id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.tv_addSchool;
      TextView tvAddSchool = rootView.findViewById(id);
      if (tvAddSchool == null) {
        break missingId;
      }

      id = R.id.tv_cantFind;
      TextView tvCantFind = rootView.findViewById(id);
      if (tvCantFind == null) {
        break missingId;
      }

      id = R.id.tv_letsAddSchool;
      TextView tvLetsAddSchool = rootView.findViewById(id);
      if (tvLetsAddSchool == null) {
        break missingId;
      }

      id = R.id.tv_maybe_later;
      TextView tvMaybeLater = rootView.findViewById(id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve children were found. A root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new ActivityAddChildBinding((RelativeLayout) rootView, backButton, editTextMobileNumber,
          imgContactBook, linearAddThem, linearBackDob, recyclerSearchChildOnEchelon, textDetail,
          tvAddSchool, tvCantFind, tvLetsAddSchool, tvMaybeLater, tvNext);
    }
    // Example: with tv_next absent but every earlier view present, id equals the tv_next id when
    // the block is left, so the message names tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
