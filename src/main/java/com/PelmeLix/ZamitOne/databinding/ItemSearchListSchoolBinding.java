/*
 * Gives typed access to the twenty-three views of the item_search_list_school layout. inflate
 * builds the layout and passes its root to bind; a root inflated elsewhere can also go straight to
 * bind. bind looks up twenty-two children by id in a fixed order and reuses the root
 * LinearLayoutCompat as llRootSelectSchool. The first absent child aborts the binding with a
 * NullPointerException that names its resource. When every lookup succeeds, the private
 * constructor stores each view once, so all public fields stay non-null for the binding's
 * lifetime.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSearchListSchoolBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as llRootSelectSchool, since bind passes the root
   * for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox cbSearchSelect;

  @NonNull
  public final ConstraintLayout clNameIcon;

  @NonNull
  public final ConstraintLayout clOptionMenu;

  @NonNull
  public final ConstraintLayout clSchoolRoot;

  /**
   * Filled from the id imageView_school, so the layout id differs from this field name.
   */
  @NonNull
  public final ImageView imageViewSchool;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreClose;

  @NonNull
  public final RoundedImageView ivSearchSelectThum;

  @NonNull
  public final LinearLayoutCompat layoutZQ;

  @NonNull
  public final LinearLayout llAplay;

  @NonNull
  public final LinearLayoutCompat llRootSelectSchool;

  @NonNull
  public final LinearLayoutCompat lldistance;

  @NonNull
  public final LinearLayoutCompat llreview;

  @NonNull
  public final TextView textSearchSelectBoard;

  @NonNull
  public final TextView textSearchSelectTile;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApply;

  /**
   * tvDistance and tvDistanse below are two separate ids; bind requires each one independently.
   */
  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanse;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTotalReview;

  @NonNull
  public final TextView tvTotalZQ;

  @NonNull
  public final View viewLine;

  private ItemSearchListSchoolBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbSearchSelect, @NonNull ConstraintLayout clNameIcon,
      @NonNull ConstraintLayout clOptionMenu, @NonNull ConstraintLayout clSchoolRoot,
      @NonNull ImageView imageViewSchool, @NonNull ImageView ivMore,
      @NonNull ImageView ivMoreClose, @NonNull RoundedImageView ivSearchSelectThum,
      @NonNull LinearLayoutCompat layoutZQ, @NonNull LinearLayout llAplay,
      @NonNull LinearLayoutCompat llRootSelectSchool, @NonNull LinearLayoutCompat lldistance,
      @NonNull LinearLayoutCompat llreview, @NonNull TextView textSearchSelectBoard,
      @NonNull TextView textSearchSelectTile, @NonNull TextView tvAddress,
      @NonNull TextView tvApply, @NonNull TextView tvDistance, @NonNull TextView tvDistanse,
      @NonNull TextView tvRemove, @NonNull TextView tvTotalReview, @NonNull TextView tvTotalZQ,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbSearchSelect = cbSearchSelect;
    this.clNameIcon = clNameIcon;
    this.clOptionMenu = clOptionMenu;
    this.clSchoolRoot = clSchoolRoot;
    this.imageViewSchool = imageViewSchool;
    this.ivMore = ivMore;
    this.ivMoreClose = ivMoreClose;
    this.ivSearchSelectThum = ivSearchSelectThum;
    this.layoutZQ = layoutZQ;
    this.llAplay = llAplay;
    this.llRootSelectSchool = llRootSelectSchool;
    this.lldistance = lldistance;
    this.llreview = llreview;
    this.textSearchSelectBoard = textSearchSelectBoard;
    this.textSearchSelectTile = textSearchSelectTile;
    this.tvAddress = tvAddress;
    this.tvApply = tvApply;
    this.tvDistance = tvDistance;
    this.tvDistanse = tvDistanse;
    this.tvRemove = tvRemove;
    this.tvTotalReview = tvTotalReview;
    this.tvTotalZQ = tvTotalZQ;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's LayoutParams, and attachToRoot stays false so
    // bind receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_search_list_school, parent, false);
    // attachToParent true with a null parent would fail here, so a parent must be given whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListSchoolBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; after a break it identifies the view that was absent.
    int id;
    // Each null check breaks out of this labeled block, skipping the constructor and reaching the
    // throw. Only if all twenty-two lookups succeed does control reach the return.
    missingId: {
      id = R.id.cbSearchSelect;
      // findViewById is generic, so each assignment casts the found view to the declared type. A
      // view with a matching id but an incompatible class throws ClassCastException instead of the
      // missing-view error.
      AppCompatCheckBox cbSearchSelect = rootView.findViewById(id);
      if (cbSearchSelect == null) {
        break missingId;
      }

      id = R.id.clNameIcon;
      ConstraintLayout clNameIcon = rootView.findViewById(id);
      if (clNameIcon == null) {
        break missingId;
      }

      id = R.id.clOptionMenu;
      ConstraintLayout clOptionMenu = rootView.findViewById(id);
      if (clOptionMenu == null) {
        break missingId;
      }

      id = R.id.clSchoolRoot;
      ConstraintLayout clSchoolRoot = rootView.findViewById(id);
      if (clSchoolRoot == null) {
        break missingId;
      }

      id = R.id.imageView_school;
      ImageView imageViewSchool = rootView.findViewById(id);
      if (imageViewSchool == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMoreClose;
      ImageView ivMoreClose = rootView.findViewById(id);
      if (ivMoreClose == null) {
        break missingId;
      }

      id = R.id.ivSearchSelectThum;
      RoundedImageView ivSearchSelectThum = rootView.findViewById(id);
      if (ivSearchSelectThum == null) {
        break missingId;
      }

      id = R.id.layoutZQ;
      LinearLayoutCompat layoutZQ = rootView.findViewById(id);
      if (layoutZQ == null) {
        break missingId;
      }

      id = R.id.llAplay;
      LinearLayout llAplay = rootView.findViewById(id);
      if (llAplay == null) {
        break missingId;
      }

      // The root is reused here, not looked up. If it is not a LinearLayoutCompat, the cast throws
      // ClassCastException, but only after the ten lookups above have passed.
      LinearLayoutCompat llRootSelectSchool = (LinearLayoutCompat) rootView;

      id = R.id.lldistance;
      LinearLayoutCompat lldistance = rootView.findViewById(id);
      if (lldistance == null) {
        break missingId;
      }

      id = R.id.llreview;
      LinearLayoutCompat llreview = rootView.findViewById(id);
      if (llreview == null) {
        break missingId;
      }

      id = R.id.textSearchSelectBoard;
      TextView textSearchSelectBoard = rootView.findViewById(id);
      if (textSearchSelectBoard == null) {
        break missingId;
      }

      id = R.id.textSearchSelectTile;
      TextView textSearchSelectTile = rootView.findViewById(id);
      if (textSearchSelectTile == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanse;
      TextView tvDistanse = rootView.findViewById(id);
      if (tvDistanse == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvTotalReview;
      TextView tvTotalReview = rootView.findViewById(id);
      if (tvTotalReview == null) {
        break missingId;
      }

      id = R.id.tvTotalZQ;
      TextView tvTotalZQ = rootView.findViewById(id);
      if (tvTotalZQ == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root returned by getRoot and once as
      // llRootSelectSchool.
      return new ItemSearchListSchoolBinding((LinearLayoutCompat) rootView, cbSearchSelect,
          clNameIcon, clOptionMenu, clSchoolRoot, imageViewSchool, ivMore, ivMoreClose,
          ivSearchSelectThum, layoutZQ, llAplay, llRootSelectSchool, lldistance, llreview,
          textSearchSelectBoard, textSearchSelectTile, tvAddress, tvApply, tvDistance, tvDistanse,
          tvRemove, tvTotalReview, tvTotalZQ, viewLine);
    }
    // Example: if every view before tvDistanse is found but tvDistanse is not, id equals
    // R.id.tvDistanse here. The message then reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
