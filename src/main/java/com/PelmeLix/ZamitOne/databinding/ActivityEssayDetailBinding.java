/*
 * Gives callers direct references to the views of the activity_essay_detail resource. inflate
 * builds the tree and hands its root to bind. bind requires all six child views and stores them
 * with the root. The first absent view, in field order, stops binding with a NullPointerException
 * whose message carries that view's resource name.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityEssayDetailBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to RelativeLayout, so another root type throws
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  public final ImageView ivClose;

  public final TextView textComDetail;

  public final TextView textComDetail2;

  public final TextView textComDetail3;

  public final TextView textComDetail4;

  public final TextView tvOk;

  /**
   * Reached only from bind after all six lookups succeed, so no stored reference is null.
   */
  private ActivityEssayDetailBinding(RelativeLayout rootView, ImageView ivClose,
      TextView textComDetail, TextView textComDetail2, TextView textComDetail3,
      TextView textComDetail4, TextView tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.textComDetail = textComDetail;
    this.textComDetail2 = textComDetail2;
    this.textComDetail3 = textComDetail3;
    this.textComDetail4 = textComDetail4;
    this.tvOk = tvOk;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityEssayDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation; a null parent then
   * throws NullPointerException.
   */
  public static ActivityEssayDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_essay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; if both text_com_detail2 and tv_ok are absent, only
   * text_com_detail2 is reported, because the block exits at the first failure.
   */
  public static ActivityEssayDetailBinding bind(View rootView) {
    // A missing required view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.text_com_detail;
      TextView textComDetail = rootView.findViewById(id);
      if (textComDetail == null) {
        break missingId;
      }

      id = R.id.text_com_detail2;
      TextView textComDetail2 = rootView.findViewById(id);
      if (textComDetail2 == null) {
        break missingId;
      }

      id = R.id.text_com_detail3;
      TextView textComDetail3 = rootView.findViewById(id);
      if (textComDetail3 == null) {
        break missingId;
      }

      id = R.id.text_com_detail4;
      TextView textComDetail4 = rootView.findViewById(id);
      if (textComDetail4 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new ActivityEssayDetailBinding((RelativeLayout) rootView, ivClose, textComDetail,
          textComDetail2, textComDetail3, textComDetail4, tvOk);
    }
    // Maps the last id tried to a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
