/*
 * Binds the views of the competition user detail layout to typed fields so callers can reach them
 * without repeated lookups. A binding is built only through inflate or bind. inflate creates the
 * view tree from the layout resource, adds it to a parent if asked, and hands the tree to bind.
 * bind looks up each required view by id in a fixed order, returns a binding once all are found,
 * and otherwise throws with the resource name of the first id it could not find. The binding holds
 * no state beyond these final view references.
 */
package com.PelmeLix.ZamitOne.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;
import com.PelmeLix.ZamitOne.Util.CustomScrollView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is set once by the constructor and holds a view from the same inflated tree,
 * so none is null after a successful bind.
 */
public final class ActivityCompetitionUserDetailBinding implements ViewBinding {
    @NonNull
    public final CheckBox chkAssociateSchool;

    @NonNull
    public final TextInputLayout classInputLayout;

    @NonNull
    public final RelativeLayout classLayout;

    @NonNull
    public final View classdivider;

    @NonNull
    public final RelativeLayout dobLayout;

    @NonNull
    public final TextInputLayout dobinputtext;

    @NonNull
    public final EditText etEMail;

    @NonNull
    public final EditText etFirstName;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final AutoCompleteTextView etSearchSchool;

    @NonNull
    public final ImageView ivClassDropDown;

    @NonNull
    public final ImageView ivDob;

