/*
 * Inflates the activity_upload_documents layout and resolves its required views into final fields,
 * so callers get typed references instead of repeated findViewById calls. Both inflate overloads
 * produce a root view and hand it to bind. bind looks up each child in a fixed order and wraps the
 * included toolbar in its own binding. It throws NullPointerException naming the first id it
 * cannot find. A built instance never changes, and getRoot returns the view that bind was given.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityUploadDocumentsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Not a view but the nested binding for the included toolbar, built in bind from the view with
   * id layToolBar.
   */
  @NonNull
  public final LayoutCustomToolbarBinding layToolBar;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llUploadGuidelines;

  @NonNull
  public final RecyclerView rvUploadDocument;

  @NonNull
  public final TextView textUploadGuidelines;

  @NonNull
  public final TextView textUploadTitle;

  /**
   * Private, so instances only come from bind after every required view has been found.
   */
  private ActivityUploadDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextStep, @NonNull ConstraintLayout clRoot,
      @NonNull LayoutCustomToolbarBinding layToolBar, @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llUploadGuidelines, @NonNull RecyclerView rvUploadDocument,
      @NonNull TextView textUploadGuidelines, @NonNull TextView textUploadTitle) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.clRoot = clRoot;
    this.layToolBar = layToolBar;
    this.llBottomView = llBottomView;
    this.llUploadGuidelines = llUploadGuidelines;
    this.rvUploadDocument = rvUploadDocument;
    this.textUploadGuidelines = textUploadGuidelines;
    this.textUploadTitle = textUploadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams suited to that parent,
    // while the explicit addView below does the attaching; when attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_upload_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDocumentsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in declaration order and stop at the first miss, so only one id is ever
    // reported; if btn_next_step exists but clRoot does not, id still holds R.id.clRoot when the
    // break happens.
    missingId: {
      id = R.id.btn_next_step;
      Button btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.layToolBar;
      View layToolBar = rootView.findViewById(id);
      if (layToolBar == null) {
        break missingId;
      }
      // The toolbar binding is built only after the include view is known to exist.
      LayoutCustomToolbarBinding binding_layToolBar = LayoutCustomToolbarBinding.bind(layToolBar);

      id = R.id.llBottomView;
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.llUploadGuidelines;
      LinearLayout llUploadGuidelines = rootView.findViewById(id);
      if (llUploadGuidelines == null) {
        break missingId;
      }

      id = R.id.rvUploadDocument;
      RecyclerView rvUploadDocument = rootView.findViewById(id);
      if (rvUploadDocument == null) {
        break missingId;
      }

      id = R.id.textUploadGuidelines;
      TextView textUploadGuidelines = rootView.findViewById(id);
      if (textUploadGuidelines == null) {
        break missingId;
      }

      id = R.id.textUploadTitle;
      TextView textUploadTitle = rootView.findViewById(id);
      if (textUploadTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, but only after all eight lookups succeeded.
      return new ActivityUploadDocumentsBinding((ConstraintLayout) rootView, btnNextStep, clRoot,
          binding_layToolBar, llBottomView, llUploadGuidelines, rvUploadDocument,
          textUploadGuidelines, textUploadTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
