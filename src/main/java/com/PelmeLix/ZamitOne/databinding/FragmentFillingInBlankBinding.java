/*
 * Binds the fragment_filling_in_blank layout, whose root is a ScrollView, to typed fields. inflate
 * produces the tree and passes its root to bind, which finds four required children by id and then
 * builds the object through the private constructor. A missing child stops bind with a
 * NullPointerException naming that id.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * The scrollView field and getRoot refer to the same object, because bind uses the root itself for
 * both.
 */
public final class FragmentFillingInBlankBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final ImageView imageViewQuestion;

  @NonNull
  public final LinearLayout layEditText1;

  @NonNull
  public final LinearLayout layoutSpace;

  @NonNull
  public final ScrollView scrollView;

  private FragmentFillingInBlankBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout imageLayout, @NonNull ImageView imageViewQuestion,
      @NonNull LinearLayout layEditText1, @NonNull LinearLayout layoutSpace,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imageViewQuestion = imageViewQuestion;
    this.layEditText1 = layEditText1;
    this.layoutSpace = layoutSpace;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFillingInBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillingInBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root, not parent; when attachToParent
    // is true, a non-null parent is required for the addView call.
    View root = inflater.inflate(R.layout.fragment_filling_in_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillingInBlankBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageLayout;
      LinearLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageViewQuestion;
      ImageView imageViewQuestion = rootView.findViewById(id);
      if (imageViewQuestion == null) {
        break missingId;
      }

      id = R.id.lay_edit_text1;
      LinearLayout layEditText1 = rootView.findViewById(id);
      if (layEditText1 == null) {
        break missingId;
      }

      id = R.id.layoutSpace;
      LinearLayout layoutSpace = rootView.findViewById(id);
      if (layoutSpace == null) {
        break missingId;
      }

      // scrollView needs no lookup because it is the root view cast to ScrollView, so it cannot be
      // reported missing, though a root of another type throws ClassCastException here.
      ScrollView scrollView = (ScrollView) rootView;

      return new FragmentFillingInBlankBinding((ScrollView) rootView, imageLayout, imageViewQuestion,
          layEditText1, layoutSpace, scrollView);
    }
    // Reached only through a break, so id is the first of the four lookups that returned null,
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
