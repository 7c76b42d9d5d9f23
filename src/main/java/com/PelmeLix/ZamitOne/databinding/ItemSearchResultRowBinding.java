/*
 * Binds the views of the item_search_result_row layout to typed fields, so callers can reach each
 * child without doing their own lookups. Callers start with one of the inflate methods, or call
 * bind on a view that is already inflated. inflate builds the view tree from the layout resource
 * and passes it to bind. bind looks up the 44 child views by id in a fixed order and builds the
 * binding only after every lookup has returned a non-null view, so every public field of a built
 * instance is set. The first id that is not found ends the chain and is named in a
 * NullPointerException message. The root RelativeLayout is held privately and exposed through
 * getRoot.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A final holder that is built only by bind, through the private constructor. It keeps no state
 * besides the 45 final view references, so each binding stays tied to the one view tree it was
 * built from.
 */
public final class ItemSearchResultRowBinding implements ViewBinding {
    /**
     * Each public final field holds the view found under the id of the same name, or its
     * snake_case form. For example, imageAdd comes from R.id.image_add and imgSchoolLocation comes
     * from R.id.img_SchoolLocation.
     */
    public final ImageView filterimage;
    public final RelativeLayout filterlayout;
    public final TextView filtertext;
    public final ImageView imageAdd;
    public final ImageView imgFri;
    /**
     * Bound from R.id.img_number_review1 and kept apart from imgReview, which is looked up under
     * its own id.
     */
    public final ImageView imgNumberReview1;
    public final ImageView imgRate;
    public final ImageView imgReview;
    public final ImageView imgSchoolLocation;
    public final ImageView ivMore;
    /**
     * Declared as the makeramen RoundedImageView rather than a plain ImageView, so the view under
     * R.id.ivSearchSelectThum must be that class or a subclass for the cast in bind to succeed.
     */
    public final RoundedImageView ivSearchSelectThum;
    /**
     * Uses the AndroidX appcompat LinearLayoutCompat, not the platform LinearLayout. The same
     * holds for lldistance and llreview, which bind also casts to this type.
     */
    public final LinearLayoutCompat layoutZQ;
    public final LinearLayout linearAdd;
    public final LinearLayout linearFriSchool;
    /**
     * Typed as RelativeLayout, to match the cast that bind applies to the view found under
     * R.id.linear_main.
     */
    public final RelativeLayout linearMain;
    public final LinearLayout linearMap;
    public final LinearLayout linearRateSchool;
    public final LinearLayout linearReviewSchool;
    public final LinearLayout linearSchoolLocation;
    /**
     * Bound from R.id.listbottom_layout; the underscore in the id becomes camel case in the field
     * name.
     */
    public final LinearLayout listbottomLayout;
    public final LinearLayoutCompat lldistance;
    public final LinearLayoutCompat llreview;
    /**
     * An AndroidX CardView, found under R.id.nearbyschoolitem like any other child of the root.
     */
    public final CardView nearbyschoolitem;
    public final LinearLayout newBottomLayout;
    /**
     * A RelativeLayout from R.id.relative_map. It is separate from linearMap, a LinearLayout from
     * R.id.linear_map, and both must exist in the layout.
     */
    public final RelativeLayout relativeMap;
    public final RelativeLayout relaxfilterlayout;
    public final TextView relaxfiltertext;
    /**
     * Private, unlike the other fields, so callers reach it only through getRoot. It is the same
     * object bind was given, not a child found by id.
     */
    private final RelativeLayout rootView;
    /**
     * Comes from R.id.school_layout and, like linearMain, is typed as RelativeLayout.
     */
    public final RelativeLayout schoolLayout;
    public final TextView textSearchSelectBoard;
    public final TextView textSearchSelectTile;
    public final TextView tvAdd;
    public final TextView tvAddress;
    public final TextView tvDistance;
    /**
     * Bound from its own id, R.id.tvDistanse, which is separate from tvDistance. The two are
     * looked up independently, and both must exist for bind to succeed.
     */
    public final TextView tvDistanse;
    public final TextView tvFriText;
    public final TextView tvNumberFri;
    public final TextView tvNumberRate;
    public final TextView tvNumberReview;
    public final TextView tvRatingText;
    public final TextView tvReviewText;
    public final TextView tvSchoolAddress1;
    public final TextView tvSchoolLocation;
    public final TextView tvTotalReview;
    /**
     * The last view bind looks up; once this lookup succeeds, the binding is built.
     */
    public final TextView tvTotalZQ;

