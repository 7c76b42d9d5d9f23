/*
 * Wraps the inflated single_choice_from_list_fragmnet layout in an object whose final fields hold
 * its FrameLayout root, a FooRecyclerView and a plain View, so callers reach them without repeated
 * lookups. Both inflate overloads end in bind. bind finds each child by id once, and if one is
 * absent it throws a NullPointerException naming the first id that was not found.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.App.FooRecyclerView;
import com.PelmeLix.ZamitOne.R;

public final class SingleChoiceFromListFragmnetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FooRecyclerView recyclerQuestion;

  @NonNull
  public final View viewTopLine;

  private SingleChoiceFromListFragmnetBinding(@NonNull FrameLayout rootView,
      @NonNull FooRecyclerView recyclerQuestion, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.recyclerQuestion = recyclerQuestion;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChoiceFromListFragmnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChoiceFromListFragmnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses the parent only for layout parameters; attaching is done
    // by hand below, and with attachToParent true a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.single_choice_from_list_fragmnet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceFromListFragmnetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_question;
      FooRecyclerView recyclerQuestion = rootView.findViewById(id);
      if (recyclerQuestion == null) {
        break missingId;
      }

      id = R.id.viewTopLine;
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the layout's top element is not a FrameLayout,
      // even though both children were found.
      return new SingleChoiceFromListFragmnetBinding((FrameLayout) rootView, recyclerQuestion,
          viewTopLine);
    }
    // Reached only through a break, so id holds the id whose lookup returned null, for example
    // R.id.viewTopLine when the recycler was found but the line view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
