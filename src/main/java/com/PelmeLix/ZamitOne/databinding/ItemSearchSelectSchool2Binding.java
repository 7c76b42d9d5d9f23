/*
 * Holds direct references to the views of the item_search_select_school2 layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or passes an already inflated view to bind. bind looks
 * up each required child by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. Otherwise it hands every view to the private constructor, which stores it in
 * a final field. The root must be a LinearLayoutCompat, because it is cast and exposed both by
 * getRoot and as llRootSelectSchool.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every public field is final and non-null, so once an instance exists, each view it names was
 * found in the layout. The class cannot be subclassed and its constructor is private, so bind is
 * the only way to create one.
 */
public final class ItemSearchSelectSchool2Binding implements ViewBinding {
  /**
   * The root view, kept private and returned by getRoot; it is the same object as
   * llRootSelectSchool.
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

  @NonNull
  public final CardView cvView;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ImageView ivMoreClose;

  @NonNull
  public final ImageView ivSchoolSelect;

  @NonNull
  public final RoundedImageView ivSearchSelectThum;

  @NonNull
  public final LinearLayout llAplay;

  @NonNull
  public final LinearLayoutCompat llCheckUncheck;

  @NonNull
  public final LinearLayoutCompat llMoreInfo;

  @NonNull
  public final LinearLayoutCompat llReview;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it refers to the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llRootSelectSchool;

  @NonNull
  public final RecyclerView rvSubType;

  @NonNull
  public final AppCompatTextView textFlagTitle;

  @NonNull
  public final AppCompatTextView textSearchSelectBoard;

  @NonNull
  public final AppCompatTextView textSearchSelectTile;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final TextView tvMoreOption;

  @NonNull
  public final AppCompatTextView tvRated;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final View viewLine;

  /**
   * Only stores the references; it does no checks of its own and relies on bind having already
   * rejected any missing view.
   */
  private ItemSearchSelectSchool2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbSearchSelect, @NonNull ConstraintLayout clNameIcon,
      @NonNull ConstraintLayout clOptionMenu, @NonNull ConstraintLayout clSchoolRoot,
      @NonNull CardView cvView, @NonNull AppCompatImageView ivMore,
      @NonNull ImageView ivMoreClose, @NonNull ImageView ivSchoolSelect,
      @NonNull RoundedImageView ivSearchSelectThum, @NonNull LinearLayout llAplay,
      @NonNull LinearLayoutCompat llCheckUncheck, @NonNull LinearLayoutCompat llMoreInfo,
      @NonNull LinearLayoutCompat llReview, @NonNull LinearLayoutCompat llRootSelectSchool,
      @NonNull RecyclerView rvSubType, @NonNull AppCompatTextView textFlagTitle,
      @NonNull AppCompatTextView textSearchSelectBoard,
      @NonNull AppCompatTextView textSearchSelectTile, @NonNull AppCompatTextView tvAddress,
      @NonNull TextView tvApply, @NonNull AppCompatTextView tvDistance,
      @NonNull TextView tvMoreOption, @NonNull AppCompatTextView tvRated,
      @NonNull TextView tvRemove, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbSearchSelect = cbSearchSelect;
    this.clNameIcon = clNameIcon;
    this.clOptionMenu = clOptionMenu;
    this.clSchoolRoot = clSchoolRoot;
    this.cvView = cvView;
    this.ivMore = ivMore;
    this.ivMoreClose = ivMoreClose;
    this.ivSchoolSelect = ivSchoolSelect;
    this.ivSearchSelectThum = ivSearchSelectThum;
    this.llAplay = llAplay;
    this.llCheckUncheck = llCheckUncheck;
    this.llMoreInfo = llMoreInfo;
    this.llReview = llReview;
    this.llRootSelectSchool = llRootSelectSchool;
    this.rvSubType = rvSubType;
    this.textFlagTitle = textFlagTitle;
    this.textSearchSelectBoard = textSearchSelectBoard;
    this.textSearchSelectTile = textSearchSelectTile;
    this.tvAddress = tvAddress;
    this.tvApply = tvApply;
    this.tvDistance = tvDistance;
    this.tvMoreOption = tvMoreOption;
    this.tvRated = tvRated;
    this.tvRemove = tvRemove;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers can use the root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSelectSchool2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ItemSearchSelectSchool2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always refused here and done by hand below, so the returned view is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_search_select_school2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing a required id fails the same way whether
    // it was inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids. findViewById matches the view itself as
   * well as all descendants, not only direct children.
   */
  @NonNull
  public static ItemSearchSelectSchool2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so when a check breaks out, id still holds the id
      // that just failed. If several views are missing, only the first in this order is reported.
      id = R.id.cbSearchSelect;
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

