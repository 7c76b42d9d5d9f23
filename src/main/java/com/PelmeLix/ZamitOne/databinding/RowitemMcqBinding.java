/*
 * Binds the rowitem_mcq layout: question and index text views, an option container, a radio button
 * and the root row, as typed fields. inflate creates the tree and calls bind, which verifies four
 * child ids one after another before constructing the holder. The first absent child stops the
 * checks and is named in the thrown NullPointerException.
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

public final class RowitemMcqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quest;

  @NonNull
  public final TextView questIndex;

  @NonNull
  public final LinearLayout questionOptionLayout;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final LinearLayout rowItemLayout;

  /**
   * bind passes the root in both the first and last positions, so rootView and rowItemLayout are
   * one object.
   */
  private RowitemMcqBinding(@NonNull LinearLayout rootView, @NonNull TextView quest,
      @NonNull TextView questIndex, @NonNull LinearLayout questionOptionLayout,
      @NonNull RadioButton radio, @NonNull LinearLayout rowItemLayout) {
    this.rootView = rootView;
    this.quest = quest;
    this.questIndex = questIndex;
    this.questionOptionLayout = questionOptionLayout;
    this.radio = radio;
    this.rowItemLayout = rowItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowitemMcqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowitemMcqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, leaving that to addView under attachToParent. parent must be
    // non-null when the flag is true.
    View root = inflater.inflate(R.layout.rowitem_mcq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowitemMcqBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the failing view. The order is quest,
    // quest_index, questionOptionLayout, radio: if only the option container and radio are
    // missing, questionOptionLayout is reported.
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

      // The option container must be a LinearLayout. A match of another type makes the generic
      // findViewById fail with ClassCastException instead of a break.
      id = R.id.questionOptionLayout;
      LinearLayout questionOptionLayout = rootView.findViewById(id);
      if (questionOptionLayout == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      // The root serves as the row layout with no lookup, so it cannot trigger the missing-view
      // error, but it must be a LinearLayout.
      LinearLayout rowItemLayout = (LinearLayout) rootView;

      return new RowitemMcqBinding((LinearLayout) rootView, quest, questIndex, questionOptionLayout,
          radio, rowItemLayout);
    }
    // For a missing option container the message is Missing required view with ID:
    // com.PelmeLix.ZamitOne:id/questionOptionLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