    /**
     * Private, so within this class bind is the only way to build an instance. The arguments
     * arrive already checked for null and in the order bind looked them up, and each one is stored
     * unchanged in the field of the same name.
     */
    private ItemSearchResultRowBinding(RelativeLayout rootView, ImageView filterimage, RelativeLayout filterlayout, TextView filtertext, ImageView imageAdd, ImageView imgFri, ImageView imgNumberReview1, ImageView imgRate, ImageView imgReview, ImageView imgSchoolLocation, ImageView ivMore, RoundedImageView ivSearchSelectThum, LinearLayoutCompat layoutZQ, LinearLayout linearAdd, LinearLayout linearFriSchool, RelativeLayout linearMain, LinearLayout linearMap, LinearLayout linearRateSchool, LinearLayout linearReviewSchool, LinearLayout linearSchoolLocation, LinearLayout listbottomLayout, LinearLayoutCompat lldistance, LinearLayoutCompat llreview, CardView nearbyschoolitem, LinearLayout newBottomLayout, RelativeLayout relativeMap, RelativeLayout relaxfilterlayout, TextView relaxfiltertext, RelativeLayout schoolLayout, TextView textSearchSelectBoard, TextView textSearchSelectTile, TextView tvAdd, TextView tvAddress, TextView tvDistance, TextView tvDistanse, TextView tvFriText, TextView tvNumberFri, TextView tvNumberRate, TextView tvNumberReview, TextView tvRatingText, TextView tvReviewText, TextView tvSchoolAddress1, TextView tvSchoolLocation, TextView tvTotalReview, TextView tvTotalZQ) {
        // The root is stored first, but it comes from the view passed to bind, not from a
        // findViewById call.
        this.rootView = rootView;
        this.filterimage = filterimage;
        this.filterlayout = filterlayout;
        this.filtertext = filtertext;
        this.imageAdd = imageAdd;
        this.imgFri = imgFri;
        this.imgNumberReview1 = imgNumberReview1;
        this.imgRate = imgRate;
        this.imgReview = imgReview;
        this.imgSchoolLocation = imgSchoolLocation;
        this.ivMore = ivMore;
        this.ivSearchSelectThum = ivSearchSelectThum;
        this.layoutZQ = layoutZQ;
        this.linearAdd = linearAdd;
        this.linearFriSchool = linearFriSchool;
        this.linearMain = linearMain;
        this.linearMap = linearMap;
        this.linearRateSchool = linearRateSchool;
        this.linearReviewSchool = linearReviewSchool;
        this.linearSchoolLocation = linearSchoolLocation;
        this.listbottomLayout = listbottomLayout;
        this.lldistance = lldistance;
        this.llreview = llreview;
        this.nearbyschoolitem = nearbyschoolitem;
        this.newBottomLayout = newBottomLayout;
        this.relativeMap = relativeMap;
        this.relaxfilterlayout = relaxfilterlayout;
        this.relaxfiltertext = relaxfiltertext;
        this.schoolLayout = schoolLayout;
        this.textSearchSelectBoard = textSearchSelectBoard;
        this.textSearchSelectTile = textSearchSelectTile;
        this.tvAdd = tvAdd;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvDistanse = tvDistanse;
        this.tvFriText = tvFriText;
        this.tvNumberFri = tvNumberFri;
        this.tvNumberRate = tvNumberRate;
        this.tvNumberReview = tvNumberReview;
        this.tvRatingText = tvRatingText;
        this.tvReviewText = tvReviewText;
        this.tvSchoolAddress1 = tvSchoolAddress1;
        this.tvSchoolLocation = tvSchoolLocation;
        this.tvTotalReview = tvTotalReview;
        // No checks happen here: the constructor relies on the null checks bind has already made
        // for every argument.
        this.tvTotalZQ = tvTotalZQ;
    }

