/*
 * Binds the activity_setting layout. inflate builds the view tree and hands its root to bind,
 * which resolves each child by ID and returns an instance whose fields are all non-null. The
 * ictoolbar entry is an included layout, so bind wraps it in its own LayoutHomeToolbarBinding and
 * exposes that object instead of a plain View. getRoot returns the ConstraintLayout that was
 * passed to bind.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cTextDetail;

  @NonNull
  public final ConstraintLayout clProfileDetail;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final CardView cvProfileDetail;

  @NonNull
  public final CardView cvSettinglist;

  /**
   * A nested binding rather than a view. The toolbar's root view is reached through
   * ictoolbar.getRoot().
   */
  @NonNull
  public final LayoutHomeToolbarBinding ictoolbar;

  @NonNull
  public final AppCompatImageView imgCoin;

  /**
   * The view with ID imgProfile must be a RoundedImageView from the makeramen library, or the
   * typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgProfile;

  @NonNull
  public final RecyclerView rvSettingDetail;

  @NonNull
  public final AppCompatTextView tv200;

  @NonNull
  public final AppCompatTextView tvEarnMore;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvParentName;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvViewProfile;

  /**
   * Reached only through bind after all lookups have passed, so no argument here is null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cTextDetail, @NonNull ConstraintLayout clProfileDetail,
      @NonNull ConstraintLayout clSetting, @NonNull CardView cvProfileDetail,
      @NonNull CardView cvSettinglist, @NonNull LayoutHomeToolbarBinding ictoolbar,
      @NonNull AppCompatImageView imgCoin, @NonNull RoundedImageView imgProfile,
      @NonNull RecyclerView rvSettingDetail, @NonNull AppCompatTextView tv200,
      @NonNull AppCompatTextView tvEarnMore, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvParentName, @NonNull TextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvViewProfile) {
    this.rootView = rootView;
    this.cTextDetail = cTextDetail;
    this.clProfileDetail = clProfileDetail;
    this.clSetting = clSetting;
    this.cvProfileDetail = cvProfileDetail;
    this.cvSettinglist = cvSettinglist;
    this.ictoolbar = ictoolbar;
    this.imgCoin = imgCoin;
    this.imgProfile = imgProfile;
    this.rvSettingDetail = rvSettingDetail;
    this.tv200 = tv200;
    this.tvEarnMore = tvEarnMore;
    this.tvName = tvName;
    this.tvParentName = tvParentName;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvViewProfile = tvViewProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout's root that bind expects.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the throw below can name the exact ID that failed.
    int id;
    // A break from any failed check skips the return and reaches the throw. Only the first missing
    // view in this order is reported.
    missingId: {
      id = R.id.cTextDetail;
      ConstraintLayout cTextDetail = rootView.findViewById(id);
      if (cTextDetail == null) {
        break missingId;
      }

      id = R.id.clProfileDetail;
      ConstraintLayout clProfileDetail = rootView.findViewById(id);
      if (clProfileDetail == null) {
        break missingId;
      }

      id = R.id.clSetting;
      ConstraintLayout clSetting = rootView.findViewById(id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.cvProfileDetail;
      CardView cvProfileDetail = rootView.findViewById(id);
      if (cvProfileDetail == null) {
        break missingId;
      }

      id = R.id.cvSettinglist;
      CardView cvSettinglist = rootView.findViewById(id);
      if (cvSettinglist == null) {
        break missingId;
      }

      id = R.id.ictoolbar;
      // Found as a plain View because only the included layout's binding knows its concrete type.
      View ictoolbar = rootView.findViewById(id);
      if (ictoolbar == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates out of this method before imgCoin and
      // the later views are checked.
      LayoutHomeToolbarBinding binding_ictoolbar = LayoutHomeToolbarBinding.bind(ictoolbar);

      id = R.id.imgCoin;
      AppCompatImageView imgCoin = rootView.findViewById(id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      RoundedImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.rvSettingDetail;
      RecyclerView rvSettingDetail = rootView.findViewById(id);
      if (rvSettingDetail == null) {
        break missingId;
      }

      id = R.id.tv200;
      AppCompatTextView tv200 = rootView.findViewById(id);
      if (tv200 == null) {
        break missingId;
      }

      id = R.id.tvEarnMore;
      AppCompatTextView tvEarnMore = rootView.findViewById(id);
      if (tvEarnMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvParentName;
      AppCompatTextView tvParentName = rootView.findViewById(id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvViewProfile;
      AppCompatTextView tvViewProfile = rootView.findViewById(id);
      if (tvViewProfile == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a ConstraintLayout passes every lookup and
      // then fails with ClassCastException.
      return new ActivitySettingBinding((ConstraintLayout) rootView, cTextDetail, clProfileDetail,
          clSetting, cvProfileDetail, cvSettinglist, binding_ictoolbar, imgCoin, imgProfile,
          rvSettingDetail, tv200, tvEarnMore, tvName, tvParentName, tvPrivacyPolicy, tvViewProfile);
    }
    // Turns the saved numeric ID into its full resource name, such as
    // com.PelmeLix.ZamitOne:id/tvName, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
