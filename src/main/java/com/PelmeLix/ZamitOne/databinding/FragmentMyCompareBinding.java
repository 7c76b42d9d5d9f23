/*
 * Gathers the eighteen child views of the fragment_my_compare layout, plus its root, into one
 * binding. The children are a recycler view and a status text, four numbered remove images, school
 * images and school name texts, the compare container views and a plain View. bind walks the ids
 * in a fixed nesting order and returns only when every lookup succeeds. The first null drops
 * control to a shared exit that throws with that id's name. inflate ends in bind as well.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class FragmentMyCompareBinding implements ViewBinding {

  /**
   * This is the same object as maincomparelayout, because bind passes the cast root for both
   * constructor arguments.
   */
  private final RelativeLayout rootView;

  public final RecyclerView compareRecyclerview;

  public final TextView comparestatus;

  /**
   * imgRemove1 to imgRemove4 are separate fields, each with its own id. No array groups them, so
   * code that handles slot n must pick the field by name.
   */
  public final ImageView imgRemove1;

  public final ImageView imgRemove2;

  public final ImageView imgRemove3;

  public final ImageView imgRemove4;

  /**
   * imgSchool1 to imgSchool4 and tvSchoolName1 to tvSchoolName4 share the numeric suffixes 1 to 4
   * with the remove images. bind looks up all twelve numbered views and fails if any one is
   * missing.
   */
  public final ImageView imgSchool1;

  public final ImageView imgSchool2;

  public final ImageView imgSchool3;

  public final ImageView imgSchool4;

  public final LinearLayout linearCompareView;

  public final RelativeLayout maincomparelayout;

  /**
   * bind casts the relative_compare view to LinearLayout. Changing that view's type in the layout
   * makes binding throw ClassCastException.
   */
  public final LinearLayout relativeCompare;

  public final TextView tvCompareNow;

  public final TextView tvSchoolName1;

  public final TextView tvSchoolName2;

  public final TextView tvSchoolName3;

  public final TextView tvSchoolName4;

  /**
   * This field is typed as plain View, so whatever widget sits at view1 binds without a cast.
   */
  public final View view1;

  /**
   * The root comes first and again as maincomparelayout. Arguments are stored as given, and many
   * share a type, so a call must keep them in field order or views land in the wrong fields
   * without any error.
   */
  private FragmentMyCompareBinding(RelativeLayout rootView,
      RecyclerView compareRecyclerview, TextView comparestatus, ImageView imgRemove1,
      ImageView imgRemove2, ImageView imgRemove3, ImageView imgRemove4, ImageView imgSchool1,
      ImageView imgSchool2, ImageView imgSchool3, ImageView imgSchool4,
      LinearLayout linearCompareView, RelativeLayout maincomparelayout,
      LinearLayout relativeCompare, TextView tvCompareNow, TextView tvSchoolName1,
      TextView tvSchoolName2, TextView tvSchoolName3, TextView tvSchoolName4, View view1) {
    this.rootView = rootView;
    this.compareRecyclerview = compareRecyclerview;
    this.comparestatus = comparestatus;
    this.imgRemove1 = imgRemove1;
    this.imgRemove2 = imgRemove2;
    this.imgRemove3 = imgRemove3;
    this.imgRemove4 = imgRemove4;
    this.imgSchool1 = imgSchool1;
    this.imgSchool2 = imgSchool2;
    this.imgSchool3 = imgSchool3;
    this.imgSchool4 = imgSchool4;
    this.linearCompareView = linearCompareView;
    this.maincomparelayout = maincomparelayout;
    this.relativeCompare = relativeCompare;
    this.tvCompareNow = tvCompareNow;
    this.tvSchoolName1 = tvSchoolName1;
    this.tvSchoolName2 = tvSchoolName2;
    this.tvSchoolName3 = tvSchoolName3;
    this.tvSchoolName4 = tvSchoolName4;
    this.view1 = view1;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentMyCompareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToRoot needs a non-null root for the addView call, because the inflate call
   * itself never attaches.
   */
  public static FragmentMyCompareBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_my_compare, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Checks run from compare_recyclerview down to view1. Each step stores its id in missingId
   * before the lookup, so the value left at the exit is the lookup that failed.
   */
  public static FragmentMyCompareBinding bind(View view) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int missingId = R.id.compare_recyclerview;
    RecyclerView compareRecyclerview = (RecyclerView) view.findViewById(R.id.compare_recyclerview);
    if (compareRecyclerview != null) {
      missingId = R.id.comparestatus;
      TextView comparestatus = (TextView) view.findViewById(R.id.comparestatus);
      if (comparestatus != null) {
        missingId = R.id.img_remove1;
        ImageView imgRemove1 = (ImageView) view.findViewById(R.id.img_remove1);
        if (imgRemove1 != null) {
          missingId = R.id.img_remove2;
          ImageView imgRemove2 = (ImageView) view.findViewById(R.id.img_remove2);
          if (imgRemove2 != null) {
            missingId = R.id.img_remove3;
            ImageView imgRemove3 = (ImageView) view.findViewById(R.id.img_remove3);
            if (imgRemove3 != null) {
              missingId = R.id.img_remove4;
              ImageView imgRemove4 = (ImageView) view.findViewById(R.id.img_remove4);
              if (imgRemove4 != null) {
                missingId = R.id.img_school1;
                ImageView imgSchool1 = (ImageView) view.findViewById(R.id.img_school1);
                if (imgSchool1 != null) {
                  missingId = R.id.img_school2;
                  ImageView imgSchool2 = (ImageView) view.findViewById(R.id.img_school2);
                  if (imgSchool2 != null) {
                    missingId = R.id.img_school3;
                    ImageView imgSchool3 = (ImageView) view.findViewById(R.id.img_school3);
                    if (imgSchool3 != null) {
                      missingId = R.id.img_school4;
                      ImageView imgSchool4 = (ImageView) view.findViewById(R.id.img_school4);
                      if (imgSchool4 != null) {
                        missingId = R.id.linear_compare_view;
                        LinearLayout linearCompareView = (LinearLayout) view.findViewById(R.id.linear_compare_view);
                        if (linearCompareView != null) {
                          // The root is cast, not looked up, and it must be a RelativeLayout. This
                          // cast runs only after the first eleven lookups succeed, so a wrong root
                          // type surfaces only once those ids are all present.
                          RelativeLayout maincomparelayout = (RelativeLayout) view;
                          missingId = R.id.relative_compare;
                          LinearLayout relativeCompare = (LinearLayout) view.findViewById(R.id.relative_compare);
                          if (relativeCompare != null) {
                            missingId = R.id.tv_compare_now;
                            TextView tvCompareNow = (TextView) view.findViewById(R.id.tv_compare_now);
                            if (tvCompareNow != null) {
                              missingId = R.id.tv_schoolName1;
                              TextView tvSchoolName1 = (TextView) view.findViewById(R.id.tv_schoolName1);
                              if (tvSchoolName1 != null) {
                                missingId = R.id.tv_schoolName2;
                                TextView tvSchoolName2 = (TextView) view.findViewById(R.id.tv_schoolName2);
                                if (tvSchoolName2 != null) {
                                  missingId = R.id.tv_schoolName3;
                                  TextView tvSchoolName3 = (TextView) view.findViewById(R.id.tv_schoolName3);
                                  if (tvSchoolName3 != null) {
                                    missingId = R.id.tv_schoolName4;
                                    TextView tvSchoolName4 = (TextView) view.findViewById(R.id.tv_schoolName4);
                                    if (tvSchoolName4 != null) {
                                      missingId = R.id.view1;
                                      // There is no cast here, so only the view's presence is
                                      // checked.
                                      View view1 = view.findViewById(R.id.view1);
                                      if (view1 != null) {
                                        // All eighteen lookups found their views by this point, so
                                        // every field of the new binding is non-null.
                                        return new FragmentMyCompareBinding(maincomparelayout,
                                            compareRecyclerview, comparestatus, imgRemove1,
                                            imgRemove2, imgRemove3, imgRemove4, imgSchool1,
                                            imgSchool2, imgSchool3, imgSchool4, linearCompareView,
                                            maincomparelayout, relativeCompare, tvCompareNow,
                                            tvSchoolName1, tvSchoolName2, tvSchoolName3,
                                            tvSchoolName4, view1);
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, a layout with img_school1 to img_school3 but no img_school4 stops at that
    // lookup. It reports img_school4 without checking linear_compare_view or any later id.
    String missingName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
