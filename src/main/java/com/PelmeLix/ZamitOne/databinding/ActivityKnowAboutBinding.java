/*
 * Gives typed, non-null references to the views of the activity_know_about layout. Either inflate
 * overload inflates that layout and hands its top view to bind, which can also be called on a tree
 * inflated elsewhere. bind resolves seven children by id in a fixed order and builds the holder
 * only after all of them are found; otherwise it throws, naming the first absent id. getRoot
 * returns the top view, which must be a ConstraintLayout.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityKnowAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView clRoot;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RecyclerView rvAboutDesc;

  @NonNull
  public final RecyclerView rvFeesCharges;

  @NonNull
  public final RecyclerView rvSimpleStep;

  @NonNull
  public final AppCompatTextView tvFeesandCharges;

  @NonNull
  public final AppCompatTextView tvTital;

  private ActivityKnowAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView clRoot, @NonNull AppCompatImageView imgClose,
      @NonNull RecyclerView rvAboutDesc, @NonNull RecyclerView rvFeesCharges,
      @NonNull RecyclerView rvSimpleStep, @NonNull AppCompatTextView tvFeesandCharges,
      @NonNull AppCompatTextView tvTital) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgClose = imgClose;
    this.rvAboutDesc = rvAboutDesc;
    this.rvFeesCharges = rvFeesCharges;
    this.rvSimpleStep = rvSimpleStep;
    this.tvFeesandCharges = tvFeesandCharges;
    this.tvTital = tvTital;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the returned root detached, so the caller must add it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; the addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_know_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding the first view not found
    // and skips the lookups after it.
    missingId: {
      id = R.id.clRoot;
      // A view with this id but of another class makes the assignment throw ClassCastException
      // instead of breaking.
      NestedScrollView clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvAboutDesc;
      RecyclerView rvAboutDesc = rootView.findViewById(id);
      if (rvAboutDesc == null) {
        break missingId;
      }

      id = R.id.rvFees_charges;
      RecyclerView rvFeesCharges = rootView.findViewById(id);
      if (rvFeesCharges == null) {
        break missingId;
      }

      id = R.id.rvSimpleStep;
      RecyclerView rvSimpleStep = rootView.findViewById(id);
      if (rvSimpleStep == null) {
        break missingId;
      }

      id = R.id.tvFeesandCharges;
      AppCompatTextView tvFeesandCharges = rootView.findViewById(id);
      if (tvFeesandCharges == null) {
        break missingId;
      }

      id = R.id.tvTital;
      AppCompatTextView tvTital = rootView.findViewById(id);
      if (tvTital == null) {
        break missingId;
      }

      return new ActivityKnowAboutBinding((ConstraintLayout) rootView, clRoot, imgClose,
          rvAboutDesc, rvFeesCharges, rvSimpleStep, tvFeesandCharges, tvTital);
    }
    // Example: if only tvTital is absent, the first six lookups pass, id still holds R.id.tvTital,
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
