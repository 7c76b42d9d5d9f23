/*
 * Binds the activity_make_final_section layout, whose root is a ConstraintLayout. inflate builds
 * the view tree and calls bind. bind looks up fifteen required views in a fixed order, wraps the
 * included toolbar in its own binding, and either constructs an immutable holder or throws a
 * NullPointerException naming the first missing ID.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Every public field is non-null once constructed, since bind never calls the constructor after a
 * failed lookup.
 */
public final class ActivityMakeFinalSectionBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final Button bookmarkAllBtn;

@NonNull
public final Button btnNextStep;

@NonNull
public final ConstraintLayout clBottom;

@NonNull
public final ConstraintLayout clFeeAndSelect;

@NonNull
public final ConstraintLayout clNodata;

@NonNull
public final ConstraintLayout clRoot;

@NonNull
public final ConstraintLayout clSearchTip;

@NonNull
public final ImageView ivAboubt;

@NonNull
public final LayoutCustomToolbarBinding layToolBar;

@NonNull
public final RecyclerView rvSearchScools;

@NonNull
public final TextView textSchoolFee;

@NonNull
public final TextView textSchoolFeeTitle;

@NonNull
public final TextView textSchoolSelected;

@NonNull
public final TextView textSearchSelectTile;

@NonNull
public final AppCompatTextView tvNodata;

/**
 * Private so that only bind, after its null checks, can create instances; layToolBar arrives
 * already bound, not as a raw view.
 */
private ActivityMakeFinalSectionBinding(@NonNull ConstraintLayout rootView,
    @NonNull Button bookmarkAllBtn, @NonNull Button btnNextStep, @NonNull ConstraintLayout clBottom,
    @NonNull ConstraintLayout clFeeAndSelect, @NonNull ConstraintLayout clNodata,
    @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clSearchTip,
    @NonNull ImageView ivAboubt, @NonNull LayoutCustomToolbarBinding layToolBar,
    @NonNull RecyclerView rvSearchScools, @NonNull TextView textSchoolFee,
    @NonNull TextView textSchoolFeeTitle, @NonNull TextView textSchoolSelected,
    @NonNull TextView textSearchSelectTile, @NonNull AppCompatTextView tvNodata) {
  this.rootView = rootView;
  this.bookmarkAllBtn = bookmarkAllBtn;
  this.btnNextStep = btnNextStep;
  this.clBottom = clBottom;
  this.clFeeAndSelect = clFeeAndSelect;
  this.clNodata = clNodata;
  this.clRoot = clRoot;
  this.clSearchTip = clSearchTip;
  this.ivAboubt = ivAboubt;
  this.layToolBar = layToolBar;
  this.rvSearchScools = rvSearchScools;
  this.textSchoolFee = textSchoolFee;
  this.textSchoolFeeTitle = textSchoolFeeTitle;
  this.textSchoolSelected = textSchoolSelected;
  this.textSearchSelectTile = textSearchSelectTile;
  this.tvNodata = tvNodata;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  // Returns the root cast to ConstraintLayout in bind.
  return rootView;
}

/**
 * Inflates {@link ActivityMakeFinalSectionBinding} bindings using {@link LayoutInflater inflater}
 * without a parent.
 */
@NonNull
public static ActivityMakeFinalSectionBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes a null parent and no attaching, so the inflated root has no container to take layout
  // parameters from.
  return inflate(inflater, null, false);
}

/**
 * Inflates {@link ActivityMakeFinalSectionBinding} bindings using {@link LayoutInflater inflater}
 * and {@link ViewGroup parent}, adding the root to the parent when {@code attachToParent} is true.
 */
