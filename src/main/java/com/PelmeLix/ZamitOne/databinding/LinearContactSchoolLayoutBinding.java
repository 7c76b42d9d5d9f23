/*
 * Gives typed access to the linear_contact_school_layout view tree, with fourteen child views held
 * in final fields. The inflate overloads inflate the layout and pass the root to bind, which
 * checks each id in turn and builds the object only when none is missing. The first absent id is
 * reported by name through a NullPointerException. The root must be a RelativeLayout.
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
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

/**
 * The fields are captured once and never refreshed, so code that replaces a child in the tree must
 * bind again to see the new view.
 */
public final class LinearContactSchoolLayoutBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, which returns it as a RelativeLayout rather than a
     * plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is non-null because the constructor is reached only after each lookup in
     * bind has succeeded.
     */
    @NonNull
    public final ImageView imgSchoolCall;

    @NonNull
    public final ImageView imgSchoolLocation;

    @NonNull
    public final ImageView imgSchoolMail;

    @NonNull
    public final ImageView imgSchoolWebsite;

    @NonNull
    public final LinearLayout linearCallSchool;

    @NonNull
    public final LinearLayout linearLocationSchool;

    @NonNull
    public final LinearLayout linearMailSchool;

    @NonNull
    public final LinearLayout linearWebsiteSchool;

    @NonNull
    public final TextView receptonistname;

    @NonNull
    public final TextView tvContactHeader;

    @NonNull
    public final TextView tvSchoolLocation;

    @NonNull
    public final TextView tvSchoolMail;

    @NonNull
    public final TextView tvSchoolMobileNumber;

    @NonNull
    public final TextView tvSchoolWebsite;

    /**
     * Private, so instances come only from bind. The parameter order must match the call at the
     * end of bind, because several parameters share a class and a swap would compile without
     * error.
     */
    private LinearContactSchoolLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgSchoolCall, @NonNull ImageView imgSchoolLocation,
            @NonNull ImageView imgSchoolMail, @NonNull ImageView imgSchoolWebsite,
            @NonNull LinearLayout linearCallSchool, @NonNull LinearLayout linearLocationSchool,
            @NonNull LinearLayout linearMailSchool, @NonNull LinearLayout linearWebsiteSchool,
            @NonNull TextView receptonistname, @NonNull TextView tvContactHeader,
            @NonNull TextView tvSchoolLocation, @NonNull TextView tvSchoolMail,
            @NonNull TextView tvSchoolMobileNumber, @NonNull TextView tvSchoolWebsite) {
        this.rootView = rootView;
        this.imgSchoolCall = imgSchoolCall;
        this.imgSchoolLocation = imgSchoolLocation;
        this.imgSchoolMail = imgSchoolMail;
        this.imgSchoolWebsite = imgSchoolWebsite;
        this.linearCallSchool = linearCallSchool;
        this.linearLocationSchool = linearLocationSchool;
        this.linearMailSchool = linearMailSchool;
        this.linearWebsiteSchool = linearWebsiteSchool;
        this.receptonistname = receptonistname;
        this.tvContactHeader = tvContactHeader;
        this.tvSchoolLocation = tvSchoolLocation;
        this.tvSchoolMail = tvSchoolMail;
        this.tvSchoolMobileNumber = tvSchoolMobileNumber;
        this.tvSchoolWebsite = tvSchoolWebsite;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater cannot resolve the root's layout parameters against a
     * container.
     */
    @NonNull
    public static LinearContactSchoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearContactSchoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters, while attachToRoot false makes the inflater
        // return this layout's root rather than the parent.
        View root = inflater.inflate(R.layout.linear_contact_school_layout, parent, false);
        // Passing true together with a null parent fails at parent.addView with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind checks only ids, and the same R.id constants can appear in other layouts. Any
     * RelativeLayout-rooted tree containing all fourteen ids will bind here, whichever layout it
     * was inflated from.
     */
    @NonNull
    public static LinearContactSchoolLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step records its id and then breaks on a null result. Leaving the block without the
        // return therefore always means one required view was not found, and id names it.
        missingId: {
            id = R.id.img_schoolCall;
            // findViewById searches the root and its descendants. If the view with this id is not
            // an ImageView, the assignment throws a ClassCastException. When several ids are
            // absent, only the first in this order is reported.
            ImageView imgSchoolCall = rootView.findViewById(id);
            if (imgSchoolCall == null) {
                break missingId;
            }

            id = R.id.img_schoolLocation;
            ImageView imgSchoolLocation = rootView.findViewById(id);
            if (imgSchoolLocation == null) {
                break missingId;
            }

            id = R.id.img_schoolMail;
            ImageView imgSchoolMail = rootView.findViewById(id);
            if (imgSchoolMail == null) {
                break missingId;
            }

            id = R.id.img_schoolWebsite;
            ImageView imgSchoolWebsite = rootView.findViewById(id);
            if (imgSchoolWebsite == null) {
                break missingId;
            }

            id = R.id.linear_call_school;
            LinearLayout linearCallSchool = rootView.findViewById(id);
            if (linearCallSchool == null) {
                break missingId;
            }

            id = R.id.linear_location_school;
            LinearLayout linearLocationSchool = rootView.findViewById(id);
            if (linearLocationSchool == null) {
                break missingId;
            }

            id = R.id.linear_mail_school;
            LinearLayout linearMailSchool = rootView.findViewById(id);
            if (linearMailSchool == null) {
                break missingId;
            }

            id = R.id.linear_website_school;
            LinearLayout linearWebsiteSchool = rootView.findViewById(id);
            if (linearWebsiteSchool == null) {
                break missingId;
            }

            id = R.id.receptonistname;
            TextView receptonistname = rootView.findViewById(id);
            if (receptonistname == null) {
                break missingId;
            }

            id = R.id.tv_contact_header;
            TextView tvContactHeader = rootView.findViewById(id);
            if (tvContactHeader == null) {
                break missingId;
            }

            id = R.id.tv_school_location;
            TextView tvSchoolLocation = rootView.findViewById(id);
            if (tvSchoolLocation == null) {
                break missingId;
            }

            id = R.id.tv_school_mail;
            TextView tvSchoolMail = rootView.findViewById(id);
            if (tvSchoolMail == null) {
                break missingId;
            }

            id = R.id.tv_school_mobileNumber;
            TextView tvSchoolMobileNumber = rootView.findViewById(id);
            if (tvSchoolMobileNumber == null) {
                break missingId;
            }

            id = R.id.tv_school_website;
            TextView tvSchoolWebsite = rootView.findViewById(id);
            if (tvSchoolWebsite == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root is not a RelativeLayout, and that
            // check happens only after every child lookup has passed.
            return new LinearContactSchoolLayoutBinding((RelativeLayout) rootView, imgSchoolCall,
                    imgSchoolLocation, imgSchoolMail, imgSchoolWebsite, linearCallSchool,
                    linearLocationSchool, linearMailSchool, linearWebsiteSchool, receptonistname,
                    tvContactHeader, tvSchoolLocation, tvSchoolMail, tvSchoolMobileNumber,
                    tvSchoolWebsite);
        }
        // Example: a tree without receptonistname breaks with id equal to R.id.receptonistname,
        // and getResourceName gives its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