      id = R.id.cvView;
      CardView cvView = rootView.findViewById(id);
      if (cvView == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMoreClose;
      ImageView ivMoreClose = rootView.findViewById(id);
      if (ivMoreClose == null) {
        break missingId;
      }

      id = R.id.ivSchoolSelect;
      ImageView ivSchoolSelect = rootView.findViewById(id);
      if (ivSchoolSelect == null) {
        break missingId;
      }

      id = R.id.ivSearchSelectThum;
      RoundedImageView ivSearchSelectThum = rootView.findViewById(id);
      if (ivSearchSelectThum == null) {
        break missingId;
      }

      id = R.id.llAplay;
      LinearLayout llAplay = rootView.findViewById(id);
      if (llAplay == null) {
        break missingId;
      }

      id = R.id.llCheckUncheck;
      LinearLayoutCompat llCheckUncheck = rootView.findViewById(id);
      if (llCheckUncheck == null) {
        break missingId;
      }

      id = R.id.llMoreInfo;
      LinearLayoutCompat llMoreInfo = rootView.findViewById(id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.llReview;
      LinearLayoutCompat llReview = rootView.findViewById(id);
      if (llReview == null) {
        break missingId;
      }

      // The root is cast here, between lookups, rather than found by id. If the view passed to
      // bind is not a LinearLayoutCompat, this throws ClassCastException instead of the
      // NullPointerException below, and only after the earlier lookups have succeeded.
      LinearLayoutCompat llRootSelectSchool = (LinearLayoutCompat) rootView;

      id = R.id.rvSubType;
      RecyclerView rvSubType = rootView.findViewById(id);
      if (rvSubType == null) {
        break missingId;
      }

      id = R.id.textFlagTitle;
      AppCompatTextView textFlagTitle = rootView.findViewById(id);
      if (textFlagTitle == null) {
        break missingId;
      }

      id = R.id.textSearchSelectBoard;
      AppCompatTextView textSearchSelectBoard = rootView.findViewById(id);
      if (textSearchSelectBoard == null) {
        break missingId;
      }

      id = R.id.textSearchSelectTile;
      AppCompatTextView textSearchSelectTile = rootView.findViewById(id);
      if (textSearchSelectTile == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvMoreOption;
      TextView tvMoreOption = rootView.findViewById(id);
      if (tvMoreOption == null) {
        break missingId;
      }

      id = R.id.tvRated;
      AppCompatTextView tvRated = rootView.findViewById(id);
      if (tvRated == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast a second time for the
      // private rootView field.
      return new ItemSearchSelectSchool2Binding((LinearLayoutCompat) rootView, cbSearchSelect,
          clNameIcon, clOptionMenu, clSchoolRoot, cvView, ivMore, ivMoreClose, ivSchoolSelect,
          ivSearchSelectThum, llAplay, llCheckUncheck, llMoreInfo, llReview, llRootSelectSchool,
          rvSubType, textFlagTitle, textSearchSelectBoard, textSearchSelectTile, tvAddress, tvApply,
          tvDistance, tvMoreOption, tvRated, tvRemove, viewLine);
    }
    // Runs only after a break. It turns the numeric id into its full resource name, for example
    // one ending in id/cbSearchSelect, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
