/*
 * Holds typed references to the views of the activity_main_test layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by ID and throws at the first one that is absent. When every
 * lookup succeeds, bind passes the views to the private constructor. Every field is final and set
 * once, and getRoot returns the root that the views were found under.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Every public field is non-null once an instance exists, because bind throws instead of
 * constructing when any lookup fails.
 */
public final class ActivityMainTestBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final FrameLayout FrameLayout;

@NonNull
public final RelativeLayout actionWhite;

@NonNull
public final RelativeLayout actionbarNew;

@NonNull
public final RelativeLayout activityMainFront;

@NonNull
public final ImageView backToMain;

@NonNull
public final EditText etSkip;

@NonNull
public final ProgressBar horizontalProgressBar;

@NonNull
public final ImageView imgNotoficationUser;

@NonNull
public final ImageView ivPauseButton;

@NonNull
public final ImageView ivPauseButton1;

@NonNull
public final TextView lableText;

@NonNull
public final TextView lableText1;

@NonNull
public final LinearLayout linearNs;

@NonNull
public final LinearLayout pauseResume;

@NonNull
public final ImageView search;

@NonNull
public final TextView tvTimeShow;

@NonNull
public final TextView tvTimeShow1;

@NonNull
public final View view;

/**
 * Private, so instances come only from bind, which has already checked each argument; the root is
 * passed twice, once as rootView and again as activityMainFront.
 */
private ActivityMainTestBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout Frame_Layout,
    @NonNull RelativeLayout actionWhite, @NonNull RelativeLayout actionbarNew,
    @NonNull RelativeLayout activityMainFront, @NonNull ImageView backToMain, @NonNull EditText etSkip,
    @NonNull ProgressBar horizontalProgressBar, @NonNull ImageView imgNotoficationUser,
    @NonNull ImageView ivPauseButton, @NonNull ImageView ivPauseButton1, @NonNull TextView lableText,
    @NonNull TextView lableText1, @NonNull LinearLayout linearNs, @NonNull LinearLayout pauseResume,
    @NonNull ImageView search, @NonNull TextView tvTimeShow, @NonNull TextView tvTimeShow1, @NonNull View view) {
  this.rootView = rootView;
  this.FrameLayout = Frame_Layout;
  this.actionWhite = actionWhite;
  this.actionbarNew = actionbarNew;
  this.activityMainFront = activityMainFront;
  this.backToMain = backToMain;
  this.etSkip = etSkip;
  this.horizontalProgressBar = horizontalProgressBar;
  this.imgNotoficationUser = imgNotoficationUser;
  this.ivPauseButton = ivPauseButton;
  this.ivPauseButton1 = ivPauseButton1;
  this.lableText = lableText;
  this.lableText1 = lableText1;
  this.linearNs = linearNs;
  this.pauseResume = pauseResume;
  this.search = search;
  this.tvTimeShow = tvTimeShow;
  this.tvTimeShow1 = tvTimeShow1;
  this.view = view;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  // Typed as RelativeLayout because bind casts the root to that class before constructing.
  return rootView;
}

/**
 * Inflates {@link ActivityMainTestBinding} bindings using {@link LayoutInflater inflater} without
 * a parent.
 */
@NonNull
public static ActivityMainTestBinding inflate(@NonNull LayoutInflater inflater) {
  // With a null parent the inflater has no container to derive the root's layout parameters from.
  return inflate(inflater, null, false);
}

/**
 * Inflates {@link ActivityMainTestBinding} bindings using {@link LayoutInflater inflater} and {@link
 * ViewGroup parent}, adding the root to the parent when {@code attachToParent} is true.
 */
@NonNull
public static ActivityMainTestBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed so the root's layout parameters suit it, but attaching is always false
  // here and done below, so the returned view is the layout's own root and not the parent.
  View root = inflater.inflate(R.layout.activity_main_test, parent, false);
  if (attachToParent) {
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Binds the {@code root} view with {@link ActivityMainTestBinding}.
 */
@NonNull
public static ActivityMainTestBinding bind(@NonNull View rootView) {
  // Set before each lookup, so after a failed lookup exits the block it still holds the ID of the
  // view that was missing.
  int id;
  // Each break skips the constructor call and lands on the error path after the block, so views
  // are checked in this fixed order and only the first missing one is reported.
  missingId: {
    id = R.id.Frame_Layout;
    // findViewById searches rootView and its whole subtree, and its generic return is cast to the
    // declared type, so a view with this ID but another class fails here with a
    // ClassCastException.
    FrameLayout Frame_Layout = rootView.findViewById(id);
    if (Frame_Layout == null) {
      break missingId;
    }

    id = R.id.actionWhite;
    RelativeLayout actionWhite = rootView.findViewById(id);
    if (actionWhite == null) {
      break missingId;
    }

    id = R.id.actionbarNew;
    RelativeLayout actionbarNew = rootView.findViewById(id);
    if (actionbarNew == null) {
      break missingId;
    }

    // The root itself is this view, so it is cast rather than looked up and no ID is checked; a
    // root that is not a RelativeLayout throws a ClassCastException.
    RelativeLayout activityMainFront = (RelativeLayout) rootView;

    id = R.id.back_toMain;
    ImageView backToMain = rootView.findViewById(id);
    if (backToMain == null) {
      break missingId;
    }

    id = R.id.etSkip;
    EditText etSkip = rootView.findViewById(id);
    if (etSkip == null) {
      break missingId;
    }

    id = R.id.horizontal_progress_bar;
    ProgressBar horizontalProgressBar = rootView.findViewById(id);
    if (horizontalProgressBar == null) {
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

    id = R.id.ivPauseButton1;
    ImageView ivPauseButton1 = rootView.findViewById(id);
    if (ivPauseButton1 == null) {
      break missingId;
    }

    id = R.id.lable_text;
    TextView lableText = rootView.findViewById(id);
    if (lableText == null) {
      break missingId;
    }

    id = R.id.lable_text1;
    TextView lableText1 = rootView.findViewById(id);
    if (lableText1 == null) {
      break missingId;
    }

    id = R.id.linear_ns;
    LinearLayout linearNs = rootView.findViewById(id);
    if (linearNs == null) {
      break missingId;
    }

    id = R.id.pause_resume;
    LinearLayout pauseResume = rootView.findViewById(id);
    if (pauseResume == null) {
      break missingId;
    }

    id = R.id.search;
    ImageView search = rootView.findViewById(id);
    if (search == null) {
      break missingId;
    }

    id = R.id.tvTimeShow;
    TextView tvTimeShow = rootView.findViewById(id);
    if (tvTimeShow == null) {
      break missingId;
    }

    id = R.id.tvTimeShow1;
    TextView tvTimeShow1 = rootView.findViewById(id);
    if (tvTimeShow1 == null) {
      break missingId;
    }

    id = R.id.view;
    View view = rootView.findViewById(id);
    if (view == null) {
      break missingId;
    }

    // Reached only when all eighteen lookups returned a view.
    return new ActivityMainTestBinding((RelativeLayout) rootView, Frame_Layout, actionWhite,
        actionbarNew, activityMainFront, backToMain, etSkip, horizontalProgressBar,
        imgNotoficationUser, ivPauseButton, ivPauseButton1, lableText, lableText1, linearNs,
        pauseResume, search, tvTimeShow, tvTimeShow1, view);
  }
  // Converts the saved ID into its full resource name of the form package:id/entry, for example
  // ending in id/etSkip when that lookup returned null.
  String missingId = rootView.getResources().getResourceName(id);
  // Thrown instead of returning null, so a caller never receives a partly bound object.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
