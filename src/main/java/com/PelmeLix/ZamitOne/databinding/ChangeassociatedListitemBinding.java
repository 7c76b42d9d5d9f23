/*
 * Binds the changeassociated_listitem card layout, which carries thirty-one named child views:
 * text views, icons and the linear and relative layouts that group them. inflate turns the layout
 * into a view tree and hands the root to bind. bind resolves every child by id in declaration
 * order and stops at the first one absent. Otherwise it builds a holder of all the references, so
 * the per-id searches run once per inflated item rather than on every access.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ChangeassociatedListitemBinding implements ViewBinding {
  /**
   * Root CardView of the item; unlike some sibling bindings no field aliases it, so it is
   * reachable only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addassociatedschool;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageViewSchool;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imgFri;

  @NonNull
  public final ImageView imgNumberReview1;

  @NonNull
  public final ImageView imgRate;

  @NonNull
  public final ImageView imgReview;

  @NonNull
  public final LinearLayout linearAdd;

  @NonNull
  public final LinearLayout linearCallSchool;

  @NonNull
  public final LinearLayout linearFriSchool;

  /**
   * Declared as RelativeLayout, so the view under linear_main must be a RelativeLayout or
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearMain;

  /**
   * linearMap and relativeMap sit under separate ids, linear_map and relative_map, and both must
   * be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout linearMap;

  @NonNull
  public final LinearLayout linearRateSchool;

  @NonNull
  public final LinearLayout linearReviewSchool;

  /**
   * Looked up under listbottom_layout; like every other field it is required, so a layout lacking
   * it cannot be bound at all.
   */
  @NonNull
  public final LinearLayout listbottomLayout;

  @NonNull
  public final RelativeLayout relativeMap;

  @NonNull
  public final RelativeLayout schoolLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvFriText;

  @NonNull
  public final TextView tvInstitueName;

  @NonNull
  public final TextView tvNumberFri;

  @NonNull
  public final TextView tvNumberRate;

  @NonNull
  public final TextView tvNumberReview;

  @NonNull
  public final TextView tvRatingText;

  @NonNull
  public final TextView tvReviewText;

  @NonNull
  public final TextView tvSchoolAddress1;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSubject;

  /**
   * Private, so the only way to obtain an instance is bind, which passes each view only after
   * confirming it is non-null.
   */
  private ChangeassociatedListitemBinding(@NonNull CardView rootView,
      @NonNull TextView addassociatedschool, @NonNull ImageView imageAdd,
      @NonNull ImageView imageViewSchool, @NonNull ImageView imgContact, @NonNull ImageView imgFri,
      @NonNull ImageView imgNumberReview1, @NonNull ImageView imgRate, @NonNull ImageView imgReview,
      @NonNull LinearLayout linearAdd, @NonNull LinearLayout linearCallSchool,
      @NonNull LinearLayout linearFriSchool, @NonNull RelativeLayout linearMain,
      @NonNull LinearLayout linearMap, @NonNull LinearLayout linearRateSchool,
      @NonNull LinearLayout linearReviewSchool, @NonNull LinearLayout listbottomLayout,
      @NonNull RelativeLayout relativeMap, @NonNull RelativeLayout schoolLayout,
      @NonNull TextView tvAdd, @NonNull TextView tvCityName, @NonNull TextView tvConnect,
      @NonNull TextView tvFriText, @NonNull TextView tvInstitueName, @NonNull TextView tvNumberFri,
      @NonNull TextView tvNumberRate, @NonNull TextView tvNumberReview,
      @NonNull TextView tvRatingText, @NonNull TextView tvReviewText,
      @NonNull TextView tvSchoolAddress1, @NonNull TextView tvSchoolName,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.addassociatedschool = addassociatedschool;
    this.imageAdd = imageAdd;
    this.imageViewSchool = imageViewSchool;
    this.imgContact = imgContact;
    this.imgFri = imgFri;
    this.imgNumberReview1 = imgNumberReview1;
    this.imgRate = imgRate;
    this.imgReview = imgReview;
    this.linearAdd = linearAdd;
    this.linearCallSchool = linearCallSchool;
    this.linearFriSchool = linearFriSchool;
    this.linearMain = linearMain;
    this.linearMap = linearMap;
    this.linearRateSchool = linearRateSchool;
    this.linearReviewSchool = linearReviewSchool;
    this.listbottomLayout = listbottomLayout;
    this.relativeMap = relativeMap;
    this.schoolLayout = schoolLayout;
    this.tvAdd = tvAdd;
    this.tvCityName = tvCityName;
    this.tvConnect = tvConnect;
    this.tvFriText = tvFriText;
    this.tvInstitueName = tvInstitueName;
    this.tvNumberFri = tvNumberFri;
    this.tvNumberRate = tvNumberRate;
    this.tvNumberReview = tvNumberReview;
    this.tvRatingText = tvRatingText;
    this.tvReviewText = tvReviewText;
    this.tvSchoolAddress1 = tvSchoolAddress1;
    this.tvSchoolName = tvSchoolName;
    this.tvSubject = tvSubject;
  }

  /**
   * Covariant return: callers get the CardView itself without casting, while ViewBinding callers
   * see it as a plain View.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeassociatedListitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where getRoot() goes, for
    // example by returning it from an adapter's view holder.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeassociatedListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the card itself rather than the parent and keeps attaching
    // under this method's control. The parent still supplies layout params, and when
    // attachToParent is true it must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.changeassociated_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeassociatedListitemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first absent view.
    // E.g. if img_rate is missing, the six lookups before it have already succeeded. The break
    // skips the remaining twenty-four lookups, and the error reports img_rate even if later ids
    // are missing too.
    missingId: {
      id = R.id.addassociatedschool;
      TextView addassociatedschool = rootView.findViewById(id);
      if (addassociatedschool == null) {
        break missingId;
      }

      id = R.id.image_add;
      ImageView imageAdd = rootView.findViewById(id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.imageView_school;
      ImageView imageViewSchool = rootView.findViewById(id);
      if (imageViewSchool == null) {
        break missingId;
      }

      id = R.id.img_contact;
      ImageView imgContact = rootView.findViewById(id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.img_fri;
      ImageView imgFri = rootView.findViewById(id);
      if (imgFri == null) {
        break missingId;
      }

      id = R.id.img_number_review1;
      ImageView imgNumberReview1 = rootView.findViewById(id);
      if (imgNumberReview1 == null) {
        break missingId;
      }

      id = R.id.img_rate;
      ImageView imgRate = rootView.findViewById(id);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.img_review;
      ImageView imgReview = rootView.findViewById(id);
      if (imgReview == null) {
        break missingId;
      }

      id = R.id.linear_add;
      LinearLayout linearAdd = rootView.findViewById(id);
      if (linearAdd == null) {
        break missingId;
      }

      id = R.id.linear_callSchool;
      LinearLayout linearCallSchool = rootView.findViewById(id);
      if (linearCallSchool == null) {
        break missingId;
      }

      id = R.id.linear_friSchool;
      LinearLayout linearFriSchool = rootView.findViewById(id);
      if (linearFriSchool == null) {
        break missingId;
      }

      // linear_main is matched by exact id, and its result is typed as RelativeLayout, not
      // LinearLayout like the neighbouring linear_ lookups.
      id = R.id.linear_main;
      RelativeLayout linearMain = rootView.findViewById(id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.linear_map;
      LinearLayout linearMap = rootView.findViewById(id);
      if (linearMap == null) {
        break missingId;
      }

      id = R.id.linear_rateSchool;
      LinearLayout linearRateSchool = rootView.findViewById(id);
      if (linearRateSchool == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so this mixed-case id must match the layout's declaration
      // exactly or bind reports it as missing.
      id = R.id.linear_ReviewSchool;
      LinearLayout linearReviewSchool = rootView.findViewById(id);
      if (linearReviewSchool == null) {
        break missingId;
      }

      id = R.id.listbottom_layout;
      LinearLayout listbottomLayout = rootView.findViewById(id);
      if (listbottomLayout == null) {
        break missingId;
      }

      id = R.id.relative_map;
      RelativeLayout relativeMap = rootView.findViewById(id);
      if (relativeMap == null) {
        break missingId;
      }

      id = R.id.school_layout;
      RelativeLayout schoolLayout = rootView.findViewById(id);
      if (schoolLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_friText;
      TextView tvFriText = rootView.findViewById(id);
      if (tvFriText == null) {
        break missingId;
      }

      id = R.id.tv_institue_name;
      TextView tvInstitueName = rootView.findViewById(id);
      if (tvInstitueName == null) {
        break missingId;
      }

      id = R.id.tv_number_fri;
      TextView tvNumberFri = rootView.findViewById(id);
      if (tvNumberFri == null) {
        break missingId;
      }

      id = R.id.tv_number_rate;
      TextView tvNumberRate = rootView.findViewById(id);
      if (tvNumberRate == null) {
        break missingId;
      }

      id = R.id.tv_number_review;
      TextView tvNumberReview = rootView.findViewById(id);
      if (tvNumberReview == null) {
        break missingId;
      }

      id = R.id.tv_ratingText;
      TextView tvRatingText = rootView.findViewById(id);
      if (tvRatingText == null) {
        break missingId;
      }

      id = R.id.tv_reviewText;
      TextView tvReviewText = rootView.findViewById(id);
      if (tvReviewText == null) {
        break missingId;
      }

      id = R.id.tv_school_address1;
      TextView tvSchoolAddress1 = rootView.findViewById(id);
      if (tvSchoolAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // Only reached when all thirty-one lookups returned non-null. The root is then cast to
      // CardView, which throws ClassCastException if the layout's root is any other type.
      return new ChangeassociatedListitemBinding((CardView) rootView, addassociatedschool, imageAdd,
          imageViewSchool, imgContact, imgFri, imgNumberReview1, imgRate, imgReview, linearAdd,
          linearCallSchool, linearFriSchool, linearMain, linearMap, linearRateSchool,
          linearReviewSchool, listbottomLayout, relativeMap, schoolLayout, tvAdd, tvCityName,
          tvConnect, tvFriText, tvInstitueName, tvNumberFri, tvNumberRate, tvNumberReview,
          tvRatingText, tvReviewText, tvSchoolAddress1, tvSchoolName, tvSubject);
    }
    // Reached only through break missingId; getResourceName converts the stored id into its full
    // resource name so the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
