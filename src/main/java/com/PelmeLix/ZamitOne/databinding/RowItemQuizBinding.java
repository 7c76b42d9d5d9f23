/*
 * Binds the row_item_quiz layout: two text views, a radio button and the root row, reachable as
 * typed fields. Callers get an instance from inflate, which creates the tree and passes it on, or
 * from bind on an existing root; bind resolves the three children in order and fails at the first
 * one it cannot find.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class RowItemQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quest;

  @NonNull
  public final TextView questIndex;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final LinearLayout rowItemLayout;

  private RowItemQuizBinding(@NonNull LinearLayout rootView, @NonNull TextView quest,
      @NonNull TextView questIndex, @NonNull RadioButton radio,
      @NonNull LinearLayout rowItemLayout) {
    this.rootView = rootView;
    this.quest = quest;
    this.questIndex = questIndex;
    this.radio = radio;
    this.rowItemLayout = rowItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the addView call below is the only place the row
    // joins parent, and that needs parent non-null.
    View root = inflater.inflate(R.layout.row_item_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemQuizBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the failed view. Lookups go quest,
    // then quest_index, then radio, and the first null one decides the message.
    missingId: {
      id = R.id.quest;
      TextView quest = rootView.findViewById(id);
      if (quest == null) {
        break missingId;
      }

      id = R.id.quest_index;
      TextView questIndex = rootView.findViewById(id);
      if (questIndex == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      // The row layout is the root itself, so this cast replaces a lookup. A root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      LinearLayout rowItemLayout = (LinearLayout) rootView;

      return new RowItemQuizBinding((LinearLayout) rootView, quest, questIndex, radio,
          rowItemLayout);
    }
    // For an absent radio this builds the message Missing required view with ID:
    // com.PelmeLix.ZamitOne:id/radio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
