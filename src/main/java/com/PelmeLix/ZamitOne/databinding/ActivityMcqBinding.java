/*
 * Binds the activity_mcq layout, rooted at a RelativeLayout. inflate builds the tree and calls
 * bind. bind finds eleven required views one by one in a fixed order and then constructs an
 * immutable holder. On the first missing ID, bind throws a NullPointerException carrying that ID's
 * resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Every field is non-null after bind returns, since construction happens only when all lookups
 * succeed.
 */
public final class ActivityMcqBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final RelativeLayout actionbar;

@NonNull
public final ImageView imageViewPause;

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

/**
 * Private so that instances are created only by bind, after its checks.
 */
private ActivityMcqBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionbar,
    @NonNull ImageView imageViewPause, @NonNull TextView lableText,
    @NonNull LinearLayout layoutQuestion, @NonNull LinearLayout linearNs,
    @NonNull RecyclerView myRecyclerView, @NonNull ProgressBar pb, @NonNull TextView questionSr,
    @NonNull TextView questionTitle, @NonNull TextView tvMark, @NonNull TextView tvNext) {
  this.rootView = rootView;
  this.actionbar = actionbar;
  this.imageViewPause = imageViewPause;
  this.lableText = lableText;
  this.layoutQuestion = layoutQuestion;
  this.linearNs = linearNs;
  this.myRecyclerView = myRecyclerView;
  this.pb = pb;
  this.questionSr = questionSr;
  this.questionTitle = questionTitle;
  this.tvMark = tvMark;
  this.tvNext = tvNext;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

/**
 * Inflates {@link ActivityMcqBinding} bindings using {@link LayoutInflater inflater} without a
 * parent.
 */
@NonNull
public static ActivityMcqBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent is given, so the root's layout parameters are not derived from a container.
  return inflate(inflater, null, false);
}

/**
 * Inflates {@link ActivityMcqBinding} bindings using {@link LayoutInflater inflater} and {@link
 * ViewGroup parent}, adding the root to the parent when {@code attachToParent} is true.
 */
@NonNull
public static ActivityMcqBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only shapes layout parameters; attaching is done separately so the root, not the
  // parent, is what bind receives.
  View root = inflater.inflate(R.layout.activity_mcq, parent, false);
  if (attachToParent) {
    // Requires a non-null parent when attachToParent is true.
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Binds the {@code root} view with {@link ActivityMcqBinding}.
 */
@NonNull
public static ActivityMcqBinding bind(@NonNull View rootView) {
  int id;
  // A failed lookup breaks out of this block with id still set to that view's ID, skipping the
  // constructor and reaching the error path.
  missingId: {
    id = R.id.actionbar;
    // findViewById searches rootView and all its descendants and casts the result, so a view of
    // another class with this ID throws a ClassCastException.
    RelativeLayout actionbar = rootView.findViewById(id);
    if (actionbar == null) {
      break missingId;
    }

    id = R.id.imageViewPause;
    ImageView imageViewPause = rootView.findViewById(id);
    if (imageViewPause == null) {
      break missingId;
    }

    id = R.id.lable_text;
    TextView lableText = rootView.findViewById(id);
    if (lableText == null) {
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

    id = R.id.myRecyclerView;
    // Declared as RecyclerView, so the view with this ID must be one or a subclass of it.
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

    // Assumes the top element is a RelativeLayout; otherwise this cast throws.
    return new ActivityMcqBinding((RelativeLayout) rootView, actionbar, imageViewPause, lableText,
        layoutQuestion, linearNs, myRecyclerView, pb, questionSr, questionTitle, tvMark, tvNext);
  }
  // Gives a name of the form package:id/entry, for example ending in id/pb when that lookup
  // returned null.
  String missingId = rootView.getResources().getResourceName(id);
  // Thrown instead of returning null, so no partly bound object escapes.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