@NonNull
public static ActivityMakeFinalSectionBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent supplies layout parameters, but attaching stays false so the returned view is the
  // layout's own root; attachToParent true with a null parent throws at addView below.
  View root = inflater.inflate(R.layout.activity_make_final_section, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Binds the {@code root} view with {@link ActivityMakeFinalSectionBinding}.
 */
@NonNull
public static ActivityMakeFinalSectionBinding bind(@NonNull View rootView) {
  int id;
  // id is updated before each lookup, so a break leaves it holding the ID that was not found; the
  // code after the block reads it.
  missingId: {
    id = R.id.bookmarkAllBtn;
    // The generic findViewById casts to Button, so a view with this ID but another class throws a
    // ClassCastException.
    Button bookmarkAllBtn = rootView.findViewById(id);
    if (bookmarkAllBtn == null) {
      break missingId;
    }

    id = R.id.btn_next_step;
    Button btnNextStep = rootView.findViewById(id);
    if (btnNextStep == null) {
      break missingId;
    }

    id = R.id.clBottom;
    ConstraintLayout clBottom = rootView.findViewById(id);
    if (clBottom == null) {
      break missingId;
    }

    id = R.id.clFeeAndSelect;
    ConstraintLayout clFeeAndSelect = rootView.findViewById(id);
    if (clFeeAndSelect == null) {
      break missingId;
    }

    id = R.id.clNodata;
    ConstraintLayout clNodata = rootView.findViewById(id);
    if (clNodata == null) {
      break missingId;
    }

    id = R.id.clRoot;
    // clRoot is looked up like the others and not taken from the root; if the root itself carries
    // this ID, findViewById returns the root.
    ConstraintLayout clRoot = rootView.findViewById(id);
    if (clRoot == null) {
      break missingId;
    }

    id = R.id.clSearchTip;
    ConstraintLayout clSearchTip = rootView.findViewById(id);
    if (clSearchTip == null) {
      break missingId;
    }

    id = R.id.ivAboubt;
    ImageView ivAboubt = rootView.findViewById(id);
    if (ivAboubt == null) {
      break missingId;
    }

    id = R.id.layToolBar;
    // Kept as a plain View so the toolbar's own binding class can resolve the views inside it.
    View layToolBar = rootView.findViewById(id);
    if (layToolBar == null) {
      break missingId;
    }
    // Runs only once the include was found; an exception from the nested bind is not caught and
    // leaves this method.
    LayoutCustomToolbarBinding binding_layToolBar = LayoutCustomToolbarBinding.bind(layToolBar);

    id = R.id.rvSearchScools;
    RecyclerView rvSearchScools = rootView.findViewById(id);
    if (rvSearchScools == null) {
      break missingId;
    }

    id = R.id.textSchoolFee;
    TextView textSchoolFee = rootView.findViewById(id);
    if (textSchoolFee == null) {
      break missingId;
    }

    id = R.id.textSchoolFeeTitle;
    TextView textSchoolFeeTitle = rootView.findViewById(id);
    if (textSchoolFeeTitle == null) {
      break missingId;
    }

    id = R.id.textSchoolSelected;
    TextView textSchoolSelected = rootView.findViewById(id);
    if (textSchoolSelected == null) {
      break missingId;
    }

    id = R.id.textSearchSelectTile;
    TextView textSearchSelectTile = rootView.findViewById(id);
    if (textSearchSelectTile == null) {
      break missingId;
    }

    id = R.id.tvNodata;
    // The declared type is AppCompatTextView, so a plain TextView with this ID would fail the
    // cast.
    AppCompatTextView tvNodata = rootView.findViewById(id);
    if (tvNodata == null) {
      break missingId;
    }

    // Reached only when every lookup succeeded; the root cast throws ClassCastException if the top
    // element is not a ConstraintLayout.
    return new ActivityMakeFinalSectionBinding((ConstraintLayout) rootView, bookmarkAllBtn,
        btnNextStep, clBottom, clFeeAndSelect, clNodata, clRoot, clSearchTip, ivAboubt,
        binding_layToolBar, rvSearchScools, textSchoolFee, textSchoolFeeTitle, textSchoolSelected,
        textSearchSelectTile, tvNodata);
  }
  // Produces a name of the form package:id/entry, for example ending in id/tvNodata when only that
  // last lookup failed.
  String missingId = rootView.getResources().getResourceName(id);
  // Thrown rather than returning null, so callers never get a partly filled binding.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
