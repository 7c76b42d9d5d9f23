/*
 * Holds typed references to the views of row_fri_item: two text views, a separator view and the
 * root row. inflate creates the tree and passes it to bind, which resolves each child by id in a
 * fixed order and stops at the first one that is absent.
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

public final class RowFriItemBinding implements ViewBinding {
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

  private RowFriItemBinding(@NonNull LinearLayout rootView, @NonNull TextView quest,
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
  public static RowFriItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFriItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the row is added at most once. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_fri_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFriItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order quest, quest_index, question_sep, and id is reassigned before
    // each one. After a break, id therefore names the first missing view: if quest_index is
    // absent, the message reports quest_index even when question_sep is also gone.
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

      // The row layout is the root view itself, not a child, so it needs no lookup and cannot be
      // missing. rootView must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout rowItemLayout = (LinearLayout) rootView;

      return new RowFriItemBinding((LinearLayout) rootView, quest, questIndex, questionSep,
          rowItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
