/*
 * Gives typed access to a LinearLayout-rooted layout made of a heading text view, four image views
 * emoji1 to emoji4 and four text views tvRate1 to tvRate4. bind checks the nine children in a
 * fixed order and fails on the first absent one. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and then delegate to bind. Once built, the binding keeps these
 * references fixed for the life of the object.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class SchoolCompareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four emoji fields and the four rate fields are independent references. Nothing in this
   * class ties emojiN to tvRateN.
   */
  @NonNull
  public final ImageView emoji1;

  @NonNull
  public final ImageView emoji2;

  @NonNull
  public final ImageView emoji3;

  @NonNull
  public final ImageView emoji4;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView tvRate1;

  @NonNull
  public final TextView tvRate2;

  @NonNull
  public final TextView tvRate3;

  @NonNull
  public final TextView tvRate4;

  /**
   * The constructor is private and instances come only from bind, so every field is non-null once
   * an object exists.
   */
  private SchoolCompareItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView emoji1,
      @NonNull ImageView emoji2, @NonNull ImageView emoji3, @NonNull ImageView emoji4,
      @NonNull TextView heading, @NonNull TextView tvRate1, @NonNull TextView tvRate2,
      @NonNull TextView tvRate3, @NonNull TextView tvRate4) {
    this.rootView = rootView;
    this.emoji1 = emoji1;
    this.emoji2 = emoji2;
    this.emoji3 = emoji3;
    this.emoji4 = emoji4;
    this.heading = heading;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvRate3 = tvRate3;
    this.tvRate4 = tvRate4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolCompareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolCompareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. When attachToParent is true, addView
    // attaches the root afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.school_compare_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolCompareItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so a failed search leaves the offending ID in id
      // for the message below.
      id = R.id.emoji_1;
      ImageView emoji1 = rootView.findViewById(id);
      if (emoji1 == null) {
        break missingId;
      }

      id = R.id.emoji_2;
      ImageView emoji2 = rootView.findViewById(id);
      if (emoji2 == null) {
        break missingId;
      }

      id = R.id.emoji_3;
      ImageView emoji3 = rootView.findViewById(id);
      if (emoji3 == null) {
        break missingId;
      }

      id = R.id.emoji_4;
      ImageView emoji4 = rootView.findViewById(id);
      if (emoji4 == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.tv_rate1;
      TextView tvRate1 = rootView.findViewById(id);
      if (tvRate1 == null) {
        break missingId;
      }

      id = R.id.tv_rate2;
      TextView tvRate2 = rootView.findViewById(id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = R.id.tv_rate3;
      TextView tvRate3 = rootView.findViewById(id);
      if (tvRate3 == null) {
        break missingId;
      }

      id = R.id.tv_rate4;
      TextView tvRate4 = rootView.findViewById(id);
      if (tvRate4 == null) {
        break missingId;
      }

      // Reaching this line requires all nine lookups to return views, and the root itself must be
      // a LinearLayout, or the cast throws ClassCastException.
      return new SchoolCompareItemBinding((LinearLayout) rootView, emoji1, emoji2, emoji3, emoji4,
          heading, tvRate1, tvRate2, tvRate3, tvRate4);
    }
    // getResourceName gives the full package:type/entry name, ending for instance in id/tv_rate3
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
