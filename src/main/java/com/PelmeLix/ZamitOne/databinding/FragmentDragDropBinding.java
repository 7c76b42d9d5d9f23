/*
 * Holds typed references to the views of the fragment_drag_drop layout, so callers reach them
 * without repeated id lookups. Callers enter through either inflate overload, which inflates the
 * layout and hands its root to bind, or they call bind directly on a view already inflated from
 * that layout. bind looks up twenty-two child ids under the root and calls the private constructor
 * only when every lookup succeeds, and the constructor stores the views in final fields. A missing
 * id ends the lookups at that point and raises a NullPointerException naming it, and a root that
 * is not a RelativeLayout fails the cast in bind.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Instances are built only by bind, so each public field refers to a view that was found under the
 * stored root.
 */
public final class FragmentDragDropBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed through getRoot; bind stores the same view it searched, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final LinearLayout buttomLayout;

  @NonNull
  public final ImageView imageViewPause;

  @NonNull
  public final ImageView imageViewQuestion;

  @NonNull
  public final TextView lableText;

  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final LinearLayout layoutHorizontalContainer;

  @NonNull
  public final LinearLayout layoutQuestion;

  @NonNull
  public final LinearLayout linearNs;

  @NonNull
  public final LinearLayout linearQuestionContain;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView questionSr;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final RelativeLayout relativeQuestionContainer;

  @NonNull
  public final NestedScrollView scrollViewOption;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final TextView textViewExpand;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleClose;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate; it copies
   * the references without checking them and relies on bind having rejected null lookups.
   */
  private FragmentDragDropBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull LinearLayout buttomLayout,
      @NonNull ImageView imageViewPause, @NonNull ImageView imageViewQuestion,
      @NonNull TextView lableText, @NonNull LinearLayout layoutExpand,
      @NonNull LinearLayout layoutHorizontalContainer, @NonNull LinearLayout layoutQuestion,
      @NonNull LinearLayout linearNs, @NonNull LinearLayout linearQuestionContain,
      @NonNull RecyclerView myRecyclerView, @NonNull ProgressBar pb,
      @NonNull TextView questionSr, @NonNull TextView questionTitle,
      @NonNull RelativeLayout relativeQuestionContainer,
      @NonNull NestedScrollView scrollViewOption, @NonNull View separator2,
      @NonNull View separator3, @NonNull TextView textViewExpand, @NonNull TextView tvMark,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleClose) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.buttomLayout = buttomLayout;
    this.imageViewPause = imageViewPause;
    this.imageViewQuestion = imageViewQuestion;
    this.lableText = lableText;
    this.layoutExpand = layoutExpand;
    this.layoutHorizontalContainer = layoutHorizontalContainer;
    this.layoutQuestion = layoutQuestion;
    this.linearNs = linearNs;
    this.linearQuestionContain = linearQuestionContain;
    this.myRecyclerView = myRecyclerView;
    this.pb = pb;
    this.questionSr = questionSr;
    this.questionTitle = questionTitle;
    this.relativeQuestionContainer = relativeQuestionContainer;
    this.scrollViewOption = scrollViewOption;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.textViewExpand = textViewExpand;
    this.tvMark = tvMark;
    this.tvTitle = tvTitle;
    this.tvTitleClose = tvTitleClose;
  }

  /**
   * Returns the same view that was passed to bind, so it is the top of the tree that holds every
   * bound child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static FragmentDragDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since parent is dereferenced to add
   * the root.
   */
  @NonNull
  public static FragmentDragDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root (sized
    // by parent's layout params when a parent is given) rather than parent; the root is added by
    // hand below, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_drag_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids; the ids are looked up in a fixed order, and a
   * later one is checked only if all earlier ones were found, so only the first absent id is
   * reported.
   */
  @NonNull
  public static FragmentDragDropBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out with its id.
    int id;
    // The normal exit is the return at the end of this block, so any code reached after the block
    // means some lookup came back null.
    missingId: {
      id = R.id.actionbar;
      RelativeLayout actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.buttomLayout;
      LinearLayout buttomLayout = rootView.findViewById(id);
      if (buttomLayout == null) {
        break missingId;
      }

      id = R.id.imageViewPause;
      ImageView imageViewPause = rootView.findViewById(id);
      if (imageViewPause == null) {
        break missingId;
      }

      id = R.id.imageViewQuestion;
      ImageView imageViewQuestion = rootView.findViewById(id);
      if (imageViewQuestion == null) {
        break missingId;
      }

      id = R.id.lable_text;
      TextView lableText = rootView.findViewById(id);
      if (lableText == null) {
        break missingId;
      }

      id = R.id.layoutExpand;
      LinearLayout layoutExpand = rootView.findViewById(id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.layoutHorizontalContainer;
      LinearLayout layoutHorizontalContainer = rootView.findViewById(id);
      if (layoutHorizontalContainer == null) {
        break missingId;
      }

      id = R.id.layoutQuestion;
      LinearLayout layoutQuestion = rootView.findViewById(id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.linear_ns;
      LinearLayout linearNs = rootView.findViewById(id);
      if (linearNs == null) {
        break missingId;
      }

      id = R.id.linearQuestionContain;
      LinearLayout linearQuestionContain = rootView.findViewById(id);
      if (linearQuestionContain == null) {
        break missingId;
      }

      id = R.id.myRecyclerView;
      RecyclerView myRecyclerView = rootView.findViewById(id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.questionSr;
      TextView questionSr = rootView.findViewById(id);
      if (questionSr == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = rootView.findViewById(id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.relativeQuestionContainer;
      RelativeLayout relativeQuestionContainer = rootView.findViewById(id);
      if (relativeQuestionContainer == null) {
        break missingId;
      }

      id = R.id.scrollViewOption;
      NestedScrollView scrollViewOption = rootView.findViewById(id);
      if (scrollViewOption == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = rootView.findViewById(id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.textViewExpand;
      TextView textViewExpand = rootView.findViewById(id);
      if (textViewExpand == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleClose;
      TextView tvTitleClose = rootView.findViewById(id);
      if (tvTitleClose == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout here, after all children were found; a root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new FragmentDragDropBinding((RelativeLayout) rootView, actionbar, buttomLayout,
          imageViewPause, imageViewQuestion, lableText, layoutExpand, layoutHorizontalContainer,
          layoutQuestion, linearNs, linearQuestionContain, myRecyclerView, pb, questionSr,
          questionTitle, relativeQuestionContainer, scrollViewOption, separator2, separator3,
          textViewExpand, tvMark, tvTitle, tvTitleClose);
    }
    // Example: if buttomLayout is absent, id still equals R.id.buttomLayout and getResourceName
    // gives a name of the form package:id/buttomLayout, so the message shows that name instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException carrying the resolved name, so nothing
    // forces callers of bind or inflate to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
