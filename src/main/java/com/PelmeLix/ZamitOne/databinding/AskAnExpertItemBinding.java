/*
 * Wraps the ask_an_expert_item layout, whose root is a CardView, and resolves its eight TextViews
 * into final fields. inflate creates the view tree and delegates to bind. bind casts the root,
 * looks each text view up by ID and either builds the holder or throws naming the missing ID. The
 * root CardView is reachable both through getRoot and through nearbyschoolitem.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * Immutable; the only way to obtain one is one of the static factories below.
 */
public final class AskAnExpertItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView, since bind assigns it by casting the root and not by an ID lookup.
     */
    @NonNull
    public final CardView nearbyschoolitem;

    @NonNull
    public final TextView textDiscription;

    @NonNull
    public final TextView textImage;

    @NonNull
    public final TextView textImage1;

    @NonNull
    public final TextView textQuestion;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textTime1;

    @NonNull
    public final TextView textday;

    @NonNull
    public final TextView textperson;

    private AskAnExpertItemBinding(@NonNull CardView rootView,
            @NonNull CardView nearbyschoolitem, @NonNull TextView textDiscription,
            @NonNull TextView textImage, @NonNull TextView textImage1, @NonNull TextView textQuestion,
            @NonNull TextView textTime, @NonNull TextView textTime1, @NonNull TextView textday,
            @NonNull TextView textperson) {
        this.rootView = rootView;
        this.nearbyschoolitem = nearbyschoolitem;
        this.textDiscription = textDiscription;
        this.textImage = textImage;
        this.textImage1 = textImage1;
        this.textQuestion = textQuestion;
        this.textTime = textTime;
        this.textTime1 = textTime1;
        this.textday = textday;
        this.textperson = textperson;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AskAnExpertItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached view tree with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AskAnExpertItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached. Attachment happens by hand below, so the value handed to
        // bind is this layout's CardView and not the parent. A null parent combined with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.ask_an_expert_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AskAnExpertItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress and is read after the labeled block to report
        // which view was missing.
        int id;
        missingId: {
            // If the root is not a CardView, binding fails here with ClassCastException rather
            // than with the missing-view message.
            CardView nearbyschoolitem = (CardView) rootView;

            id = R.id.textDiscription;
            // The cast also fails if a view with this ID exists but is not a TextView.
            TextView textDiscription = (TextView) rootView.findViewById(id);
            if (textDiscription == null) {
                break missingId;
            }

            id = R.id.textImage;
            TextView textImage = (TextView) rootView.findViewById(id);
            if (textImage == null) {
                break missingId;
            }

            id = R.id.textImage1;
            TextView textImage1 = (TextView) rootView.findViewById(id);
            if (textImage1 == null) {
                break missingId;
            }

            id = R.id.textQuestion;
            TextView textQuestion = (TextView) rootView.findViewById(id);
            if (textQuestion == null) {
                break missingId;
            }

            id = R.id.textTime;
            TextView textTime = (TextView) rootView.findViewById(id);
            if (textTime == null) {
                break missingId;
            }

            id = R.id.textTime1;
            TextView textTime1 = (TextView) rootView.findViewById(id);
            if (textTime1 == null) {
                break missingId;
            }

            id = R.id.textday;
            TextView textday = (TextView) rootView.findViewById(id);
            if (textday == null) {
                break missingId;
            }

            id = R.id.textperson;
            TextView textperson = (TextView) rootView.findViewById(id);
            if (textperson == null) {
                break missingId;
            }

            return new AskAnExpertItemBinding((CardView) rootView, nearbyschoolitem,
                    textDiscription, textImage, textImage1, textQuestion, textTime, textTime1,
                    textday, textperson);
        }
        // For example, if textTime1 is absent, the first five lookups succeed and the message
        // names R.id.textTime1's resource. The String local can share the label's name because
        // Java keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
