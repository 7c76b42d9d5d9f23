/*
 * Gives typed access to the views of the activity_future_rediness_index layout. inflate creates
 * the view tree from that layout and passes it to bind, which looks up nineteen child views by id
 * in a fixed order. bind calls the private constructor only when every lookup has succeeded. The
 * constructor stores the views in final public fields, so an instance keeps pointing at the same
 * views for its whole life, and the RelativeLayout root comes back through getRoot.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityFutureRedinessIndexBinding implements ViewBinding {
  /**
   * The view that bind received, kept under its concrete RelativeLayout type so getRoot can return
   * it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPrevious;

  @NonNull
  public final TextView btncompleted;

  @NonNull
  public final TextView btnreview;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final RelativeLayout parentQuestion;

  @NonNull
  public final LinearLayout previusLayout;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.question_sep; the same holds
   * for viewLine2.
   */
  @NonNull
  public final View questionSep;

  @NonNull
  public final RecyclerView recyclerViewQuiz;

  @NonNull
  public final RelativeLayout reviewLayout;

  @NonNull
  public final ScrollView scrollablContent;

  @NonNull
  public final TextView textFinishText;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final TextView textQuestionSerialNo;

  @NonNull
  public final TextView textReviewText1;

  @NonNull
  public final TextView textReviewText2;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final View viewLine2;

  private ActivityFutureRedinessIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNext, @NonNull TextView btnPrevious, @NonNull TextView btncompleted,
      @NonNull TextView btnreview, @NonNull LinearLayout footerView,
      @NonNull LinearLayout nextLayout, @NonNull RelativeLayout parentQuestion,
      @NonNull LinearLayout previusLayout, @NonNull View questionSep,
      @NonNull RecyclerView recyclerViewQuiz, @NonNull RelativeLayout reviewLayout,
      @NonNull ScrollView scrollablContent, @NonNull TextView textFinishText,
      @NonNull TextView textQuestion, @NonNull TextView textQuestionSerialNo,
      @NonNull TextView textReviewText1, @NonNull TextView textReviewText2,
      @NonNull TextView tvQuestionCount, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btncompleted = btncompleted;
    this.btnreview = btnreview;
    this.footerView = footerView;
    this.nextLayout = nextLayout;
    this.parentQuestion = parentQuestion;
    this.previusLayout = previusLayout;
    this.questionSep = questionSep;
    this.recyclerViewQuiz = recyclerViewQuiz;
    this.reviewLayout = reviewLayout;
    this.scrollablContent = scrollablContent;
    this.textFinishText = textFinishText;
    this.textQuestion = textQuestion;
    this.textQuestionSerialNo = textQuestionSerialNo;
    this.textReviewText1 = textReviewText1;
    this.textReviewText2 = textReviewText2;
    this.tvQuestionCount = tvQuestionCount;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFutureRedinessIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout parameters from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFutureRedinessIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout parameters; attachToRoot is false here so that
    // attaching is done by the explicit addView below, and only when asked.
    View root = inflater.inflate(R.layout.activity_future_rediness_index, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFutureRedinessIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the constructor call and lands after the block with id still naming the failed
    // lookup; for example, if btn_next matches but btn_previous does not, id equals
    // R.id.btn_previous and no later view is searched.
    missingId: {
      id = R.id.btn_next;
      // findViewById searches the root and all its descendants, and the result is cast to the
      // variable's type, so a view of the wrong class under this id raises ClassCastException
      // rather than giving null.
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      TextView btnPrevious = rootView.findViewById(id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btncompleted;
      TextView btncompleted = rootView.findViewById(id);
      if (btncompleted == null) {
        break missingId;
      }

      id = R.id.btnreview;
      TextView btnreview = rootView.findViewById(id);
      if (btnreview == null) {
        break missingId;
      }

      id = R.id.footerView;
      LinearLayout footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.nextLayout;
      LinearLayout nextLayout = rootView.findViewById(id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.parentQuestion;
      RelativeLayout parentQuestion = rootView.findViewById(id);
      if (parentQuestion == null) {
        break missingId;
      }

      id = R.id.previusLayout;
      LinearLayout previusLayout = rootView.findViewById(id);
      if (previusLayout == null) {
        break missingId;
      }

      id = R.id.question_sep;
      View questionSep = rootView.findViewById(id);
      if (questionSep == null) {
        break missingId;
      }

      id = R.id.recycler_view_quiz;
      // RecyclerView here is the androidx class, so the layout must use that class under
      // recycler_view_quiz for the cast to hold.
      RecyclerView recyclerViewQuiz = rootView.findViewById(id);
      if (recyclerViewQuiz == null) {
        break missingId;
      }

      id = R.id.reviewLayout;
      RelativeLayout reviewLayout = rootView.findViewById(id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.scrollablContent;
      ScrollView scrollablContent = rootView.findViewById(id);
      if (scrollablContent == null) {
        break missingId;
      }

      id = R.id.textFinishText;
      TextView textFinishText = rootView.findViewById(id);
      if (textFinishText == null) {
        break missingId;
      }

      id = R.id.text_question;
      TextView textQuestion = rootView.findViewById(id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.text_question_serialNo;
      TextView textQuestionSerialNo = rootView.findViewById(id);
      if (textQuestionSerialNo == null) {
        break missingId;
      }

      id = R.id.textReviewText1;
      TextView textReviewText1 = rootView.findViewById(id);
      if (textReviewText1 == null) {
        break missingId;
      }

      id = R.id.textReviewText2;
      TextView textReviewText2 = rootView.findViewById(id);
      if (textReviewText2 == null) {
        break missingId;
      }

      id = R.id.tvQuestionCount;
      TextView tvQuestionCount = rootView.findViewById(id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only with all nineteen views non-null; the root cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new ActivityFutureRedinessIndexBinding((RelativeLayout) rootView, btnNext, btnPrevious,
          btncompleted, btnreview, footerView, nextLayout, parentQuestion, previusLayout,
          questionSep, recyclerViewQuiz, reviewLayout, scrollablContent, textFinishText,
          textQuestion, textQuestionSerialNo, textReviewText1, textReviewText2, tvQuestionCount,
          viewLine2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at binding time, means a layout without one of these views is reported at once
    // rather than as a null at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
