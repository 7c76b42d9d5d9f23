/*
 * Binds the activity_memory_manager layout, rooted at a LinearLayout that doubles as
 * invoicesLayout. inflate builds the tree and calls bind. bind looks up the remaining required
 * views in a fixed order, stopping at the first missing ID and throwing a NullPointerException
 * that names it. Otherwise bind returns an immutable holder of the views.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Every public field is non-null once constructed; rootView and invoicesLayout refer to the same
 * object.
 */
public final class ActivityMemoryManagerBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Spinner Spinner01;

@NonNull
public final RelativeLayout actionbar;

@NonNull
public final LinearLayout invoicesLayout;

@NonNull
public final ImageView ivPauseButton;

@NonNull
public final TableLayout tableInvoices;

@NonNull
public final TextView textViewAttempt;

@NonNull
public final TextView textViewGameName;

@NonNull
public final TextView tv1;

@NonNull
public final TextView tvUserTimeTaken;

@NonNull
public final View viewEnd;

/**
 * Private so that only bind, after its lookups, creates instances.
 */
private ActivityMemoryManagerBinding(@NonNull LinearLayout rootView, @NonNull Spinner Spinner01,
    @NonNull RelativeLayout actionbar, @NonNull LinearLayout invoicesLayout,
    @NonNull ImageView ivPauseButton, @NonNull TableLayout tableInvoices,
    @NonNull TextView textViewAttempt, @NonNull TextView textViewGameName, @NonNull TextView tv1,
    @NonNull TextView tvUserTimeTaken, @NonNull View viewEnd) {
  this.rootView = rootView;
  this.Spinner01 = Spinner01;
  this.actionbar = actionbar;
  this.invoicesLayout = invoicesLayout;
  this.ivPauseButton = ivPauseButton;
  this.tableInvoices = tableInvoices;
  this.textViewAttempt = textViewAttempt;
  this.textViewGameName = textViewGameName;
  this.tv1 = tv1;
  this.tvUserTimeTaken = tvUserTimeTaken;
  this.viewEnd = viewEnd;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

/**
 * Inflates {@link ActivityMemoryManagerBinding} bindings using {@link LayoutInflater inflater}
 * without a parent.
 */
@NonNull
public static ActivityMemoryManagerBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with a null parent and attaching off.
  return inflate(inflater, null, false);
}

/**
 * Inflates {@link ActivityMemoryManagerBinding} bindings using {@link LayoutInflater inflater} and
 * {@link ViewGroup parent}, adding the root to the parent when {@code attachToParent} is true.
 */
@NonNull
public static ActivityMemoryManagerBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent informs layout parameters, but attaching is deferred to the lines below so the root
  // is returned and bound, not the parent.
  View root = inflater.inflate(R.layout.activity_memory_manager, parent, false);
  if (attachToParent) {
    // A null parent with attachToParent true throws here.
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Binds the {@code root} view with {@link ActivityMemoryManagerBinding}.
 */
@NonNull
public static ActivityMemoryManagerBinding bind(@NonNull View rootView) {
  int id;
  // id is set before each lookup, so a break leaves the failing ID in it for the code after the
  // block.
  missingId: {
    id = R.id.Spinner01;
    // The result of findViewById is cast to Spinner, so a view of another class with this ID
    // throws a ClassCastException.
    Spinner Spinner01 = rootView.findViewById(id);
    if (Spinner01 == null) {
      break missingId;
    }

    id = R.id.actionbar;
    RelativeLayout actionbar = rootView.findViewById(id);
    if (actionbar == null) {
      break missingId;
    }

    // The root is this view, so it is cast directly and no ID is checked; a root that is not a
    // LinearLayout throws a ClassCastException.
    LinearLayout invoicesLayout = (LinearLayout) rootView;

    id = R.id.ivPauseButton;
    ImageView ivPauseButton = rootView.findViewById(id);
    if (ivPauseButton == null) {
      break missingId;
    }

    id = R.id.tableInvoices;
    TableLayout tableInvoices = rootView.findViewById(id);
    if (tableInvoices == null) {
      break missingId;
    }

    id = R.id.textViewAttempt;
    TextView textViewAttempt = rootView.findViewById(id);
    if (textViewAttempt == null) {
      break missingId;
    }

    id = R.id.textViewGameName;
    TextView textViewGameName = rootView.findViewById(id);
    if (textViewGameName == null) {
      break missingId;
    }

    id = R.id.tv1;
    TextView tv1 = rootView.findViewById(id);
    if (tv1 == null) {
      break missingId;
    }

    id = R.id.tvUserTimeTaken;
    TextView tvUserTimeTaken = rootView.findViewById(id);
    if (tvUserTimeTaken == null) {
      break missingId;
    }

    id = R.id.viewEnd;
    // Typed as plain View, so any view class with this ID is accepted.
    View viewEnd = rootView.findViewById(id);
    if (viewEnd == null) {
      break missingId;
    }

    // Reached only when all nine ID lookups returned a view.
    return new ActivityMemoryManagerBinding((LinearLayout) rootView, Spinner01, actionbar,
        invoicesLayout, ivPauseButton, tableInvoices, textViewAttempt, textViewGameName, tv1,
        tvUserTimeTaken, viewEnd);
  }
  // Builds a name of the form package:id/entry, for example ending in id/tv1 when that lookup
  // failed.
  String missingId = rootView.getResources().getResourceName(id);
  // Thrown rather than returning null, so callers never get a partially bound object.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
