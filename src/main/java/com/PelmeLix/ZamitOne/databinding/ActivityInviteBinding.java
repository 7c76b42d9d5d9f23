/*
 * Holds typed references to the views of the activity_invite layout for the screen that shows it:
 * an email EditText, a CardView, text labels, nested layouts and two views typed only as View.
 * inflate builds the layout without attaching it, adds it to a parent on request, and passes the
 * root to bind. bind looks up each child id in turn and either returns a binding with every field
 * set or throws naming the first missing id. The root RelativeLayout is stored twice: as rootView
 * behind getRoot and as the public rootinviteloayout field, so both refer to the same object.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class ActivityInviteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addressbook;

    @NonNull
    public final EditText emailaddress;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View emailline;

    @NonNull
    public final LinearLayout enteremail;

    @NonNull
    public final ImageView imageAppRej;

    @NonNull
    public final TextView inviteEmailid;

    /**
     * Also typed as plain View, like emailline.
     */
    @NonNull
    public final View invitetypeline;

    @NonNull
    public final RelativeLayout layoutaddressbook;

    @NonNull
    public final RelativeLayout layoutinvite;

    @NonNull
    public final TextView likeinvite;

    @NonNull
    public final LinearLayout linearEmailValidation;

    @NonNull
    public final CardView maincard;

    @NonNull
    public final RelativeLayout maininvitelayout;

    @NonNull
    public final TextView or;

    /**
     * Not looked up by id: bind fills it with the root view itself, so any change made through it
     * is a change to getRoot().
     */
    @NonNull
    public final RelativeLayout rootinviteloayout;

    @NonNull
    public final TextView selectaddress;

    @NonNull
    public final TextView selectinvite;

    @NonNull
    public final TextView tvWaiting;

    private ActivityInviteBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressbook,
            @NonNull EditText emailaddress, @NonNull View emailline, @NonNull LinearLayout enteremail,
            @NonNull ImageView imageAppRej, @NonNull TextView inviteEmailid, @NonNull View invitetypeline,
            @NonNull RelativeLayout layoutaddressbook, @NonNull RelativeLayout layoutinvite,
            @NonNull TextView likeinvite, @NonNull LinearLayout linearEmailValidation, @NonNull CardView maincard,
            @NonNull RelativeLayout maininvitelayout, @NonNull TextView or, @NonNull RelativeLayout rootinviteloayout,
            @NonNull TextView selectaddress, @NonNull TextView selectinvite, @NonNull TextView tvWaiting) {
        this.rootView = rootView;
        this.addressbook = addressbook;
        this.emailaddress = emailaddress;
        this.emailline = emailline;
        this.enteremail = enteremail;
        this.imageAppRej = imageAppRej;
        this.inviteEmailid = inviteEmailid;
        this.invitetypeline = invitetypeline;
        this.layoutaddressbook = layoutaddressbook;
        this.layoutinvite = layoutinvite;
        this.likeinvite = likeinvite;
        this.linearEmailValidation = linearEmailValidation;
        this.maincard = maincard;
        this.maininvitelayout = maininvitelayout;
        this.or = or;
        this.rootinviteloayout = rootinviteloayout;
        this.selectaddress = selectaddress;
        this.selectinvite = selectinvite;
        this.tvWaiting = tvWaiting;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root, never the parent.
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break out of this block leaves id set to the
        // view that was not found. Checks run in the listed order, so only the first missing id
        // appears in the exception.
        missingId: {
            id = R.id.addressbook;
            TextView addressbook = rootView.findViewById(id);
            if (addressbook == null) {
                break missingId;
            }

            id = R.id.emailaddress;
            EditText emailaddress = rootView.findViewById(id);
            if (emailaddress == null) {
                break missingId;
            }

            id = R.id.emailline;
            View emailline = rootView.findViewById(id);
            if (emailline == null) {
                break missingId;
            }

            id = R.id.enteremail;
            LinearLayout enteremail = rootView.findViewById(id);
            if (enteremail == null) {
                break missingId;
            }

            id = R.id.image_app_rej;
            ImageView imageAppRej = rootView.findViewById(id);
            if (imageAppRej == null) {
                break missingId;
            }

            id = R.id.invite_emailid;
            TextView inviteEmailid = rootView.findViewById(id);
            if (inviteEmailid == null) {
                break missingId;
            }

            id = R.id.invitetypeline;
            View invitetypeline = rootView.findViewById(id);
            if (invitetypeline == null) {
                break missingId;
            }

            id = R.id.layoutaddressbook;
            RelativeLayout layoutaddressbook = rootView.findViewById(id);
            if (layoutaddressbook == null) {
                break missingId;
            }

            id = R.id.layoutinvite;
            RelativeLayout layoutinvite = rootView.findViewById(id);
            if (layoutinvite == null) {
                break missingId;
            }

            id = R.id.likeinvite;
            TextView likeinvite = rootView.findViewById(id);
            if (likeinvite == null) {
                break missingId;
            }

            id = R.id.linear_email_validation;
            LinearLayout linearEmailValidation = rootView.findViewById(id);
            if (linearEmailValidation == null) {
                break missingId;
            }

            id = R.id.maincard;
            CardView maincard = rootView.findViewById(id);
            if (maincard == null) {
                break missingId;
            }

            id = R.id.maininvitelayout;
            RelativeLayout maininvitelayout = rootView.findViewById(id);
            if (maininvitelayout == null) {
                break missingId;
            }

            id = R.id.or;
            TextView or = rootView.findViewById(id);
            if (or == null) {
                break missingId;
            }

            // The root is itself the rootinviteloayout view, so it is cast instead of searched
            // for. This cast runs before the lookups of selectaddress, selectinvite and
            // tv_waiting. A root that is not a RelativeLayout therefore throws ClassCastException
            // even if those views are missing too.
            RelativeLayout rootinviteloayout = (RelativeLayout) rootView;

            id = R.id.selectaddress;
            TextView selectaddress = rootView.findViewById(id);
            if (selectaddress == null) {
                break missingId;
            }

            id = R.id.selectinvite;
            TextView selectinvite = rootView.findViewById(id);
            if (selectinvite == null) {
                break missingId;
            }

            id = R.id.tv_waiting;
            TextView tvWaiting = rootView.findViewById(id);
            if (tvWaiting == null) {
                break missingId;
            }

            // This cast of rootView repeats the one above, so it cannot fail once that one has
            // succeeded.
            return new ActivityInviteBinding((RelativeLayout) rootView, addressbook, emailaddress, emailline,
                    enteremail, imageAppRej, inviteEmailid, invitetypeline, layoutaddressbook, layoutinvite,
                    likeinvite, linearEmailValidation, maincard, maininvitelayout, or, rootinviteloayout,
                    selectaddress, selectinvite, tvWaiting);
        }
        // Builds the message from the full resource name of the id saved before the failed lookup,
        // rather than the bare int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
