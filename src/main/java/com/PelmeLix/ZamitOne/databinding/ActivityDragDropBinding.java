/*
 * Binds the activity_drag_drop layout. inflate creates the view tree and bind resolves 27 child
 * views into final fields of matching types; among them are two RecyclerViews, a platform
 * ScrollView, a NestedScrollView and a ProgressBar. Data flows from inflate to an optional addView
 * onto the caller's parent, then to bind, then to the private constructor. bind can also be called
 * alone on an existing tree, provided its root is a RelativeLayout. Lookups stop at the first
 * absent id and report it in a NullPointerException, so a holder is only ever returned with every
 * view present.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityDragDropBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout, and returned by getRoot.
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

  /**
   * Filled from the layout id lable_text; the field and the local in bind are lableText.
   */
  @NonNull
  public final TextView lableText;

  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final LinearLayout layoutHorizontalContainer;

  @NonNull
  public final LinearLayout layoutQuestion;

  /**
   * Filled from the layout id linear_ns.
   */
  @NonNull
  public final LinearLayout linearNs;

  @NonNull
  public final LinearLayout linearQuestionContain;

  @NonNull
  public final RecyclerView myRecyclerView;

  /**
   * This is the androidx NestedScrollView, unlike the platform ScrollView in scrollViewOption. If
   * the element's tag in the layout changes, this field's type and the matching local in bind must
   * change with it, or the assignment throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView questionSr;

  @NonNull
  public final TextView questionTitle;

  /**
   * Filled from the layout id recycler_option.
   */
  @NonNull
  public final RecyclerView recyclerOption;

  @NonNull
  public final RelativeLayout relativeQuestionContainer;

  @NonNull
  public final ScrollView scrollViewOption;

  /**
   * Typed only as View, so any element type under this id binds, but callers need their own cast
   * to use subclass methods. The same holds for separator3.
   */
  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final TextView textViewExpand;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleClose;

  /**
   * Takes the root plus 27 views positionally. There are nine TextView and seven LinearLayout
   * parameters, so swapping two of the same type still compiles but binds the wrong views. Edits
   * must keep this list, the assignments below and the call in bind in the same order.
   */
  private ActivityDragDropBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull LinearLayout buttomLayout,
      @NonNull ImageView imageViewPause, @NonNull ImageView imageViewQuestion,
      @NonNull TextView lableText, @NonNull LinearLayout layoutExpand,
      @NonNull LinearLayout layoutHorizontalContainer, @NonNull LinearLayout layoutQuestion,
      @NonNull LinearLayout linearNs, @NonNull LinearLayout linearQuestionContain,
      @NonNull RecyclerView myRecyclerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout optionLayout, @NonNull ProgressBar pb, @NonNull TextView questionSr,
      @NonNull TextView questionTitle, @NonNull RecyclerView recyclerOption,
      @NonNull RelativeLayout relativeQuestionContainer, @NonNull ScrollView scrollViewOption,
      @NonNull View separator2, @NonNull View separator3, @NonNull TextView textViewExpand,
      @NonNull TextView tvMark, @NonNull TextView tvNext, @NonNull TextView tvSerialNumber,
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
    this.nestedScrollView = nestedScrollView;
    this.optionLayout = optionLayout;
    this.pb = pb;
    this.questionSr = questionSr;
    this.questionTitle = questionTitle;
    this.recyclerOption = recyclerOption;
    this.relativeQuestionContainer = relativeQuestionContainer;
    this.scrollViewOption = scrollViewOption;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.textViewExpand = textViewExpand;
    this.tvMark = tvMark;
    this.tvNext = tvNext;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTitle = tvTitle;
    this.tvTitleClose = tvTitleClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object bind received, cast once. Attach or display this rather than any child
    // field.
    return rootView;
  }

  @NonNull
  public static ActivityDragDropBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root element yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDragDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create LayoutParams of the parent's type.
    // attachToRoot is false so that attaching depends only on the flag below.
    View root = inflater.inflate(R.layout.activity_drag_drop, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a holder with every view present or throws; it never returns null.
    return bind(root);
  }

  @NonNull
  public static ActivityDragDropBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the return to the throw. For
    // example, if separator3 is missing, the 20 lookups before it succeed, id holds
    // R.id.separator3 at the break, and the last six lookups never run.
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      LinearLayout optionLayout = rootView.findViewById(id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.pb;
      // The generic findViewById takes its type from the assignment, so a view of another class
      // under this id throws ClassCastException here rather than reaching the null check.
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

      id = R.id.recycler_option;
      RecyclerView recyclerOption = rootView.findViewById(id);
      if (recyclerOption == null) {
        break missingId;
      }

      id = R.id.relativeQuestionContainer;
      RelativeLayout relativeQuestionContainer = rootView.findViewById(id);
      if (relativeQuestionContainer == null) {
        break missingId;
      }

      id = R.id.scrollViewOption;
      // A NestedScrollView placed under this id would not match, because it does not extend the
      // platform ScrollView; the assignment would throw ClassCastException.
      ScrollView scrollViewOption = rootView.findViewById(id);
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

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = rootView.findViewById(id);
      if (tvSerialNumber == null) {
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

      // Reached only when every one of the 27 lookups returned a view. The cast on rootView then
      // requires the root to be a RelativeLayout.
      return new ActivityDragDropBinding((RelativeLayout) rootView, actionbar, buttomLayout,
          imageViewPause, imageViewQuestion, lableText, layoutExpand, layoutHorizontalContainer,
          layoutQuestion, linearNs, linearQuestionContain, myRecyclerView, nestedScrollView,
          optionLayout, pb, questionSr, questionTitle, recyclerOption, relativeQuestionContainer,
          scrollViewOption, separator2, separator3, textViewExpand, tvMark, tvNext, tvSerialNumber,
          tvTitle, tvTitleClose);
    }
    // Converts the id left from the failed lookup into its package:type/entry resource name, so
    // the message names the element the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this NullPointerException for a layout missing any of the 27 ids; nothing is
    // returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
