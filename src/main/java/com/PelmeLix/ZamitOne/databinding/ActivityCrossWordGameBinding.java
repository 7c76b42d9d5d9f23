/*
 * Binds the views of the activity_cross_word_game layout into final, typed fields, so callers
 * reach them without repeated lookups. Both inflate overloads inflate that layout and hand the
 * resulting root to bind. bind looks up each required child by ID, stops and throws at the first
 * one that is absent, and otherwise passes every view to the private constructor. The object holds
 * no state beyond these references, and they never change once bind returns.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityCrossWordGameBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns; bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * ID lookup.
   */
  @NonNull
  public final RelativeLayout activityListening;

  @NonNull
  public final TextView clientLable;

  @NonNull
  public final LinearLayout footerlayout;

  @NonNull
  public final LinearLayout gridlayout;

  @NonNull
  public final TextView hintCount;

  @NonNull
  public final ImageView imageHint;

  @NonNull
  public final ImageView ivPauseButton;

  @NonNull
  public final LinearLayout layoutentOne;

  @NonNull
  public final LinearLayout layoutentTwo;

  @NonNull
  public final LinearLayout layoutenterText;

  @NonNull
  public final LinearLayout layouttextviewTobeFill;

  @NonNull
  public final LinearLayout layutCircle;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final TextView nextQuestion;

  @NonNull
  public final RelativeLayout relativelayout1;

  @NonNull
  public final GridView simpleGridView;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final TextView textViewHowToplay;

  @NonNull
  public final TextView textViewWord;

  @NonNull
  public final TextView textViewWord22;

  @NonNull
  public final TextView timer;

  /**
   * Reached only from bind, after every lookup has produced a non-null view, so each field is
   * non-null for the life of the object.
   */
  private ActivityCrossWordGameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull RelativeLayout activityListening,
      @NonNull TextView clientLable, @NonNull LinearLayout footerlayout,
      @NonNull LinearLayout gridlayout, @NonNull TextView hintCount, @NonNull ImageView imageHint,
      @NonNull ImageView ivPauseButton, @NonNull LinearLayout layoutentOne,
      @NonNull LinearLayout layoutentTwo, @NonNull LinearLayout layoutenterText,
      @NonNull LinearLayout layouttextviewTobeFill, @NonNull LinearLayout layutCircle,
      @NonNull FrameLayout main, @NonNull TextView nextQuestion,
      @NonNull RelativeLayout relativelayout1, @NonNull GridView simpleGridView,
      @NonNull TextView textViewHint, @NonNull TextView textViewHowToplay,
      @NonNull TextView textViewWord, @NonNull TextView textViewWord22, @NonNull TextView timer) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.activityListening = activityListening;
    this.clientLable = clientLable;
    this.footerlayout = footerlayout;
    this.gridlayout = gridlayout;
    this.hintCount = hintCount;
    this.imageHint = imageHint;
    this.ivPauseButton = ivPauseButton;
    this.layoutentOne = layoutentOne;
    this.layoutentTwo = layoutentTwo;
    this.layoutenterText = layoutenterText;
    this.layouttextviewTobeFill = layouttextviewTobeFill;
    this.layutCircle = layutCircle;
    this.main = main;
    this.nextQuestion = nextQuestion;
    this.relativelayout1 = relativelayout1;
    this.simpleGridView = simpleGridView;
    this.textViewHint = textViewHint;
    this.textViewHowToplay = textViewHowToplay;
    this.textViewWord = textViewWord;
    this.textViewWord22 = textViewWord22;
    this.timer = timer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrossWordGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrossWordGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout params for the root
    // while the add is done separately below. The returned root is therefore the inflated layout,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_cross_word_game, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so a parent is
    // required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrossWordGameBinding bind(@NonNull View rootView) {
    // Always holds the last ID looked up, so when a lookup fails and control breaks out of the
    // block, it names the view that was missing.
    int id;
    // Each break leaves this labelled block and skips the constructor call, landing on the error
    // path below. Lookups run in this fixed order, so only the first absent view is reported.
    missingId: {
      id = R.id.actionbar;
      // findViewById searches rootView and its descendants. The target type comes from the
      // assignment, so a view of the wrong class under this ID gives a ClassCastException rather
      // than null.
      RelativeLayout actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      // Not looked up by ID: the root itself is cast, which throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      RelativeLayout activityListening = (RelativeLayout) rootView;

      id = R.id.client_lable;
      TextView clientLable = rootView.findViewById(id);
      if (clientLable == null) {
        break missingId;
      }

      id = R.id.footerlayout;
      LinearLayout footerlayout = rootView.findViewById(id);
      if (footerlayout == null) {
        break missingId;
      }

      id = R.id.gridlayout;
      LinearLayout gridlayout = rootView.findViewById(id);
      if (gridlayout == null) {
        break missingId;
      }

      id = R.id.hintCount;
      TextView hintCount = rootView.findViewById(id);
      if (hintCount == null) {
        break missingId;
      }

      id = R.id.imageHint;
      ImageView imageHint = rootView.findViewById(id);
      if (imageHint == null) {
        break missingId;
      }

      id = R.id.ivPauseButton;
      ImageView ivPauseButton = rootView.findViewById(id);
      if (ivPauseButton == null) {
        break missingId;
      }

      id = R.id.layoutentOne;
      LinearLayout layoutentOne = rootView.findViewById(id);
      if (layoutentOne == null) {
        break missingId;
      }

      id = R.id.layoutentTwo;
      LinearLayout layoutentTwo = rootView.findViewById(id);
      if (layoutentTwo == null) {
        break missingId;
      }

      id = R.id.layoutenter_text;
      LinearLayout layoutenterText = rootView.findViewById(id);
      if (layoutenterText == null) {
        break missingId;
      }

      id = R.id.layouttextviewTobeFill;
      LinearLayout layouttextviewTobeFill = rootView.findViewById(id);
      if (layouttextviewTobeFill == null) {
        break missingId;
      }

      id = R.id.layutCircle;
      LinearLayout layutCircle = rootView.findViewById(id);
      if (layutCircle == null) {
        break missingId;
      }

      id = R.id.main;
      FrameLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.nextQuestion;
      TextView nextQuestion = rootView.findViewById(id);
      if (nextQuestion == null) {
        break missingId;
      }

      id = R.id.relativelayout1;
      RelativeLayout relativelayout1 = rootView.findViewById(id);
      if (relativelayout1 == null) {
        break missingId;
      }

      id = R.id.simpleGridView;
      GridView simpleGridView = rootView.findViewById(id);
      if (simpleGridView == null) {
        break missingId;
      }

      id = R.id.textViewHint;
      TextView textViewHint = rootView.findViewById(id);
      if (textViewHint == null) {
        break missingId;
      }

      id = R.id.textViewHowToplay;
      TextView textViewHowToplay = rootView.findViewById(id);
      if (textViewHowToplay == null) {
        break missingId;
      }

      id = R.id.textViewWord;
      TextView textViewWord = rootView.findViewById(id);
      if (textViewWord == null) {
        break missingId;
      }

      id = R.id.textViewWord22;
      TextView textViewWord22 = rootView.findViewById(id);
      if (textViewWord22 == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      return new ActivityCrossWordGameBinding((RelativeLayout) rootView, actionbar,
          activityListening, clientLable, footerlayout, gridlayout, hintCount, imageHint,
          ivPauseButton, layoutentOne, layoutentTwo, layoutenterText, layouttextviewTobeFill,
          layutCircle, main, nextQuestion, relativelayout1, simpleGridView, textViewHint,
          textViewHowToplay, textViewWord, textViewWord22, timer);
    }
    // getResourceName turns the int ID into its package:type/entry name, so for a missing
    // footerlayout the message ends in id/footerlayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers get no binding object at all when any required
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
