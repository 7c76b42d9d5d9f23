/*
 * Turns an inflated ask-an-expert layout tree into one object whose public fields point at its
 * views, so each view is looked up by id only once. Control runs from inflate to bind to the
 * private constructor. inflate builds the tree from R.layout.activity_ask_an_expert and may add it
 * to a parent. bind searches the tree in a fixed order, and either returns a binding with every
 * field set or throws a NullPointerException at the first id it cannot find. The fields are final
 * and set only in the constructor, so a binding stays tied to the tree it was built from; a new
 * tree needs a new bind call.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityAskAnExpertBinding implements ViewBinding {
    public final TextView buttonShowDropDownDate;
    public final EditText editQuery;
    public final EditText editTitle;
    public final ImageView imgAttachImage;
    public final ImageView ivDropDownDate;
    public final RelativeLayout layoutDate;
    public final LinearLayout linearAttachment;
    /**
     * Private and read only through getRoot, which the ViewBinding interface requires.
     */
    private final RelativeLayout rootView;
    /**
     * Not found by id: bind casts the root view itself and passes it here as well as to rootView.
     * This field and getRoot therefore return the same RelativeLayout.
     */
    public final RelativeLayout relativeParentLayout;
    public final RelativeLayout relativeTouch;
    public final TextView tvAttachText;
    public final TextView tvCount;
    public final TextView tvCountOther;
    public final TextView tvImageCount;
    public final TextView tvMessage1;
    public final TextView tvMessage2;
    public final TextView tvSubmit;
    public final View viewOther;
    public final View viewlinetitle;

    /**
     * Arguments are matched only by position, and the local names in bind are numbered
     * differently. In bind, relativeLayout is layoutDate and relativeLayout2 is the root, but here
     * relativeLayout2 is layoutDate and relativeLayout is the root. Neighbouring parameters of the
     * same type can be swapped in either list without a compile error, and views would then land
     * in the wrong fields.
     */
    private ActivityAskAnExpertBinding(RelativeLayout relativeLayout, TextView textView, EditText editText, EditText editText2, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout2, LinearLayout linearLayout, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, View view, View view2) {
        this.rootView = relativeLayout;
        this.buttonShowDropDownDate = textView;
        this.editQuery = editText;
        this.editTitle = editText2;
        this.imgAttachImage = imageView;
        this.ivDropDownDate = imageView2;
        this.layoutDate = relativeLayout2;
        this.linearAttachment = linearLayout;
        this.relativeParentLayout = relativeLayout3;
        this.relativeTouch = relativeLayout4;
        this.tvAttachText = textView2;
        this.tvCount = textView3;
        this.tvCountOther = textView4;
        this.tvImageCount = textView5;
        this.tvMessage1 = textView6;
        this.tvMessage2 = textView7;
        this.tvSubmit = textView8;
        this.viewOther = view;
        this.viewlinetitle = view2;
    }

    /**
     * Returns RelativeLayout rather than View, which matches the cast bind applies to the root.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAskAnExpertBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, LayoutInflater has nothing to build LayoutParams from, so the root's
        // own XML layout attributes are not applied at inflate time. A container that later adds
        // the root without params supplies its own defaults.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAskAnExpertBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, even when z is true. A non-null viewGroup is still used to
        // build layout params for the root. Attaching is done below because inflating with
        // attachToRoot true would return the parent, and bind needs the inflated root.
        View inflate = layoutInflater.inflate(R.layout.activity_ask_an_expert, viewGroup, false);
        // When z is true, viewGroup must be non-null, because addView is then called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up each required id under view in a fixed order and stops at the first one that is
     * missing. i always holds the id of the lookup in progress, so the exception names exactly
     * that id. For example, if only edit_query is absent, the message is "Missing required view
     * with ID: com.PelmeLix.ZamitOne:id/edit_query".
     */
    public static ActivityAskAnExpertBinding bind(View view) {
        int i = R.id.buttonShowDropDownDate;
        // If the view under an id is a different class, this cast throws ClassCastException; that
        // case never reaches the missing-view message at the end.
        TextView textView = (TextView) view.findViewById(R.id.buttonShowDropDownDate);
        if (textView != null) {
            i = R.id.edit_query;
            EditText editText = (EditText) view.findViewById(R.id.edit_query);
            if (editText != null) {
                i = R.id.edit_title;
                EditText editText2 = (EditText) view.findViewById(R.id.edit_title);
                if (editText2 != null) {
                    i = R.id.img_attachImage;
                    ImageView imageView = (ImageView) view.findViewById(R.id.img_attachImage);
                    if (imageView != null) {
                        i = R.id.ivDropDownDate;
                        ImageView imageView2 = (ImageView) view.findViewById(R.id.ivDropDownDate);
                        if (imageView2 != null) {
                            i = R.id.layoutDate;
                            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.layoutDate);
                            if (relativeLayout != null) {
                                i = R.id.linear_attachment;
                                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linear_attachment);
                                if (linearLayout != null) {
                                    // The root is cast only at this point, after the first seven
                                    // children have been found. A missing earlier child is
                                    // therefore reported before a root of the wrong class. i is
                                    // not updated for this cast, so a non-RelativeLayout root
                                    // gives ClassCastException rather than the missing-view
                                    // message.
                                    RelativeLayout relativeLayout2 = (RelativeLayout) view;
                                    i = R.id.relative_touch;
                                    RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.relative_touch);
                                    if (relativeLayout3 != null) {
                                        i = R.id.tv_attachText;
                                        TextView textView2 = (TextView) view.findViewById(R.id.tv_attachText);
                                        if (textView2 != null) {
                                            i = R.id.tv_count;
                                            TextView textView3 = (TextView) view.findViewById(R.id.tv_count);
                                            if (textView3 != null) {
                                                i = R.id.tvCountOther;
                                                TextView textView4 = (TextView) view.findViewById(R.id.tvCountOther);
                                                if (textView4 != null) {
                                                    i = R.id.tvImageCount;
                                                    TextView textView5 = (TextView) view.findViewById(R.id.tvImageCount);
                                                    if (textView5 != null) {
                                                        i = R.id.tv_message1;
                                                        TextView textView6 = (TextView) view.findViewById(R.id.tv_message1);
                                                        if (textView6 != null) {
                                                            i = R.id.tv_message2;
                                                            TextView textView7 = (TextView) view.findViewById(R.id.tv_message2);
                                                            if (textView7 != null) {
                                                                i = R.id.tv_submit;
                                                                TextView textView8 = (TextView) view.findViewById(R.id.tv_submit);
                                                                if (textView8 != null) {
                                                                    i = R.id.viewOther;
                                                                    // The last two lookups keep the result as a plain
                                                                    // View with no cast, so these ids only need to
                                                                    // exist.
                                                                    View findViewById = view.findViewById(R.id.viewOther);
                                                                    if (findViewById != null) {
                                                                        i = R.id.viewlinetitle;
                                                                        View findViewById2 = view.findViewById(R.id.viewlinetitle);
                                                                        if (findViewById2 != null) {
                                                                            // This line runs only when every lookup returned
                                                                            // non-null, so no field of the new binding is null.
                                                                            // relativeLayout2 appears twice because the root
                                                                            // fills both rootView and relativeParentLayout.
                                                                            return new ActivityAskAnExpertBinding(relativeLayout2, textView, editText, editText2, imageView, imageView2, relativeLayout, linearLayout, relativeLayout2, relativeLayout3, textView2, textView3, textView4, textView5, textView6, textView7, textView8, findViewById, findViewById2);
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
        // Each failed null check falls out through the closing braces to this single throw. A
        // lookup added to the chain must get its own nested if, or a null result from it would go
        // into the binding unchecked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