    /**
     * Implements ViewBinding so generic code can fetch the row's top view. The covariant
     * RelativeLayout return type lets callers use RelativeLayout methods without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        // Returns the same view handed to bind, so for callers of inflate it is the freshly
        // inflated row.
        return this.rootView;
    }

    /**
     * Inflates with a null parent and no attaching. With a null root, LayoutInflater gives the row
     * no LayoutParams from a parent, and the caller must add the row to a container itself.
     */
    public static ItemSearchResultRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the row layout and binds it. viewGroup may be null only when attachToParent is
     * false; if attachToParent is true and viewGroup is null, the addView call throws a
     * NullPointerException. Passing a parent with false gives the root layout params generated by
     * that parent while leaving it detached.
     */
    public static ItemSearchResultRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater always gets false here, even when attachToParent is true. It then returns
        // the row itself rather than the parent, which bind needs because it casts the root to
        // RelativeLayout.
        View inflate = layoutInflater.inflate(R.layout.item_search_result_row, viewGroup, false);
        if (attachToParent) {
            // Attaching by hand keeps the inflate variable pointing at the row. addView with no
            // index places the row after the parent's existing children.
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so if an id is missing the exception is thrown even though
        // the row has already been added to viewGroup.
        return bind(inflate);
    }

    /**
     * Builds a binding for a view inflated elsewhere. view must be the row's RelativeLayout root
     * and must contain all 44 ids. The lookups run from filterimage down to tvTotalZQ, each one
     * inside the null check of the one before. The constructor runs only when all of them succeed;
     * otherwise control falls out of the nesting to the throw at the end.
     */
    public static ItemSearchResultRowBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be named in the exception
        int id = R.id.filterimage;
        // findViewById searches view and its descendants and returns null when no view has the id.
        // The cast assumes the layout declares an ImageView here; a view of another type raises
        // ClassCastException instead of the missing-view exception.
        ImageView filterimage = (ImageView) view.findViewById(id);
        if (filterimage != null) {
            // Each step overwrites id before its lookup, so when a lookup returns null, id still
            // names that exact view. Moving the assignment after the lookup would make the
            // exception name the previous view.
            id = R.id.filterlayout;
            RelativeLayout filterlayout = (RelativeLayout) view.findViewById(id);
            if (filterlayout != null) {
                id = R.id.filtertext;
                TextView filtertext = (TextView) view.findViewById(id);
                if (filtertext != null) {
                    // Resource ids keep the layout's names, so the field imageAdd is found under
                    // R.id.image_add. Renaming the id in the layout changes the R constant this
                    // line refers to.
                    id = R.id.image_add;
                    ImageView imageAdd = (ImageView) view.findViewById(id);
                    if (imageAdd != null) {
                        id = R.id.img_fri;
                        ImageView imgFri = (ImageView) view.findViewById(id);
                        if (imgFri != null) {
                            id = R.id.img_number_review1;
                            ImageView imgNumberReview1 = (ImageView) view.findViewById(id);
                            if (imgNumberReview1 != null) {
                                id = R.id.img_rate;
                                ImageView imgRate = (ImageView) view.findViewById(id);
                                if (imgRate != null) {
                                    id = R.id.img_review;
                                    ImageView imgReview = (ImageView) view.findViewById(id);
                                    if (imgReview != null) {
                                        // The mixed case in the resource name is kept:
                                        // R.id.img_SchoolLocation maps to the field
                                        // imgSchoolLocation.
                                        id = R.id.img_SchoolLocation;
                                        ImageView imgSchoolLocation = (ImageView) view.findViewById(id);
                                        if (imgSchoolLocation != null) {
                                            id = R.id.ivMore;
                                            ImageView ivMore = (ImageView) view.findViewById(id);
                                            if (ivMore != null) {
                                                id = R.id.ivSearchSelectThum;
                                                // Cast to the library's RoundedImageView; a plain
                                                // ImageView in the layout would fail here with
                                                // ClassCastException.
                                                RoundedImageView ivSearchSelectThum = (RoundedImageView) view.findViewById(id);
                                                if (ivSearchSelectThum != null) {
                                                    id = R.id.layoutZQ;
                                                    // A LinearLayoutCompat cast; lldistance and llreview
                                                    // further down need the same type.
                                                    LinearLayoutCompat layoutZQ = (LinearLayoutCompat) view.findViewById(id);
                                                    if (layoutZQ != null) {
                                                        id = R.id.linear_add;
                                                        LinearLayout linearAdd = (LinearLayout) view.findViewById(id);
                                                        if (linearAdd != null) {
                                                            id = R.id.linear_friSchool;
                                                            LinearLayout linearFriSchool = (LinearLayout) view.findViewById(id);
                                                            if (linearFriSchool != null) {
                                                                id = R.id.linear_main;
                                                                // The view under R.id.linear_main is cast to
                                                                // RelativeLayout, not LinearLayout, so the layout
                                                                // must use a RelativeLayout or a subclass there.
                                                                RelativeLayout linearMain = (RelativeLayout) view.findViewById(id);
                                                                if (linearMain != null) {
                                                                    id = R.id.linear_map;
                                                                    LinearLayout linearMap = (LinearLayout) view.findViewById(id);
                                                                    if (linearMap != null) {
                                                                        id = R.id.linear_rateSchool;
                                                                        LinearLayout linearRateSchool = (LinearLayout) view.findViewById(id);
                                                                        if (linearRateSchool != null) {
                                                                            id = R.id.linear_ReviewSchool;
                                                                            LinearLayout linearReviewSchool = (LinearLayout) view.findViewById(id);
                                                                            if (linearReviewSchool != null) {
                                                                                id = R.id.linearSchoolLocation;
                                                                                LinearLayout linearSchoolLocation = (LinearLayout) view.findViewById(id);
                                                                                if (linearSchoolLocation != null) {
                                                                                    id = R.id.listbottom_layout;
                                                                                    LinearLayout listbottomLayout = (LinearLayout) view.findViewById(id);
                                                                                    if (listbottomLayout != null) {
                                                                                        id = R.id.lldistance;
                                                                                        LinearLayoutCompat lldistance = (LinearLayoutCompat) view.findViewById(id);
                                                                                        if (lldistance != null) {
                                                                                            id = R.id.llreview;
                                                                                            LinearLayoutCompat llreview = (LinearLayoutCompat) view.findViewById(id);
                                                                                            if (llreview != null) {
                                                                                                id = R.id.nearbyschoolitem;
                                                                                                // A CardView cast. nearbyschoolitem is bound like
                                                                                                // any other child and takes the same place in the
                                                                                                // check chain.
                                                                                                CardView nearbyschoolitem = (CardView) view.findViewById(id);
                                                                                                if (nearbyschoolitem != null) {
                                                                                                    id = R.id.newBottomLayout;
                                                                                                    LinearLayout newBottomLayout = (LinearLayout) view.findViewById(id);
                                                                                                    if (newBottomLayout != null) {
                                                                                                        id = R.id.relative_map;
                                                                                                        RelativeLayout relativeMap = (RelativeLayout) view.findViewById(id);
                                                                                                        if (relativeMap != null) {
                                                                                                            id = R.id.relaxfilterlayout;
                                                                                                            RelativeLayout relaxfilterlayout = (RelativeLayout) view.findViewById(id);
                                                                                                            if (relaxfilterlayout != null) {
                                                                                                                id = R.id.relaxfiltertext;
                                                                                                                TextView relaxfiltertext = (TextView) view.findViewById(id);
                                                                                                                if (relaxfiltertext != null) {
                                                                                                                    id = R.id.school_layout;
                                                                                                                    RelativeLayout schoolLayout = (RelativeLayout) view.findViewById(id);
                                                                                                                    if (schoolLayout != null) {
                                                                                                                        id = R.id.textSearchSelectBoard;
                                                                                                                        TextView textSearchSelectBoard = (TextView) view.findViewById(id);
                                                                                                                        if (textSearchSelectBoard != null) {
                                                                                                                            id = R.id.textSearchSelectTile;
                                                                                                                            TextView textSearchSelectTile = (TextView) view.findViewById(id);
                                                                                                                            if (textSearchSelectTile != null) {
                                                                                                                                id = R.id.tv_add;
                                                                                                                                TextView tvAdd = (TextView) view.findViewById(id);
                                                                                                                                if (tvAdd != null) {
                                                                                                                                    id = R.id.tvAddress;
                                                                                                                                    TextView tvAddress = (TextView) view.findViewById(id);
                                                                                                                                    if (tvAddress != null) {
                                                                                                                                        id = R.id.tvDistance;
                                                                                                                                        TextView tvDistance = (TextView) view.findViewById(id);
                                                                                                                                        if (tvDistance != null) {
                                                                                                                                            id = R.id.tvDistanse;
                                                                                                                                            // Looked up separately from tvDistance just above.
                                                                                                                                            // The two ids are distinct constants, and each must
                                                                                                                                            // resolve.
                                                                                                                                            TextView tvDistanse = (TextView) view.findViewById(id);
                                                                                                                                            if (tvDistanse != null) {
                                                                                                                                                id = R.id.tv_friText;
                                                                                                                                                TextView tvFriText = (TextView) view.findViewById(id);
                                                                                                                                                if (tvFriText != null) {
                                                                                                                                                    id = R.id.tv_number_fri;
                                                                                                                                                    TextView tvNumberFri = (TextView) view.findViewById(id);
                                                                                                                                                    if (tvNumberFri != null) {
                                                                                                                                                        id = R.id.tv_number_rate;
                                                                                                                                                        TextView tvNumberRate = (TextView) view.findViewById(id);
                                                                                                                                                        if (tvNumberRate != null) {
                                                                                                                                                            id = R.id.tv_number_review;
                                                                                                                                                            TextView tvNumberReview = (TextView) view.findViewById(id);
                                                                                                                                                            if (tvNumberReview != null) {
                                                                                                                                                                id = R.id.tv_ratingText;
                                                                                                                                                                TextView tvRatingText = (TextView) view.findViewById(id);
                                                                                                                                                                if (tvRatingText != null) {
                                                                                                                                                                    id = R.id.tv_reviewText;
                                                                                                                                                                    TextView tvReviewText = (TextView) view.findViewById(id);
                                                                                                                                                                    if (tvReviewText != null) {
                                                                                                                                                                        id = R.id.tv_school_address1;
                                                                                                                                                                        TextView tvSchoolAddress1 = (TextView) view.findViewById(id);
                                                                                                                                                                        if (tvSchoolAddress1 != null) {
                                                                                                                                                                            id = R.id.tvSchoolLocation;
                                                                                                                                                                            TextView tvSchoolLocation = (TextView) view.findViewById(id);
                                                                                                                                                                            if (tvSchoolLocation != null) {
                                                                                                                                                                                id = R.id.tvTotalReview;
                                                                                                                                                                                TextView tvTotalReview = (TextView) view.findViewById(id);
                                                                                                                                                                                if (tvTotalReview != null) {
                                                                                                                                                                                    id = R.id.tvTotalZQ;
                                                                                                                                                                                    // The last lookup in the chain. It is also the id
                                                                                                                                                                                    // reported when this view is the only one missing.
                                                                                                                                                                                    TextView tvTotalZQ = (TextView) view.findViewById(id);
                                                                                                                                                                                    if (tvTotalZQ != null) {
                                                                                                                                                                                        // Reached only when all 44 lookups returned
                                                                                                                                                                                        // non-null. The root cast requires view itself to be
                                                                                                                                                                                        // a RelativeLayout. If view is, for example, a
                                                                                                                                                                                        // FrameLayout wrapping the row, the lookups can
                                                                                                                                                                                        // still succeed because they search descendants, but
                                                                                                                                                                                        // this cast throws ClassCastException. The argument
                                                                                                                                                                                        // order must match the constructor's parameter list,
                                                                                                                                                                                        // since many neighbouring arguments share a type and
                                                                                                                                                                                        // a swap would still compile.
                                                                                                                                                                                        return new ItemSearchResultRowBinding((RelativeLayout) view, filterimage, filterlayout, filtertext, imageAdd, imgFri, imgNumberReview1, imgRate, imgReview, imgSchoolLocation, ivMore, ivSearchSelectThum, layoutZQ, linearAdd, linearFriSchool, linearMain, linearMap, linearRateSchool, linearReviewSchool, linearSchoolLocation, listbottomLayout, lldistance, llreview, nearbyschoolitem, newBottomLayout, relativeMap, relaxfilterlayout, relaxfiltertext, schoolLayout, textSearchSelectBoard, textSearchSelectTile, tvAdd, tvAddress, tvDistance, tvDistanse, tvFriText, tvNumberFri, tvNumberRate, tvNumberReview, tvRatingText, tvReviewText, tvSchoolAddress1, tvSchoolLocation, tvTotalReview, tvTotalZQ);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; id still holds that lookup's id. For example, if
        // filterimage and filterlayout are found but filtertext is not, id equals R.id.filtertext.
        // getResourceName then turns it into the full package:type/entry name, so the message ends
        // in id/filtertext. The method throws instead of returning null, so callers never receive
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
