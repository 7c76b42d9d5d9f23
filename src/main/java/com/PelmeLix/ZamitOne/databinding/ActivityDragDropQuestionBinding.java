/*
 * Wraps the inflated drag-and-drop question layout, finding each required child view once and
 * exposing it as a final field so callers avoid repeated lookups. Callers get an instance through
 * inflate, which inflates the layout and hands its root to bind, or by calling bind directly on an
 * already inflated root. bind checks every view in a fixed order and either builds the object with
 * all fields non-null or throws, naming the first missing id. The root must be a RelativeLayout,
 * since it is cast to one.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityDragDropQuestionBinding implements ViewBinding {
  /**
   * Same object as activityMainFront; both are the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbarNew;

  @NonNull
  public final RelativeLayout activityMainFront;

  @NonNull
  public final ImageView backToMain;

  @NonNull
  public final LinearLayout buttomLayout;

  @NonNull
  public final ImageView imgNotoficationUser;

  @NonNull
  public final ImageView ivPauseButton;

  @NonNull
  public final TextView lableText;

  @NonNull
  public final LinearLayout linearNs;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final LinearLayout pauseResume;

  @NonNull
  public final RecyclerView recyclerOption;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView textViewQuestion;

  @NonNull
  public final TextView tvTimeShow;

  @NonNull
  public final View view;

  /**
   * Private so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivityDragDropQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbarNew, @NonNull RelativeLayout activityMainFront,
      @NonNull ImageView backToMain, @NonNull LinearLayout buttomLayout,
      @NonNull ImageView imgNotoficationUser, @NonNull ImageView ivPauseButton,
      @NonNull TextView lableText, @NonNull LinearLayout linearNs,
      @NonNull RecyclerView myRecyclerView, @NonNull LinearLayout pauseResume,
      @NonNull RecyclerView recyclerOption, @NonNull ImageView search,
      @NonNull TextView textViewQuestion, @NonNull TextView tvTimeShow, @NonNull View view) {
    this.rootView = rootView;
    this.actionbarNew = actionbarNew;
    this.activityMainFront = activityMainFront;
    this.backToMain = backToMain;
    this.buttomLayout = buttomLayout;
    this.imgNotoficationUser = imgNotoficationUser;
    this.ivPauseButton = ivPauseButton;
    this.lableText = lableText;
    this.linearNs = linearNs;
    this.myRecyclerView = myRecyclerView;
    this.pauseResume = pauseResume;
    this.recyclerOption = recyclerOption;
    this.search = search;
    this.textViewQuestion = textViewQuestion;
    this.tvTimeShow = tvTimeShow;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDragDropQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container; it is only created,
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDragDropQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater only uses parent to build layout params and
    // returns the layout's own root rather than the parent, which is what bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_drag_drop_question, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDragDropQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; only the
    // fully successful path returns from inside.
    missingId: {
      id = R.id.actionbarNew;
      RelativeLayout actionbarNew = rootView.findViewById(id);
      if (actionbarNew == null) {
        break missingId;
      }

      // Not looked up: the root itself is used, so id is not updated here and a root that is not a
      // RelativeLayout fails with a ClassCastException rather than the missing-view error.
      RelativeLayout activityMainFront = (RelativeLayout) rootView;

      id = R.id.back_toMain;
      ImageView backToMain = rootView.findViewById(id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.buttomLayout;
      LinearLayout buttomLayout = rootView.findViewById(id);
      if (buttomLayout == null) {
        break missingId;
      }

      id = R.id.img_notofication_user;
      ImageView imgNotoficationUser = rootView.findViewById(id);
      if (imgNotoficationUser == null) {
        break missingId;
      }

      id = R.id.ivPauseButton;
      ImageView ivPauseButton = rootView.findViewById(id);
      if (ivPauseButton == null) {
        break missingId;
      }

      id = R.id.lable_text;
      TextView lableText = rootView.findViewById(id);
      if (lableText == null) {
        break missingId;
      }

      id = R.id.linear_ns;
      LinearLayout linearNs = rootView.findViewById(id);
      if (linearNs == null) {
        break missingId;
      }

      id = R.id.myRecyclerView;
      RecyclerView myRecyclerView = rootView.findViewById(id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.pause_resume;
      LinearLayout pauseResume = rootView.findViewById(id);
      if (pauseResume == null) {
        break missingId;
      }

      id = R.id.recycler_option;
      RecyclerView recyclerOption = rootView.findViewById(id);
      if (recyclerOption == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.textViewQuestion;
      TextView textViewQuestion = rootView.findViewById(id);
      if (textViewQuestion == null) {
        break missingId;
      }

      id = R.id.tvTimeShow;
      TextView tvTimeShow = rootView.findViewById(id);
      if (tvTimeShow == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityDragDropQuestionBinding((RelativeLayout) rootView, actionbarNew,
          activityMainFront, backToMain, buttomLayout, imgNotoficationUser, ivPauseButton,
          lableText, linearNs, myRecyclerView, pauseResume, recyclerOption, search,
          textViewQuestion, tvTimeShow, view);
    }
    // id still holds the last id tried, which is the one that came back null; for example, if
    // tvTimeShow is absent the message ends with the resource name of R.id.tvTimeShow in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
