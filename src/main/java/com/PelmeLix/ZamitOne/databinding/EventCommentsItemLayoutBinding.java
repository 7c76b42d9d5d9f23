/*
 * Wraps an inflated event_comments_item_layout tree, whose root must be a LinearLayout, and keeps
 * direct references to its named child views so callers read fields instead of repeating
 * findViewById. Both inflate overloads end in bind. bind resolves every child ID in a fixed order
 * and calls the private constructor only after all lookups succeed, so any instance has every
 * field non-null. A failed lookup ends in a NullPointerException that names the missing resource,
 * and a root that is not a LinearLayout ends in a ClassCastException at the cast. An instance
 * holds nothing beyond these final references, which are set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.PelmeLix.ZamitOne.R;

public final class EventCommentsItemLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so callers reach the root through the ViewBinding
     * interface; it is the same object that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addeventCalender;

    @NonNull
    public final RelativeLayout datetimeEventlayout;

    @NonNull
    public final ImageView eventImage;

    @NonNull
    public final TextView eventPreview;

    @NonNull
    public final TextView eventText;

    @NonNull
    public final TextView eventType;

    @NonNull
    public final TextView eventdesc;

    @NonNull
    public final TextView eventduration;

    @NonNull
    public final TextView eventhost;

    @NonNull
    public final LinearLayout eventlayout;

    @NonNull
    public final TextView eventpostdate;

    @NonNull
    public final TextView eventtime;

    @NonNull
    public final TextView eventvenue;

    @NonNull
    public final TextView hosttext;

    @NonNull
    public final LinearLayout polllayout;

    /**
     * Only looked up here; nothing in this class gives it an adapter or layout manager, so the
     * caller must set both before it can show items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeEventImagevideolayout;

    @NonNull
    public final TextView textAddevent;

    @NonNull
    public final TextView textViewdetails;

    /**
     * Typed as a plain View, so the lookup accepts whatever view class the layout declares under
     * timedivider.
     */
    @NonNull
    public final View timedivider;

    @NonNull
    public final TextView venuetext;

    /**
     * Private, so instances come only from bind, which passes the found views in this parameter
     * order; swapping two arguments of the same type, such as two TextViews, would still compile
     * but would bind fields to the wrong views.
     */
    private EventCommentsItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addeventCalender, @NonNull RelativeLayout datetimeEventlayout,
            @NonNull ImageView eventImage, @NonNull TextView eventPreview,
            @NonNull TextView eventText, @NonNull TextView eventType, @NonNull TextView eventdesc,
            @NonNull TextView eventduration, @NonNull TextView eventhost,
            @NonNull LinearLayout eventlayout, @NonNull TextView eventpostdate,
            @NonNull TextView eventtime, @NonNull TextView eventvenue, @NonNull TextView hosttext,
            @NonNull LinearLayout polllayout, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout relativeEventImagevideolayout, @NonNull TextView textAddevent,
            @NonNull TextView textViewdetails, @NonNull View timedivider,
            @NonNull TextView venuetext) {
        this.rootView = rootView;
        this.addeventCalender = addeventCalender;
        this.datetimeEventlayout = datetimeEventlayout;
        this.eventImage = eventImage;
        this.eventPreview = eventPreview;
        this.eventText = eventText;
        this.eventType = eventType;
        this.eventdesc = eventdesc;
        this.eventduration = eventduration;
        this.eventhost = eventhost;
        this.eventlayout = eventlayout;
        this.eventpostdate = eventpostdate;
        this.eventtime = eventtime;
        this.eventvenue = eventvenue;
        this.hosttext = hosttext;
        this.polllayout = polllayout;
        this.recyclerView = recyclerView;
        this.relativeEventImagevideolayout = relativeEventImagevideolayout;
        this.textAddevent = textAddevent;
        this.textViewdetails = textViewdetails;
        this.timedivider = timedivider;
        this.venuetext = venuetext;
    }

    /**
     * Returns the exact view passed to bind, typed as LinearLayout rather than View so callers
     * need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, so the inflater has no container to build layout
     * params from and the root's layout_ attributes from the XML are not applied.
     */
    @NonNull
    public static EventCommentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventCommentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params that match the parent's
        // type, but attachToRoot is always false here. Attaching is done below with addView, so
        // bind always receives the inflated root rather than the parent, which is what inflate
        // returns when it attaches itself.
        View root = inflater.inflate(R.layout.event_comments_item_layout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventCommentsItemLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The labeled block gives one exit for every failed lookup. Each step writes id before
        // calling findViewById, so after a break id still holds the ID that was not found. For
        // example, if event_image is absent, the first two lookups pass, id is left at
        // R.id.event_image, and control jumps past the return to the throw.
        missingId: {
            id = R.id.addevent_calender;
            LinearLayout addeventCalender = rootView.findViewById(id);
            if (addeventCalender == null) {
                break missingId;
            }

            id = R.id.datetime_eventlayout;
            RelativeLayout datetimeEventlayout = rootView.findViewById(id);
            if (datetimeEventlayout == null) {
                break missingId;
            }

            id = R.id.event_image;
            ImageView eventImage = rootView.findViewById(id);
            if (eventImage == null) {
                break missingId;
            }

            id = R.id.event_preview;
            TextView eventPreview = rootView.findViewById(id);
            if (eventPreview == null) {
                break missingId;
            }

            id = R.id.event_text;
            TextView eventText = rootView.findViewById(id);
            if (eventText == null) {
                break missingId;
            }

            id = R.id.event_type;
            TextView eventType = rootView.findViewById(id);
            if (eventType == null) {
                break missingId;
            }

            id = R.id.eventdesc;
            TextView eventdesc = rootView.findViewById(id);
            if (eventdesc == null) {
                break missingId;
            }

            id = R.id.eventduration;
            TextView eventduration = rootView.findViewById(id);
            if (eventduration == null) {
                break missingId;
            }

            id = R.id.eventhost;
            TextView eventhost = rootView.findViewById(id);
            if (eventhost == null) {
                break missingId;
            }

            id = R.id.eventlayout;
            LinearLayout eventlayout = rootView.findViewById(id);
            if (eventlayout == null) {
                break missingId;
            }

            id = R.id.eventpostdate;
            TextView eventpostdate = rootView.findViewById(id);
            if (eventpostdate == null) {
                break missingId;
            }

            id = R.id.eventtime;
            TextView eventtime = rootView.findViewById(id);
            if (eventtime == null) {
                break missingId;
            }

            id = R.id.eventvenue;
            TextView eventvenue = rootView.findViewById(id);
            if (eventvenue == null) {
                break missingId;
            }

            id = R.id.hosttext;
            TextView hosttext = rootView.findViewById(id);
            if (hosttext == null) {
                break missingId;
            }

            id = R.id.polllayout;
            LinearLayout polllayout = rootView.findViewById(id);
            if (polllayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.relative_event_imagevideolayout;
            RelativeLayout relativeEventImagevideolayout = rootView.findViewById(id);
            if (relativeEventImagevideolayout == null) {
                break missingId;
            }

            id = R.id.text_addevent;
            TextView textAddevent = rootView.findViewById(id);
            if (textAddevent == null) {
                break missingId;
            }

            id = R.id.text_viewdetails;
            TextView textViewdetails = rootView.findViewById(id);
            if (textViewdetails == null) {
                break missingId;
            }

            id = R.id.timedivider;
            View timedivider = rootView.findViewById(id);
            if (timedivider == null) {
                break missingId;
            }

            id = R.id.venuetext;
            TextView venuetext = rootView.findViewById(id);
            if (venuetext == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block; the cast requires the layout's
            // root to be a LinearLayout.
            return new EventCommentsItemLayoutBinding((LinearLayout) rootView, addeventCalender,
                    datetimeEventlayout, eventImage, eventPreview, eventText, eventType, eventdesc,
                    eventduration, eventhost, eventlayout, eventpostdate, eventtime, eventvenue,
                    hosttext, polllayout, recyclerView, relativeEventImagevideolayout, textAddevent,
                    textViewdetails, timedivider, venuetext);
        }
        // getResourceName turns the int ID into its full package:type/entry name, so the message
        // ends in a name such as id/event_image rather than a raw number; it throws
        // Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
