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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * A view binding for the {@link R.layout#activity_main_question} layout resource.
 */
@SuppressWarnings("unused")
public final class ActivityMainQuestionBinding implements ViewBinding {
  /**
   * The view passed to bind, which getRoot returns. The child actionbar is a separate
   * RelativeLayout found by its id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final ImageView imageViewPause;

  @NonNull
  public final ImageView imageViewQuestion;

  @NonNull
  public final TextView lableText;

  @NonNull
  public final LinearLayout layoutQuestion;

  @NonNull
  public final LinearLayout linearNs;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView questionSr;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSerialNumber;

  /**
   * Private, so instances come only from bind. bind has already found all 13 child views, so none
   * of these fields is ever null.
   */
  private ActivityMainQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull ImageView imageViewPause,
      @NonNull ImageView imageViewQuestion, @NonNull TextView lableText,
      @NonNull LinearLayout layoutQuestion, @NonNull LinearLayout linearNs,
      @NonNull RecyclerView myRecyclerView, @NonNull ProgressBar pb, @NonNull TextView questionSr,
      @NonNull TextView questionTitle, @NonNull TextView tvMark, @NonNull TextView tvNext,
      @NonNull TextView tvSerialNumber) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.imageViewPause = imageViewPause;
    this.imageViewQuestion = imageViewQuestion;
    this.lableText = lableText;
    this.layoutQuestion = layoutQuestion;
    this.linearNs = linearNs;
    this.myRecyclerView = myRecyclerView;
    this.pb = pb;
    this.questionSr = questionSr;
    this.questionTitle = questionTitle;
    this.tvMark = tvMark;
    this.tvNext = tvNext;
    this.tvSerialNumber = tvSerialNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the layout and binds its fields.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @return A new instance of the fields bound to views.
   */
  @NonNull
  public static ActivityMainQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the layout and binds its fields.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root View. The new View is going to be added to this object unless
   *     {@code attachToRoot} is {@code false}.
   * @param attachToRoot Whether the inflated View should be attached to the root.
   * @return A new instance of the fields bound to views.
   */
  @NonNull
  public static ActivityMainQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets root supply layout params. Attaching is done
    // separately, so bind always receives the inflated layout and never root.
    View rootView = inflater.inflate(R.layout.activity_main_question, root, false);
    if (attachToRoot) {
      // Throws NullPointerException if attachToRoot is true while root is null.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the provided View to a new instance of this class.
   *
   * @param view The View to bind.
   * @return A binding instance.
   * @throws java.lang.NullPointerException if {@code view} is null.
   */
  @NonNull
  public static ActivityMainQuestionBinding bind(@NonNull View view) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order, and only the first missing view is reported. If pb and tvMark
    // are both absent, the message names pb alone.
    missingId: {
      id = R.id.actionbar;
      RelativeLayout actionbar = view.findViewById(R.id.actionbar);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.imageViewPause;
      ImageView imageViewPause = view.findViewById(R.id.imageViewPause);
      if (imageViewPause == null) {
        break missingId;
      }

      id = R.id.imageViewQuestion;
      ImageView imageViewQuestion = view.findViewById(R.id.imageViewQuestion);
      if (imageViewQuestion == null) {
        break missingId;
      }

      // The id is spelled lable_text in the layout, and the field follows that spelling.
      // Correcting only one of them makes this lookup return null, and bind then throws.
      id = R.id.lable_text;
      TextView lableText = view.findViewById(R.id.lable_text);
      if (lableText == null) {
        break missingId;
      }

      id = R.id.layoutQuestion;
      LinearLayout layoutQuestion = view.findViewById(R.id.layoutQuestion);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.linear_ns;
      LinearLayout linearNs = view.findViewById(R.id.linear_ns);
      if (linearNs == null) {
        break missingId;
      }

      id = R.id.myRecyclerView;
      RecyclerView myRecyclerView = view.findViewById(R.id.myRecyclerView);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = view.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      id = R.id.questionSr;
      TextView questionSr = view.findViewById(R.id.questionSr);
      if (questionSr == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = view.findViewById(R.id.questionTitle);
      if (questionTitle == null) {
        break missingId;
      }

      // The ids here mix naming styles (lable_text, linear_ns, tvMark). Each must match the layout
      // exactly, since the lookups search by id and not by field name.
      id = R.id.tvMark;
      TextView tvMark = view.findViewById(R.id.tvMark);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = view.findViewById(R.id.tvNext);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = view.findViewById(R.id.tvSerialNumber);
      if (tvSerialNumber == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A missing child is therefore reported
      // before a wrong root type, which throws ClassCastException.
      return new ActivityMainQuestionBinding((RelativeLayout) view, actionbar, imageViewPause,
          imageViewQuestion, lableText, layoutQuestion, linearNs, myRecyclerView, pb, questionSr,
          questionTitle, tvMark, tvNext, tvSerialNumber);
    }
    // Reached only through a break. For example, a missing tvSerialNumber gives "Missing required
    // view with ID: com.PelmeLix.ZamitOne:id/tvSerialNumber".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
