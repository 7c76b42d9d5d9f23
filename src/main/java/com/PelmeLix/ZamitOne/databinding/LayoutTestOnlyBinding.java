/*
 * Holds typed references to 27 child views of the layout_test_only layout, whose root is a
 * RelativeLayout. inflate builds the tree and hands its root to bind. bind looks up each view by
 * id in a fixed order, stops at the first one that is missing, and throws a NullPointerException
 * that names it. Only after all lookups succeed is the root cast and every reference passed to the
 * private constructor, so a returned instance has all fields set and callers need no null checks.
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

public final class LayoutTestOnlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  /**
   * Bound to R.id.buttomLayout. The lookup uses that id constant, so renaming this field alone
   * does not change which view it gets.
   */
  @NonNull
  public final LinearLayout buttomLayout;

  @NonNull
  public final ImageView imageViewPause;

  @NonNull
  public final ImageView imageViewQuestion;

  /**
   * Bound to R.id.lable_text. Underscored ids become camel-case fields here, as with linear_ns and
   * recycler_option.
   */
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

  /**
   * Typed as the androidx NestedScrollView, while scrollViewOption is a platform ScrollView. The
   * class used in the layout must match each of them, or bind throws ClassCastException.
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

  @NonNull
  public final RecyclerView recyclerOption;

  @NonNull
  public final RelativeLayout relativeQuestionContainer;

  @NonNull
  public final ScrollView scrollViewOption;

  /**
   * Typed as a plain View, so any view class with this id is accepted; the same holds for
   * separator3.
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
   * Private, so instances come only from bind. The arguments must stay in the same order as the
   * call in bind, because many share a type and a swapped pair would still compile.
   */
  private LayoutTestOnlyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull LinearLayout buttomLayout,
      @NonNull ImageView imageViewPause, @NonNull ImageView imageViewQuestion,
      @NonNull TextView lableText, @NonNull LinearLayout layoutExpand,
      @NonNull LinearLayout layoutHorizontalContainer, @NonNull LinearLayout layoutQuestion,
      @NonNull LinearLayout linearNs, @NonNull LinearLayout linearQuestionContain,
      @NonNull RecyclerView myRecyclerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout optionLayout, @NonNull ProgressBar pb,
      @NonNull TextView questionSr, @NonNull TextView questionTitle,
      @NonNull RecyclerView recyclerOption, @NonNull RelativeLayout relativeQuestionContainer,
      @NonNull ScrollView scrollViewOption, @NonNull View separator2, @NonNull View separator3,
      @NonNull TextView textViewExpand, @NonNull TextView tvMark, @NonNull TextView tvNext,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleClose) {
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
    return rootView;
  }

  @NonNull
  public static LayoutTestOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root keeps whatever layout params the
    // inflater gives it without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only supplies fitting layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_test_only, parent, false);
    if (attachToParent) {
      // parent is read only when attachToParent is true, so the null parent passed by the
      // one-argument overload is never dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestOnlyBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found. The first statement in the block assigns it, which satisfies Java's
    // definite-assignment rule for its use after the block.
    int id;
    // Any break skips the constructor call and lands on the throw, so checks run in order and no
    // lookups follow the first missing view. For example, if tvMark is absent, the 22 views before
    // it are found, and the break leaves id at R.id.tvMark.
    missingId: {
      id = R.id.actionbar;
      // findViewById searches the whole tree under rootView, including rootView itself. The
      // generic result is cast to RelativeLayout at this assignment, so a view of another class
      // with this id throws ClassCastException.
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

      // The id constant is lable_text, not the camel-case field name, so a layout change must
      // rename the id here, not the field.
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
      ScrollView scrollViewOption = rootView.findViewById(id);
      if (scrollViewOption == null) {
        break missingId;
      }

      id = R.id.separator2;
      // The local is a plain View, so only a missing id can make this step fail.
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

      // The root is cast only now, after every child was found. A root of the wrong class
      // therefore throws ClassCastException rather than the missing-view error.
      return new LayoutTestOnlyBinding((RelativeLayout) rootView, actionbar, buttomLayout,
          imageViewPause, imageViewQuestion, lableText, layoutExpand, layoutHorizontalContainer,
          layoutQuestion, linearNs, linearQuestionContain, myRecyclerView, nestedScrollView,
          optionLayout, pb, questionSr, questionTitle, recyclerOption, relativeQuestionContainer,
          scrollViewOption, separator2, separator3, textViewExpand, tvMark, tvNext,
          tvSerialNumber, tvTitle, tvTitleClose);
    }
    // getResourceName returns package:type/entry, so the message ends with the missing entry, for
    // example id/tvMark.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind and on every field of
    // the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
