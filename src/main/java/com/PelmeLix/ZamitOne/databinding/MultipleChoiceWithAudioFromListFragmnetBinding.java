/*
 * Binds the multiple_choice_with_audio_from_list_fragmnet layout, whose root must be a
 * FrameLayout, to five typed child references. Inflating goes through the two-argument overload
 * into bind. bind resolves the children in a fixed order and either builds the object or throws an
 * exception naming the first missing id. The fields are final, so one object serves one inflated
 * tree.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.App.FooRecyclerView;
import com.PelmeLix.ZamitOne.R;

public final class MultipleChoiceWithAudioFromListFragmnetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final LinearLayout layoutSubQuestion;

  /**
   * The view behind recycler_question must be a FooRecyclerView or a subclass. The generic
   * findViewById result is cast on assignment, so any other view type fails with
   * ClassCastException.
   */
  @NonNull
  public final FooRecyclerView recyclerQuestion;

  @NonNull
  public final TextView textViewquestion;

  @NonNull
  public final TextView textViewquestionNo;

  private MultipleChoiceWithAudioFromListFragmnetBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnPlay, @NonNull LinearLayout layoutSubQuestion,
      @NonNull FooRecyclerView recyclerQuestion, @NonNull TextView textViewquestion,
      @NonNull TextView textViewquestionNo) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.layoutSubQuestion = layoutSubQuestion;
    this.recyclerQuestion = recyclerQuestion;
    this.textViewquestion = textViewquestion;
    this.textViewquestionNo = textViewquestionNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleChoiceWithAudioFromListFragmnetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleChoiceWithAudioFromListFragmnetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false keeps the parent's layout params; attaching
    // separately below means a true flag with a null parent is not supported.
    View root = inflater.inflate(R.layout.multiple_choice_with_audio_from_list_fragmnet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleChoiceWithAudioFromListFragmnetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run top to bottom. If both btn_play and textViewquestion are absent, only
      // btn_play is reported.
      id = R.id.btn_play;
      Button btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.layoutSubQuestion;
      LinearLayout layoutSubQuestion = rootView.findViewById(id);
      if (layoutSubQuestion == null) {
        break missingId;
      }

      id = R.id.recycler_question;
      FooRecyclerView recyclerQuestion = rootView.findViewById(id);
      if (recyclerQuestion == null) {
        break missingId;
      }

      id = R.id.textViewquestion;
      TextView textViewquestion = rootView.findViewById(id);
      if (textViewquestion == null) {
        break missingId;
      }

      id = R.id.textViewquestionNo;
      TextView textViewquestionNo = rootView.findViewById(id);
      if (textViewquestionNo == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new MultipleChoiceWithAudioFromListFragmnetBinding((FrameLayout) rootView, btnPlay,
          layoutSubQuestion, recyclerQuestion, textViewquestion, textViewquestionNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
