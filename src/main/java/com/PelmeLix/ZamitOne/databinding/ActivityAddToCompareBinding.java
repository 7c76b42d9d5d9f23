/*
 * Binds the activity_add_to_compare layout. The layout has four numbered slots of school image,
 * remove icon and school name, add-school images for slots 2 to 4, a compare RecyclerView and
 * scroll containers. bind checks twenty-one required views in order and stops at the first absent
 * one. It also looks up four optional views, cardViewLayout, itemLayoutV, layoutCompare and
 * scrollViewMain, with no check, and may store them as null. Both inflate overloads end in bind,
 * and the private constructor means every instance has passed those checks. Callers must check the
 * four nullable fields before use, while the other fields can be used directly.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityAddToCompareBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnScrollDown;

  /**
   * Nullable: bind stores whatever findViewById returns for cardViewLayout, null included, so each
   * use needs a check.
   */
  @Nullable
  public final CardView cardViewLayout;

  /**
   * Add-school images exist only for slots 2 to 4. Slot 1 has an image, a remove icon and a name
   * field but no add-school image.
   */
  @NonNull
  public final ImageView imgAddSchool2;

  @NonNull
  public final ImageView imgAddSchool3;

  @NonNull
  public final ImageView imgAddSchool4;

  @NonNull
  public final ImageView imgRemove1;

  @NonNull
  public final ImageView imgRemove2;

  @NonNull
  public final ImageView imgRemove3;

  @NonNull
  public final ImageView imgRemove4;

  @NonNull
  public final ImageView imgSchool1;

  @NonNull
  public final ImageView imgSchool2;

  @NonNull
  public final ImageView imgSchool3;

  @NonNull
  public final ImageView imgSchool4;

  /**
   * Like cardViewLayout, itemLayoutV and layoutCompare are stored unchecked and may be null.
   */
  @Nullable
  public final LinearLayout itemLayoutV;

  @Nullable
  public final LinearLayout layoutCompare;

  @NonNull
  public final LinearLayout linearCompareView;

  /**
   * A NestedScrollView and required. The separate scrollViewMain field is a platform ScrollView
   * and optional.
   */
  @NonNull
  public final NestedScrollView mainNestedScrollView;

  @NonNull
  public final RelativeLayout mainaddtocomparelayout;

  @NonNull
  public final RecyclerView recyclerCompareList;

  /**
   * Optional and unchecked, so it is null whenever the inflated tree lacks scrollViewMain.
   */
  @Nullable
  public final ScrollView scrollViewMain;

  @NonNull
  public final TextView tvCloseCompare;

  @NonNull
  public final TextView tvSchoolName1;

  @NonNull
  public final TextView tvSchoolName2;

  @NonNull
  public final TextView tvSchoolName3;

  @NonNull
  public final TextView tvSchoolName4;

  private ActivityAddToCompareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnScrollDown, @Nullable CardView cardViewLayout,
      @NonNull ImageView imgAddSchool2, @NonNull ImageView imgAddSchool3,
      @NonNull ImageView imgAddSchool4, @NonNull ImageView imgRemove1,
      @NonNull ImageView imgRemove2, @NonNull ImageView imgRemove3, @NonNull ImageView imgRemove4,
      @NonNull ImageView imgSchool1, @NonNull ImageView imgSchool2, @NonNull ImageView imgSchool3,
      @NonNull ImageView imgSchool4, @Nullable LinearLayout itemLayoutV,
      @Nullable LinearLayout layoutCompare, @NonNull LinearLayout linearCompareView,
      @NonNull NestedScrollView mainNestedScrollView,
      @NonNull RelativeLayout mainaddtocomparelayout, @NonNull RecyclerView recyclerCompareList,
      @Nullable ScrollView scrollViewMain, @NonNull TextView tvCloseCompare,
      @NonNull TextView tvSchoolName1, @NonNull TextView tvSchoolName2,
      @NonNull TextView tvSchoolName3, @NonNull TextView tvSchoolName4) {
    this.rootView = rootView;
    this.btnScrollDown = btnScrollDown;
    this.cardViewLayout = cardViewLayout;
    this.imgAddSchool2 = imgAddSchool2;
    this.imgAddSchool3 = imgAddSchool3;
    this.imgAddSchool4 = imgAddSchool4;
    this.imgRemove1 = imgRemove1;
    this.imgRemove2 = imgRemove2;
    this.imgRemove3 = imgRemove3;
    this.imgRemove4 = imgRemove4;
    this.imgSchool1 = imgSchool1;
    this.imgSchool2 = imgSchool2;
    this.imgSchool3 = imgSchool3;
    this.imgSchool4 = imgSchool4;
    this.itemLayoutV = itemLayoutV;
    this.layoutCompare = layoutCompare;
    this.linearCompareView = linearCompareView;
    this.mainNestedScrollView = mainNestedScrollView;
    this.mainaddtocomparelayout = mainaddtocomparelayout;
    this.recyclerCompareList = recyclerCompareList;
    this.scrollViewMain = scrollViewMain;
    this.tvCloseCompare = tvCloseCompare;
    this.tvSchoolName1 = tvSchoolName1;
    this.tvSchoolName2 = tvSchoolName2;
    this.tvSchoolName3 = tvSchoolName3;
    this.tvSchoolName4 = tvSchoolName4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddToCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddToCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while refusing attachment lets the inflater derive layout parameters from it
    // without adding the view.
    View root = inflater.inflate(R.layout.activity_add_to_compare, parent, false);
    if (attachToParent) {
      // Attachment happens only here, so parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddToCompareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // views present only in some layout variants may be null.
    int id;
    missingId: {
      // Required views go through id, so after an early break id names the one that failed.
      id = R.id.btn_scrollDown;
      ImageView btnScrollDown = (ImageView) rootView.findViewById(id);
      if (btnScrollDown == null) {
        break missingId;
      }

      // Optional lookups pass the R.id constant directly and never assign id. So id keeps naming
      // the last required view tried, and an absent optional view never reaches the error path.
      CardView cardViewLayout = (CardView) rootView.findViewById(R.id.cardViewLayout);

      // For example, if btn_scrollDown is found but img_addSchool2 is not, the block is left here
      // with id set to img_addSchool2, and no later lookup runs.
      id = R.id.img_addSchool2;
      ImageView imgAddSchool2 = (ImageView) rootView.findViewById(id);
      if (imgAddSchool2 == null) {
        break missingId;
      }

      id = R.id.img_addSchool3;
      ImageView imgAddSchool3 = (ImageView) rootView.findViewById(id);
      if (imgAddSchool3 == null) {
        break missingId;
      }

      id = R.id.img_addSchool4;
      ImageView imgAddSchool4 = (ImageView) rootView.findViewById(id);
      if (imgAddSchool4 == null) {
        break missingId;
      }

      id = R.id.img_remove1;
      ImageView imgRemove1 = (ImageView) rootView.findViewById(id);
      if (imgRemove1 == null) {
        break missingId;
      }

      id = R.id.img_remove2;
      ImageView imgRemove2 = (ImageView) rootView.findViewById(id);
      if (imgRemove2 == null) {
        break missingId;
      }

      id = R.id.img_remove3;
      ImageView imgRemove3 = (ImageView) rootView.findViewById(id);
      if (imgRemove3 == null) {
        break missingId;
      }

      id = R.id.img_remove4;
      ImageView imgRemove4 = (ImageView) rootView.findViewById(id);
      if (imgRemove4 == null) {
        break missingId;
      }

      // The image, remove and name views for all four slots are required. A layout lacking any one
      // of them fails bind.
      id = R.id.img_school1;
      ImageView imgSchool1 = (ImageView) rootView.findViewById(id);
      if (imgSchool1 == null) {
        break missingId;
      }

      id = R.id.img_school2;
      ImageView imgSchool2 = (ImageView) rootView.findViewById(id);
      if (imgSchool2 == null) {
        break missingId;
      }

      id = R.id.img_school3;
      ImageView imgSchool3 = (ImageView) rootView.findViewById(id);
      if (imgSchool3 == null) {
        break missingId;
      }

      id = R.id.img_school4;
      ImageView imgSchool4 = (ImageView) rootView.findViewById(id);
      if (imgSchool4 == null) {
        break missingId;
      }

      // Casting a null result succeeds in Java, so an absent itemLayoutV or layoutCompare reaches
      // the constructor as null without any exception.
      LinearLayout itemLayoutV = (LinearLayout) rootView.findViewById(R.id.itemLayoutV);

      LinearLayout layoutCompare = (LinearLayout) rootView.findViewById(R.id.layoutCompare);

      id = R.id.linear_compare_view;
      LinearLayout linearCompareView = (LinearLayout) rootView.findViewById(id);
      if (linearCompareView == null) {
        break missingId;
      }

      id = R.id.mainNestedScrollView;
      // The cast needs this id to be a NestedScrollView or a subclass. A platform ScrollView here
      // would throw ClassCastException.
      NestedScrollView mainNestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (mainNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mainaddtocomparelayout;
      RelativeLayout mainaddtocomparelayout = (RelativeLayout) rootView.findViewById(id);
      if (mainaddtocomparelayout == null) {
        break missingId;
      }

      id = R.id.recycler_compare_list;
      RecyclerView recyclerCompareList = (RecyclerView) rootView.findViewById(id);
      if (recyclerCompareList == null) {
        break missingId;
      }

      // Same unchecked pattern as the earlier optional views, so scrollViewMain can be null while
      // mainNestedScrollView cannot.
      ScrollView scrollViewMain = (ScrollView) rootView.findViewById(R.id.scrollViewMain);

      id = R.id.tvCloseCompare;
      TextView tvCloseCompare = (TextView) rootView.findViewById(id);
      if (tvCloseCompare == null) {
        break missingId;
      }

      id = R.id.tv_schoolName1;
      TextView tvSchoolName1 = (TextView) rootView.findViewById(id);
      if (tvSchoolName1 == null) {
        break missingId;
      }

      id = R.id.tv_schoolName2;
      TextView tvSchoolName2 = (TextView) rootView.findViewById(id);
      if (tvSchoolName2 == null) {
        break missingId;
      }

      id = R.id.tv_schoolName3;
      TextView tvSchoolName3 = (TextView) rootView.findViewById(id);
      if (tvSchoolName3 == null) {
        break missingId;
      }

      id = R.id.tv_schoolName4;
      TextView tvSchoolName4 = (TextView) rootView.findViewById(id);
      if (tvSchoolName4 == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list exactly. Twelve of the
      // arguments are ImageViews, so swapping two of them still compiles but assigns views to the
      // wrong fields.
      return new ActivityAddToCompareBinding((RelativeLayout) rootView, btnScrollDown,
          cardViewLayout, imgAddSchool2, imgAddSchool3, imgAddSchool4, imgRemove1, imgRemove2,
          imgRemove3, imgRemove4, imgSchool1, imgSchool2, imgSchool3, imgSchool4, itemLayoutV,
          layoutCompare, linearCompareView, mainNestedScrollView, mainaddtocomparelayout,
          recyclerCompareList, scrollViewMain, tvCloseCompare, tvSchoolName1, tvSchoolName2,
          tvSchoolName3, tvSchoolName4);
    }
    // Only required ids can reach here. The name comes back in package:type/entry form, such as
    // one ending in id/tv_schoolName4.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown rather than returning a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
