/*
 * Binds the expert-profile choice screen, rooted in a RelativeLayout, to typed fields for a round
 * profile image, a top container and six TextViews. inflate creates the layout from its resource,
 * and bind resolves eight children by id in a fixed order. Any unresolved id aborts binding with a
 * NullPointerException carrying that id's resource name, so a partial binding is never returned.
 * getRoot hands back the root that bind received.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChooseExpertProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as CircleImageView, so the view under iv_profileImage must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final LinearLayout linearTopView;

  @NonNull
  public final TextView tvChooseCategory;

  @NonNull
  public final TextView tvChooseCategoryDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProfileTitle;

  @NonNull
  public final TextView tvShortDesc;

  /**
   * Private; instances are made only in bind once all eight children are found.
   */
  private ActivityChooseExpertProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivProfileImage, @NonNull LinearLayout linearTopView,
      @NonNull TextView tvChooseCategory, @NonNull TextView tvChooseCategoryDesc,
      @NonNull TextView tvDesc, @NonNull TextView tvNext, @NonNull TextView tvProfileTitle,
      @NonNull TextView tvShortDesc) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.linearTopView = linearTopView;
    this.tvChooseCategory = tvChooseCategory;
    this.tvChooseCategoryDesc = tvChooseCategoryDesc;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvProfileTitle = tvProfileTitle;
    this.tvShortDesc = tvShortDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseExpertProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseExpertProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView call below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_expert_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseExpertProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_profileImage;
      // findViewById searches the root and its descendants, returning a match or null; null here
      // means the id is absent from the inflated tree.
      CircleImageView ivProfileImage = rootView.findViewById(id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.linear_topView;
      LinearLayout linearTopView = rootView.findViewById(id);
      if (linearTopView == null) {
        break missingId;
      }

      id = R.id.tv_choose_category;
      TextView tvChooseCategory = rootView.findViewById(id);
      if (tvChooseCategory == null) {
        break missingId;
      }

      id = R.id.tv_choose_category_desc;
      TextView tvChooseCategoryDesc = rootView.findViewById(id);
      if (tvChooseCategoryDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_profile_title;
      TextView tvProfileTitle = rootView.findViewById(id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      // Last of the checks; ids are tested in the order shown, so when several are absent only the
      // earliest is reported.
      id = R.id.tv_shortDesc;
      TextView tvShortDesc = rootView.findViewById(id);
      if (tvShortDesc == null) {
        break missingId;
      }

      // All eight lookups passed; the cast to RelativeLayout throws ClassCastException for a root
      // of another type.
      return new ActivityChooseExpertProfileBinding((RelativeLayout) rootView, ivProfileImage,
          linearTopView, tvChooseCategory, tvChooseCategoryDesc, tvDesc, tvNext, tvProfileTitle,
          tvShortDesc);
    }
    // Names the first absent view, for example com.PelmeLix.ZamitOne:id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
