/*
 * Holds typed references to the row_item_drag layout: a cancel image, two text views, an option
 * container, a radio button and the root row. inflate builds the tree and delegates to bind, which
 * checks five child ids in sequence before constructing the holder. The first id not found ends
 * the checks and is reported by resource name in a NullPointerException.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class RowItemDragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagViewCancel;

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
   * Every argument comes from bind, which passes the root twice, as rootView and rowItemLayout, so
   * both fields reference one view.
   */
  private RowItemDragBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagViewCancel,
      @NonNull TextView quest, @NonNull TextView questIndex,
      @NonNull LinearLayout questionOptionLayout, @NonNull RadioButton radio,
      @NonNull LinearLayout rowItemLayout) {
    this.rootView = rootView;
    this.imagViewCancel = imagViewCancel;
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
  public static RowItemDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps attachment under the caller's
    // flag. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_item_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemDragBinding bind(@NonNull View rootView) {
    int id;
    // The checks go imagViewCancel, quest, quest_index, questionOptionLayout, radio, and id is
    // updated before each. If both quest and radio are absent, only quest is reported, because the
    // block exits at the first failure.
    missingId: {
      id = R.id.imagViewCancel;
      ImageView imagViewCancel = rootView.findViewById(id);
      if (imagViewCancel == null) {
        break missingId;
      }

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

      // rowItemLayout is the root cast again rather than found by id, so it is never the reported
      // missing view. A non-LinearLayout root throws ClassCastException.
      LinearLayout rowItemLayout = (LinearLayout) rootView;

      return new RowItemDragBinding((LinearLayout) rootView, imagViewCancel, quest, questIndex,
          questionOptionLayout, radio, rowItemLayout);
    }
    // The message carries the full resource name, for example com.PelmeLix.ZamitOne:id/radio when
    // only the radio button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