    /**
     * Typed as the app's own CustomScrollView, so the layout element with this id must be that
     * class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final CustomScrollView mainScrollView;

    @NonNull
    public final TextInputLayout mobileNumberinputtext;

    /**
     * This is not a separate child view: bind fills it with the root view itself, so it is the
     * same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final ProgressBar progressBarLoder;

    @NonNull
    public final RecyclerView searchList;

    @NonNull
    public final ListView searchListView;

    @NonNull
    public final CardView setSearchCardView;

    @NonNull
    public final TextInputLayout textInputEmail;

    @NonNull
    public final TextInputLayout textInputName;

    @NonNull
    public final TextInputLayout textInputSchool;

    @NonNull
    public final LinearLayout textMobile;

    @NonNull
    public final EditText tvClass;

    @NonNull
    public final EditText tvDob;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvWaiting;

    @NonNull
    public final View viewDob;

    @NonNull
    public final View viewEmail;

    @NonNull
    public final View viewName;

    @NonNull
    public final View viewSchool;

    /**
     * Root of the bound tree; it is private, so callers read it only through getRoot, which
     * returns it as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so bind is the only caller. bind checks every argument first, and the constructor
     * just stores the references with no checks of its own.
     */
    private ActivityCompetitionUserDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox chkAssociateSchool, @NonNull TextInputLayout classInputLayout,
            @NonNull RelativeLayout classLayout, @NonNull View classdivider, @NonNull RelativeLayout dobLayout,
            @NonNull TextInputLayout dobinputtext, @NonNull EditText etEMail, @NonNull EditText etFirstName,
            @NonNull EditText etMobile, @NonNull AutoCompleteTextView etSearchSchool,
            @NonNull ImageView ivClassDropDown, @NonNull ImageView ivDob, @NonNull CustomScrollView mainScrollView,
            @NonNull TextInputLayout mobileNumberinputtext, @NonNull RelativeLayout parentLayout,
            @NonNull ProgressBar progressBarLoder, @NonNull RecyclerView searchList,
            @NonNull ListView searchListView, @NonNull CardView setSearchCardView,
            @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputName,
            @NonNull TextInputLayout textInputSchool, @NonNull LinearLayout textMobile, @NonNull EditText tvClass,
            @NonNull EditText tvDob, @NonNull TextView tvDone, @NonNull TextView tvWaiting, @NonNull View viewDob,
            @NonNull View viewEmail, @NonNull View viewName, @NonNull View viewSchool) {
        // The parameters are positional, and bind passes the views in the order it looked them up.
        // Many share a type (View, EditText, TextInputLayout), so swapping two of them still
        // compiles but binds the wrong view.
        this.rootView = rootView;
        this.chkAssociateSchool = chkAssociateSchool;
        this.classInputLayout = classInputLayout;
        this.classLayout = classLayout;
        this.classdivider = classdivider;
        this.dobLayout = dobLayout;
        this.dobinputtext = dobinputtext;
        this.etEMail = etEMail;
        this.etFirstName = etFirstName;
        this.etMobile = etMobile;
        this.etSearchSchool = etSearchSchool;
        this.ivClassDropDown = ivClassDropDown;
        this.ivDob = ivDob;
        this.mainScrollView = mainScrollView;
        this.mobileNumberinputtext = mobileNumberinputtext;
        this.parentLayout = parentLayout;
        this.progressBarLoder = progressBarLoder;
        this.searchList = searchList;
        this.searchListView = searchListView;
        this.setSearchCardView = setSearchCardView;
        this.textInputEmail = textInputEmail;
        this.textInputName = textInputName;
        this.textInputSchool = textInputSchool;
        this.textMobile = textMobile;
        this.tvClass = tvClass;
        this.tvDob = tvDob;
        this.tvDone = tvDone;
        this.tvWaiting = tvWaiting;
        this.viewDob = viewDob;
        this.viewEmail = viewEmail;
        this.viewName = viewName;
        this.viewSchool = viewSchool;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root instance on every call, the object bind received.
        return rootView;
    }

    @NonNull
    public static ActivityCompetitionUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and no attach. With a null parent the inflater has
        // no ViewGroup to build layout params from, so the layout_ attributes on the layout's root
        // element are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompetitionUserDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent is used only to
        // generate layout params and inflate returns the layout's own root rather than the parent.
        // The attach is then done by hand, which needs a non-null parent whenever attachToParent
        // is true, since addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_competition_user_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs the same way on both paths, so a missing view throws here after the root may
        // already have been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCompetitionUserDetailBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block as soon as a required view is missing; id then names it.
        int id;
        missingId: {
            // Lookups run in this fixed order, so when several views are missing only the first in
            // this order is reported. findViewById searches the root and all its descendants, so a
            // view can sit at any depth.
            id = R.id.chkAssociateSchool;
            CheckBox chkAssociateSchool = rootView.findViewById(id);
            if (chkAssociateSchool == null) {
                break missingId;
            }

            id = R.id.classInputLayout;
            TextInputLayout classInputLayout = rootView.findViewById(id);
            if (classInputLayout == null) {
                break missingId;
            }

            id = R.id.class_layout;
            RelativeLayout classLayout = rootView.findViewById(id);
            if (classLayout == null) {
                break missingId;
            }

            id = R.id.classdivider;
            View classdivider = rootView.findViewById(id);
            if (classdivider == null) {
                break missingId;
            }

            id = R.id.dob_layout;
            RelativeLayout dobLayout = rootView.findViewById(id);
            if (dobLayout == null) {
                break missingId;
            }

            id = R.id.dobinputtext;
            TextInputLayout dobinputtext = rootView.findViewById(id);
            if (dobinputtext == null) {
                break missingId;
            }

            id = R.id.et_eMail;
            EditText etEMail = rootView.findViewById(id);
            if (etEMail == null) {
                break missingId;
            }

            id = R.id.et_firstName;
            EditText etFirstName = rootView.findViewById(id);
            if (etFirstName == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            EditText etMobile = rootView.findViewById(id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.etSearchSchool;
            AutoCompleteTextView etSearchSchool = rootView.findViewById(id);
            if (etSearchSchool == null) {
                break missingId;
            }

            id = R.id.iv_classDropDown;
            ImageView ivClassDropDown = rootView.findViewById(id);
            if (ivClassDropDown == null) {
                break missingId;
            }

            id = R.id.iv_dob;
            ImageView ivDob = rootView.findViewById(id);
            if (ivDob == null) {
                break missingId;
            }

            id = R.id.mainScrollView;
            // findViewById is generic, so the cast to each field's type happens at assignment. A
            // view with this id but of another class throws ClassCastException here rather than
            // reaching the missing-view path.
            CustomScrollView mainScrollView = rootView.findViewById(id);
            if (mainScrollView == null) {
                break missingId;
            }

            id = R.id.mobileNumberinputtext;
            TextInputLayout mobileNumberinputtext = rootView.findViewById(id);
            if (mobileNumberinputtext == null) {
                break missingId;
            }

            // There is no lookup and no null check here: the root itself is cast. If the root is
            // not a RelativeLayout, this throws ClassCastException rather than the missing-view
            // exception.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.progressBarLoder;
            ProgressBar progressBarLoder = rootView.findViewById(id);
            if (progressBarLoder == null) {
                break missingId;
            }

            id = R.id.searchList;
            RecyclerView searchList = rootView.findViewById(id);
            if (searchList == null) {
                break missingId;
            }

            id = R.id.searchListView;
            ListView searchListView = rootView.findViewById(id);
            if (searchListView == null) {
                break missingId;
            }

            id = R.id.setSearchCardView;
            CardView setSearchCardView = rootView.findViewById(id);
            if (setSearchCardView == null) {
                break missingId;
            }

            id = R.id.textInputEmail;
            TextInputLayout textInputEmail = rootView.findViewById(id);
            if (textInputEmail == null) {
                break missingId;
            }

            id = R.id.textInputName;
            TextInputLayout textInputName = rootView.findViewById(id);
            if (textInputName == null) {
                break missingId;
            }

            id = R.id.textInputSchool;
            TextInputLayout textInputSchool = rootView.findViewById(id);
            if (textInputSchool == null) {
                break missingId;
            }

            id = R.id.text_mobile;
            LinearLayout textMobile = rootView.findViewById(id);
            if (textMobile == null) {
                break missingId;
            }

            id = R.id.tv_class;
            EditText tvClass = rootView.findViewById(id);
            if (tvClass == null) {
                break missingId;
            }

            id = R.id.tv_dob;
            EditText tvDob = rootView.findViewById(id);
            if (tvDob == null) {
                break missingId;
            }

            id = R.id.tv_done;
            TextView tvDone = rootView.findViewById(id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tv_waiting;
            TextView tvWaiting = rootView.findViewById(id);
            if (tvWaiting == null) {
                break missingId;
            }

            id = R.id.viewDob;
            View viewDob = rootView.findViewById(id);
            if (viewDob == null) {
                break missingId;
            }

            id = R.id.viewEmail;
            View viewEmail = rootView.findViewById(id);
            if (viewEmail == null) {
                break missingId;
            }

            id = R.id.viewName;
            View viewName = rootView.findViewById(id);
            if (viewName == null) {
                break missingId;
            }

            id = R.id.viewSchool;
            View viewSchool = rootView.findViewById(id);
            if (viewSchool == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view. rootView is cast again for the
            // root field, so parentLayout and the root are the same object.
            return new ActivityCompetitionUserDetailBinding((RelativeLayout) rootView, chkAssociateSchool,
                    classInputLayout, classLayout, classdivider, dobLayout, dobinputtext, etEMail, etFirstName,
                    etMobile, etSearchSchool, ivClassDropDown, ivDob, mainScrollView, mobileNumberinputtext,
                    parentLayout, progressBarLoder, searchList, searchListView, setSearchCardView, textInputEmail,
                    textInputName, textInputSchool, textMobile, tvClass, tvDob, tvDone, tvWaiting, viewDob, viewEmail,
                    viewName, viewSchool);
        }
        // id still holds the id whose lookup failed, and getResourceName turns it into the full
        // package:type/entry form. For example, a missing tv_done is reported as
        // com.PelmeLix.ZamitOne:id/tv_done.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here at bind time instead of leaving a null field that would fail
        // later at its first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
