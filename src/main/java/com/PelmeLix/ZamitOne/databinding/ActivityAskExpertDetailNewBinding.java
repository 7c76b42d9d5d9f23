/*
 * Turns an inflated R.layout.activity_ask_expert_detail_new tree into a binding whose public
 * fields point at its views, each found once by id. Control runs from inflate to bind to the
 * private constructor. inflate builds the tree and may add it to a parent. bind searches that tree
 * in a fixed order and stops with a NullPointerException naming the first id it cannot find. When
 * every lookup succeeds, the root RelativeLayout is stored twice, as rootView for getRoot and as
 * relativeParentLayout. The fields are final and set only in the constructor, so a binding stays
 * tied to the tree it was built from.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityAskExpertDetailNewBinding implements ViewBinding {
    /**
     * Every public field is final and non-null in any binding that bind returns, because bind
     * throws before construction if any lookup gives null.
     */
    public final LinearLayout attachedViews;
    /**
     * Declared as Chronometer. If the layout puts another kind of view under counter_tv, bind
     * fails with ClassCastException at the cast, not with the missing-view message.
     */
    public final Chronometer counterTv;
    public final LinearLayout dummyLayout;
    public final FrameLayout frameLayout1;
    public final ImageView glowingMic;
    /**
     * imageBtnPost and ivRecording are bound as ImageButton, while ivAttach, ivCamera and
     * glowingMic are ImageView. The casts in bind must match these declared types.
     */
    public final ImageButton imageBtnPost;
    public final ImageView ivAttach;
    public final ImageView ivCamera;
    public final ImageButton ivRecording;
    public final LinearLayout layoutCount;
    public final TextView lblCount;
    public final LinearLayout linearCancelRecording;
    public final LinearLayout linearFooter;
    /**
     * This is the androidx.core NestedScrollView rather than a platform scroll view, so the id
     * nestedScrollView must hold that class for the cast in bind to pass.
     */
    public final NestedScrollView nestedScrollView;
    public final LinearLayout parentLayout;
    public final EditText postEditText;
    /**
     * Both RecyclerView fields have the same type. bind passes recycler_feedbacklist before
     * recycler_pack_data, and swapping them in either place would still compile but bind the wrong
     * lists.
     */
    public final RecyclerView recyclerFeedbacklist;
    public final RecyclerView recyclerPackData;
    public final RelativeLayout relativeAskTitle;
    public final RelativeLayout relativeEditAttach;
    public final RelativeLayout relativeEditBox;
    /**
     * Same object as rootView. bind casts the root and passes it in both slots, and never looks up
     * any id for this field.
     */
    public final RelativeLayout relativeParentLayout;
    public final RelativeLayout relativeRecordView;
    public final RelativeLayout relativeTouch;
    /**
     * Private, and reached only through getRoot as the ViewBinding interface requires.
     */
    private final RelativeLayout rootView;
    public final TextView textviewHeader;
    public final TextView tvAskMore;
    public final TextView tvHoldRecord;
    public final TextView tvImageCount;
    public final TextView tvRemainResponse1;
    /**
     * The viewLine fields are plain View, so bind checks only that their ids exist, not what class
     * they are.
     */
    public final View viewLine;
    public final View viewLine1;
    public final View viewLine2;
    public final View viewLine3;
    public final View viewLineRec;

    /**
     * Parameter numbering differs from the local names in bind. Here relativeLayout4 is
     * relativeEditBox and relativeLayout5 is relativeParentLayout. In bind, relativeLayout3 is
     * relative_editBox and relativeLayout4 is the root. Only position links the two lists, so
     * neighbouring parameters of the same type can be swapped without a compile error; check an
     * edit against the field assignments below.
     */
    private ActivityAskExpertDetailNewBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, Chronometer chronometer, LinearLayout linearLayout2, FrameLayout frameLayout, ImageView imageView, ImageButton imageButton, ImageView imageView2, ImageView imageView3, ImageButton imageButton2, LinearLayout linearLayout3, TextView textView, LinearLayout linearLayout4, LinearLayout linearLayout5, NestedScrollView nestedScrollView, LinearLayout linearLayout6, EditText editText, RecyclerView recyclerView, RecyclerView recyclerView2, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view, View view2, View view3, View view4, View view5) {
        this.rootView = relativeLayout;
        this.attachedViews = linearLayout;
        this.counterTv = chronometer;
        this.dummyLayout = linearLayout2;
        this.frameLayout1 = frameLayout;
        this.glowingMic = imageView;
        this.imageBtnPost = imageButton;
        this.ivAttach = imageView2;
        this.ivCamera = imageView3;
        this.ivRecording = imageButton2;
        this.layoutCount = linearLayout3;
        this.lblCount = textView;
        this.linearCancelRecording = linearLayout4;
        this.linearFooter = linearLayout5;
        this.nestedScrollView = nestedScrollView;
        this.parentLayout = linearLayout6;
        this.postEditText = editText;
        this.recyclerFeedbacklist = recyclerView;
        this.recyclerPackData = recyclerView2;
        this.relativeAskTitle = relativeLayout2;
        this.relativeEditAttach = relativeLayout3;
        this.relativeEditBox = relativeLayout4;
        this.relativeParentLayout = relativeLayout5;
        this.relativeRecordView = relativeLayout6;
        this.relativeTouch = relativeLayout7;
        this.textviewHeader = textView2;
        this.tvAskMore = textView3;
        this.tvHoldRecord = textView4;
        this.tvImageCount = textView5;
        this.tvRemainResponse1 = textView6;
        this.viewLine = view;
        this.viewLine1 = view2;
        this.viewLine2 = view3;
        this.viewLine3 = view4;
        this.viewLineRec = view5;
    }

    /**
     * Returns RelativeLayout instead of View, which matches the type bind casts the root to.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAskExpertDetailNewBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, LayoutInflater cannot turn the root's XML layout attributes into
        // LayoutParams. A container that later adds this root without params uses its own
        // defaults.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAskExpertDetailNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. A non-null viewGroup still provides layout params for
        // the root. Inflating with attachToRoot true would return the parent instead of the
        // inflated root, and bind needs the root.
        View inflate = layoutInflater.inflate(R.layout.activity_ask_expert_detail_new, viewGroup, false);
        // When z is true, viewGroup must be non-null, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup first stores its id in i, so the throw at the end reports the id whose search
     * broke the chain. findViewById checks the view and its descendants and returns the first
     * match it reaches, so if an id appears more than once, the binding holds only that first
     * view.
     */
    public static ActivityAskExpertDetailNewBinding bind(View view) {
        int i = R.id.attached_views;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.attached_views);
        if (linearLayout != null) {
            i = R.id.counter_tv;
            // Each cast like this one throws ClassCastException when a view exists under the id
            // but has another class; that case never reaches the missing-view message.
            Chronometer chronometer = (Chronometer) view.findViewById(R.id.counter_tv);
            if (chronometer != null) {
                i = R.id.dummyLayout;
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.dummyLayout);
                if (linearLayout2 != null) {
                    i = R.id.frame_layout1;
                    FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.frame_layout1);
                    if (frameLayout != null) {
                        i = R.id.glowing_mic;
                        ImageView imageView = (ImageView) view.findViewById(R.id.glowing_mic);
                        if (imageView != null) {
                            i = R.id.image_btn_post;
                            ImageButton imageButton = (ImageButton) view.findViewById(R.id.image_btn_post);
                            if (imageButton != null) {
                                i = R.id.iv_Attach;
                                ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_Attach);
                                if (imageView2 != null) {
                                    i = R.id.ivCamera;
                                    ImageView imageView3 = (ImageView) view.findViewById(R.id.ivCamera);
                                    if (imageView3 != null) {
                                        i = R.id.iv_recording;
                                        ImageButton imageButton2 = (ImageButton) view.findViewById(R.id.iv_recording);
                                        if (imageButton2 != null) {
                                            i = R.id.layoutCount;
                                            LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.layoutCount);
                                            if (linearLayout3 != null) {
                                                i = R.id.lblCount;
                                                TextView textView = (TextView) view.findViewById(R.id.lblCount);
                                                if (textView != null) {
                                                    i = R.id.linear_cancel_recording;
                                                    LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.linear_cancel_recording);
                                                    if (linearLayout4 != null) {
                                                        i = R.id.linear_footer;
                                                        LinearLayout linearLayout5 = (LinearLayout) view.findViewById(R.id.linear_footer);
                                                        if (linearLayout5 != null) {
                                                            i = R.id.nestedScrollView;
                                                            // The cast here requires the androidx
                                                            // NestedScrollView class, matching the field's
                                                            // declared type.
                                                            NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(R.id.nestedScrollView);
                                                            if (nestedScrollView != null) {
                                                                i = R.id.parent_layout;
                                                                LinearLayout linearLayout6 = (LinearLayout) view.findViewById(R.id.parent_layout);
                                                                if (linearLayout6 != null) {
                                                                    i = R.id.postEditText;
                                                                    EditText editText = (EditText) view.findViewById(R.id.postEditText);
                                                                    if (editText != null) {
                                                                        i = R.id.recycler_feedbacklist;
                                                                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_feedbacklist);
                                                                        if (recyclerView != null) {
                                                                            i = R.id.recycler_pack_data;
                                                                            RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.recycler_pack_data);
                                                                            if (recyclerView2 != null) {
                                                                                i = R.id.relative_ask_title;
                                                                                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relative_ask_title);
                                                                                if (relativeLayout != null) {
                                                                                    i = R.id.relative_edit_attach;
                                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.relative_edit_attach);
                                                                                    if (relativeLayout2 != null) {
                                                                                        i = R.id.relative_editBox;
                                                                                        RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.relative_editBox);
                                                                                        if (relativeLayout3 != null) {
                                                                                            // The root is cast only at this point, after the
                                                                                            // first twenty-one children have been found. A
                                                                                            // missing earlier child is therefore reported before
                                                                                            // a root of the wrong class. i is not updated for
                                                                                            // this cast, so a non-RelativeLayout root gives
                                                                                            // ClassCastException rather than the missing-view
                                                                                            // message.
                                                                                            RelativeLayout relativeLayout4 = (RelativeLayout) view;
                                                                                            i = R.id.relative_record_view;
                                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) view.findViewById(R.id.relative_record_view);
                                                                                            if (relativeLayout5 != null) {
                                                                                                i = R.id.relative_touch;
                                                                                                RelativeLayout relativeLayout6 = (RelativeLayout) view.findViewById(R.id.relative_touch);
                                                                                                if (relativeLayout6 != null) {
                                                                                                    i = R.id.textview_header;
                                                                                                    TextView textView2 = (TextView) view.findViewById(R.id.textview_header);
                                                                                                    if (textView2 != null) {
                                                                                                        i = R.id.tv_ask_more;
                                                                                                        TextView textView3 = (TextView) view.findViewById(R.id.tv_ask_more);
                                                                                                        if (textView3 != null) {
                                                                                                            i = R.id.tv_holdRecord;
                                                                                                            TextView textView4 = (TextView) view.findViewById(R.id.tv_holdRecord);
                                                                                                            if (textView4 != null) {
                                                                                                                i = R.id.tvImageCount;
                                                                                                                TextView textView5 = (TextView) view.findViewById(R.id.tvImageCount);
                                                                                                                if (textView5 != null) {
                                                                                                                    i = R.id.tv_remain_response1;
                                                                                                                    TextView textView6 = (TextView) view.findViewById(R.id.tv_remain_response1);
                                                                                                                    if (textView6 != null) {
                                                                                                                        i = R.id.view_line;
                                                                                                                        // From here to the end, results stay plain View with
                                                                                                                        // no cast, so these five ids only need to be present
                                                                                                                        // in the tree.
                                                                                                                        View findViewById = view.findViewById(R.id.view_line);
                                                                                                                        if (findViewById != null) {
                                                                                                                            i = R.id.view_line1;
                                                                                                                            View findViewById2 = view.findViewById(R.id.view_line1);
                                                                                                                            if (findViewById2 != null) {
                                                                                                                                i = R.id.viewLine2;
                                                                                                                                View findViewById3 = view.findViewById(R.id.viewLine2);
                                                                                                                                if (findViewById3 != null) {
                                                                                                                                    i = R.id.viewLine3;
                                                                                                                                    View findViewById4 = view.findViewById(R.id.viewLine3);
                                                                                                                                    if (findViewById4 != null) {
                                                                                                                                        i = R.id.view_line_rec;
                                                                                                                                        View findViewById5 = view.findViewById(R.id.view_line_rec);
                                                                                                                                        if (findViewById5 != null) {
                                                                                                                                            // This line runs only when every lookup returned
                                                                                                                                            // non-null. relativeLayout4 is passed twice, first
                                                                                                                                            // as rootView and again in the relativeParentLayout
                                                                                                                                            // slot. relativeLayout3, the relative_editBox view,
                                                                                                                                            // goes into the slot the constructor names
                                                                                                                                            // relativeLayout4.
                                                                                                                                            return new ActivityAskExpertDetailNewBinding(relativeLayout4, linearLayout, chronometer, linearLayout2, frameLayout, imageView, imageButton, imageView2, imageView3, imageButton2, linearLayout3, textView, linearLayout4, linearLayout5, nestedScrollView, linearLayout6, editText, recyclerView, recyclerView2, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, textView2, textView3, textView4, textView5, textView6, findViewById, findViewById2, findViewById3, findViewById4, findViewById5);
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
        // Example: suppose attached_views through postEditText are found but recycler_feedbacklist
        // is missing. i was set to R.id.recycler_feedbacklist just before that lookup, so the
        // message ends in id/recycler_feedbacklist, and the later ids are never searched.
        // getResourceName adds the package and type in front of the entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
