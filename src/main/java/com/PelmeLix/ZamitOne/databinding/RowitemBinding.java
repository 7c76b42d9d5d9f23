/*
 * Binds the rowitem layout: question text, index text, a separator view and the root row, each
 * exposed as a field. Callers either inflate a fresh row or pass an existing root to bind, which
 * checks the three children in order and throws, naming the first id it cannot find.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class RowitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quest;

  @NonNull
  public final TextView questIndex;

  @NonNull
  public final View questionSep;

  @NonNull
  public final LinearLayout rowItemLayout;

  /**
   * bind supplies the same root view for rootView and rowItemLayout, so both fields reference one
   * LinearLayout.
   */
  private RowitemBinding(@NonNull LinearLayout rootView, @NonNull TextView quest,
      @NonNull TextView questIndex, @NonNull View questionSep,
      @NonNull LinearLayout rowItemLayout) {
    this.rootView = rootView;
    this.quest = quest;
    this.questIndex = questIndex;
    this.questionSep = questionSep;
    this.rowItemLayout = rowItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves attachment to the addView below. A true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.rowitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowitemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run quest, quest_index, question_sep, with id updated before each. If quest is
    // present but both later views are absent, the break happens at quest_index and that is the id
    // reported.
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

      id = R.id.question_sep;
      View questionSep = rootView.findViewById(id);
      if (questionSep == null) {
        break missingId;
      }

      // The row layout needs no lookup because it is the root, so it never appears in the error. A
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout rowItemLayout = (LinearLayout) rootView;

      return new RowitemBinding((LinearLayout) rootView, quest, questIndex, questionSep,
          rowItemLayout);
    }
    // getResourceName turns the failing id into a full name such as
    // com.PelmeLix.ZamitOne:id/question_sep for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
